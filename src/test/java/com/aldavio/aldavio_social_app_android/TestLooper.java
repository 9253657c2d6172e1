package com.aldavio.aldavio_social_app_android;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Map;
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
     * Waits in real time (at most 15 s) until no request of the app is in flight, idling the main looper
     * so that each reply is handled there: a check that a request changed nothing comes after this.
     */
    public static void settle() {
        long deadline = System.nanoTime() + 15_000_000_000L;
        String busy = null;
        for (int quiet = 0; quiet < 3; quiet = busy == null ? quiet + 1 : 0) {
            assertTrue("still in flight after 15 s: " + busy, System.nanoTime() < deadline);
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            busy = inFlight();
        }
    }

    /**
     * A thread that is in a request, from its call until its reply is posted to the main looper (OkHttp's
     * call, Retrofit's parsing and hand-over), or in an IM call; null when there is none. The IM's poller,
     * which runs all along, and a thread that runs a looper of its own, are left out.
     */
    private static String inFlight() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread() || "openim-poll".equals(t.getKey().getName())) {
                continue;
            }
            String call = null;
            for (StackTraceElement frame : t.getValue()) {
                String c = frame.getClassName();
                if (c.equals("android.os.Looper")) {
                    call = null; // the thread runs a looper of its own: no reply is coming
                    break;
                }
                if (call == null && (c.startsWith("okhttp3.internal.connection.RealCall") || c.startsWith("retrofit2.")
                        || c.startsWith("io.openim.android.sdk.") || c.startsWith("com.aldavio.core.im."))) {
                    call = t.getKey().getName() + " at " + frame;
                }
            }
            if (call != null) {
                return call;
            }
        }
        return null;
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

    /** The first view under v of this type, and showing exactly this text where text isn't null; null when none. */
    public static View find(View v, Class<?> type, String text) {
        if (type.isInstance(v) && (text == null || text.contentEquals(((TextView) v).getText()))) {
            return v;
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View found = find(((ViewGroup) v).getChildAt(k), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
