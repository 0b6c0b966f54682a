/*
 * Receives the Kuaishou splash load result for ShortcutSplashForShelfActivity and always calls its
 * static renderKsSplash next. On success the ad is first stored in the activity's ksSplashAd. On
 * error that field is left as it was.
 */
package lib.comic.app.mvvm.view.activity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.renbelix.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;

/**
 * The secondary (Kuaishou) splash ad of the shelf shortcut's splash screen: the screen shows it
 * when it came, or goes on without it.
 */
public class ShelfSplashSecondaryListener implements KsLoadManager.SplashScreenAdListener {
    public final ShortcutSplashForShelfActivity activity;

    public ShelfSplashSecondaryListener(ShortcutSplashForShelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        // Stored before rendering, since renderKsSplash receives only the activity.
        activity.ksSplashAd = ad;
        ShortcutSplashForShelfActivity.renderKsSplash(activity);
    }

    @Override
    public void onError(int code, String msg) {
        ShortcutSplashForShelfActivity.renderKsSplash(activity);
    }

    @Override
    public void onRequestResult(int adNumber) {
    }
}
