/*
 * Checks the topic world's home as opened by its route. It covers the title, this run's topic
 * among the hot topics, and the newest post at the top of the post feed. It then likes that post
 * from its row and checks the like on the server and in the row's count. Finally it opens the
 * all-topics grid through topicAll. The author seeds one topic with two posts, and the liking
 * reader is a separate account.
 */
package com.aldavio.feature.square.ui.emotion;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.HotSubjectAllAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.newUser;
import static com.aldavio.feature.square.SquareTestSupport.nextStarted;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.routeIntent;
import static com.aldavio.feature.square.SquareTestSupport.row;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** The topic world's home (its route): hot topics above the topic posts, a post liked from its row, then the grid of all topics. */
@RunWith(RobolectricTestRunner.class)
public class EmotionalHomeActivityTest {

    @Test
    public void hotTopicsPostsAndAllTopicsListed() {
        String[] author = newUser("话题主A");
        String label = "晚安" + System.nanoTime() % 100000;
        String topicId = call(author[0], "topic/create", obj("topicLabel", label, "topicDesc", "睡前说说")).get("data").getAsString();
        call(author[0], "topic/square/send", obj("topicId", topicId, "content", "今晚的月亮很圆"));
        // The later post's id is kept because, as the newest post, it is the feed's first row,
        // which the like then targets.
        String squareId = call(author[0], "topic/square/send", obj("topicId", topicId, "content", "睡不着")).get("data").getAsString();
        String[] me = logIn("读者H");

        EmotionalHomeActivity home = Robolectric.buildActivity(EmotionalHomeActivity.class,
                routeIntent("/square/emotion/home")).setup().get();
        assertEquals("情感小世界", ((TextView) home.findViewById(R.id.title)).getText().toString());
        waitFor(() -> home.subjectAdapter.getData().stream().anyMatch(t -> label.equals(t.getTopicLabel())));
        // The feed may hold other posts, so the check is at least two with 睡不着 first rather than
        // an exact size.
        waitFor(() -> home.topicAdapter.getData().size() >= 2
                && "睡不着".equals(home.topicAdapter.getData().get(0).getContent()));

        row(home.topicRecycler, 0).findViewById(R.id.tv_like).performClick();
        waitFor(() -> home.topicAdapter.getData().get(0).getLike() == 1);
        assertEquals(1, call(me[0], "topic/square/detail", obj("squareId", squareId)).getAsJsonObject("data").get("like").getAsInt());
        // Besides the server record, the row's own like text must read 1.
        assertEquals("1", ((TextView) row(home.topicRecycler, 0).findViewById(R.id.tv_like)).getText().toString());

        home.findViewById(R.id.topicAll).performClick();
        Intent all = nextStarted(home);
        EmotionTopicAllActivity topics = Robolectric.buildActivity(EmotionTopicAllActivity.class, all).setup().get();
        // The grid's adapter is read from its recyclerView so the test can poll its data for the
        // topic's hot value.
        HotSubjectAllAdapter grid = (HotSubjectAllAdapter) ((RecyclerView) topics.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> grid.getData().stream().anyMatch(t -> label.equals(t.getTopicLabel()) && "3".equals(t.getHot()))); // two posts and a like
    }
}
