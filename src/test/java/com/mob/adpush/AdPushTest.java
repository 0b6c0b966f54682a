/*
 * Robolectric tests of the start-up guard and the foreground setting of AdPush, reading
 * AdPushManager's singleton state directly. Before each test, reset clears that shared state and
 * AdService's record, since the singleton outlives one test method. drain waits on an empty task,
 * which works because the executor runs tasks in order.
 */
package com.mob.adpush;

import b.a.a.c.AdPushManager;

import com.mob.MobSDK;
import com.mob.adpush.service.AdService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdPushTest {

    @Before
    public void reset() {
        MobSDK.forbidden = false;
        AdPushManager.getInstance().started.set(false);
        AdPushManager.getInstance().foregroundLimit = null;
        AdService.registered.clear();
    }

    /** Waits for what init scheduled: the executor runs its tasks in order. */
    private static void drain() throws Exception {
        AdPushManager.executor.submit(() -> { }).get();
    }

    @Test
    public void initStartsOnceAndNotWhileForbidden() throws Exception {
        MobSDK.forbidden = true;
        AdPush.init();
        drain();
        assertTrue(AdService.registered.isEmpty());

        MobSDK.forbidden = false;
        // The second init finds started already true and schedules nothing, so AdService records
        // the manager once.
        AdPush.init();
        AdPush.init();
        drain();
        assertEquals(Collections.singletonList(AdPushManager.getInstance()), AdService.registered);
    }

    @Test
    public void theForegroundLimitKeepsItsFirstValue() {
        AdPush.disableADPushOnForeground(true, 5);
        // A call without a limit, and any later call with one, leaves both the limit and the flag
        // as the first call set them.
        AdPush.disableADPushOnForeground(false);
        AdPush.disableADPushOnForeground(true, 7);
        assertEquals(5, AdPushManager.getInstance().foregroundLimit.max);
        assertTrue(AdPushManager.getInstance().disabledOnForeground);

        AdPushManager.getInstance().foregroundLimit = null;
        // With no limit set yet, a max of 0 is stored as Integer.MAX_VALUE.
        AdPush.disableADPushOnForeground(false, 0);
        assertEquals(Integer.MAX_VALUE, AdPushManager.getInstance().foregroundLimit.max);
        assertFalse(AdPushManager.getInstance().disabledOnForeground);
    }
}
