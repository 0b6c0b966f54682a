/*
 * Test helpers that alternate short sleeps with draining the main looper, so replies from worker
 * threads get their main-thread callbacks run.
 */
package com.renbelix.comic;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Runs the main looper while requests answer on other threads, until the condition holds. */
public final class Await {

    private Await() {
    }

    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s plus looper work, before the final check fails
        // with the name given.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets what is pending (requests, posted callbacks) run for a while. */
    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 10) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
