/*
 * Robolectric tests of the two shortcut splash screens. Each screen is launched with an int "msg"
 * extra, and the main looper is run past its ads. The screen it started next is then read from the
 * application's record of started activities. The @Before hook clears the static navigator stack
 * and the held TT ad, and makes both ad loaders report errors, so the routing tests run without
 * ads; @After switches ads back on. The ad-order test turns ads on itself and steps the looper in
 * 1.6 s slices to watch the Kuaishou view, then the TT view, then the route.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import common.comic.app.config.storage.AppSettings;
import lib.comic.app.global.UserSession;
import lib.tool.core.util.ActivityNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShortcutSplashActivityTest {

    @Before
    public void noAds() {
        // The stack is static and outlives each test; the second half of the shelf test shows that
        // a live MainActivity changes what msg 2 opens.
        ActivityNavigator.stack.clear();
        // The field is static, so a TT ad left by an earlier test would otherwise still be set
        // here.
        UserSession.ttSplashAd = null;
        TTAdSdk.noAd = true;
        KsAdSDK.noAd = true;
    }

    @After
    public void ads() {
        TTAdSdk.noAd = false;
        KsAdSDK.noAd = false;
    }

    /** Opens the screen with the msg, lets its ads run, and gives the screen it opened (or null). */
    private static String route(Class<? extends Activity> screen, int msg) {
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("msg", msg)).setup().get();
        // Five seconds is enough for both loaders' posted error results and any delayed steps the
        // screen schedules, so the screen is expected to have finished by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
        // getNextStartedActivity removes the entry it returns, so each route call reads only what
        // its own screen started, provided a screen starts at most one activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // For a class under the application package the short name starts with a dot, e.g.
        // ".mvvm.view.activity.MainActivity", and the replace leaves "MainActivity".
        return next == null ? null : next.getComponent().getShortClassName().replace(".mvvm.view.activity.", "");
    }

    @Test
    public void theShelfScreenRoutesByMsg() {
        assertEquals("ShortcutGiftsActivity", route(ShortcutSplashForShelfActivity.class, 1));
        assertEquals("MainActivity", route(ShortcutSplashForShelfActivity.class, 0));
        assertEquals("MainActivity", route(ShortcutSplashForShelfActivity.class, 2));
        // For msg 3 the screen still finishes but is expected to open nothing.
        assertNull(route(ShortcutSplashForShelfActivity.class, 3));

        // With a MainActivity already created, msg 2 is expected to open nothing rather than a
        // second MainActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(route(ShortcutSplashForShelfActivity.class, 2));
    }

    @Test
    public void theGiftScreenOpensOnlyTheGiftScreen() {
        assertEquals("ShortcutGiftsActivity", route(ShortcutSplashForGiftActivity.class, 1));
        assertNull(route(ShortcutSplashForGiftActivity.class, 2));
    }

    @Test
    public void theKuaishouAdShowsFirstThenTheTtAdThenTheScreenRoutes() {
        TTAdSdk.noAd = false;
        KsAdSDK.noAd = false;
        ShortcutSplashForShelfActivity activity = Robolectric.buildActivity(ShortcutSplashForShelfActivity.class,
                new Intent().putExtra("msg", 2)).setup().get();
        // idle() runs only tasks that are already due, such as the loaders' posted results; no
        // delayed task fires yet.
        shadowOf(Looper.getMainLooper()).idle();
        View ks = activity.binding.splashContainer.getChildAt(0);
        assertTrue(activity.ksSplashAd != null && UserSession.ttSplashAd != null);
        // Both ads are expected to be loaded by now, with the Kuaishou view shown first and the TT
        // view not yet in the container.
        assertTrue(ks != null && ks != UserSession.ttSplashAd.getSplashView());

        // Within 1.6 s the Kuaishou ad is expected to be over, the TT view to fill the container
        // and "firstShow" to read 1, with nothing started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertSame(UserSession.ttSplashAd.getSplashView(), activity.binding.splashContainer.getChildAt(0));
        assertTrue(ks != activity.binding.splashContainer.getChildAt(0));
        assertEquals(1, AppSettings.getInt(activity, "firstShow"));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The TT ad ends 1500 ms after its view is attached and its show runs, so this second
        // slice covers its time-over, which is expected to finish the screen and open
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
