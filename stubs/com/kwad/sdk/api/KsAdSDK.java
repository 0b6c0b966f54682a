/*
 * Stand-in for the Kuaishou ad SDK's entry point (the SDK can't be had here). Its loader posts the
 * result on the main looper: the request result and one placeholder splash ad for any scene, or an
 * error while a test sets noAd.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    private static final int NO_AD_CODE = 40003;

    public static boolean noAd;

    public static KsLoadManager getLoadManager() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Ignores the scene, unlike the real SDK, where its position id selects the ad.
        return (scene, listener) -> handler.post(() -> {
            if (noAd) {
                listener.onError(NO_AD_CODE, "没有广告");
            } else {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            }
        });
    }
}
