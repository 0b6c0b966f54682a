package com.renbelix.comic.app;

import android.app.Application;

import lib.tool.core.util.ActivityNavigator;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(ActivityNavigator.tracker);
    }
}
