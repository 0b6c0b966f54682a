/*
 * Stand-in for the GDT ad SDK's splash ad (the SDK can't be had here). Any position id gets the one
 * placeholder ad: it loads, shows in the container, ticks down and is dismissed after a short
 * delay, all on the main looper. A tap reports a click. A test may set noAd to get onNoAD instead.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ads.AdPlaceholder;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final long SHOW_MILLIS = 1500;
    private static final long TICK_MILLIS = 500;
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000;
    private static final int NO_AD_CODE = 5004;

    public static boolean noAd;

    private final Activity activity;
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        handler.post(() -> {
            if (noAd) {
                listener.onNoAD(new AdError(NO_AD_CODE, "没有广告"));
                return;
            }
            listener.onADLoaded(System.currentTimeMillis() + EXPIRE_MILLIS);
            View ad = AdPlaceholder.create(activity, 0xFF3F6FB5);
            ad.setOnClickListener(v -> listener.onADClicked());
            container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onADPresent();
            listener.onADExposure();
            for (long left = SHOW_MILLIS; left > 0; left -= TICK_MILLIS) {
                long millisLeft = left;
                handler.postDelayed(() -> listener.onADTick(millisLeft), SHOW_MILLIS - left);
            }
            handler.postDelayed(() -> {
                container.removeView(ad);
                listener.onADDismissed();
            }, SHOW_MILLIS);
        });
    }
}
