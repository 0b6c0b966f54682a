/*
 * Keeps a list of live activities, fed by a lifecycle callback registered with the application,
 * and starts new screens from its last entry. Creation appends and destruction removes, so the
 * last element is the most recently created activity still alive, which need not be the one in
 * front. With the list empty, starting falls back to the application object. The same list answers
 * whether an unfinished instance of a class exists.
 */
package lib.tool.core.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbelix.comic.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens from the one on top, and tells whether a screen is open. The App registers
 * {@link #tracker}, which keeps the stack of live activities.
 */
public final class ActivityNavigator {
    public static final List<Activity> stack = new ArrayList<>();

    public static final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            stack.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            stack.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    private ActivityNavigator() {
    }

    public static void start(Class<? extends Activity> screen) {
        startWithBundle(screen, null);
    }

    public static void startWithBundle(Class<? extends Activity> screen, Bundle bundle) {
        Context context = stack.isEmpty() ? App.instance : stack.get(stack.size() - 1);
        Intent intent = new Intent(context, screen);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or the
        // platform refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isInStack(Class<? extends Activity> screen) {
        for (Activity activity : stack) {
            // A finishing activity stays in the list until it is destroyed, so it is skipped here.
            if (activity.getClass() == screen && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
