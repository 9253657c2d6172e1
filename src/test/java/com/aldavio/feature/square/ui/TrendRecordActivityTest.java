/*
 * Checks the notices screen for a user's own moments. It posts a moment as the logged-in user,
 * then has a second user like it and comment on it through direct server calls. The square tab's
 * remind button must open TrendRecordActivity, which should list exactly two notices. The comment
 * notice shows the reply text, and the like notice shows the like mark in place of content.
 * Tapping the first notice opens TrendDetailsActivity carrying the moment as a serialized bean.
 */
package com.aldavio.feature.square.ui;

import android.content.Intent;
import android.view.View;

import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.ui.fragment.SquareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.square.SquareTestSupport.call;
import static com.aldavio.feature.square.SquareTestSupport.findText;
import static com.aldavio.feature.square.SquareTestSupport.logIn;
import static com.aldavio.feature.square.SquareTestSupport.newUser;
import static com.aldavio.feature.square.SquareTestSupport.obj;
import static com.aldavio.feature.square.SquareTestSupport.row;
import static com.aldavio.feature.square.SquareTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Notices about my moments, opened from the square tab: who liked and who commented, then the moment. */
@RunWith(RobolectricTestRunner.class)
public class TrendRecordActivityTest {

    @Test
    public void likeAndCommentOnMyMomentShowAsNotices() {
        String[] me = logIn("楼主N");
        // The reply's data field is the new moment's id, later compared with the bean passed to
        // the details screen.
        int squareId = call(me[0], "square/send", obj("content", "我的动态")).get("data").getAsInt();
        String[] fan = newUser("路人P");
        call(fan[0], "square/like", obj("squareId", String.valueOf(squareId)));
        call(fan[0], "square/comment/send", obj("squareId", String.valueOf(squareId), "content", "拍得真好"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fragment of the main screen is taken to be the square tab.
        SquareFragment square = (SquareFragment) main.getSupportFragmentManager().getFragments().get(0);
        square.getView().findViewById(R.id.remind).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TrendRecordActivity.class.getName(), open.getComponent().getClassName());

        TrendRecordActivity record = Robolectric.buildActivity(TrendRecordActivity.class, open).setup().get();
        // One notice for the like and one for the comment; the adapter fills from an async reply,
        // so the test waits.
        waitFor(() -> record.adapter.getData().size() == 2);
        waitFor(() -> findText(record.recyclerView, "回复你:拍得真好") != null);
        assertNotNull(findText(record.recyclerView, "路人P"));
        // The like shows as the like mark, not as a reply.
        View likeRow = row(record.recyclerView, 1);
        // The test expects the like, sent before the comment, at row 1, which leaves the comment
        // notice at row 0.
        assertEquals(View.VISIBLE, likeRow.findViewById(R.id.tv_like).getVisibility());
        assertEquals(View.GONE, likeRow.findViewById(R.id.tv_content).getVisibility());

        // Tapping the notice opens the moment.
        record.adapter.getOnItemClickListener().onItemClick(record.adapter, row(record.recyclerView, 0), 0);
        // Peeking waits without consuming the intent, so the following get still returns it.
        waitFor(() -> shadowOf(record).peekNextStartedActivity() != null);
        Intent details = shadowOf(record).getNextStartedActivity();
        assertEquals(TrendDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The moment travels as a Serializable extra under "personalDataDTO".
        SquareRecommendBean.DataBean moment = (SquareRecommendBean.DataBean) details.getSerializableExtra("personalDataDTO");
        assertEquals(squareId, moment.getId());
        assertEquals("我的动态", moment.getContent());
    }
}
