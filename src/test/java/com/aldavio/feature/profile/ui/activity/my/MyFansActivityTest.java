package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;

import com.aldavio.feature.profile.ui.fragment.my_fans_and_follo.FansFragment;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;

/** Friends / following / fans (/my/fans): the fans page lists who follows me. */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {

    @Test
    public void fansPageListsFollowers() {
        String me = signIn(user("被关注者", 1));
        JsonObject fan = user("粉丝甲", 2);
        ServerState.set(state().focus, fan.get("userCode").getAsString()).add(me);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class).putExtra("type", 3);
        MyFansActivity page = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        assertEquals(2, page.viewPager.getCurrentItem());
        FansFragment fans = (FansFragment) page.fragments.get(2);
        await(() -> fans.adapter != null && fans.adapter.getData().size() == 1);
        assertEquals("粉丝甲", fans.adapter.getData().get(0).getNickName());
    }
}
