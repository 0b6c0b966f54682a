/*
 * Runs LauncherTwoForOneActivityV2 against a local ComicServer seeded from
 * ComicServer.DEFAULT_SEED, with AppConfig.baseUrl pointed at it, so the config and server-time
 * requests go over real HTTP. Await.until polls because those replies arrive off the test thread.
 * The tests check that the launcher always moves on to SplashTwoForOneActivityV4, whether or not
 * the server answers. They also check that a good reply updates AppConfig and the cached "config",
 * that a time reply without data keeps the old time, and that two dynamic shortcuts are published
 * in order.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.Await;
import com.renbelix.comic.mvvm.model.bean.Config;
import com.renbelix.comic.server.ComicServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.List;

import common.comic.app.config.AppCache;
import common.comic.app.config.AppConfig;
import common.comic.app.config.storage.AppSettings;
import lib.comic.app.global.UserSession;
import lib.tool.core.util.ActivityNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTwoForOneActivityV2Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private ComicServer server;

    @Before
    public void startServer() throws Exception {
        ActivityNavigator.stack.clear();
        AppConfig.config = new Config();
        // Zero means no server time has been received yet; the first test waits for it to change,
        // and the down-server test asserts it stays 0.
        AppConfig.serverTime = 0;
        // Port 0 lets the system pick a free port, which is read back through port() to build
        // baseUrl.
        server = new ComicServer(0, Paths.get(ComicServer.DEFAULT_SEED));
        server.start();
        AppConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replace(".mvvm.view.activity.", "");
    }

    @Test
    public void theLauncherLoadsTheConfigAndTheAdsThenLeavesForTheSplashScreen() throws Exception {
        LauncherTwoForOneActivityV2 activity = Robolectric.setupActivity(LauncherTwoForOneActivityV2.class);
        Await.until("the splash screen", activity::isFinishing);
        assertEquals("SplashTwoForOneActivityV4", next());
        // 0 means leaving for the splash screen overrode no enter animation.
        assertEquals(0, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertNotNull(UserSession.ttSplashAd);
        assertNotNull(AppCache.ksSplashAd);

        // The launcher finishes before these replies land, so the test waits for both the server
        // time and the seeded ad status of 1.
        Await.until("the config and the server time", () -> AppConfig.serverTime != 0 && AppConfig.config.getAdStatus() == 1);
        assertEquals("800012345", AppConfig.config.getServiceQQ());
        // The anonymous TypeToken subclass carries the type Config to the reader of the stored
        // JSON.
        Config cached = AppSettings.getObject(app, "config", new TypeToken<Config>() {});
        assertEquals("comic_service", cached.getServiceWechat());
        // Late callbacks get 300 ms to start another activity; null afterwards shows the splash
        // was started only once.
        Await.settle(300);
        assertNull(next());
    }

    @Test
    public void withTheServerDownTheLauncherStillLeaves() throws Exception {
        server.stop();
        LauncherTwoForOneActivityV2 activity = Robolectric.setupActivity(LauncherTwoForOneActivityV2.class);
        Await.until("the splash screen", activity::isFinishing);
        assertEquals("SplashTwoForOneActivityV4", next());
        assertEquals(0, AppConfig.serverTime);
        assertEquals(0, AppConfig.config.getAdStatus());
    }

    @Test
    public void aServerTimeReplyWithNoTimeKeepsTheLastOne() {
        server.stop();
        LauncherTwoForOneActivityV2 activity = Robolectric.setupActivity(LauncherTwoForOneActivityV2.class);
        AppConfig.serverTime = 5;
        Bean<Long> reply = new Bean<>();
        reply.code = 200;
        // A reply with code 200 but no data is fed in directly; the server was stopped, so no real
        // reply can overwrite serverTime during the check.
        activity.onServerTime(reply);
        assertEquals(5, AppConfig.serverTime);
    }

    @Test
    public void theTwoShortcutsArePublishedGiftFirst() {
        LauncherTwoForOneActivityV2 activity = Robolectric.setupActivity(LauncherTwoForOneActivityV2.class);
        // A second launch must not add duplicates: the list still holds exactly two shortcuts
        // after two runs.
        Robolectric.setupActivity(LauncherTwoForOneActivityV2.class);
        List<ShortcutInfo> shortcuts = activity.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(2, shortcuts.size());

        ShortcutInfo gift = shortcuts.get(0);
        assertEquals("shortcut", gift.getId());
        assertEquals("免费领取会员！", gift.getShortLabel().toString());
        assertEquals(ShortcutSplashForGiftActivity.class.getName(), gift.getIntent().getComponent().getClassName());
        // The "msg" extra tells the entries apart: 1 for the gift shortcut, 2 for the shelf
        // shortcut.
        assertEquals(1, gift.getIntent().getIntExtra("msg", 0));

        ShortcutInfo shelf = shortcuts.get(1);
        assertEquals("shortcut2", shelf.getId());
        assertEquals("我的书架", shelf.getShortLabel().toString());
        assertEquals(ShortcutSplashForShelfActivity.class.getName(), shelf.getIntent().getComponent().getClassName());
        assertEquals(2, shelf.getIntent().getIntExtra("msg", 0));
    }
}
