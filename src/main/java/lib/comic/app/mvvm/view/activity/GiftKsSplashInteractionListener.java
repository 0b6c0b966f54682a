/*
 * Relays the Kuaishou splash ad's outcome to ShortcutSplashForGiftActivity. Ending normally, being
 * skipped and failing to show all call the same static startSplashAd, so the screen moves on by
 * one path whichever way the ad stops. Clicks, the show's start and the download-tip dialog events
 * are ignored.
 */
package lib.comic.app.mvvm.view.activity;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.renbelix.comic.mvvm.view.activity.ShortcutSplashForGiftActivity;

/**
 * The gift shortcut's Kuaishou splash ad: once it ends, is skipped or fails to show, the screen
 * goes on to the TT splash ad.
 */
public class GiftKsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final ShortcutSplashForGiftActivity activity;

    public GiftKsSplashInteractionListener(ShortcutSplashForGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowEnd() {
        ShortcutSplashForGiftActivity.startSplashAd(activity);
    }

    @Override
    public void onSkippedAd() {
        ShortcutSplashForGiftActivity.startSplashAd(activity);
    }

    @Override
    public void onAdShowError(int code, String extra) {
        // The error code and extra are dropped, and the flow continues as if the ad had ended.
        ShortcutSplashForGiftActivity.startSplashAd(activity);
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
