/*
 * Shows the launcher's held GDT splash ad over an activity's content view on the first run. It
 * first registers the caller's callback on the default EventBus, then has the held ad fetch and
 * show itself in the content view.
 */
package common.framework.core.helper;

import android.app.Activity;

import com.qq.e.ads.splash.SplashAD;

import common.comic.app.mvvm.view.activity.FirstRunCallback;

import org.greenrobot.eventbus.EventBus;

/** The launcher's GDT splash ad, and the first-run flow that shows it. */
public final class FirstRunSplash {
    /** The GDT splash ad the launcher created, held for the first-run flow. */
    public static SplashAD splashAD;

    private FirstRunSplash() {
    }

    /**
     * The first run: the held splash ad shows in the activity's window; the callback hears when it
     * is dismissed (event 128) and goes on.
     */
    public static void showFirstRun(Activity activity, FirstRunCallback callback) {
        // Registering comes first, so the callback is already subscribed when the ad starts.
        // splashAD must be set by then, or the next call throws NullPointerException.
        EventBus.getDefault().register(callback);
        splashAD.fetchAndShowIn(activity.findViewById(android.R.id.content));
    }
}
