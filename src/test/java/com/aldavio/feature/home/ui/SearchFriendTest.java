/*
 * Checks that the search screen finds a user by the code the test server assigned, ignoring a
 * decoy created just before. Tapping the result's avatar must start the profile screen with that
 * code. A second test presses Enter on the keyboard instead of the button, then lets all pending
 * work settle and counts the results to check that only one search ran.
 */
package com.aldavio.feature.home.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.feature.profile.ui.activity.my.SearchFriendActivity;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.home.ui.HomeUsers.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search a user by ID from the home tab's route /my/search_friend, and open the result's profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchFriendTest {

    @Test
    public void findsTheUserWithThatId() {
        // The decoy makes sure the search matches the code rather than returning every user.
        HomeUsers.user("searchDecoy");
        JsonObject wanted = HomeUsers.user("searchWanted");
        HomeUsers.loggedIn("searcher");
        // An empty intent is enough; the screen is started with no extras.
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class, new Intent()).setup().get();
        ((EditText) search.findViewById(R.id.keyword_input)).setText(ServerState.code(wanted));
        search.findViewById(R.id.btn_search).performClick();
        // Exactly one result: neither the decoy nor the searcher may match the wanted code.
        until(() -> search.adapter.getData().size() == 1);
        assertEquals("searchWanted", ((HomeListBean.DataDTO) search.adapter.getData().get(0)).getNickName());

        HomeUsers.row(search.recyclerView, 0).findViewById(R.id.user_header).performClick();
        // The intent is read from this activity's own shadow, since the avatar click starts the
        // profile from the search screen.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ServerState.code(wanted), next.getStringExtra("userCode"));
    }

    @Test
    public void enterOnAKeyboardSearchesOnce() {
        JsonObject wanted = HomeUsers.user("enterWanted");
        HomeUsers.loggedIn("enterSearcher");
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class, new Intent()).setup().get();
        EditText input = search.findViewById(R.id.keyword_input);
        input.setText(ServerState.code(wanted));
        // Both key down and key up are sent, as a real key press would send them; a screen that
        // searched on each event would search twice.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        until(() -> !search.adapter.getData().isEmpty());
        TestLooper.settle(); // a second search's answer would be appended now
        // One result after settling means one search; a second search would have appended the same
        // user again.
        assertEquals(1, search.adapter.getData().size());
    }
}
