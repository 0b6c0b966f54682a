/*
 * Tests the gift screen against a local ComicServer. Watching three reward videos claims a
 * membership that the server records in shortcutTips, and a fresh screen then shows it as claimed.
 * A watched video is modelled as two seconds of fake main-looper time, after which the reward
 * dialog tells how many videos remain. Other tests check that the contact texts and device id are
 * copied to the clipboard, and that both pressing back and destroying the screen start
 * MainActivity.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;

import com.renbelix.comic.R;
import com.renbelix.comic.Await;
import com.renbelix.comic.mvvm.model.bean.Config;
import com.renbelix.comic.server.ComicServer;
import com.ut.device.UTDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.time.Duration;

import common.comic.app.config.AppConfig;
import lib.tool.core.util.ActivityNavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShortcutGiftsActivityTest {
    private ComicServer server;

    @Before
    public void startServer() throws Exception {
        ActivityNavigator.stack.clear();
        server = new ComicServer(0, Paths.get(ComicServer.DEFAULT_SEED));
        server.start();
        AppConfig.baseUrl = "http://127.0.0.1:" + server.port() + "/";
        // An empty Config leaves the contact fields blank unless a test sets its own before
        // launching.
        AppConfig.config = new Config();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void watchVideo() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void threeWatchedVideosClaimTheMembershipOnTheServer() throws Exception {
        ShortcutGiftsActivity activity = Robolectric.setupActivity(ShortcutGiftsActivity.class);
        // Lets the initial claim-state reply arrive; tipsLayout stays hidden because nothing has
        // been claimed yet.
        Await.settle(300);
        assertEquals(View.GONE, activity.binding.tipsLayout.getVisibility());

        activity.binding.videoImage.performClick();
        // A second tap while the first video is pending only shows a toast, so exactly one toast
        // is counted.
        activity.binding.videoImage.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        watchVideo();
        assertEquals(1, activity.watchCount);
        assertTrue(activity.rewardDialog.isShowing());
        Spanned message = (Spanned) activity.rewardDialogBinding.messageText.getText();
        assertTrue(message.toString().contains("只需再看 2 个视频"));
        // Finds the remaining count "2" in the message; that digit alone must carry color_primary,
        // a size 20 span and bold style.
        int digit = message.toString().indexOf('2');
        assertEquals(activity.getColor(R.color.color_primary), message.getSpans(digit, digit + 1, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(20, message.getSpans(digit, digit + 1, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(android.graphics.Typeface.BOLD, message.getSpans(digit, digit + 1, StyleSpan.class)[0].getStyle());

        activity.rewardDialogBinding.continueButton.performClick();
        watchVideo();
        // After the second video the count reads 1 and shortcutTips is still 0, because the claim
        // is sent only after the third.
        assertEquals("亲爱的小主们，您再看1个视频就可以白嫖会员了！", activity.rewardDialogBinding.messageText.getText().toString());
        assertEquals(0, server.shortcutTips);

        activity.rewardDialogBinding.continueButton.performClick();
        watchVideo();
        // After the third video the dialog closes, the tips show, and the image becomes
        // unclickable and switches to ic_video_claimed.
        assertFalse(activity.rewardDialog.isShowing());
        assertEquals(View.VISIBLE, activity.binding.tipsLayout.getVisibility());
        assertFalse(activity.binding.videoImage.isClickable());
        assertEquals(R.mipmap.ic_video_claimed, shadowOf(activity.binding.videoImage.getDrawable()).getCreatedFromResId());
        Await.until("the claim on the server", () -> server.shortcutTips == 1);

        // A new instance reads the claim back from the server and shows the claimed state without
        // any watching.
        ShortcutGiftsActivity again = Robolectric.setupActivity(ShortcutGiftsActivity.class);
        Await.until("the claimed state", () -> again.binding.tipsLayout.getVisibility() == View.VISIBLE);
        assertFalse(again.binding.videoImage.isClickable());
    }

    @Test
    public void theContactsAndTheDeviceIdAreCopied() {
        Config config = new Config();
        // Contacts are set before the activity is created, so its texts are built from them, the
        // QQ one with a "QQ：" prefix.
        config.serviceQQ = "12345678";
        config.serviceWechat = "comic_wx";
        AppConfig.config = config;
        ShortcutGiftsActivity activity = Robolectric.setupActivity(ShortcutGiftsActivity.class);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        assertEquals("QQ：12345678", activity.binding.qqText.getText().toString());
        activity.binding.qqText.performClick();
        assertEquals("12345678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.binding.wechatText.performClick();
        assertEquals("comic_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.binding.deviceIdText.performClick();
        // The copied device id is whatever UTDevice.getUtdid returns for this context.
        assertEquals(UTDevice.getUtdid(activity), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void backAndLeavingOpenTheMainScreen() {
        ActivityController<ShortcutGiftsActivity> controller = Robolectric.buildActivity(ShortcutGiftsActivity.class).setup();
        // onKeyDown is called directly; back starts MainActivity with the string extra "0" but
        // does not finish the activity.
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("0", back.getStringExtra("msg"));
        assertFalse(controller.get().isFinishing());

        // Destroying starts MainActivity again; this is the second intent, since next-started
        // calls already took the first.
        controller.pause().stop().destroy();
        Intent left = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), left.getComponent().getClassName());
    }
}
