/*
 * Stand-in for the Pangle (TT) ad SDK's manager (the SDK can't be had here). Its loader posts the
 * result on the main looper: one placeholder splash ad for any slot, or an error while
 * TTAdSdk.noAd is set.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    private static final int NO_AD_CODE = 20001;

    public TTAdNative createAdNative(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Ignores the slot and the timeout and never calls onTimeout, unlike the real SDK.
        return (slot, listener, timeout) -> handler.post(() -> {
            if (TTAdSdk.noAd) {
                listener.onError(NO_AD_CODE, "没有广告");
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }
}
