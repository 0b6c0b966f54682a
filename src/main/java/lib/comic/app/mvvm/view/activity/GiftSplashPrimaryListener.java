package lib.comic.app.mvvm.view.activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.renbelix.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;

import lib.comic.app.global.UserSession;

/**
 * The primary (TT) splash ad of the gift shortcut's splash screen: a loaded ad is held for the
 * screen to show after the secondary one; a missing ad is skipped.
 */
public class GiftSplashPrimaryListener implements TTAdNative.SplashAdListener {
    public final ShortcutSplashForGiftActivity activity;

    public GiftSplashPrimaryListener(ShortcutSplashForGiftActivity activity) {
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
