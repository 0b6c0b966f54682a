/*
 * Loads a KsSplashScreenAd when run and stores it in AppCache.ksSplashAd when it arrives. On load
 * or error it marks timerDone and asks the launcher to finish if ready.
 */
package common.comic.app.mvvm.view.callback;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.renbelix.comic.mvvm.view.activity.LauncherTwoForOneActivityV2;

import common.comic.app.config.AppCache;
import lib.common.util.helper.AppHelper;

/**
 * The launcher's second step: loads the Kuaishou splash ad for the splash screen (held when it
 * came) and, once the load has answered, sets timerDone. Runs its load once.
 */
public class LauncherSecondCallback implements Runnable, KsLoadManager.SplashScreenAdListener {
    public final LauncherTwoForOneActivityV2 activity;

    public LauncherSecondCallback(LauncherTwoForOneActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.timerDone) {
            AppHelper.loadSecondarySplashAd(activity, this);
        }
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        // Held statically so the splash screen can show it after this step ends.
        AppCache.ksSplashAd = ad;
        done();
    }

    @Override
    public void onError(int code, String msg) {
        done();
    }

    @Override
    public void onRequestResult(int adNumber) {
    }

    /**
     * Guarded so finishIfReady runs once however many callbacks arrive; after that, run skips its
     * load.
     */
    private void done() {
        if (!activity.timerDone) {
            activity.timerDone = true;
            LauncherTwoForOneActivityV2.finishIfReady(activity);
        }
    }
}
