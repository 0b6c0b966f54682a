/*
 * Receives the Kuaishou splash load result for ShortcutSplashForGiftActivity and always calls its
 * static renderKsSplash next. On success the ad is first stored in the activity's ksSplashAd. On
 * error that field is left as it was.
 */
package lib.comic.app.mvvm.view.activity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.renbelix.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;

/**
 * The secondary (Kuaishou) splash ad of the gift shortcut's splash screen: the screen shows it
 * when it came, or goes on without it.
 */
public class GiftSplashSecondaryListener implements KsLoadManager.SplashScreenAdListener {
    public final ShortcutSplashForGiftActivity activity;

    public GiftSplashSecondaryListener(ShortcutSplashForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        // Stored before rendering, since renderKsSplash receives only the activity.
        activity.ksSplashAd = ad;
        ShortcutSplashForGiftActivity.renderKsSplash(activity);
    }

    @Override
    public void onError(int code, String msg) {
        ShortcutSplashForGiftActivity.renderKsSplash(activity);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }
}
