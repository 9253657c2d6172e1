package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;

import com.aldavio.feature.profile.ui.fragment.gift.GifWallFragment;
import com.aldavio.feature.profile.ui.fragment.gift.MeReceiveFragment;
import com.aldavio.feature.profile.ui.fragment.gift.MeSendFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.post;
import static com.aldavio.feature.profile.ProfileTestUsers.row;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;

/** My gifts (/my/receive_gift): a gift paid with earned coins shows on the wall and under "received"; one I give shows under "sent". */
@RunWith(RobolectricTestRunner.class)
public class ReciverGiftActivityTest {

    @Test
    public void giftPaidWithEarnedCoinsShowsOnWallAndReceived() {
        JsonObject giver = user("送礼人", 2);
        // Tokens are issued straight from the server state, so every party can call the API; only
        // me is signed in for the screens below.
        String giverToken = state().issueToken(giver.get("userCode").getAsString());
        String me = signIn(user("收礼人", 1));
        String myToken = state().issueToken(me);
        // Without coins the gift is refused; the daily sign-in earns enough for a rose.
        assertEquals("余额不足，请先充值", post("v2/other_user/gift/give", giverToken,
                "userCode", me, "constGiftId", "1", "num", "1").get("msg").getAsString());
        assertEquals(0, post("v2/index/task/sign", giverToken).get("code").getAsInt());
        assertEquals(0, post("v2/other_user/gift/give", giverToken,
                "userCode", me, "constGiftId", "1", "num", "1").get("code").getAsInt());
        // I send one to someone else, so the "sent" tab has its own row.
        String third = user("第三人", 2).get("userCode").getAsString();
        assertEquals(0, post("v2/index/task/sign", myToken).get("code").getAsInt());
        assertEquals(0, post("v2/other_user/gift/give", myToken,
                "userCode", third, "constGiftId", "1", "num", "1").get("code").getAsInt());

        ReciverGiftActivity page = Robolectric.buildActivity(ReciverGiftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReciverGiftActivity.class)).setup().get();
        // The wall is the first fragment and is polled until its adapter has data.
        GifWallFragment wall = (GifWallFragment) page.fragments.get(0);
        await(() -> wall.adapter != null && !wall.adapter.getData().isEmpty());
        // The wall holds six rows after one received gift; index 5 is its last row.
        assertEquals(6, wall.adapter.getData().size());
        row(wall.recyclerView, 5);

        // Moving the pager to the received tab is what lets that fragment load; its adapter is
        // then polled until exactly one row is present.
        page.viewPager.setCurrentItem(1);
        MeReceiveFragment received = (MeReceiveFragment) page.fragments.get(1);
        await(() -> received.adapter != null && received.adapter.getData().size() == 1);
        assertEquals("送礼人", ((com.aldavio.core.base.bean.MeReceiveBean.DataDTO) received.adapter.getData().get(0)).getNickName());
        row(received.recyclerView, 0);

        page.viewPager.setCurrentItem(2);
        MeSendFragment sent = (MeSendFragment) page.fragments.get(2);
        await(() -> sent.adapter != null && !sent.adapter.getData().isEmpty());
        // Only my gift to the third user counts as sent; the one the giver sent me does not appear
        // here.
        assertEquals(1, sent.adapter.getData().size());
        assertEquals("第三人", ((com.aldavio.core.base.bean.MeReceiveBean.DataDTO) sent.adapter.getData().get(0)).getNickName());
        row(sent.recyclerView, 0);
    }
}
