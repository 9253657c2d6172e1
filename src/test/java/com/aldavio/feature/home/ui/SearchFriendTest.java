package com.aldavio.feature.home.ui;

import android.content.Intent;
import android.widget.EditText;

import com.aldavio.core.base.bean.HomeListBean;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.ui.activity.my.SearchFriendActivity;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.home.ui.HomeUsers.until;
import static org.junit.Assert.assertEquals;

/** Search a user by ID from the home tab's route /my/search_friend. */
@RunWith(RobolectricTestRunner.class)
public class SearchFriendTest {

    @Test
    public void findsTheUserWithThatId() {
        HomeUsers.user("searchDecoy");
        JsonObject wanted = HomeUsers.user("searchWanted");
        HomeUsers.loggedIn("searcher");
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class, new Intent()).setup().get();
        ((EditText) search.findViewById(R.id.keyword_input)).setText(ServerState.code(wanted));
        search.findViewById(R.id.btn_search).performClick();
        until(() -> search.adapter.getData().size() == 1);
        assertEquals("searchWanted", ((HomeListBean.DataDTO) search.adapter.getData().get(0)).getNickName());
    }
}
