/*
 * Stand-in for the DoNews ad SDK's entry point (the SDK can't be had here). Its loader posts the
 * result on the main looper: one placeholder splash ad for any position id, handed over to a
 * SplashAdLoadListener, shown at once otherwise. While a test sets noAd, showing it reports onNoAD.
 */
package com.donews.b.start;

import android.os.Handler;
import android.os.Looper;

import com.donews.admediation.bean.DnSplashImplAd;
import com.donews.b.main.DoNewsAdNative;

public class DoNewsAdManagerHolder {
    public static boolean noAd;

    private static final DoNewsAdManagerHolder INSTANCE = new DoNewsAdManagerHolder();

    public static DoNewsAdManagerHolder get() {
        return INSTANCE;
    }

    public DoNewsAdNative createDoNewsAdNative() {
        Handler handler = new Handler(Looper.getMainLooper());
        return (activity, ad, listener) -> handler.post(() -> {
            DnSplashImplAd splash = new DnSplashImplAd(activity, ad, listener);
            if (listener instanceof DoNewsAdNative.SplashAdLoadListener) {
                ((DoNewsAdNative.SplashAdLoadListener) listener).onAdLoad(splash);
            } else {
                splash.showSplash();
            }
        });
    }
}
