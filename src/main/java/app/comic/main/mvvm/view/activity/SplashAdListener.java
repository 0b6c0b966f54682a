/*
 * Relays the DoNews splash ad's events to the splash screen. A loaded ad is stored on the activity
 * and shown, while dismissal and no fill both lead to the main screen. Show, present, click and
 * extra events are ignored.
 */
package app.comic.main.mvvm.view.activity;

import com.donews.admediation.bean.DnSplashImplAd;
import com.donews.b.main.DoNewsAdNative;
import com.renbelix.comic.mvvm.view.activity.SplashTwoForOneActivity;

/**
 * The splash screen's DoNews ad: the loaded ad goes to the screen, which shows it once its TT ad is
 * done; when it is dismissed, or there is none to show, the screen goes on to the app.
 */
public class SplashAdListener implements DoNewsAdNative.SplashAdLoadListener {
    public final SplashTwoForOneActivity activity;

    public SplashAdListener(SplashTwoForOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoad(DnSplashImplAd ad) {
        // Set before showSplashAd is called, so that method finds the ad on the activity.
        activity.splashAd = ad;
        activity.showSplashAd();
    }

    @Override
    public void onADDismissed() {
        activity.navigateToMain();
    }

    @Override
    public void onNoAD(String error) {
        // A missing ad must not leave the user stuck on the splash screen, so this also goes on to
        // the main screen.
        activity.navigateToMain();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void extendExtra(String extra) {
    }

    @Override
    public void onPresent() {
    }

    @Override
    public void onClicked() {
    }
}
