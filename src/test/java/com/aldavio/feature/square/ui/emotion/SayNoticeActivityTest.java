/*
 * Follows a say from the post author's side. Another user starts a say on the author's post and
 * writes one message. The author then sees 1 on the home's unread badge, opens the notice list and
 * opens the say from it. The author replies, and the server afterwards reports nothing new. Each
 * screen is built from the intent the one before started.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;

import com.aldavio.feature.square.R;
import com.google.gson.JsonArray;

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
import static org.junit.Assert.assertFalse;

/** The author of a topic post hears of an anonymous say: the home's badge, the notice list, the say opened and answered. */
@RunWith(RobolectricTestRunner.class)
public class SayNoticeActivityTest {

    @Test
    public void unreadSayListedOpenedAndAnswered() {
        String[] me = logIn("话题主N");
        String topicId = call(me[0], "topic/create", obj("topicLabel", "树洞" + System.nanoTime() % 100000)).get("data").getAsString();
        String squareId = call(me[0], "topic/square/send", obj("topicId", topicId, "content", "今天好累")).get("data").getAsString();
        String[] writer = newUser("路人W");
        String sayId = call(writer[0], "small_world/create", obj("squareId", squareId)).get("data").getAsString();
        // This one message is the unread item that both the badge and the notice count must show
        // as 1.
        call(writer[0], "small_world/msg/add", obj("smallWorldId", sayId, "content", "抱抱你"));

        EmotionalHomeActivity home = Robolectric.buildActivity(EmotionalHomeActivity.class,
                routeIntent("/square/emotion/home")).setup().get();
        waitFor(() -> home.unreadBadge.getVisibility() == View.VISIBLE && "1".contentEquals(home.unreadBadge.getText()));
        home.findViewById(R.id.notice_border).performClick();

        SayNoticeActivity notice = Robolectric.buildActivity(SayNoticeActivity.class, nextStarted(home)).setup().get();
        waitFor(() -> notice.adapter.getData().size() == 1);
        assertEquals("抱抱你", notice.adapter.getData().get(0).getLastMsg());
        assertEquals("1", notice.unreadCountView.getText().toString());
        // The adapter's click listener is called directly with the rendered row, which starts the
        // say screen.
        notice.adapter.getOnItemClickListener().onItemClick(notice.adapter, row(notice.recyclerView, 0), 0);

        SayDetailsActivity say = Robolectric.buildActivity(SayDetailsActivity.class, nextStarted(notice)).setup().get();
        waitFor(() -> say.commentAdapter != null && say.commentAdapter.getData().size() == 1);
        // The author did not start this say, so isCreator is false and the hint reads as a say
        // received.
        assertFalse(say.isCreator);
        assertEquals("[对方向你发起Say Hi]", say.sayHiHintText.getText().toString());
        assertEquals("今天好累", say.limitContentText.getText().toString());
        say.commentInput.setText("谢谢你");
        say.findViewById(R.id.send_message_text).performClick();
        // Two comments means the writer's message followed by the author's reply.
        waitFor(() -> say.commentAdapter.getData().size() == 2);
        JsonArray seen = call(writer[0], "small_world/detail/more", obj("smallWorldId", sayId)).getAsJsonArray("data");
        // In the writer's view the reply sits at position 1, after the writer's own first message.
        assertEquals("谢谢你", seen.get(1).getAsJsonObject().get("content").getAsString());
        // Once the author has opened and answered the say, hasNew returns 0.
        assertEquals(0, call(me[0], "small_world/hasNew", obj()).get("data").getAsInt());
    }
}
