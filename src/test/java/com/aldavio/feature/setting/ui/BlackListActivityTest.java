/*
 * Blocks a second user straight in the server state, then checks that the blacklist screen lists
 * that user. Tapping the row's button must remove the entry from the blocker's set on the server
 * while the screen stays open.
 */
package com.aldavio.feature.setting.ui;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.feature.setting.R;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertFalse;

/** The blacklist: lists the users I blocked; "remove" unblocks one on the server. */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Test
    public void listsBlockedUsersAndRemovesOne() {
        JsonObject me = signIn("blocker");
        ServerState st = TestServer.get().state;
        String other;
        synchronized (st) {
            // The blocked user needs only a user code, so an empty mobile is enough.
            JsonObject u = st.newUser("+86", "");
            u.addProperty("nickName", "pest");
            other = u.get("userCode").getAsString();
            // `ServerState.set` gives the blocker's set of blocked user codes inside `st.blacks`;
            // adding to it is what the screen will list.
            ServerState.set(st.blacks, me.get("userCode").getAsString()).add(other);
        }
        BlackListActivity black = open(BlackListActivity.class, routeIntent("/setting/black_list"));
        waitFor("the blocked user listed", () -> black.adapter.getData().size() == 1);
        // The row's `go_chat` view is the one that unblocks.
        TestLooper.row(black.recyclerView, 0).findViewById(R.id.go_chat).performClick();
        // The set is read under the same lock it was written under, until the blocked code is
        // gone.
        waitFor("the server to unblock", () -> {
            synchronized (st) {
                return !ServerState.set(st.blacks, me.get("userCode").getAsString()).contains(other);
            }
        });
        // After the looper settles, the screen must still be open, since unblocking does not close
        // it.
        TestLooper.settle();
        assertFalse(black.isFinishing());
    }
}
