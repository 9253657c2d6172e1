/*
 * Checks the record of replies others wrote in my says. A say on my post carries three messages:
 * the other user's, mine, then the other user's again. The record screen, reached through
 * record_txt on the say notices, lists only the other user's two, newest first. Opening a row
 * starts the say screen with that say's id and all three messages.
 */
package com.aldavio.feature.square.ui.emotion;

import com.aldavio.feature.square.R;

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

/** The replies others wrote in my says, from the say notices: listed newest first, each opens its say. */
@RunWith(RobolectricTestRunner.class)
public class SayRecordActivityTest {

    @Test
    public void repliesListedAndOpenTheirSay() {
        String[] me = logIn("话题主R");
        String topicId = call(me[0], "topic/create", obj("topicLabel", "深夜" + System.nanoTime() % 100000)).get("data").getAsString();
        String squareId = call(me[0], "topic/square/send", obj("topicId", topicId, "content", "失眠了")).get("data").getAsString();
        String[] writer = newUser("路人X");
        String sayId = call(writer[0], "small_world/create", obj("squareId", squareId)).get("data").getAsString();
        call(writer[0], "small_world/msg/add", obj("smallWorldId", sayId, "content", "我也是"));
        call(me[0], "small_world/msg/add", obj("smallWorldId", sayId, "content", "聊会儿"));
        // The messages alternate writer, me, writer, so only two belong to the writer.
        call(writer[0], "small_world/msg/add", obj("smallWorldId", sayId, "content", "好啊"));

        SayNoticeActivity notice = Robolectric.buildActivity(SayNoticeActivity.class,
                routeIntent("/square/emotion/say_notice")).setup().get();
        notice.findViewById(R.id.record_txt).performClick();
        SayRecordActivity record = Robolectric.buildActivity(SayRecordActivity.class, nextStarted(notice)).setup().get();
        // Exactly two rows means my own 聊会儿 is left out.
        waitFor(() -> record.adapter.getData().size() == 2);
        // Newest first puts 好啊 at position 0 and 我也是 at position 1.
        assertEquals("好啊", record.adapter.getData().get(0).getContent());
        assertEquals("我也是", record.adapter.getData().get(1).getContent());

        // Position 1 holds the older reply, which must still open the same say, whose id is
        // checked next.
        record.adapter.getOnItemClickListener().onItemClick(record.adapter, row(record.recyclerView, 1), 1);
        SayDetailsActivity say = Robolectric.buildActivity(SayDetailsActivity.class, nextStarted(record)).setup().get();
        assertEquals(sayId, String.valueOf(say.smallWorldId));
        // The say screen loads all three messages, including mine that the record list left out.
        waitFor(() -> say.commentAdapter != null && say.commentAdapter.getData().size() == 3);
    }
}
