/*
 * Exercises another user's page. The page is one RecyclerView whose row 0 is a header holding the
 * tab strip (photo_list), and whose later rows come from the active tab's adapter: moments in
 * squareAdapter, gifts in giftAdapter. Profile, moments and gifts load from the stub server after
 * setup, so tests await the adapter sizes and then settle. The page opens with type "2" plus
 * userCode, or type "3" plus user_id. Paging tests show a refresh or a resume reloads moments from
 * the start, ten to a page. Follow state, visits and balances are read back from the server state
 * to prove each action reached it.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.core.base.bean.GifWallBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.feature.chat.ui.activity.message.C2cChatActivity;
import com.aldavio.feature.profile.R;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.post;
import static com.aldavio.feature.profile.ProfileTestUsers.row;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.started;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Another user's page (/my/home_page): loads their profile, follow and unfollow; a gift from the gift tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageActivityTest {

    @Test
    public void otherUsersPageLoadsAndFollowsThenUnfollows() {
        String me = signIn(user("看客", 2));
        JsonObject other = user("主人", 1);
        String code = other.get("userCode").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("userCode", code);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        // userInfo is set only when the profile reply arrives.
        await(() -> page.userInfo != null);
        assertEquals("主人", page.userInfo.getNickName());
        assertEquals("主人", ((TextView) row(page.recyclerView, 0).findViewById(R.id.tv_nickname)).getText().toString());
        // Viewing the page leaves a visit the owner sees under "who saw me".
        assertTrue(state().visits.stream().anyMatch(v -> me.equals(v.get("visitor").getAsString())
                && code.equals(v.get("visited").getAsString())));

        TextView follow = page.findViewById(R.id.follow_other);
        follow.performClick();
        // The button toggles: the first tap follows, seen in my follow set and as followStatus 1.
        // The second tap below unfollows and returns it to 0.
        await(() -> ServerState.set(state().focus, me).contains(code) && page.followStatus == 1);
        assertTrue(ServerState.set(state().focus, me).contains(code));

        follow.performClick();
        await(() -> !ServerState.set(state().focus, me).contains(code) && page.followStatus == 0);
        assertFalse(ServerState.set(state().focus, me).contains(code));
        assertEquals(0, page.followStatus);
    }

    @Test
    public void madeFriendRequestOpensTheChat() {
        signIn(user("求友人", 2));
        String code = user("受邀人", 1).get("userCode").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "2").putExtra("userCode", code);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> page.userInfo != null);

        page.requestConstStarInfo(); // run once addFriend/create has answered
        // started() returns the chat activity this call launched, keyed by the owner's code in
        // user_id.
        Intent chat = started();
        assertEquals(C2cChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(code, chat.getStringExtra("user_id"));
    }

    @Test
    public void tappingTheAvatarOfAProfileThatDidNotLoadDoesNothing() {
        String me = signIn(user("被拉黑者", 2));
        String code = user("拉黑人", 1).get("userCode").getAsString();
        // The owner blocks me under their own token, so my request for their profile is refused.
        post("v2/other_user/black", state().issueToken(code), "userCode", me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "2").putExtra("userCode", code);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        // Settle rather than await, since userInfo is expected to stay null.
        TestLooper.settle();
        assertNull(page.userInfo); // the owner has blocked me, so their profile is refused

        row(page.recyclerView, 0).findViewById(R.id.iv_avatar).performClick();
        // With no profile loaded, the avatar tap starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void pageOpenedFromAUsersRowListsTheirMoments() {
        signIn(user("访客", 2));
        JsonObject other = user("发帖人", 1);
        String token = state().issueToken(other.get("userCode").getAsString());
        post("v2/square/send", token, "content", "第一条动态");
        post("v2/square/send", token, "content", "第二条动态");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "3").putExtra("user_id", other.get("userCode").getAsString());
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> page.userInfo != null);

        RecyclerView tabs = row(page.recyclerView, 0).findViewById(R.id.photo_list);
        row(tabs, 1).findViewById(R.id.root).performClick(); // 动态
        // Both posts appear once the moments tab is active.
        await(() -> page.squareAdapter.getData().size() == 2);
        // Rows 1 and 2 follow the header at row 0, with the later post first.
        assertEquals("第二条动态", ((TextView) row(page.recyclerView, 1).findViewById(R.id.contentTextView)).getText().toString());
        assertEquals("第一条动态", ((TextView) row(page.recyclerView, 2).findViewById(R.id.contentTextView)).getText().toString());
    }

    @Test
    public void returningToThePageListsAMomentPostedMeanwhile() {
        signIn(user("回访者", 2));
        JsonObject other = user("新帖人", 1);
        String token = state().issueToken(other.get("userCode").getAsString());
        post("v2/square/send", token, "content", "旧动态");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "2").putExtra("userCode", other.get("userCode").getAsString());
        ActivityController<PersonalHomePageActivity> screen = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup();
        PersonalHomePageActivity page = screen.get();
        // Waits for the first moments page and all six gifts, then settles so no load is pending
        // when the next post is made.
        await(() -> page.squareAdapter.getData().size() == 1 && page.giftAdapter.getData().size() == 6);
        TestLooper.settle();

        post("v2/square/send", token, "content", "新动态");
        screen.pause().resume(); // back from another screen: the page reloads, the square list from the start
        // The resumed page picks up the post made while it was paused.
        await(() -> page.squareAdapter.getData().size() == 2);
    }

    @Test
    public void refreshOnTheGiftTabAfterPagingKeepsTheNewestMoments() {
        signIn(user("翻页者", 2));
        JsonObject other = user("多帖人", 1);
        String token = state().issueToken(other.get("userCode").getAsString());
        // Eleven posts is one more than a first page of ten, so one load-more is needed to see
        // them all.
        for (int k = 1; k <= 11; k++) {
            post("v2/square/send", token, "content", "动态" + k);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "2").putExtra("userCode", other.get("userCode").getAsString());
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> page.squareAdapter.getData().size() == 10 && page.giftAdapter.getData().size() == 6);
        TestLooper.settle(); // both load chains (follow state and resume) answered

        RecyclerView tabs = row(page.recyclerView, 0).findViewById(R.id.photo_list);
        row(tabs, 1).findViewById(R.id.root).performClick(); // 动态
        // Load-more is called directly on the page and adds the eleventh, oldest moment.
        page.onLoadMore(page.refreshLayout);
        await(() -> page.squareAdapter.getData().size() == 11);
        TestLooper.settle();
        row(tabs, 2).findViewById(R.id.root).performClick(); // 礼物
        // A refresh on the gift tab still reloads the moments from the first page, so the list
        // drops back to ten.
        page.onRefresh(page.refreshLayout);
        TestLooper.settle();
        assertEquals(10, page.squareAdapter.getData().size());
        // 动态11 was posted last, so it heads the list.
        assertEquals("动态11", ((SquareRecommendBean.DataBean) page.squareAdapter.getData().get(0)).getContent());
    }

    @Test
    public void returningAfterPagingTheMomentsListsTheNewestFirst() {
        signIn(user("回看者", 2));
        JsonObject other = user("连帖人", 1);
        String token = state().issueToken(other.get("userCode").getAsString());
        for (int k = 1; k <= 11; k++) {
            post("v2/square/send", token, "content", "动态" + k);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "2").putExtra("userCode", other.get("userCode").getAsString());
        ActivityController<PersonalHomePageActivity> screen = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup();
        PersonalHomePageActivity page = screen.get();
        await(() -> page.squareAdapter.getData().size() == 10 && page.giftAdapter.getData().size() == 6);
        TestLooper.settle();

        RecyclerView tabs = row(page.recyclerView, 0).findViewById(R.id.photo_list);
        row(tabs, 1).findViewById(R.id.root).performClick(); // 动态
        // The paged-in eleventh moment is what the later resume must drop.
        page.onLoadMore(page.refreshLayout);
        await(() -> page.squareAdapter.getData().size() == 11);
        TestLooper.settle();

        screen.pause().resume(); // back from another screen: the page reloads its first moments
        TestLooper.settle();
        // After the resume the list is the first page again: ten moments, newest first.
        assertEquals(10, page.squareAdapter.getData().size());
        assertEquals("动态11", ((SquareRecommendBean.DataBean) page.squareAdapter.getData().get(0)).getContent());
    }

    @Test
    public void giftSentFromTheGiftTabShowsOnTheWallAndIsPaid() {
        String me = signIn(user("送花人", 2));
        // Exactly five coins, so sending the second gift leaves the balance at zero.
        state().addMoney(me, "sysMoney", 5, "测试充值");
        String code = user("收花人", 1).get("userCode").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "2").putExtra("userCode", code);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> page.giftAdapter.getData().size() == 6);

        RecyclerView tabs = row(page.recyclerView, 0).findViewById(R.id.photo_list);
        row(tabs, 2).findViewById(R.id.root).performClick(); // 礼物
        // The gift tab sets tabType to 3, and rows from index 1 on are then gifts.
        assertEquals(3, page.tabType);
        row(page.recyclerView, 2).findViewById(R.id.tv_send).performClick(); // the second gift, 5 coins
        // The second gift's count becomes 1 once the server accepts it.
        await(() -> ((GifWallBean.DataBean.GiftBean) page.giftAdapter.getData().get(1)).getNum() == 1);
        assertEquals(0, state().balance(me));
        // The first gift stays at zero, so only the tapped gift was counted.
        assertEquals(0, ((GifWallBean.DataBean.GiftBean) page.giftAdapter.getData().get(0)).getNum());
    }

    @Test
    public void giftRefusedByTheServerIsShown() {
        String me = signIn(user("自赠人", 2));
        state().addMoney(me, "sysMoney", 5, "测试充值");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class)
                .putExtra("type", "2").putExtra("userCode", me);
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, intent).setup().get();
        await(() -> page.giftAdapter.getData().size() == 6);

        RecyclerView tabs = row(page.recyclerView, 0).findViewById(R.id.photo_list);
        row(tabs, 3).findViewById(R.id.root).performClick(); // 礼物, after 情感小世界 on my own page
        assertEquals(3, page.tabType);
        row(page.recyclerView, 2).findViewById(R.id.tv_send).performClick(); // a gift to myself
        // String.valueOf lets the wait run while no toast has been shown yet.
        await(() -> "不能给自己送礼物".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused gift charges nothing, so the five coins remain.
        assertEquals(5, state().balance(me));
    }
}
