package com.aldavio.aldavio_social_app_android;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waiting in the tests: Robolectric's main looper is paused, and the server's replies come on other threads. */
public final class TestLooper {

    private TestLooper() {
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds, at most 15 s of real time (the IM relay needs the most). */
    public static void until(String what, BooleanSupplier condition) {
        long deadline = System.nanoTime() + 15_000_000_000L;
        boolean met = condition.getAsBoolean();
        while (!met && System.nanoTime() < deadline) {
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            met = condition.getAsBoolean();
        }
        idle(50);
        assertTrue("timed out waiting for " + what, met);
    }
}
