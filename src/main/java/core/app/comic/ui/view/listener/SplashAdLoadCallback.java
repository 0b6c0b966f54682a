/*
 * Receives the TT splash-ad load result and parks a loaded ad in UserSession.ttSplashAd for a
 * screen to read later. Errors and timeouts do nothing, so the field keeps whatever it held
 * before.
 */
package core.app.comic.ui.view.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import lib.comic.app.global.UserSession;

/**
 * A splash screen's TT splash ad: a loaded ad is held for the screen to show when its turn comes;
 * a missing ad is skipped.
 */
public class SplashAdLoadCallback implements TTAdNative.SplashAdListener {

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        UserSession.ttSplashAd = ad;
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onTimeout() {
    }
}
