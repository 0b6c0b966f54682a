/*
 * Opens MainActivity on a fixed 360 by 640 dp screen and checks the bottom-bar tabs, the book
 * store's disabled swiping, and how the video tab treats members and non-members. Tab taps go
 * through each bar item's view, and the main looper is idled so the fragment switch is done before
 * the assertions. The video tests rely on play(), which mixes fake time with real sleeps so the
 * cover image has time to load. Membership comes from UserSession.userInfoLiveData, which a test
 * sets before starting and the teardown clears.
 */
package com.renbelix.comic.mvvm.view.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bookstore.sdk.BookStoreView;
import com.google.gson.Gson;
import com.draralio.sdk.ui.little.YLLittleVideoFragment;
import com.melvitix.tool.bean.Bean;
import com.renbelix.comic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.ui.comic.list.BookStoreFragment;
import app.ui.comic.list.VipVideoFragment;
import lib.comic.app.global.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainActivityTest {

    @After
    public void signOut() {
        // An empty Bean clears the signed-in user, so a member set by one test does not carry into
        // the next.
        UserSession.userInfoLiveData.setValue(new Bean<>());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void tapTab(MainActivity activity, int index) {
        // Clicking the item's view is what a user's tap triggers; idling then runs the posted work
        // that switches the fragment.
        activity.binding.bottomBar.items.get(index).view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Plays the video feed past its preparation, with time for the cover's image to load. */
    private static void play() throws InterruptedException {
        // One fake second carries the player through its preparation; the fifty real 20 ms sleeps,
        // each followed by idling, let work finished on other threads post back to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void tappingATabSelectsItAndShowsOnlyItsFragment() {
        MainActivity activity = start();
        // Tab 0 is visible at start; after the tap, fragments[2] is shown and tab 0 is hidden
        // rather than removed.
        assertTrue(activity.fragments[0].isVisible());

        tapTab(activity, 2);

        Fragment video = activity.fragments[2];
        assertTrue(video instanceof VipVideoFragment);
        assertTrue(video.isVisible());
        assertTrue(activity.fragments[0].isHidden());
        TextView selected = activity.binding.bottomBar.items.get(2).view.findViewById(R.id.tv);
        TextView normal = activity.binding.bottomBar.items.get(0).view.findViewById(R.id.tv);
        assertEquals("视频", selected.getText().toString());
        // The selected label takes color_primary and the others take color_text_light.
        assertEquals(activity.getColor(R.color.color_primary), selected.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.color_text_light), normal.getCurrentTextColor());
    }

    @Test
    public void theBookStoreOpensWithSwipingOff() {
        MainActivity activity = start();
        BookStoreView store = ((BookStoreFragment) activity.fragments[0]).binding.bookStore;
        assertNotNull(store.getAdapter());

        long now = SystemClock.uptimeMillis();
        // A leftward drag from x=600 down to 0 in 50 px steps over 700 ms of event time; staying
        // on item 0 after a second of idling shows swiping is turned off.
        store.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 600, 300, 0));
        for (int x = 550; x >= 0; x -= 50) {
            store.dispatchTouchEvent(MotionEvent.obtain(now, now + (600 - x), MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        store.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, 0, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(0, store.getCurrentItem());
    }

    @Test
    public void aNonMemberGetsThePausedVideoUnderABlurredCoverAndTheVipDialog() throws Exception {
        MainActivity activity = start();
        tapTab(activity, 2);
        play();

        VipVideoFragment fragment = (VipVideoFragment) activity.fragments[2];
        YLLittleVideoFragment video = fragment.videoFragment;
        // For a non-member the feed has started but is not playing, the cover holds a real bitmap,
        // and the VIP dialog is the last dialog shown.
        assertTrue(video.started);
        assertFalse(video.playing);
        assertEquals(View.VISIBLE, fragment.binding.coverImage.getVisibility());
        assertTrue(fragment.binding.coverImage.getDrawable() instanceof BitmapDrawable);
        assertTrue(fragment.vipDialog.isShowing());
        assertEquals(fragment.vipDialog.dialog, ShadowDialog.getLatestDialog());

        // The dialog's vip_button opens VipActivityV2.
        fragment.vipDialog.view.findViewById(R.id.vip_button).performClick();
        assertEquals(VipActivityV2.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMemberWatchesOnWithTheCoverHiddenAndNoVipDialog() throws Exception {
        // The member's info as a reply's plain JSON.
        Bean<Object> bean = new Bean<>();
        // Gson turns this JSON into a generic map, not a UserInfo, so the activity must read
        // "isvip" from raw data; here the value 2 makes the user a member.
        bean.setData(new Gson().fromJson("{\"isvip\":2}", Object.class));
        UserSession.userInfoLiveData.setValue(bean);

        MainActivity activity = start();
        tapTab(activity, 2);
        play();

        VipVideoFragment fragment = (VipVideoFragment) activity.fragments[2];
        // For a member the video plays, the cover is hidden with no drawable, and the dialog never
        // shows.
        assertTrue(fragment.videoFragment.playing);
        assertEquals(View.GONE, fragment.binding.coverImage.getVisibility());
        assertNull(fragment.binding.coverImage.getDrawable());
        assertFalse(fragment.vipDialog.isShowing());
    }
}
