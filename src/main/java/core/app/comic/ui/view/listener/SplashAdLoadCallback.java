package core.app.comic.ui.view.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.renbelix.comic.mvvm.view.activity.SplashTwoForOneActivityV2;

import lib.comic.app.global.UserSession;

/** The splash screen's preloaded TT splash ad: held for the screen to show; a missing ad is skipped. */
public class SplashAdLoadCallback implements TTAdNative.SplashAdListener {
    public final SplashTwoForOneActivityV2 activity;

    public SplashAdLoadCallback(SplashTwoForOneActivityV2 activity) {
        this.activity = activity;
    }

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
