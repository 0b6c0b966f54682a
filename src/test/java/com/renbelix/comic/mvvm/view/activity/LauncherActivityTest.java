/*
 * Robolectric tests of the launch screen's branches: trimming the read history, the consent
 * dialogs of a first run, and where an agreed run goes. The destination depends on the cached ad
 * config and the firstShow count. Before each test, reset restores shared static state that
 * outlives one test: the navigator's activity list, AppConfig.config, the splash noAd switch and
 * the push manager's started flag. launch gives window focus after setup, and next returns the
 * simple name of the activity the launcher asked to start, or null.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;
import com.renbelix.comic.R;
import com.renbelix.comic.mvvm.model.bean.Config;
import com.renbelix.comic.mvvm.model.bean.dto.DtoComicHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.comic.main.data.db.DbManager;
import b.a.a.c.AdPushManager;
import common.comic.app.config.AppConfig;
import common.comic.app.config.storage.AppSettings;
import lib.tool.core.util.ActivityNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Otherwise ActivityNavigator would still list activities from earlier tests and start
        // screens from them.
        ActivityNavigator.stack.clear();
        AppConfig.config = new Config();
        SplashAD.noAd = false;
        AdPushManager.getInstance().started.set(false);
    }

    private static LauncherActivity launch() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        controller.windowFocusChanged(true);
        return controller.get();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The short class name reads .mvvm.view.activity.MainActivity; removing the package part
        // leaves MainActivity.
        return intent == null ? null : intent.getComponent().getShortClassName().replace(".mvvm.view.activity.", "");
    }

    private static void history(int entries) {
        List<DtoComicHistory> list = new ArrayList<>();
        for (int i = 0; i < entries; i++) {
            DtoComicHistory entry = new DtoComicHistory();
            entry.comicId = String.valueOf(i);
            // readTime equals the index, so a larger index means a newer entry.
            entry.readTime = i;
            list.add(entry);
        }
        DbManager.daoSession.getDtoComicHistoryDao().insertInTx(list);
    }

    private void agreedBefore(int adStatus, int firstShow) {
        Config config = new Config();
        config.adStatus = adStatus;
        config.adDisplay.ad887413910 = 1;
        AppSettings.putObject(app, "config", config);
        // A positive first start-up value marks consent as given, as the first-launch test shows;
        // firstShow then picks between the two ad paths.
        AppSettings.putLong(app, "first start-up", 1);
        AppSettings.putInt(app, "firstShow", firstShow);
    }

    @Test
    public void theHistoryIsTrimmedToItsLatest200() {
        history(230);
        // create alone runs the trim; no dialog or navigation is involved.
        Robolectric.buildActivity(LauncherActivity.class).create();
        List<DtoComicHistory> kept = DbManager.getComicHistoryList();
        assertEquals(200, kept.size());
        // The kept list is newest first: of read times 0 to 229, the 200 newest are 229 down to
        // 30, so 0 to 29 are deleted.
        assertEquals(229, kept.get(0).readTime);
        assertEquals(30, kept.get(199).readTime);

        DbManager.daoSession.getDtoComicHistoryDao().deleteAll();
        history(150);
        Robolectric.buildActivity(LauncherActivity.class).create();
        // Below the limit nothing is removed.
        assertEquals(150, DbManager.getComicHistoryList().size());
    }

    @Test
    public void theFirstLaunchAsksForConsentUntilTheUserAgrees() {
        LauncherActivity activity = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertEquals("欢迎使用漫画", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());

        TextView content = privacy.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The second link in the text is the privacy policy, which opens WebViewActivity with a
        // title and url.
        links[1].onClick(content);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertEquals(AppConfig.PRIVACY, page.getStringExtra("url"));

        // Disagreeing closes the consent dialog and shows an exit dialog that back cannot dismiss;
        // its ok button brings consent back.
        privacy.findViewById(R.id.btn_disagree).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotSame(privacy, exit);
        assertFalse(privacy.isShowing());
        exit.onBackPressed();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_ok).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(exit.isShowing());
        assertTrue(again.isShowing());
        assertTrue(again.findViewById(R.id.btn_agree) != null);

        // Agreeing records first start-up, stores a brightness of 127, starts the push manager and
        // hands over to MainActivity.
        again.findViewById(R.id.btn_agree).performClick();
        assertTrue(AppSettings.getLong(activity, "first start-up") > 0);
        assertEquals(127, AppSettings.getInt(activity, "brightness"));
        assertTrue(AdPushManager.getInstance().started.get());
        assertEquals("MainActivity", next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdsOnTheFirstRunShowsTheGdtAdThenOpensTheApp() {
        agreedBefore(1, 0);
        LauncherActivity activity = launch();
        // No consent dialog appears, since agreedBefore stored consent.
        assertNull(ShadowDialog.getLatestDialog());
        // Idling puts the ad's view into the content frame; nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        assertNull(next());

        // Two more seconds of looper time end the ad, and only then is MainActivity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("MainActivity", next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withAdsOnALaterRunGoesToTheSplashScreenAndNoAdGoesToTheApp() {
        agreedBefore(1, 1);
        launch();
        // firstShow 1 sends the run to the splash screen instead of showing the ad in place.
        assertEquals("SplashTwoForOneActivityV2", next());

        AppSettings.putInt(app, "firstShow", 0);
        // With firstShow back at 0 the in-place ad path runs again, but noAd makes it yield no ad,
        // so the launcher goes straight on.
        SplashAD.noAd = true;
        LauncherActivity noAd = launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MainActivity", next());
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void withAdsOffTheAppOpensAtOnce() {
        // adStatus 0 skips every ad, so MainActivity starts during launch itself.
        agreedBefore(0, 0);
        LauncherActivity activity = launch();
        assertEquals("MainActivity", next());
        assertTrue(activity.isFinishing());
    }
}
