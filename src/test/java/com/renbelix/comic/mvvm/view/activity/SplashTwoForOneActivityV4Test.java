/*
 * Robolectric tests of SplashTwoForOneActivityV4. The screen is launched with no extras and reads
 * ads held in the static UserSession.ttSplashAd and AppCache.ksSplashAd fields. holdAds fills both
 * fields through the two loaders before the screen is built. The tests then step the main looper
 * in 1.6 s slices to watch the Kuaishou view, the TT view and the route. A first launch is
 * expected to open InitSexSettingActivity and store 1 under AppCache.firstLaunchKey, and later
 * launches to open MainActivity.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import common.comic.app.config.AppCache;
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
public class SplashTwoForOneActivityV4Test {
    /**
     * Robolectric creates a new application for each test, and this field is read once per test
     * instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        ActivityNavigator.stack.clear();
        UserSession.ttSplashAd = null;
        // All three are static, so they are cleared here; the ad test also expects the screen
        // itself to clear both ad fields on destroy.
        AppCache.ksSplashAd = null;
    }

    private String next() {
        // getNextStartedActivity removes the entry it returns, so consecutive calls each see one
        // newly started screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replace(".mvvm.view.activity.", "");
    }

    /** Loads a splash ad of each kind through the stand-ins, as the launcher would, and holds them. */
    private void holdAds() {
        // The TT loader posts its result on the main looper and does not use the 3000 timeout, so
        // the field is set only once the looper runs.
        TTAdSdk.getAdManager().createAdNative(app).loadSplashAd(new AdSlot.Builder().build(), new TTAdNative.SplashAdListener() {
            public void onError(int code, String message) {
            }

            public void onTimeout() {
            }

            public void onSplashAdLoad(TTSplashAd ad) {
                UserSession.ttSplashAd = ad;
            }
        }, 3000);
        KsAdSDK.getLoadManager().loadSplashScreenAd(new KsScene.Builder(0).build(), new KsLoadManager.SplashScreenAdListener() {
            public void onError(int code, String msg) {
            }

            public void onRequestResult(int adNumber) {
            }

            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                AppCache.ksSplashAd = ad;
            }
        });
        // Runs both posted load results so both fields are set before the screen is created;
        // without this step they would still be null from reset().
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFirstEntryOpensTheSexSettingScreenLaterOnesTheApp() {
        // With no first-launch key stored, the screen is expected to finish during setup, open
        // InitSexSettingActivity and store 1 under the key.
        ActivityController<SplashTwoForOneActivityV4> first = Robolectric.buildActivity(SplashTwoForOneActivityV4.class).setup();
        assertTrue(first.get().isFinishing());
        assertEquals("InitSexSettingActivity", next());
        assertEquals(1, AppSettings.getInt(app, AppCache.firstLaunchKey));
        // The first screen is destroyed before the second launch, which reads the stored 1 and is
        // expected to open MainActivity.
        first.pause().stop().destroy();

        SplashTwoForOneActivityV4 later = Robolectric.setupActivity(SplashTwoForOneActivityV4.class);
        assertTrue(later.isFinishing());
        assertEquals("MainActivity", next());
    }

    @Test
    public void theKuaishouAdShowsBeforeTheTtAdAndLeavingClearsBoth() {
        holdAds();
        // The ads are already loaded, so during setup the screen is expected to put the Kuaishou
        // view in the container before any looper step.
        ActivityController<SplashTwoForOneActivityV4> controller = Robolectric.buildActivity(SplashTwoForOneActivityV4.class).setup();
        SplashTwoForOneActivityV4 activity = controller.get();
        FrameLayout container = activity.binding.splashContainer;
        View ks = container.getChildAt(0);
        assertTrue(ks != UserSession.ttSplashAd.getSplashView());

        // After 1.6 s the TT view is expected in the container, "firstShow" to read 1 and the
        // screen to stay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertSame(UserSession.ttSplashAd.getSplashView(), container.getChildAt(0));
        assertEquals(1, AppSettings.getInt(app, "firstShow"));
        assertFalse(activity.isFinishing());

        // The TT ad's 1500 ms show starts once its view is attached, so this second slice covers
        // its time-over and the route that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(activity.isFinishing());
        // No first-launch key was stored in this test, so the route after the ads is the
        // first-launch screen.
        assertEquals("InitSexSettingActivity", next());
        controller.pause().stop().destroy();
        // After destroy, the screen is expected to have cleared both static ad fields.
        assertNull(UserSession.ttSplashAd);
        assertNull(AppCache.ksSplashAd);
    }
}
