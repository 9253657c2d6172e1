package com.aldavio.feature.chat.ui.fragment.message;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.chat.ChatTestSupport.User;
import com.aldavio.feature.chat.ui.fragment.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.chat.ChatTestSupport.until;
import static org.junit.Assert.assertEquals;

/** The message tab: a peer's messages to the app's user show as a conversation with its unread count. */
@RunWith(RobolectricTestRunner.class)
public class MessageListFragmentTest {

    /** The conversation row with this name, as the tab lays its list out (TestLooper.row fails when the list has no room). */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = TestLooper.row(list, i);
            TextView tv = row.findViewById(R.id.tv_name);
            if (tv != null && name.contentEquals(tv.getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void peersMessagesShowAsConversationWithUnreadCount() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        ChatTestSupport.sendText(peer, me.code, "你好");
        ChatTestSupport.sendText(peer, me.code, "在吗");

        // The tab as MainActivity hosts it (its other tabs are other features' tests).
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment tab = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ChatTestSupport.idle(300);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        until(() -> {
            View r = row(list, peer.nickName);
            return r != null && "2".contentEquals(((TextView) r.findViewById(R.id.tv_badge)).getText());
        });
        View r = row(list, peer.nickName);
        assertEquals(View.VISIBLE, r.findViewById(R.id.tv_badge).getVisibility());
        assertEquals("在吗", ((TextView) r.findViewById(R.id.tv_message)).getText().toString());
    }
}
