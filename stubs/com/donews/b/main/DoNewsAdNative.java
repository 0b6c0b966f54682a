/*
 * Stand-in for the DoNews ad SDK's ad loader (the SDK can't be had here). A SplashAdLoadListener
 * gets the loaded ad and shows it with showSplash(); a plain SplashListener has it shown at once.
 */
package com.donews.b.main;

import android.app.Activity;

import com.donews.admediation.bean.DnSplashImplAd;
import com.donews.b.main.info.DoNewsAD;

public interface DoNewsAdNative {
    void loadSplashAd(Activity activity, DoNewsAD ad, SplashListener listener);

    interface SplashListener {
        void onShow();

        void extendExtra(String extra);

        void onADDismissed();

        void onNoAD(String error);

        void onPresent();

        void onClicked();
    }

    interface SplashAdLoadListener extends SplashListener {
        void onAdLoad(DnSplashImplAd ad);
    }
}
