/*
 * Stand-in for the Kuaishou ad SDK's ad loader (the SDK can't be had here).
 */
package com.kwad.sdk.api;

public interface KsLoadManager {
    void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener);

    interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
