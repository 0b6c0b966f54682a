/*
 * Sets up process-wide state at start: the static instance, the activity tracker and the shared
 * database session. initSdk starts the ad SDK later, as a separate call.
 */
package com.renbelix.comic.app;

import android.app.Application;
import android.content.Context;

import com.mob.adpush.AdPush;

import app.comic.main.data.db.DaoMaster;
import app.comic.main.data.db.DbManager;
import lib.tool.core.util.ActivityNavigator;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so later code can reach the application through App.instance.
        instance = this;
        registerActivityLifecycleCallbacks(ActivityNavigator.tracker);
        // Opens "comic.db" for writing during startup and keeps one session in DbManager for all
        // DAO access.
        DbManager.daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "comic.db").getWritableDb()).newSession();
    }

    /** Starts the SDKs; called once the user has agreed to the privacy policy. */
    public static void initSdk(Context context) {
        AdPush.init();
    }
}
