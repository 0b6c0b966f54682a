/*
 * Moves the launcher on once the TT splash ad request ends, whatever its outcome: loaded, failed
 * or timed out. Every path opens the splash screen and finishes the launcher.
 */
package app.comic.main.mvvm.view.activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.renbelix.comic.mvvm.view.activity.LauncherTwoForOneActivity;
import com.renbelix.comic.mvvm.view.activity.SplashTwoForOneActivity;

import lib.comic.app.global.UserSession;
import lib.tool.core.util.ActivityNavigator;

/**
 * The launcher's TT splash ad: a loaded ad is held for the splash screen, which opens either way
 * (without an ad it goes on at once); the launcher closes.
 */
public class LauncherAdCallback implements TTAdNative.SplashAdListener {
    public final LauncherTwoForOneActivity activity;

    public LauncherAdCallback(LauncherTwoForOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // Kept in a static field of UserSession so the splash screen, a separate activity, can
        // still read it after this activity has finished.
        UserSession.ttSplashAd = ad;
        openSplash();
    }

    @Override
    public void onError(int code, String message) {
        openSplash();
    }

    @Override
    public void onTimeout() {
        openSplash();
    }

    private void openSplash() {
        ActivityNavigator.start(SplashTwoForOneActivity.class);
        // Finishing after the start takes the launcher off the back stack, so Back on the splash
        // screen doesn't return to it.
        activity.finish();
    }
}
