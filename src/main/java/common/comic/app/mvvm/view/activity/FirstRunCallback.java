/*
 * Waits on the EventBus for message code 128, then opens MainActivity and finishes the launcher.
 * It receives nothing until it is registered with EventBus.getDefault().
 */
package common.comic.app.mvvm.view.activity;

import com.renbelix.comic.mvvm.view.activity.LauncherActivity;
import com.renbelix.comic.mvvm.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.tool.core.event.MessageEvent;
import lib.tool.core.util.ActivityNavigator;

/** The end of the first-run flow: once its splash ad is dismissed (event 128), the app opens. */
public class FirstRunCallback {
    public final LauncherActivity activity;

    public FirstRunCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Other codes are ignored, and the subscriber stays registered.
        if (event.code == 128) {
            // Unregisters before navigating, so a second 128 cannot open the main screen again.
            EventBus.getDefault().unregister(this);
            ActivityNavigator.start(MainActivity.class);
            activity.finish();
        }
    }
}
