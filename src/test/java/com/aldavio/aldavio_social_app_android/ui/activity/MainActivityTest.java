/*
 * Tests MainActivity's tab shell and how it handles a chat message notification. shown() walks the
 * fragment manager for the one visible fragment of the four tab types in TABS, and badge()
 * searches a view tree depth-first for a visible notice_count TextView. The notification test
 * signs in through ChatTestSupport and stops the activity, then has a peer send a text and waits
 * for the notification. It then hands the notification's saved intent back to the activity, and
 * expects a badge of 1 on the message tab followed by a start of C2cChatActivity for that sender.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.chat.ui.activity.message.C2cChatActivity;
import com.aldavio.feature.chat.ui.fragment.MessageFragment;
import com.aldavio.feature.home.ui.HomeFragment;
import com.aldavio.feature.profile.ui.fragment.MyFragment;
import com.aldavio.feature.square.ui.fragment.SquareFragment;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell: opens on the square, switches between the four tabs of the new layer, and opens the chat a message notification names. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The order must match the bottom bar: selecting bar index i is expected to show TABS[i], and
     * index 2 is read below as the message tab.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, SquareFragment.class, MessageFragment.class, MyFragment.class};

    /** The tab fragment on screen (other fragments, such as Glide's, are not tabs). */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Class<?> tab : TABS) {
                if (tab.isInstance(f) && f.isAdded() && !f.isHidden()) {
                    // Two visible tab fragments fail here; when none is visible the method returns
                    // null.
                    assertTrue("one tab at a time", shown == null);
                    shown = f;
                }
            }
        }
        return shown;
    }

    /** The unread badge (notice_count) shown within v, or null. */
    private static TextView badge(View v) {
        // Only a visible badge counts, so a hidden one yields null and a caller's wait goes on.
        if (v instanceof TextView && v.getId() == R.id.notice_count && v.getVisibility() == View.VISIBLE) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = badge(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheFourFeatureFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the fragment transactions from setup commit before the tab is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shown(main) instanceof SquareFragment);

        BottomNavigationBar bar = main.findViewById(R.id.bottom_bar);
        for (int i = 0; i < TABS.length; i++) {
            bar.selectTab(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The simple name labels the assertion, so a failure names the tab that did not show.
            assertTrue(TABS[i].getSimpleName(), TABS[i].isInstance(shown(main)));
        }
    }

    @Test
    public void notificationTapOpensTheChatWithItsSender() {
        ChatTestSupport.User me = ChatTestSupport.loggedIn("小雨");
        ChatTestSupport.User peer = ChatTestSupport.user("阿杰");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing and stopping puts the activity in the background before the message arrives,
        // which is when the test expects a notification.
        main.pause().stop();
        ChatTestSupport.sendText(peer, me.code, "在吗");
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ChatTestSupport.until(() -> !shadowOf(nm).getAllNotifications().isEmpty());

        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        // Delivers the intent saved in the notification's PendingIntent as a new intent, then
        // brings the activity back to the foreground.
        main.newIntent(shadowOf(shown.contentIntent).getSavedIntent()).restart().resume();
        // The message tab's badge shows the count over the tab: a small overlay with no background of its own.
        ViewGroup messageTab = (ViewGroup) ((ViewGroup) main.get().findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(2);
        ChatTestSupport.until(() -> badge(messageTab) != null && "1".contentEquals(badge(messageTab).getText()));
        View overlay = (View) badge(messageTab).getParent();
        // The badge's parent must have no background and be under half the tab's height.
        assertTrue(overlay.getBackground() == null && overlay.getHeight() < messageTab.getHeight() / 2);
        // A one-element array lets the lambda keep the intent it found, because the chat may start
        // only after the badge shows.
        Intent[] next = new Intent[1];
        ChatTestSupport.until(() -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(C2cChatActivity.class.getName(), next[0].getComponent().getClassName());
        // The chat must be opened with the sender's code as user_id.
        assertEquals(peer.code, next[0].getStringExtra("user_id"));
    }
}
