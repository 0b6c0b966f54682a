/*
 * Relays the Kuaishou splash ad's outcome to ShortcutSplashForShelfActivity. Ending normally,
 * being skipped and failing to show all call the same static startSplashAd, so the screen moves on
 * by one path whichever way the ad stops. Clicks, the show's start and the download-tip dialog
 * events are ignored.
 */
package lib.comic.app.mvvm.view.activity;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.renbelix.comic.mvvm.view.activity.ShortcutSplashForShelfActivity;

/**
 * The shelf shortcut's Kuaishou splash ad: once it ends, is skipped or fails to show, the screen
 * goes on to the TT splash ad.
 */
public class ShelfKsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final ShortcutSplashForShelfActivity activity;

    public ShelfKsSplashInteractionListener(ShortcutSplashForShelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowEnd() {
        ShortcutSplashForShelfActivity.startSplashAd(activity);
    }

    @Override
    public void onSkippedAd() {
        ShortcutSplashForShelfActivity.startSplashAd(activity);
    }

    @Override
    public void onAdShowError(int code, String extra) {
        // The error code and extra are dropped, and the flow continues as if the ad had ended.
        ShortcutSplashForShelfActivity.startSplashAd(activity);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowStart() {
    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }

    @Override
    public void onDownloadTipsDialogCancel() {
    }
}
