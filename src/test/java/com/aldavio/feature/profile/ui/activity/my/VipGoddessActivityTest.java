package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;


import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.ui.fragment.vip.MyGoddessFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.idle;
import static com.aldavio.feature.profile.ProfileTestUsers.post;
import static com.aldavio.feature.profile.ProfileTestUsers.row;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Goddess card (/my/vip_goddess, the My tab's entry for women): without a card the VIP centre's goddess plan opens. */
@RunWith(RobolectricTestRunner.class)
public class VipGoddessActivityTest {

    @Test
    public void usingAGoddessCardWithoutOneOpensTheGoddessPlan() {
        String peer = user("来聊者", 2).get("userCode").getAsString();
        String me = signIn(user("女神", 1));
        String peerToken = state().issueToken(peer);
        // Credits 100 to the peer's sysMoney under the sign-in reward label, which pays for prop 2
        // below.
        state().addMoney(peer, "sysMoney", 100, "每日签到奖励");
        assertEquals(0, post("v2/prop/buy", peerToken, "propId", "2").get("code").getAsInt());
        // This chat is what puts the peer into my goddess list.
        assertEquals(0, post("v2/prop/chat/single/add", peerToken, "userCode", me).get("code").getAsInt());

        VipGoddessActivity goddess = Robolectric.buildActivity(VipGoddessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipGoddessActivity.class)).setup().get();
        MyGoddessFragment list = (MyGoddessFragment) goddess.fragments.get(0);
        await(() -> list.adapter != null && list.adapter.getData().size() == 1);
        // Clears intents recorded during setup, so peekNextStartedActivity sees only the one from
        // the tap.
        shadowOf(goddess).clearNextStartedActivities();
        row(list.recyclerView, 0).findViewById(R.id.weChatView).performClick();
        // The start follows an async check, so the test polls for the intent instead of reading it
        // at once.
        await(() -> shadowOf(goddess).peekNextStartedActivity() != null);

        // No chat card and no coins: the code sends the user to the goddess plan of the VIP centre.
        Intent next = shadowOf(goddess).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), next.getComponent().getClassName());
        // The default of 1 makes a missing extra fail; 0 is the value that leads to the goddess
        // heading below.
        assertEquals(0, next.getIntExtra("defaultType", 1));
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class, next).setup().get();
        await(() -> "¥30".contentEquals(vip.singlePriceText.getText()));
        // Gives the heading time to update after the prices have loaded.
        idle(50);
        assertEquals("女神卡权益", vip.benefitsHeadingText.getText().toString());
        // Nothing was charged to me.
        assertEquals(0, state().balance(me));
    }
}
