/*
 * Robolectric tests that send the ad notification's opened and dismissed broadcasts to the app's
 * manifest-declared receiver. An opened message starts the activity its uri names. A dismiss
 * reaches the listener set through AdPush. A broadcast with no message is logged under
 * AdPush.SDK_TAG instead of throwing. The listener lives on the manager singleton, so reset clears
 * it after each test.
 */
package com.mob.adpush.display;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import b.a.a.AdMessage;
import b.a.a.c.AdPushManager;

import com.mob.adpush.AdPush;
import com.renbelix.comic.mvvm.view.activity.VipActivityV2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdClickBroadcastReceiverTest {
    private static final String OPENED = "com.mob.adpush.intent.NOTIFICATION_OPENED";
    private static final String DISMISS = "com.mob.adpush.intent.NOTIFICATION_DISMISS";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        AdPushManager.getInstance().listener = null;
    }

    /** Sends the broadcast as the notification would, to the receiver the manifest declares. */
    private void send(String action, String target) {
        // setPackage limits delivery to this app's receivers; the looper is idled afterwards
        // because delivery runs through it.
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        if (target != null) {
            AdMessage msg = new AdMessage();
            msg.uri = target;
            intent.putExtra("msg", msg);
        }
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anOpenedAdOpensTheLinkOrAppPageOfItsMessage() {
        send(OPENED, "https://example.com/ad");
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.com/ad"), link.getData());

        // An intent: uri is parsed into an explicit component, and because it is started from a
        // receiver rather than an activity, the start carries FLAG_ACTIVITY_NEW_TASK.
        send(OPENED, "intent:#Intent;component=com.renbelix.comic/.mvvm.view.activity.VipActivityV2;end");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(VipActivityV2.class.getName(), page.getComponent().getClassName());
        assertTrue((page.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aDismissReachesTheListenerWhenOneIsSet() {
        // Sent before any listener is set, this dismiss must pass with no effect and no error log,
        // so only the second dismiss counts.
        send(DISMISS, "https://example.com/ad");
        int[] closed = {0};
        AdPush.setMobAdListener(() -> closed[0]++);
        send(DISMISS, "https://example.com/ad");
        assertEquals(1, closed[0]);
        assertTrue(ShadowLog.getLogsForTag(AdPush.SDK_TAG).isEmpty());
    }

    @Test
    public void aBroadcastWithoutExtrasIsLoggedNotThrown() {
        send(OPENED, null);
        send(DISMISS, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AdPush.SDK_TAG);
        assertEquals(2, logs.size());
        for (ShadowLog.LogItem log : logs) {
            assertEquals(Log.ERROR, log.type);
            // Each missing msg extra surfaces as a NullPointerException whose text becomes one
            // error-level log line.
            assertTrue(log.msg, log.msg.startsWith(NullPointerException.class.getName()));
        }
    }
}
