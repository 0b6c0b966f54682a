/*
 * Drives the launcher and splash activities under Robolectric with the main looper advanced by
 * hand, and checks which activity each one starts and when. Every test starts from a cleared
 * navigator stack, an empty Config and no ttSplashAd. With ads off, the splash counts its shown
 * splash at once and opens MainActivity after two seconds. With ads stored in settings, the
 * launcher leaves ttSplashAd in UserSession; the splash then places that ad's view first and
 * counts its own splash only after a further delay. The last two tests cover lifecycle
 * interruptions.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renbelix.comic.mvvm.model.bean.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import common.comic.app.config.AppConfig;
import common.comic.app.config.storage.AppSettings;
import lib.comic.app.global.UserSession;
import lib.tool.core.util.ActivityNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTwoForOneActivityTest {
    /**
     * Robolectric's application; its shadow records every startActivity call in order, which
     * next() drains.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Both activities read this static state, so without the reset a test would inherit the
        // previous test's stack, config or ad object.
        ActivityNavigator.stack.clear();
        AppConfig.config = new Config();
        UserSession.ttSplashAd = null;
    }

    private String next() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one and
        // null means none is pending; stripping the package part turns
        // ".mvvm.view.activity.MainActivity" into "MainActivity".
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replace(".mvvm.view.activity.", "");
    }

    private void storeConfigWithAdsOn() {
        Config config = new Config();
        config.adStatus = 1;
        config.adDisplay.ad887413910 = 1;
        // The config is persisted under the key "config" instead of being set on AppConfig.config,
        // so the ad switch reaches the launcher only through AppSettings.
        AppSettings.putObject(app, "config", config);
    }

    private LauncherTwoForOneActivity launch() {
        ActivityController<LauncherTwoForOneActivity> controller = Robolectric.buildActivity(LauncherTwoForOneActivity.class).setup();
        // The launcher gets window focus, as a shown window would, before its queued main-thread
        // work is run.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void withAdsOffTheSplashScreenShowsItsDoNewsAdThenTheApp() {
        LauncherTwoForOneActivity launcher = launch();
        assertTrue(launcher.isFinishing());
        assertEquals("SplashTwoForOneActivity", next());

        SplashTwoForOneActivity splash = Robolectric.setupActivity(SplashTwoForOneActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, splash.splashShownCount);
        assertNull(next());
        // Two seconds of fake time pass the splash delay: before it nothing was started, after it
        // MainActivity is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals("MainActivity", next());
    }

    @Test
    public void withAdsOnTheTtAdShowsBeforeTheDoNewsAdThenTheApp() {
        storeConfigWithAdsOn();
        LauncherTwoForOneActivity launcher = launch();
        assertTrue(launcher.isFinishing());
        assertEquals("SplashTwoForOneActivity", next());
        assertTrue(UserSession.ttSplashAd != null);

        SplashTwoForOneActivity splash = Robolectric.setupActivity(SplashTwoForOneActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The ad's view must be the first child of the splash container, and the splash's own
        // count stays 0 until 1600 ms pass; by then "firstShow" in settings is 1.
        assertSame(UserSession.ttSplashAd.getSplashView(), splash.mBinding.container.getChildAt(0));
        assertEquals(0, splash.splashShownCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(1, AppSettings.getInt(app, "firstShow"));
        assertEquals(1, splash.splashShownCount);
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("MainActivity", next());
    }

    @Test
    public void aLauncherHiddenAndShownWhileItsAdLoadsOpensTheSplashScreenOnce() {
        storeConfigWithAdsOn();
        ActivityController<LauncherTwoForOneActivity> controller = Robolectric.buildActivity(LauncherTwoForOneActivity.class).setup();
        controller.windowFocusChanged(true);
        // A full hide-and-show cycle runs before the looper is idled; the two next() calls show
        // the splash screen is started exactly once, not once per resume.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SplashTwoForOneActivity", next());
        assertNull(next());
    }

    @Test
    public void aSplashScreenInTheBackgroundOpensTheAppOnItsNextResume() {
        ActivityController<SplashTwoForOneActivity> controller = Robolectric.buildActivity(SplashTwoForOneActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause();
        // While paused, the splash lets its two seconds pass without finishing or starting
        // anything; MainActivity is started on the next resume itself, with no idling needed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(controller.get().isFinishing());
        assertNull(next());

        controller.resume();
        assertTrue(controller.get().isFinishing());
        assertEquals("MainActivity", next());
    }
}
