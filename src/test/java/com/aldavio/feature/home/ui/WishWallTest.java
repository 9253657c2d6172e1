/*
 * Walks the wish wall across its screens against the test server, calling its HTTP paths directly
 * for other users' actions. The first test publishes a wish (an empty one is refused) and sees it
 * above another user's wish on the wall. It then blesses and lights the other wish and receives a
 * blessing notice. Last, it deletes its own wish from the wall and another from its wish list. The
 * second test checks that a pull-to-refresh shows a lighting done by someone else. The wish helper
 * queries the list path with a token, so the server's view decides each outcome.
 */
package com.aldavio.feature.home.ui;

import android.content.Intent;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.feature.home.R;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.aldavio.feature.home.ui.HomeUsers.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wish wall: publish a wish, see it on the wall, and the notice when someone blesses it. */
@RunWith(RobolectricTestRunner.class)
public class WishWallTest {

    /** The wish as the wall's server path shows it to the holder of token, or null when gone. */
    private static JsonObject wish(String token, int id) {
        // Fetches the whole list as the token's holder sees it, so per-viewer fields such as
        // isBless reflect that user.
        com.google.gson.JsonArray all = com.aldavio.feature.chat.ChatTestSupport.ok("v2/wish/list", token, null).getAsJsonArray("data");
        for (int k = 0; k < all.size(); k++) {
            // A null result means the id is no longer listed, which the delete checks wait for.
            if (all.get(k).getAsJsonObject().get("id").getAsInt() == id) {
                return all.get(k).getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The wall's light and delete confirmations both use a dialog with this button; the wish list
     * screen's delete uses confirm_btn instead.
     */
    private static void confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
    }

    @Test
    public void publishBrowseBlessLightDeleteAndNotices() {
        JsonObject other = HomeUsers.user("otherWisher");
        String otherToken = HomeUsers.state().issueToken(ServerState.code(other));
        // Another user's wish is posted before the login; %20 encodes the space, and the wall
        // later shows "step up".
        com.aldavio.feature.chat.ChatTestSupport.ok("v2/wish/add?type=2&content=" + "step%20up", otherToken, null);
        JsonObject me = HomeUsers.loggedIn("wisher");
        String myCode = ServerState.code(me);
        // The token loggedIn stored, reused to query the list as the logged-in user.
        String myToken = com.aldavio.core.base.util.SpUtil.getString(org.robolectric.RuntimeEnvironment.getApplication(), "user_token", "");
        WishPushActivity push = Robolectric.buildActivity(WishPushActivity.class).setup().get();
        // gender starts at -1 and changes once the screen's user info loads; publishing waits for
        // that.
        until(() -> push.gender != -1);
        push.findViewById(R.id.tv_confirm).performClick();
        // Settling lets any request from the empty submit finish; the screen staying open shows
        // the submit was refused.
        TestLooper.settle();
        assertTrue("an empty wish is refused", !push.isFinishing());
        // The padded text comes back trimmed on the wall.
        push.contentInput.setText("  愿家人平安  ");
        push.findViewById(R.id.tv_confirm).performClick();
        until(push::isFinishing);

        WishListActivity wall = Robolectric.buildActivity(WishListActivity.class).setup().get();
        // At least two wishes, this user's and the other's; the newer one, this user's, sits
        // first.
        until(() -> wall.adapter.getData().size() >= 2);
        WishDetailBean.DataBean mine = (WishDetailBean.DataBean) wall.adapter.getData().get(0);
        WishDetailBean.DataBean theirs = (WishDetailBean.DataBean) wall.adapter.getData().get(1);
        assertEquals("愿家人平安", mine.getContent());
        assertEquals(myCode, mine.getUserCode());
        assertEquals("step up", theirs.getContent());

        // Row 1 (theirs) has a bless icon and row 0 (mine) a delete icon; a set drawable shows the
        // icon is there.
        assertTrue("bless shows", ((android.widget.ImageView) HomeUsers.row(wall.recyclerView, 1).findViewById(R.id.iv_send_wish)).getDrawable() != null);
        assertTrue("delete shows", ((android.widget.ImageView) HomeUsers.row(wall.recyclerView, 0).findViewById(R.id.delete)).getDrawable() != null);

        // Bless theirs; light it with coins I earned (10 a light), which takes them from my wallet.
        HomeUsers.row(wall.recyclerView, 1).findViewById(R.id.iv_send_wish).performClick();
        // isBless is per viewer, so it is read with this user's token.
        until(() -> wish(myToken, theirs.getId()).get("isBless").getAsInt() == 1);
        // One light costs 10, so exactly 10 is credited and the balance must be 0 after lighting.
        HomeUsers.state().addMoney(myCode, "sysMoney", 10, "每日签到奖励");
        HomeUsers.row(wall.recyclerView, 1).findViewById(R.id.tv_open).performClick();
        confirmLatestDialog();
        // num counts lights and goes from 0 to 1.
        until(() -> "1".equals(wish(myToken, theirs.getId()).get("num").getAsString()));
        assertEquals(0, HomeUsers.state().balance(myCode));

        // Someone blesses mine: my wall counts the notice and the notice screen lists it.
        com.aldavio.feature.chat.ChatTestSupport.ok("v2/wish/bless?id=" + mine.getId(), otherToken, null);
        // Reloading the wall's info picks up the blessing made outside the screen.
        wall.loadWishInfo();
        TextView unread = wall.findViewById(R.id.tv_unread2);
        until(() -> "1".contentEquals(unread.getText()));
        wall.findViewById(R.id.ll_bless1).performClick();
        // The bless entry starts the notice screen, which is then built from that very intent.
        Intent notices = shadowOf(wall).getNextStartedActivity();
        assertEquals(WishNoticeActivity.class.getName(), notices.getComponent().getClassName());
        WishNoticeActivity notice = Robolectric.buildActivity(WishNoticeActivity.class, notices).setup().get();
        // One notice for the one blessing.
        until(() -> notice.adapter.getData().size() == 1);

        // Delete mine.
        HomeUsers.row(wall.recyclerView, 0).findViewById(R.id.delete).performClick();
        // Waiting on the server list proves the delete reached the server, not just the screen.
        confirmLatestDialog();
        until(() -> wish(myToken, mine.getId()) == null);

        // My wishes, from the wall's 许愿情况: delete one there too.
        com.aldavio.feature.chat.ChatTestSupport.ok("v2/wish/add?type=3&content=again", myToken, null);
        // The earlier wish is already deleted, so the my-wishes screen should hold only the one
        // just posted.
        wall.findViewById(R.id.ll_wish_me).performClick();
        WishMeActivity wishes = Robolectric.buildActivity(WishMeActivity.class, shadowOf(wall).getNextStartedActivity()).setup().get();
        until(() -> wishes.adapter.getData().size() == 1);
        int again = ((WishDetailBean.DataBean) wishes.adapter.getData().get(0)).getId();
        HomeUsers.row(wishes.recyclerView, 0).findViewById(R.id.delete).performClick();
        // This screen's confirm dialog uses a different button id from the wall's.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        until(() -> wish(myToken, again) == null);
    }

    @Test
    public void refreshShowsALightedWishsNewCount() {
        JsonObject other = HomeUsers.user("countWisher");
        String otherToken = HomeUsers.state().issueToken(ServerState.code(other));
        // A wish with no lights yet, so its row shows a count of 0.
        com.aldavio.feature.chat.ChatTestSupport.ok("v2/wish/add?type=4&content=" + "count%20me", otherToken, null);
        HomeUsers.loggedIn("countViewer");
        WishListActivity wall = Robolectric.buildActivity(WishListActivity.class).setup().get();
        until(() -> !wall.adapter.getData().isEmpty());
        WishDetailBean.DataBean theirs = (WishDetailBean.DataBean) wall.adapter.getData().get(0);
        assertEquals("count me", theirs.getContent());
        assertEquals("0", ((TextView) HomeUsers.row(wall.recyclerView, 0).findViewById(R.id.tv_person_num)).getText().toString());

        // Someone else lights it; a pull on the wall shows the new count.
        JsonObject lighter = HomeUsers.user("countLighter");
        // Exactly one light's cost of 10 is credited to the lighter.
        HomeUsers.state().addMoney(ServerState.code(lighter), "sysMoney", 10, "每日签到奖励");
        // The light comes from another user through the path, so the open wall cannot know of it
        // until it reloads.
        com.aldavio.feature.chat.ChatTestSupport.ok("v2/wish/light?id=" + theirs.getId(), HomeUsers.state().issueToken(ServerState.code(lighter)), null);
        wall.onRefresh(wall.refreshLayout); // what the pull gesture calls
        // The row's count goes from 0 to 1 only after the refresh reloads the list.
        until(() -> "1".contentEquals(((TextView) HomeUsers.row(wall.recyclerView, 0).findViewById(R.id.tv_person_num)).getText()));
    }
}
