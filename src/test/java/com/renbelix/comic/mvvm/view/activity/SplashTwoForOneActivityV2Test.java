/*
 * Robolectric tests of SplashTwoForOneActivityV2. The screen is launched with an int "msg" extra
 * and is expected to stay open for the first second, finish within five, and then open a screen
 * chosen by msg. No ad switch is set here, so the DoNews and TT ads run their full course. The
 * second test steps the looper to check that the TT ad is loaded at once but shown only after the
 * DoNews ad.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import lib.comic.app.global.UserSession;
import lib.tool.core.util.ActivityNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTwoForOneActivityV2Test {

    @Before
    public void reset() {
        // The stack and the held TT ad are static, so this clears what an earlier test left
        // behind.
        ActivityNavigator.stack.clear();
        UserSession.ttSplashAd = null;
    }

    /** Opens the splash screen with the msg, lets its ads run, and gives the screen it opened. */
    private static String route(int msg) {
        ActivityController<SplashTwoForOneActivityV2> controller = Robolectric.buildActivity(SplashTwoForOneActivityV2.class,
                new Intent().putExtra("msg", msg)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The check comes after one second, so a screen that skipped its ads and routed at once
        // would fail here.
        assertFalse(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(controller.get().isFinishing());
        // Each route call builds a fresh screen, so this one is taken through to destroy first.
        controller.pause().stop().destroy();
        // getNextStartedActivity removes what it returns, so the next call reads only its own
        // screen's start.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replace(".mvvm.view.activity.", "");
    }

    @Test
    public void afterItsAdsTheSplashScreenRoutesByMsg() {
        assertEquals("MainActivity", route(0));
        assertEquals("ShortcutGiftsActivity", route(1));
        assertEquals("MainActivity", route(2));
        // msg 3 is expected to finish the screen without opening anything.
        assertNull(route(3));
    }

    @Test
    public void aMsgPreloadsTheTtAdWhichShowsAfterTheDoNewsAd() {
        SplashTwoForOneActivityV2 activity = Robolectric.buildActivity(SplashTwoForOneActivityV2.class,
                new Intent().putExtra("msg", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the posted loads the held TT ad is expected to be set, while the container still
        // shows another view, which the test expects to be the DoNews ad.
        assertTrue(UserSession.ttSplashAd != null);
        assertTrue(activity.mBinding.container.getChildAt(0) != UserSession.ttSplashAd.getSplashView());
        // 1.6 s passes the DoNews ad's 1500 ms show and dismissal, after which the TT view is
        // expected to take the container's first slot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(UserSession.ttSplashAd.getSplashView(), activity.mBinding.container.getChildAt(0));
    }
}
