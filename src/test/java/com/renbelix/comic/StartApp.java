/*
 * Drives the app from system properties: it builds a launch intent, seeds the server, session and
 * cached config, then runs each launch in 100 ms steps. Each step idles the main looper and builds
 * every activity the current one started, so the newest becomes top. It then taps the requested
 * tab once the bottom bar exists, and the next queued tap id whose view is found. After the last
 * launch it prints the top screen's visible text and writes PNGs of it and of any showing dialog.
 */
package com.renbelix.comic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.BottomNavigationBar;
import com.renbelix.comic.mvvm.model.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import lib.comic.app.global.UserSession;

/**
 * Starts the app under Robolectric the way Android does: creates, starts and resumes an activity,
 * gives its window focus, follows every screen it opens, then prints the text on screen and saves
 * a screenshot under target/. It is no test; README tells how to run it.
 * <p>
 * Properties: activity (simple or full class name, default LauncherActivity), extras
 * ("name=value,name:int=value"), tab (a tab of the main screen to tap), tap (ids of views to tap
 * in turn once they are on screen, in a dialog or the top activity), launches (how many times to
 * start the app, keeping its data; default 1), server (the app's server, default
 * http://127.0.0.1:8080/), wait (seconds to let each launch run, default 3), user (the JSON of a
 * user to put into the session first, as a sign-in would), config (the JSON of a config cached as
 * an earlier launch would have, e.g. {"adStatus":1,"adDisplay":{"ad887413910":1}} for ads on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "LauncherActivity");
        // A bare name is taken as a class in the app's activity package.
        if (!name.contains(".")) {
            name = "com.renbelix.comic.mvvm.view.activity." + name;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        // Entries without '=' are skipped, and only the first '=' splits, so a=b=c gives key a and
        // value b=c.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                String key = extra.substring(0, extra.indexOf('='));
                String value = extra.substring(extra.indexOf('=') + 1);
                // The four-character :int suffix is cut from the key and the value parsed as an
                // int: n:int=3 puts int 3 under n, and a non-number throws.
                if (key.endsWith(":int")) {
                    intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        // Without the property, the configured base URL is kept.
        common.comic.app.config.AppConfig.baseUrl = System.getProperty("server", common.comic.app.config.AppConfig.baseUrl);
        String user = System.getProperty("user");
        if (user != null) {
            Bean<UserInfo> bean = new Bean<>();
            // Code 200 marks the wrapped user as a successful reply, as a sign-in would leave it.
            bean.code = 200;
            bean.setData(new Gson().fromJson(user, UserInfo.class));
            UserSession.userInfoLiveData.setValue(bean);
        }
        String config = System.getProperty("config");
        if (config != null) {
            // Stored under the key an earlier run would use, so the app reads it as its cached
            // config.
            common.comic.app.config.storage.AppSettings.putObject(RuntimeEnvironment.getApplication(), "config",
                    new Gson().fromJson(config, com.renbelix.comic.mvvm.model.bean.Config.class));
        }
        // Fractional seconds are allowed: wait=0.5 gives 500 ms, which is five steps.
        long waitMillis = (long) (Double.parseDouble(System.getProperty("wait", "3")) * 1000);
        int launches = Integer.parseInt(System.getProperty("launches", "1"));
        Activity top = null;
        for (int launch = 1; launch <= launches; launch++) {
            // Each launch gets its own copy of the intent, so every launch starts from the same
            // extras.
            top = launch(new Intent(intent));
            String tab = System.getProperty("tab");
            // An unset property splits into one empty string, which remove drops so the queue
            // starts empty.
            java.util.Deque<String> taps = new java.util.ArrayDeque<>(java.util.Arrays.asList(System.getProperty("tap", "").split(",")));
            taps.remove("");
            for (long waited = 0; waited < waitMillis; waited += 100) {
                run(100);
                // Robolectric only records started activities, so each is built here; after a
                // chain of starts in one step, the last one is top.
                for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    top = launch(next);
                }
                // The tab is tapped once, on the first step whose top screen has the bottom bar;
                // clearing tab stops further taps.
                if (tab != null && top.findViewById(com.renbelix.comic.R.id.bottom_bar) != null) {
                    BottomNavigationBar bar = top.findViewById(com.renbelix.comic.R.id.bottom_bar);
                    bar.items.get(Integer.parseInt(tab)).view.performClick();
                    tab = null;
                }
                // Taps go in order: the head stays queued until its view exists and performClick
                // reports a handled click.
                if (!taps.isEmpty() && tap(top, taps.peek())) {
                    System.out.println("== Tapped " + taps.pop());
                }
            }
        }
        System.out.println("== On screen: " + top.getClass().getSimpleName() + (top.isFinishing() ? " (finishing)" : ""));
        StringBuilder text = new StringBuilder();
        collectText(top.getWindow().getDecorView(), text);
        System.out.println(text);
        File dir = new File("target");
        save(top.getWindow().getDecorView(), new File(dir, "screenshot-" + top.getClass().getSimpleName() + ".png"));
        // Only the latest dialog is checked, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogText = new StringBuilder();
            collectText(dialog.getWindow().getDecorView(), dialogText);
            System.out.println("== Dialog:\n" + dialogText);
            save(dialog.getWindow().getDecorView(), new File(dir, "screenshot-dialog.png"));
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== Started " + type.getSimpleName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Focus is delivered explicitly so screens that act on window focus do so, as on a device.
        controller.windowFocusChanged(true);
        return controller.get();
    }

    /** Taps the view of that id in the showing dialog, else in the activity; false if none. */
    private static boolean tap(Activity top, String idName) {
        // The id name is looked up in the app's package; an unknown name gives 0.
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first because it sits over the activity; an id not in it
        // falls back to the activity.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = top.findViewById(id);
        }
        return view != null && view.performClick();
    }

    private static void run(long millis) throws InterruptedException {
        // Half the step is real sleep so background threads can reply, then the looper advances a
        // full step of virtual time and runs what is due.
        Thread.sleep(millis / 2);
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    private static void collectText(View view, StringBuilder out) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // A view never laid out has no size and cannot back a bitmap, so nothing is saved.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target/ when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screenshot: " + file.getPath());
    }
}
