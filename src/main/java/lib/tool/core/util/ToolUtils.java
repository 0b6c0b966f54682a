/*
 * Static helpers shared by screens: a click debounce, sizing a status-bar spacer view, and posting
 * MessageEvents to the default EventBus.
 */
package lib.tool.core.util;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import app.tool.core.util.ViewUtils;
import lib.tool.core.event.MessageEvent;

public final class ToolUtils {

    private static final long FAST_CLICK_MILLIS = 1000;
    /**
     * Starting one window in the past means the first call is never a fast click, since
     * elapsedRealtime is never negative.
     */
    private static long lastClickTime = -FAST_CLICK_MILLIS;

    private ToolUtils() {
    }

    /** Whether this click comes within the fast-click window of the last click that counted. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Only accepted clicks move lastClickTime, so repeats are measured from the last accepted
        // one: calls at 0, 600 and 1100 ms give false, true, false.
        if (now - lastClickTime < FAST_CLICK_MILLIS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Gives the status bar's placeholder view the status bar's height. */
    public static void fitStatusBar(Context context, View statusBar) {
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = ViewUtils.statusBarHeight(context);
        statusBar.setLayoutParams(params);
    }

    /** Posts the event on the app's bus. */
    public static void postEvent(MessageEvent event) {
        EventBus.getDefault().post(event);
    }
}
