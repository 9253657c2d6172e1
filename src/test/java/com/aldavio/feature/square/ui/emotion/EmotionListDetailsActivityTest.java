/*
 * Drives the topic page through the home screen against TestServer. An author seeds topics and
 * posts with call, then a second user logs in. Each activity is built with Robolectric from the
 * intent the previous screen started. Every test first waits on adapter data because the lists
 * fill asynchronously, then taps views inside rendered rows and checks both the screen and the
 * server's own record of the result. Labels carry a System.nanoTime() suffix, so topics left by
 * earlier runs in the same server state do not match.
 */
package com.aldavio.feature.square.ui.emotion;

import android.view.View;
import android.widget.TextView;

import com.aldavio.feature.square.R;

import org.robolectric.shadows.ShadowDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
import static org.robolectric.Shadows.shadowOf;

/** A hot topic tapped on the topic world's home opens its page: the topic's card and only its posts; a post liked and a say started from its row; my own post deleted from its row. */
@RunWith(RobolectricTestRunner.class)
public class EmotionListDetailsActivityTest {

    @Test
    public void topicPageShowsTopicAndItsPosts() {
        String[] author = newUser("话题主L");
        String n = String.valueOf(System.nanoTime() % 100000);
        String topicId = call(author[0], "topic/create", obj("topicLabel", "猫咪" + n, "topicDesc", "晒猫")).get("data").getAsString();
        // The second topic and its post exist so the page can prove it filters: if the dog post
        // leaked in, the wait for exactly 3 posts would not end.
        String otherId = call(author[0], "topic/create", obj("topicLabel", "狗狗" + n, "topicDesc", "晒狗")).get("data").getAsString();
        for (int k = 0; k < 3; k++) {
            // Three posts go to the cat topic and only k == 2 gets two images. As the newest post
            // it comes first on the page, and the row 0 checks for the like, the photo viewer and
            // the say all rely on that order.
            call(author[0], "topic/square/send", obj("topicId", topicId, "content", "猫咪照片" + k, "imgs", k == 2 ? "a.png,b.png" : ""));
        }
        call(author[0], "topic/square/send", obj("topicId", otherId, "content", "狗狗照片"));
        // The reader is a different account from the author, so the like and the say below act on
        // someone else's post.
        String[] me = logIn("读者L");

        EmotionalHomeActivity home = Robolectric.buildActivity(EmotionalHomeActivity.class,
                routeIntent("/square/emotion/home")).setup().get();
        waitFor(() -> home.subjectAdapter.getData().stream().anyMatch(t -> ("猫咪" + n).equals(t.getTopicLabel())));
        // The loop finds the row index of this run's topic. It cannot run past the list, because
        // the wait above already saw a match.
        int row = 0;
        while (!("猫咪" + n).equals(home.subjectAdapter.getData().get(row).getTopicLabel())) {
            row++;
        }
        // The adapter's click listener is called directly with the rendered row view, which makes
        // home start the topic page with that topic's data.
        home.subjectAdapter.getOnItemClickListener().onItemClick(home.subjectAdapter, row(home.subjectRecycler, row), row);

        EmotionListDetailsActivity page = Robolectric.buildActivity(EmotionListDetailsActivity.class, nextStarted(home)).setup().get();
        waitFor(() -> page.adapter.getData().size() == 3);
        assertEquals("#猫咪" + n + "#", ((TextView) page.findViewById(R.id.list_topic_label)).getText().toString());
        assertEquals("晒猫", page.topicDescText.getText().toString());
        // With three posts and no likes the hot count is 3. The home test shows the same count for
        // two posts plus one like.
        assertEquals("3", page.hotText.getText().toString());
        assertEquals("猫咪照片2", page.adapter.getData().get(0).getContent());

        row(page.recyclerView, 0).findViewById(R.id.tv_like).performClick();
        // The like first changes the row's data. The server's detail for the same post, read as
        // the reader, must then show one like as well.
        waitFor(() -> page.adapter.getData().get(0).getLike() == 1);
        String squareId = String.valueOf(page.adapter.getData().get(0).getId());
        assertEquals(1, call(me[0], "topic/square/detail", obj("squareId", squareId)).getAsJsonObject("data").get("like").getAsInt());

        row(page.recyclerView, 0).findViewById(R.id.item_one).performClick(); // the photo viewer
        // The viewer's indicator reads position/total, so 1/2 means the first of the post's two
        // images.
        assertEquals("1/2", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.custom_indicator)).getText().toString());

        row(page.recyclerView, 0).findViewById(R.id.item_more_im).performClick(); // say hi
        awaitShown("匿名向Ta说句悄悄话，对方不会知道你是谁");
        ShadowDialog.getLatestDialog().findViewById(R.id.send).performClick();
        // The say started from the dialog is identified by the details_id extra of the next
        // intent. Its limitContent on the server is the liked post's text.
        String sayId = nextStarted(page).getStringExtra("details_id");
        assertEquals("猫咪照片2", call(me[0], "small_world/detail", obj("smallWorldId", sayId)).getAsJsonObject("data").get("limitContent").getAsString());
    }

    /**
     * The imgs value a.png, ends in a comma. The row must treat it as one image: the first image
     * view visible and the second invisible.
     */
    @Test
    public void postWithOneImageAndTrailingCommaShowsThatImage() {
        String[] me = logIn("作者C");
        String topicId = call(me[0], "topic/create", obj("topicLabel", "单图" + System.nanoTime() % 100000, "topicDesc", "c")).get("data").getAsString();
        call(me[0], "topic/square/send", obj("topicId", topicId, "content", "一张图", "imgs", "a.png,"));

        // The page is opened straight from its route with the topicId extra, without going through
        // home.
        EmotionListDetailsActivity page = Robolectric.buildActivity(EmotionListDetailsActivity.class,
                routeIntent("/square/emotion/list_details").putExtra("topicId", topicId)).setup().get();
        waitFor(() -> page.adapter.getData().size() == 1);
        assertEquals(View.VISIBLE, row(page.recyclerView, 0).findViewById(R.id.item_one).getVisibility());
        assertEquals(View.INVISIBLE, row(page.recyclerView, 0).findViewById(R.id.item_two).getVisibility());
    }

    @Test
    public void ownPostDeletedFromItsRow() {
        String[] me = logIn("作者D");
        String topicId = call(me[0], "topic/create", obj("topicLabel", "删帖" + System.nanoTime() % 100000, "topicDesc", "d")).get("data").getAsString();
        call(me[0], "topic/square/send", obj("topicId", topicId, "content", "要删的帖"));

        EmotionListDetailsActivity page = Robolectric.buildActivity(EmotionListDetailsActivity.class,
                routeIntent("/square/emotion/list_details").putExtra("topicId", topicId)).setup().get();
        waitFor(() -> page.adapter.getData().size() == 1);
        // The delete button opens a confirm popup rather than deleting at once.
        row(page.recyclerView, 0).findViewById(R.id.item_del).performClick();
        awaitShown(R.id.btn_report).performClick(); // the confirm popup's button
        waitFor(() -> page.adapter.getData().isEmpty());
        // The server's list for the topic must also be empty, so the deletion is not only a local
        // removal from the adapter.
        assertEquals(0, call(me[0], "topic/square/list", obj("topicId", topicId)).getAsJsonArray("data").size());
    }
}
