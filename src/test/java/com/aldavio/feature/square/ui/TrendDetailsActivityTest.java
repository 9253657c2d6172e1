package com.aldavio.feature.square.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.TrendsRecommendCommentAdapter;
import com.aldavio.feature.square.ui.fragment.RecommendFragment;
import com.aldavio.feature.square.ui.fragment.SquareFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
import static org.robolectric.Shadows.shadowOf;

/** A moment opened from the feed: comment, reply, follow the author, delete my comment. */
@RunWith(RobolectricTestRunner.class)
public class TrendDetailsActivityTest {

    private static JsonArray comments(String token, int squareId) {
        return call(token, "square/comment/list", obj("squareId", String.valueOf(squareId))).getAsJsonArray("data");
    }

    /** Opens the main screen and, from the feed's first moment, its details screen. */
    private static TrendDetailsActivity openFirstMoment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecommendFragment recommend = (RecommendFragment) square.fragments.get(1);
        waitFor(() -> recommend.trendsRecommendAdapter.getData().size() > 0);
        recommend.trendsRecommendAdapter.getOnItemClickListener()
                .onItemClick(recommend.trendsRecommendAdapter, row(recommend.trendsRecycler, 0), 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendDetailsActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(TrendDetailsActivity.class, open).setup().get();
    }

    /** The name a row of the details list shows (row 0 is the moment, the others its comments). */
    private static String nameIn(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.header_tv_nickname)).getText().toString();
    }

    /**
     * Types the text and taps send until the screen takes it (it then empties the input). Until the
     * viewer's profile, asked at start, is in, a tap only asks for it again; that reply comes in real
     * time, so no fixed idle of the test's clock can wait for it.
     */
    private static void send(TrendDetailsActivity details, String text) {
        EditText input = details.findViewById(R.id.edit_comment);
        input.setText(text);
        waitFor(() -> {
            details.findViewById(R.id.btn_send).performClick();
            return input.length() == 0;
        });
    }

    @Test
    public void commentReplyAndFollowAuthor() {
        String[] author = newUser("作者C");
        int squareId = call(author[0], "square/send", obj("content", "详情页的动态")).get("data").getAsInt();
        String[] other = newUser("读者E");
        int first = call(other[0], "square/comment/send", obj("squareId", String.valueOf(squareId), "content", "沙发"))
                .get("data").getAsInt();
        String[] me = logIn("读者D");

        TrendDetailsActivity details = openFirstMoment();
        EditText input = details.findViewById(R.id.edit_comment);
        RecyclerView list = details.findViewById(R.id.recyclerView);
        send(details, "写得真好");
        waitFor(() -> comments(me[0], squareId).size() == 2);
        TrendsRecommendCommentAdapter adapter = (TrendsRecommendCommentAdapter) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);

        // The moment once at the top, then each comment (newest first) under its own commenter.
        assertEquals("作者C", nameIn(list, 0));
        assertTrue(findText(row(list, 0), "详情页的动态") != null);
        assertEquals("读者D", nameIn(list, 1));
        assertEquals("读者E", nameIn(list, 2));
        assertTrue(findText(row(list, 2), "详情页的动态") == null);

        // Reply to 读者E's comment: tap its row.
        row(list, 2).findViewById(R.id.fl_comment_cl).performClick();
        assertEquals("回复读者E", input.getHint().toString());
        send(details, "谢谢");
        waitFor(() -> comments(me[0], squareId).size() == 3);
        JsonObject answer = comments(me[0], squareId).get(0).getAsJsonObject();
        assertEquals("谢谢", answer.get("content").getAsString());
        assertEquals(first, answer.get("commentId").getAsInt());
        assertEquals(other[1], answer.get("commentUserCode").getAsString());
        waitFor(() -> adapter.getData().size() == 3);

        // The moment's own taps: report opens the report page for the author.
        row(list, 0).findViewById(R.id.tv_like_count_icon_value).performClick();
        assertEquals(author[1], nextStarted(details).getStringExtra("user_id"));

        // Follow the author.
        details.findViewById(R.id.tv_follow).performClick();
        waitFor(() -> TestServer.get().state.follows(me[1], author[1]));
    }

    @Test
    public void longPressMyCommentAndDeleteIt() {
        String[] author = newUser("作者Q");
        int squareId = call(author[0], "square/send", obj("content", "等评论的动态")).get("data").getAsInt();
        String[] me = logIn("评论者R");
        call(me[0], "square/comment/send", obj("squareId", String.valueOf(squareId), "content", "说错话了"));

        TrendDetailsActivity details = openFirstMoment();
        RecyclerView list = details.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        waitFor(() -> findText(row(list, 1), "说错话了") != null);
        // Long-press the comment (row 0 is the moment itself): the delete/reply popup opens.
        findText(row(list, 1), "说错话了").performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        findText(menu.getContentView(), "删除").performClick();
        waitFor(() -> comments(me[0], squareId).size() == 0);
        waitFor(() -> ((TrendsRecommendCommentAdapter) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void refusedCommentKeepsCountAndRows() {
        String[] author = newUser("作者W");
        int squareId = call(author[0], "square/send", obj("content", "有人评论过的动态")).get("data").getAsInt();
        String[] other = newUser("读者W");
        call(other[0], "square/comment/send", obj("squareId", String.valueOf(squareId), "content", "第一"));
        String[] me = logIn("读者X");

        TrendDetailsActivity details = openFirstMoment();
        RecyclerView list = details.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.tv_comment_icon_value)).getText().toString());
        // The author blocks me while the page is open: my comment is refused and nothing was added.
        call(author[0], "other_user/black", obj("userCode", me[1]));
        send(details, "还在吗");
        awaitShown("对方已将你拉黑");
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.tv_comment_icon_value)).getText().toString());
        assertTrue(findText(row(list, 1), "第一") != null);
    }
}
