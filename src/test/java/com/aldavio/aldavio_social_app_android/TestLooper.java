package com.aldavio.aldavio_social_app_android;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * The row at {@code position} as the screen lays the list out, scrolled to it: fails where the
     * screen leaves the list no room.
     */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not laid out: the list has no room", holder != null && list.getHeight() > 0);
        return holder.itemView;
    }
}
