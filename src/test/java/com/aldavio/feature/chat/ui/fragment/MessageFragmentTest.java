package com.aldavio.feature.chat.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.chat.ChatTestSupport.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.chat.ChatTestSupport.until;

/** The message tab in the main shell: its badge shows the IM's total unread count. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /** The count on the tab with this title: the innermost view holding both (the square tab has a count of its own). */
    private static TextView badgeOfTab(View view, String title) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView found = badgeOfTab(group.getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return hasText(group, title) ? group.findViewById(R.id.notice_count) : null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tabBadgeShowsTotalUnread() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        // Created and shown, not resumed: resuming restarts the IM login (AppLifecycleCallbacks), which is not this job.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null).visible().get();
        ChatTestSupport.idle(300);
        TextView badge = badgeOfTab(main.findViewById(R.id.bottom_bar), "消息");

        ChatTestSupport.sendText(peer, me.code, "你好");
        ChatTestSupport.sendText(peer, me.code, "在吗");
        until(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
    }
}
