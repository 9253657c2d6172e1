/*
 * Exercises the square tab's recommend feed end to end against TestServer. Each test creates its
 * authors and moments through API calls and logs in a reader. It then builds MainActivity with
 * Robolectric and calls the fragment's and adapter's handlers directly instead of dispatching
 * touches. Outcomes that depend on a server reply are polled with waitFor, often on both sides:
 * the server's answer read back through call, and the bean the adapter holds. Started activities
 * are not launched by themselves, so the test takes each intent with getNextStartedActivity and
 * builds the target activity from it.
 */
package com.aldavio.feature.square.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.ui.VideoPlayerActivity;
import com.aldavio.feature.square.ui.preview.SquareImageInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.square.SquareTestSupport.awaitShown;
import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.findText;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.newUser;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.row;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The square tab of the main screen: the recommend feed, liking, sharing, a moment's images and video, the recommended-users popup. */
@RunWith(RobolectricTestRunner.class)
public class SquareFragmentTest {

    /**
     * Returns the first item of page 1 of square/list as seen by the given token. That is the
     * newest moment, since later posts come first, as the index checks in the tests below show.
     */
    private static JsonObject firstPost(String token) {
        return call(token, "square/list", obj("page", "1")).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** Opens the main screen on the square tab and waits for the recommend feed's first page. */
    private static RecommendFragment feed(MainActivity main) {
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Index 1 of square.fragments is the recommend page; the wait ends once the first page has
        // at least one row, so callers may read index 0 right away.
        RecommendFragment recommend = (RecommendFragment) square.fragments.get(1);
        waitFor(() -> recommend.trendsRecommendAdapter.getData().size() > 0);
        return recommend;
    }

    @Test
    public void recommendFeedShowsMomentAndLikeTogglesOnServer() {
        String[] author = newUser("作者A");
        String text = "今天天气很好 " + System.nanoTime();
        call(author[0], "square/send", obj("content", text));
        String[] me = logIn("读者B");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The square tab opens on the recommend page, item 1, not on the follow page at item 0.
        assertEquals(1, square.viewPager.getCurrentItem());
        RecommendFragment recommend = (RecommendFragment) square.fragments.get(1);
        waitFor(() -> recommend.trendsRecommendAdapter.getData().size() > 0);
        SquareRecommendBean.DataBean shown = recommend.trendsRecommendAdapter.getData().get(0);
        assertEquals(text, shown.getContent());
        // A freshly logged-in reader has not liked the moment yet.
        assertEquals(0, shown.getLike());

        // The row's like button, as the adapter reports a child click on it.
        View like = row(recommend.trendsRecycler, 0).findViewById(R.id.like);
        // Calling onItemChildClick directly does what the adapter would do on a tap; position 0
        // names the moment whose like flips.
        recommend.onItemChildClick(like, 0);
        // The like request is asynchronous. First the server must record it for this reader, then
        // the shown bean must carry both the flag and the count.
        waitFor(() -> firstPost(me[0]).get("like").getAsInt() == 1);
        waitFor(() -> shown.getLike() == 1 && shown.getNumLike() == 1);

        // Clearing lastClickTime lets the second tap through right after the first; otherwise
        // ButtonUtils may take it as a repeated click and the like would not be toggled back.
        ButtonUtils.lastClickTime = 0;
        recommend.onItemChildClick(like, 0);
        waitFor(() -> firstPost(me[0]).get("like").getAsInt() == 0);
        // The second tap reverses the first: flag and count both return to 0, on the server and in
        // the bean.
        waitFor(() -> shown.getLike() == 0 && shown.getNumLike() == 0);
    }

    @Test
    public void likeReplyUpdatesTheLikedMomentEvenIfAnotherRowWasTappedMeanwhile() {
        String[] author = newUser("作者R");
        call(author[0], "square/send", obj("content", "先发的动态"));
        call(author[0], "square/send", obj("content", "后发的动态"));
        logIn("读者R");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendFragment recommend = feed(main);
        // Index 0 is the moment sent last, since the feed lists newer moments first.
        SquareRecommendBean.DataBean liked = recommend.trendsRecommendAdapter.getData().get(0);
        SquareRecommendBean.DataBean other = recommend.trendsRecommendAdapter.getData().get(1);

        ButtonUtils.lastClickTime = 0;
        recommend.onItemChildClick(row(recommend.trendsRecycler, 0).findViewById(R.id.like), 0);
        // Before the reply arrives, the next row's share button is tapped.
        recommend.onItemChildClick(row(recommend.trendsRecycler, 1).findViewById(R.id.share), 1);
        // The reply must land on the bean of the row that was liked, even after the share tap on
        // row 1, so the other moment's like stays 0.
        waitFor(() -> liked.getLike() == 1 && liked.getNumLike() == 1);
        assertEquals(0, other.getLike());
    }

    @Test
    public void shareSheetListsPlatformsAndQqShareFetchesShareInfoButSharesNothing() {
        String[] author = newUser("作者S");
        call(author[0], "square/send", obj("content", "值得分享的动态"));
        logIn("分享者T");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendFragment recommend = feed(main);

        recommend.onItemChildClick(row(recommend.trendsRecycler, 0).findViewById(R.id.share), 0);
        // The share button opens the sheet as a dialog, and getLatestDialog finds it without any
        // reference from the fragment.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View items = sheet.getWindow().getDecorView();
        // The label doubles as the assertion message, so a failure names the missing platform.
        for (String item : new String[]{"微信好友", "朋友圈", "QQ好友", "QQ空间", "抖音好友", "抖音日常", "快手好友", "快手日常", "复制链接"}) {
            assertNotNull(item, findText(items, item));
        }
        // QQ: the sheet closes, the share info comes from the server, the QQ stand-in shares nothing.
        ((View) findText(items, "QQ好友").getParent()).performClick();
        // The sheet is dismissed at once on the click, before any server reply; only the toast at
        // the end needs waiting for.
        assertFalse(sheet.isShowing());
        waitFor(() -> "分享失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void momentImagesAndVideoOpenFromTheFeed() {
        String[] author = newUser("作者V");
        String cdn = TestServer.base() + "cdn/";
        // imgs carries several pictures as one comma-separated string, here two, which the preview
        // later counts as 1/2.
        String imgs = cdn + "a.jpg," + cdn + "b.jpg";
        call(author[0], "square/send", obj("content", "两张图", "imgs", imgs));
        call(author[0], "square/send", obj("content", "一段视频", "video", cdn + "v.mp4", "videoImg", cdn + "v.jpg"));
        logIn("看图的人W");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        RecommendFragment recommend = feed(main);
        // The image moment sits at index 1 because the video moment, sent after it, comes first.
        assertEquals("两张图", recommend.trendsRecommendAdapter.getData().get(1).getContent());

        // Images: the preview opens on the pictures of the moment, with its author and text.
        recommend.trendsRecommendAdapter.imageClickListener.onImageClicked(1, 1);
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(SquareImageInfoActivity.class.getName(), preview.getComponent().getClassName());
        // The activity is built from the captured intent, so it reads the same extras the feed put
        // in.
        SquareImageInfoActivity images = Robolectric.buildActivity(SquareImageInfoActivity.class, preview).setup().get();
        assertNotNull(findText(images.getWindow().getDecorView(), "作者V"));
        assertNotNull(findText(images.getWindow().getDecorView(), "两张图"));
        // 1/2 is the position counter over the moment's two pictures.
        assertNotNull(findText(images.getWindow().getDecorView(), "1/2"));
        images.closeButton.performClick();
        assertTrue(images.isFinishing());
        screen.pause().resume(); // back on the feed, which takes taps again

        // Video: the player opens on the moment's video.
        recommend.onItemChildClick(row(recommend.trendsRecycler, 0).findViewById(R.id.video), 0);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        // The player's current item must be the exact URL sent as video, not the cover given as
        // videoImg.
        assertEquals(cdn + "v.mp4", player.player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertNotNull(findText(player.getWindow().getDecorView(), "一段视频"));
    }

    @Test
    public void imageTapAfterANewMomentAboveOpensTheTappedMoment() {
        String[] author = newUser("作者N");
        String cdn = TestServer.base() + "cdn/";
        call(author[0], "square/send", obj("content", "有图的动态", "imgs", cdn + "n1.jpg," + cdn + "n2.jpg"));
        logIn("看图的人N");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendFragment recommend = feed(main);
        // Binds the image moment's row while it is still at position 0, before the refresh pushes
        // it down.
        row(recommend.trendsRecycler, 0);

        // A newer text moment comes in above it on refresh; the row with the images moves down unchanged.
        call(author[0], "square/send", obj("content", "后来的文字动态"));
        // Calls the refresh handler directly with the fragment's own layout, as a pull-down would.
        recommend.onRefresh(recommend.smartRefreshLayout);
        waitFor(() -> "后来的文字动态".equals(recommend.trendsRecommendAdapter.getData().get(0).getContent()));
        // After the refresh the image moment is row 1, and the second cell of its grid is tapped.
        ViewGroup grid = row(recommend.trendsRecycler, 1).findViewById(R.id.nine_grid_layout);
        grid.getChildAt(1).performClick();

        Intent preview = shadowOf(main).getNextStartedActivity();
        assertNotNull(preview);
        SquareImageInfoActivity images = Robolectric.buildActivity(SquareImageInfoActivity.class, preview).setup().get();
        // The opened preview must hold the tapped moment, not the text moment now at position 0.
        assertEquals("有图的动态", images.squareData.getContent());
    }

    @Test
    public void recommendedUsersPopupAfterLoginGreetsThemAll() {
        String[] other = newUser("推荐女G");
        // Edits the stored user record directly in the server state, keyed by the user code at
        // index 1, before the reader logs in.
        TestServer.get().state.users.get(other[1]).addProperty("gender", 2);
        String[] me = logIn("看推荐的人H");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The recommended-users popup shows by itself after the screen starts; awaitShown waits
        // until its greet text view is visible.
        TextView say = (TextView) awaitShown(R.id.tv_say);
        assertNotNull(((ImageView) say.getRootView().findViewById(R.id.iv_close)).getDrawable());
        assertFalse(say.getText().toString().isEmpty());
        // Tapping the greet button closes the popup at once.
        say.performClick();
        assertFalse(say.isShown());
        // The greeting is counted on the server: index/mate/get then reports in tip2 that today's
        // free use is spent.
        waitFor(() -> "今日免费次数已用".equals(call(me[0], "index/mate/get", obj()).getAsJsonObject("data").get("tip2").getAsString()));
    }
}
