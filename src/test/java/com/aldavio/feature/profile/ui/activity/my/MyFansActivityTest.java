/*
 * Checks the three-tab follow screen. An int "type" extra picks the starting tab: 3 opens index 2
 * (fans) and 1 opens index 0 (friends). Each tab's fragment fills its adapter from the stub
 * server's follow sets. ServerState.set(state().focus, user) is the set of codes that user
 * follows, and it is filled before the activity is built so the first load sees it. Tests reach
 * into the activity's fragments list and into each fragment's adapter and recycler view.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;

import com.aldavio.core.base.bean.FollowBean;
import com.aldavio.core.base.bean.FriendsBean;
import com.aldavio.feature.profile.ui.fragment.my_fans_and_follo.FansFragment;
import com.aldavio.feature.profile.ui.fragment.my_fans_and_follo.FollowMyFragment;
import com.aldavio.feature.profile.ui.fragment.my_fans_and_follo.FriendsFragment;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import android.widget.TextView;
import com.aldavio.feature.profile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.row;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Friends / following / fans (/my/fans): the fans page lists who follows me; friends and following tabs list theirs. */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {

    @Test
    public void fansPageListsFollowers() {
        String me = signIn(user("被关注者", 1));
        JsonObject fan = user("粉丝甲", 2);
        // Adding my code to the fan's follow set makes the fan one of my followers.
        ServerState.set(state().focus, fan.get("userCode").getAsString()).add(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class).putExtra("type", 3);
        MyFansActivity page = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        // Type 3 lands on the third tab, index 2.
        assertEquals(2, page.viewPager.getCurrentItem());
        FansFragment fans = (FansFragment) page.fragments.get(2);
        // The adapter may still be null right after setup, so it is checked before its size.
        await(() -> fans.adapter != null && fans.adapter.getData().size() == 1);
        assertEquals("粉丝甲", fans.adapter.getData().get(0).getNickName());
        // The bound row is checked too, so the name reaches the view and not only the data.
        assertEquals("粉丝甲", ((TextView) row(fans.recyclerView, 0).findViewById(R.id.user_name)).getText().toString());
        // 回关: I follow my fan back.
        row(fans.recyclerView, 0).findViewById(R.id.follow).performClick();
        // Following back shows up as the fan's code in my own follow set.
        await(() -> ServerState.set(state().focus, me).contains(fan.get("userCode").getAsString()));
    }

    @Test
    public void friendsAndFollowingTabsListThemAndOpenTheirPages() {
        String me = signIn(user("交友者", 2));
        String friend = user("互关甲", 1).get("userCode").getAsString();
        String idol = user("单关乙", 1).get("userCode").getAsString();
        // Me and friend follow each other, which makes a mutual friend. The idol is followed one
        // way only, so friends lists one user and following lists two.
        ServerState.set(state().focus, me).add(friend);
        ServerState.set(state().focus, friend).add(me);
        ServerState.set(state().focus, me).add(idol);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class).putExtra("type", 1);
        MyFansActivity page = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        assertEquals(0, page.viewPager.getCurrentItem());
        FriendsFragment friends = (FriendsFragment) page.fragments.get(0);
        // Only the mutual follow counts as a friend, hence a single row.
        await(() -> friends.adapter != null && friends.adapter.getData().size() == 1);
        assertEquals("互关甲", ((FriendsBean.DataDTO) friends.adapter.getData().get(0)).getNickName());
        row(friends.recyclerView, 0);

        page.viewPager.setCurrentItem(1);
        FollowMyFragment following = (FollowMyFragment) page.fragments.get(1);
        await(() -> following.adapter != null && following.adapter.getData().size() == 2);
        // The order of the following list is not fixed by the test, so k finds the idol's index
        // and 1 − k is the friend's.
        int k = "单关乙".equals(((FollowBean.DataDTO) following.adapter.getData().get(0)).getNickName()) ? 0 : 1;
        assertEquals("单关乙", ((FollowBean.DataDTO) following.adapter.getData().get(k)).getNickName());
        assertEquals("互关甲", ((FollowBean.DataDTO) following.adapter.getData().get(1 - k)).getNickName());
        // Clicking the idol's row starts their page from the tab's list.
        row(following.recyclerView, k).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), next.getComponent().getClassName());
        // The user page is opened with type "3" and the user's code under user_id.
        assertEquals("3", next.getStringExtra("type"));
        assertEquals(idol, next.getStringExtra("user_id"));
    }
}
