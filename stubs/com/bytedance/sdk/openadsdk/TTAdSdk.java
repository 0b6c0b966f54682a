/*
 * Stand-in for the Pangle (TT) ad SDK's entry point (the SDK can't be had here). A test may set
 * noAd to make splash loads report an error.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    /**
     * A test switch that the real SDK does not have.
     */
    public static boolean noAd;

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
