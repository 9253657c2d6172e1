/*
 * Walks a topic post from its topic page into its details. Through the server, an author creates a
 * topic, a post and one comment; a second user then logs in. The topic page opened by topicId
 * lists the post, and a tap opens EmotionDetailsActivity. There, sending empty input is refused,
 * while a typed comment reaches the server and the list. Long-pressing a comment's row opens a
 * popup that must start ReportActivity for that comment and close itself. The header then likes
 * the post, with the count checked on the server and on screen, and its chat button must show the
 * anonymous say prompt.
 */
package com.aldavio.feature.square.ui.emotion;

import android.content.Intent;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.aldavio.feature.chat.ui.activity.message.ReportActivity;
import com.aldavio.feature.square.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.square.SquareTestSupport.awaitShown;
import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.findText;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.newUser;
import static com.aldavio.feature.square.SquareTestSupport.nextStarted;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.row;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A topic post opened from its topic's page: the details list its comments; a comment is sent and reported; the post liked and a say offered from its header. */
@RunWith(RobolectricTestRunner.class)
public class EmotionDetailsActivityTest {

    /**
     * Reads the post's comments straight from the server as the given token.
     */
    private static JsonArray comments(String token, String squareId) {
        return call(token, "topic/square/comment/list", obj("squareId", squareId)).getAsJsonArray("data");
    }

    @Test
    public void commentsListedAndCommentSent() {
        String[] author = newUser("话题主D");
        // The nanoTime remainder varies the topic label per run; the topic and post ids come back
        // as strings.
        String topicId = call(author[0], "topic/create", obj("topicLabel", "电影" + System.nanoTime() % 100000)).get("data").getAsString();
        String squareId = call(author[0], "topic/square/send", obj("topicId", topicId, "content", "最近看了什么")).get("data").getAsString();
        call(author[0], "topic/square/comment/send", obj("squareId", squareId, "content", "先说我的"));
        String[] me = logIn("影迷D");

        EmotionListDetailsActivity page = Robolectric.buildActivity(EmotionListDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmotionListDetailsActivity.class).putExtra("topicId", topicId)).setup().get();
        waitFor(() -> page.adapter.getData().size() == 1);
        page.adapter.getOnItemClickListener().onItemClick(page.adapter, row(page.recyclerView, 0), 0);
        EmotionDetailsActivity details = Robolectric.buildActivity(EmotionDetailsActivity.class, nextStarted(page)).setup().get();
        // The test waits for the comment and for gender to leave -1, so every async load has
        // landed before any tap.
        waitFor(() -> details.adapter.getData().size() == 1 && details.gender != -1);
        assertEquals("先说我的", details.adapter.getData().get(0).getContent());

        details.findViewById(R.id.btn_send_comment).performClick();
        // An empty input is refused with a toast and sends nothing.
        assertEquals("请输入要评论的内容~", ShadowToast.getTextOfLatestToast());
        details.commentInput.setText("看了星际穿越");
        details.findViewById(R.id.btn_send_comment).performClick();
        waitFor(() -> comments(me[0], squareId).size() == 2);
        // The server lists the newest comment first.
        assertEquals("看了星际穿越", comments(me[0], squareId).get(0).getAsJsonObject().get("content").getAsString());
        // The adapter must also reach two comments before the rows are used.
        waitFor(() -> details.adapter.getData().size() == 2);

        // A long-pressed comment's popup reports that comment, and closes.
        row(details.recyclerView, 1).findViewById(R.id.ll_root).performLongClick();
        // awaitShown looks across all windows, so it finds the popup's entry and returns its view
        // to tap.
        awaitShown("举报评论").performClick();
        Intent report = nextStarted(details);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // Row 0 is the post header, so list row 1 is adapter item 0, the newest comment, whose id
        // must be the reported bizId.
        assertEquals(4, report.getIntExtra("bizType", 0));
        assertEquals((int) details.adapter.getData().get(0).getId(), report.getIntExtra("bizId", 0));
        // No window may still show the report entry, so the popup has closed.
        assertTrue(WindowManagerGlobal.getInstance().getWindowViews().stream().noneMatch(v -> findText(v, "举报评论") != null));

        row(details.recyclerView, 0).findViewById(R.id.like).performClick();
        // detailData's like count changes only after the like reply arrives.
        waitFor(() -> details.detailData.getLike() == 1);
        assertEquals(1, call(me[0], "topic/square/detail", obj("squareId", squareId)).getAsJsonObject("data").get("like").getAsInt());
        // The header's like view shows the count as its text.
        assertEquals("1", ((TextView) row(details.recyclerView, 0).findViewById(R.id.like)).getText().toString());
        row(details.recyclerView, 0).findViewById(R.id.go_chat).performClick(); // say hi
        // Tapping go_chat must show this prompt in some window.
        awaitShown("匿名向Ta说句悄悄话，对方不会知道你是谁");
    }
}
