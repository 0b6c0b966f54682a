/*
 * Loads a TTSplashAd when run on the launcher and keeps it in UserSession.ttSplashAd when it
 * arrives. On load, error or timeout it marks dataLoaded and lets the launcher check whether it
 * can move on.
 */
package common.comic.app.mvvm.view.callback;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.renbelix.comic.mvvm.view.activity.LauncherTwoForOneActivityV2;

import lib.comic.app.global.UserSession;
import lib.common.util.helper.AppHelper;

/**
 * The launcher's first step: loads the TT splash ad for the splash screen (held when it came) and,
 * once the load has answered, sets dataLoaded. Runs its load once.
 */
public class LauncherFirstCallback implements Runnable, TTAdNative.SplashAdListener {
    public final LauncherTwoForOneActivityV2 activity;

    public LauncherFirstCallback(LauncherTwoForOneActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once dataLoaded is set, running again starts no new load.
        if (!activity.dataLoaded) {
            AppHelper.loadPrimarySplashAd(activity, this);
        }
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        UserSession.ttSplashAd = ad;
        done();
    }

    @Override
    public void onError(int code, String message) {
        done();
    }

    @Override
    public void onTimeout() {
        done();
    }

    /**
     * All three outcomes end here. The flag check lets only the first one call finishIfReady, so a
     * timeout after a load is ignored.
     */
    private void done() {
        if (!activity.dataLoaded) {
            activity.dataLoaded = true;
            LauncherTwoForOneActivityV2.finishIfReady(activity);
        }
    }
}
