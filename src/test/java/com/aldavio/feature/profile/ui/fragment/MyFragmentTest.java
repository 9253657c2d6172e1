/*
 * Runs the main screen, selects tab index 3 on the bottom bar and finds MyFragment among the
 * fragment manager's fragments. The first test seeds follow links in the server state and one
 * profile visit. It then checks the nickname, user id, and the friend, follow, fan and visit
 * counts, and that the fans entry opens MyFansActivity with type 3. The second test checks that
 * the invite, edit and gift entries each start their screen, pausing and resuming the activity
 * between taps. idle lets queued work run between steps.
 */
package com.aldavio.feature.profile.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.feature.profile.ui.activity.my.MyFansActivity;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.feature.profile.ui.activity.my.ReciverGiftActivity;
import com.aldavio.stub.server.ServerState;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.idle;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.started;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fourth tab of the main screen: the signed-in user's summary and its entries. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void myTabShowsSummaryCountsAndOpensTheFansList() {
        JsonObject me = user("小明", 2);
        JsonObject friend = user("阿花", 1);
        JsonObject fan = user("阿草", 1);
        String code = signIn(me);
        String f = friend.get("userCode").getAsString();
        // Each of these lines adds one follow to the set ServerState.set returns for the first
        // code: me to the friend, the friend to me, and the fan to me.
        ServerState.set(state().focus, code).add(f);
        ServerState.set(state().focus, f).add(code);
        ServerState.set(state().focus, fan.get("userCode").getAsString()).add(code);
        // I look at my friend's page (it asks for the profile more than once): one person seen.
        PersonalHomePageActivity seen = Robolectric.buildActivity(PersonalHomePageActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), PersonalHomePageActivity.class).putExtra("type", "2").putExtra("userCode", f)).setup().get();
        await(() -> seen.userInfo != null);
        // The page requests the profile more than once; the wait lets every request finish, and
        // the count below still expects one person seen.
        idle(300);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(200);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(3);
        idle(200);
        MyFragment my = null;
        // The loop keeps the last MyFragment found, leaving my null if the tab attached none.
        for (androidx.fragment.app.Fragment shown : main.getSupportFragmentManager().getFragments()) {
            my = shown instanceof MyFragment ? (MyFragment) shown : my;
        }
        assertNotNull("the fourth tab shows MyFragment", my);
        assertFalse(my.isHidden());
        android.view.View tab = my.getView();
        TextView nick = tab.findViewById(R.id.tv_my_nickname);
        TextView fans = tab.findViewById(R.id.tv_my_fans);
        // Nickname and fan count are awaited together so the asserts below read loaded values, not
        // placeholders.
        await(() -> "小明".contentEquals(nick.getText()) && "2".contentEquals(fans.getText()));

        assertEquals("小明", nick.getText().toString());
        assertEquals(code, ((TextView) tab.findViewById(R.id.tv_user_id)).getText().toString());
        // Worked from the follows above: me and the friend follow each other, giving 1 friend and
        // 1 follow; the friend and the fan both follow me, giving 2 fans; the one profile visit
        // gives 1.
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_my_friend)).getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_my_focus)).getText().toString());
        assertEquals("2", fans.getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv_my_visit)).getText().toString());
        // The user was created with 2, and for that user the entry reads 会员中心.
        assertEquals("会员中心", ((TextView) tab.findViewById(R.id.tv_my_goddess)).getText().toString());

        // Clears intents left by setup, so getNextStartedActivity returns the one from the tap.
        shadowOf(main).clearNextStartedActivities();
        tab.findViewById(R.id.tv_my_fans_container).performClick();
        idle(100);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFansActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing type extra fail the check.
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void inviteHomePageAndGiftEntriesOpenTheirScreens() {
        JsonObject me = user("入口控", 2);
        me.addProperty("constStarId", 0); // no constellation: the server sends an empty star colour
        String code = signIn(me);
        // The controller is kept so the activity can be paused and resumed between taps.
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        idle(200);
        ((BottomNavigationBar) main.findViewById(R.id.bottom_bar)).selectTab(3);
        idle(200);
        android.view.View tab = null;
        for (androidx.fragment.app.Fragment shown : main.getSupportFragmentManager().getFragments()) {
            // Uses the same last-match search as the first test, but keeps the fragment's view.
            tab = shown instanceof MyFragment ? shown.getView() : tab;
        }
        TextView nick = tab.findViewById(R.id.tv_my_nickname);
        await(() -> "入口控".contentEquals(nick.getText()));
        // Extra idling after the nickname appears lets the rest of the tab settle before the taps.
        idle(200);
        shadowOf(main).clearNextStartedActivities();

        tab.findViewById(R.id.invite_lay).performClick();
        Intent invite = started();
        // The invite entry opens a web page titled 邀请好友 whose URL contains h5InviteFriend.
        assertEquals(WebViewActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("邀请好友", invite.getStringExtra("title"));
        assertTrue(invite.getStringExtra("web_view_url").contains("h5InviteFriend"));

        screen.pause().resume(); // back on the main screen, which takes the next tap again
        tab.findViewById(R.id.tv_edit).performClick();
        Intent home = started();
        assertEquals(PersonalHomePageActivity.class.getName(), home.getComponent().getClassName());
        // Type 2 with my own code opens my home page; the first test opened a friend's page with
        // the same type.
        assertEquals("2", home.getStringExtra("type"));
        assertEquals(code, home.getStringExtra("userCode"));

        screen.pause().resume();
        tab.findViewById(R.id.gift_lay).performClick();
        // The gift entry opens the gift screen covered by ReciverGiftActivityTest.
        assertEquals(ReciverGiftActivity.class.getName(), started().getComponent().getClassName());
    }
}
