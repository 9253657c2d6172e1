/*
 * Checks topic search opened from the topic world's home. Before any search, the list shows all
 * topics, and two are created first so it holds at least two. A search for one exact label narrows
 * it to that topic, shown with the first-rank icon. A label no topic has reveals the create-topic
 * layout instead of results.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.SubjectSearchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.nextStarted;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.routeIntent;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching topics from the topic world's home: a match is listed; no match offers to create the topic. */
@RunWith(RobolectricTestRunner.class)
public class EmotionSearchActivityTest {

    @Test
    public void searchFindsTopicOrOffersToCreateIt() {
        String[] me = logIn("搜索者S");
        String n = String.valueOf(System.nanoTime() % 100000);
        call(me[0], "topic/create", obj("topicLabel", "旅行" + n, "topicDesc", "去远方"));
        call(me[0], "topic/create", obj("topicLabel", "美食" + n, "topicDesc", "好吃的"));

        EmotionalHomeActivity home = Robolectric.buildActivity(EmotionalHomeActivity.class,
                routeIntent("/square/emotion/home")).setup().get();
        home.findViewById(R.id.search_button).performClick();
        EmotionSearchActivity search = Robolectric.buildActivity(EmotionSearchActivity.class, nextStarted(home)).setup().get();
        SubjectSearchAdapter list = (SubjectSearchAdapter) search.resultList.getAdapter();
        // The result list's adapter is read from resultList so its data can be polled.
        waitFor(() -> list.getData().size() >= 2); // all topics, before any search

        EditText input = search.findViewById(R.id.search_input);
        input.setText("旅行" + n);
        ButtonUtils.lastClickTime = 0; // the home's search button was the last click
        search.findViewById(R.id.search_button).performClick();
        // Exactly one row is expected because the run's suffix makes the label match only this
        // topic.
        waitFor(() -> list.getData().size() == 1);
        assertEquals("旅行" + n, list.getData().get(0).getTopicLabel());
        // the match was second in the full list; moved to the top, it shows the first rank
        ImageView rank = TestLooper.row(search.resultList, 0).findViewById(R.id.subscript);
        // getCreatedFromResId tells which mipmap the rank view was given: first_icon for position
        // 0.
        assertEquals(R.mipmap.first_icon, shadowOf(rank.getDrawable()).getCreatedFromResId());

        input.setText("没有的话题" + n);
        // The reset is needed again, because the first search click is now the latest one.
        ButtonUtils.lastClickTime = 0;
        search.findViewById(R.id.search_button).performClick();
        // For a label with no match, the sign is the create layout becoming VISIBLE; the result
        // list is not checked.
        waitFor(() -> search.findViewById(R.id.create_subject_layout).getVisibility() == View.VISIBLE);
    }
}
