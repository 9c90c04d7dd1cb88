/*
 * Turns an asynchronous IReqRetCallback into a blocking wait: onResult records the outcome, and
 * await keeps pumping the Robolectric main looper until that outcome arrives.
 */
package com.valtaza.irremote.lib;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stark.common.basic.retrofit.IReqRetCallback;

/** One IReqRetCallback answer, awaited while the main looper runs. */
public final class Answer<T> implements IReqRetCallback<T> {
    public boolean done;
    public boolean success;
    public String msg;
    public T data;

    @Override
    public void onResult(boolean success, String msg, T data) {
        this.done = true;
        this.success = success;
        this.msg = msg;
        this.data = data;
    }

    public Answer<T> await() {
        awaitUntil(() -> done);
        return this;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void awaitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // Each pass runs queued main-looper tasks, where callbacks may be delivered, then sleeps 5
        // ms to give other threads time.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Rechecked after the loop, so reaching the deadline fails the test as "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
