/*
 * Drives an anonymous say between a post's author and another user, through the say screen's
 * fields and TestServer. The first test starts a say from the home feed and sends a message the
 * author can read back. Its paid profile application is refused because a new user has no coins.
 * The second test pays with the day's sign-in and checks that the earlier message survives the
 * reload. The third has the author agree to a waiting application and open the asker's profile.
 * Server state is seeded with call before each screen is built.
 */
package com.aldavio.feature.square.ui.emotion;

import android.content.Intent;

import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.feature.square.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.aldavio.feature.square.SquareTestSupport.awaitShown;
import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.newUser;
import static com.aldavio.feature.square.SquareTestSupport.nextStarted;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.routeIntent;
import static com.aldavio.feature.square.SquareTestSupport.row;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An anonymous say on a topic post: started from the home feed and a message sent; the paid application to see the other side's profile. */
@RunWith(RobolectricTestRunner.class)
public class SayDetailsActivityTest {

    @Test
    public void sayStartedMessageSentAndUnpaidApplicationRefused() {
        String[] author = newUser("话题主P");
        String topicId = call(author[0], "topic/create", obj("topicLabel", "心事" + System.nanoTime() % 100000)).get("data").getAsString();
        // The full nanoTime value makes the post text unique, so the loop below finds this run's
        // post among others in the feed.
        String post = "有人陪我聊聊吗 " + System.nanoTime();
        call(author[0], "topic/square/send", obj("topicId", topicId, "content", post));
        String[] me = logIn("路人Q");

        EmotionalHomeActivity home = Robolectric.buildActivity(EmotionalHomeActivity.class,
                routeIntent("/square/emotion/home")).setup().get();
        waitFor(() -> home.topicAdapter.getData().stream().anyMatch(p -> post.equals(p.getContent())));
        int at = 0;
        // The loop cannot run past the list, because the wait above already saw the post.
        while (!post.equals(home.topicAdapter.getData().get(at).getContent())) {
            at++;
        }
        row(home.topicRecycler, at).findViewById(R.id.item_more_im).performClick(); // the row's say-hi button
        awaitShown("匿名向Ta说句悄悄话，对方不会知道你是谁");
        // Confirming the say-hi dialog starts the say screen, built next from that intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        SayDetailsActivity say = Robolectric.buildActivity(SayDetailsActivity.class, nextStarted(home)).setup().get();
        waitFor(() -> say.commentAdapter != null);
        // The user who started the say is the creator, and the hint and the apply label read from
        // that side.
        assertTrue(say.isCreator);
        assertEquals("[向对方发起Say Hi]", say.sayHiHintText.getText().toString());
        assertEquals(post, say.limitContentText.getText().toString());
        assertEquals("申请查看资料", say.applyStatusText.getText().toString());

        say.commentInput.setText("我陪你聊");
        say.findViewById(R.id.send_message_text).performClick();
        waitFor(() -> say.commentAdapter.getData().size() == 1);
        assertEquals("我陪你聊", say.commentAdapter.getData().get(0).getContent().toString());
        // The author's view of the say's messages must show the reply as its first entry.
        JsonArray seen = call(author[0], "small_world/detail/more", obj("smallWorldId", String.valueOf(say.smallWorldId))).getAsJsonArray("data");
        assertEquals("我陪你聊", seen.get(0).getAsJsonObject().get("content").getAsString());

        // Asking to see the author's profile costs coins; a new user has none, so it is refused.
        say.findViewById(R.id.apply_status_text).performClick();
        awaitShown("对方同意后即可查看Ta的资料");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        awaitShown(R.id.error_content); // the refusal's popup
        // Both the balance and the say's status stay 0, so no coins were taken and no application
        // was recorded.
        assertEquals(0, TestServer.get().state.balance(me[1]));
        assertEquals(0, call(me[0], "small_world/detail", obj("smallWorldId", String.valueOf(say.smallWorldId)))
                .getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void paidApplicationKeepsEarlierMessages() {
        String[] author = newUser("话题主K");
        String topicId = call(author[0], "topic/create", obj("topicLabel", "倾诉" + System.nanoTime() % 100000)).get("data").getAsString();
        String squareId = call(author[0], "topic/square/send", obj("topicId", topicId, "content", "谁来听")).get("data").getAsString();
        String[] me = logIn("路人K");
        TestServer.get().state.userOrNull(me[1]).addProperty("constStarId", 0); // a user without a constellation
        // The say is created on the server as this user, and the screen is then opened straight
        // from its id.
        String sayId = call(me[0], "small_world/create", obj("squareId", squareId)).get("data").getAsString();
        call(me[0], "index/task/sign", obj()); // the day's sign-in pays for the application

        SayDetailsActivity say = Robolectric.buildActivity(SayDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SayDetailsActivity.class).putExtra("details_id", sayId)).setup().get();
        waitFor(() -> say.commentAdapter != null);
        say.commentInput.setText("我在听");
        say.findViewById(R.id.send_message_text).performClick();
        // A message is sent before applying so its survival after the reload can be checked.
        waitFor(() -> say.commentAdapter.getData().size() == 1);

        say.findViewById(R.id.apply_status_text).performClick();
        awaitShown("对方同意后即可查看Ta的资料");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // The apply label switching to 等待对方同意 means the paid application was accepted.
        waitFor(() -> "等待对方同意".contentEquals(say.applyStatusText.getText()));
        // The reloaded comments start from the first page again, so the earlier message stays.
        waitFor(() -> say.commentAdapter.getData().stream().anyMatch(c -> "我在听".equals(String.valueOf(c.getContent()))));
    }

    @Test
    public void paidApplicationAgreedThenProfileOpens() {
        // Here the logged-in user owns the post. The other account creates the say, signs in for
        // coins and applies, all before the screen opens.
        String[] me = logIn("话题主G");
        String topicId = call(me[0], "topic/create", obj("topicLabel", "告白" + System.nanoTime() % 100000)).get("data").getAsString();
        String squareId = call(me[0], "topic/square/send", obj("topicId", topicId, "content", "想被认识")).get("data").getAsString();
        String[] asker = newUser("路人G");
        String sayId = call(asker[0], "small_world/create", obj("squareId", squareId)).get("data").getAsString();
        call(asker[0], "index/task/sign", obj()); // the day's sign-in pays for the application
        call(asker[0], "small_world/apply/create", obj("smallWorldId", sayId));

        SayDetailsActivity say = Robolectric.buildActivity(SayDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SayDetailsActivity.class).putExtra("details_id", sayId)).setup().get();
        // The only row on opening is the pending application, with no messages yet.
        waitFor(() -> say.commentAdapter != null && say.commentAdapter.getData().size() == 1);
        assertEquals(1, (int) say.commentAdapter.getData().get(0).getType()); // an application waiting for me
        row(say.commentRecyclerView, 0).findViewById(R.id.btn_agree).performClick();
        // Agreeing turns that row's type from 1 to 2.
        waitFor(() -> say.commentAdapter.getData().get(0).getType() == 2);

        say.findViewById(R.id.checkout_profile_text).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The profile screen is matched by its class name string, which is in the profile
        // feature's package. Its user_id extra must be the asker's id.
        assertEquals("com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity", profile.getComponent().getClassName());
        assertEquals(asker[1], profile.getStringExtra("user_id"));
    }
}
