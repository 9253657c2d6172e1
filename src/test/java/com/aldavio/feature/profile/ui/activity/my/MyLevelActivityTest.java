/*
 * Sends one gift through the stub server's gift endpoint, then opens the level screen by its route
 * and checks the shown level and badges. The ARouter navigation records a started intent, and the
 * activity is built from the intent returned by started(), so the route's user_id extra reaches
 * the screen.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.post;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.started;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;

/** Intimacy level (/my/level): a gift between two users lifts them to Lv1, which unlocks the first tier only. */
@RunWith(RobolectricTestRunner.class)
public class MyLevelActivityTest {

    @Test
    public void giftLiftsThePairToLevelOneAndUnlocksFirstTier() {
        JsonObject peer = user("亲密乙", 1);
        String peerCode = peer.get("userCode").getAsString();
        String me = signIn(user("亲密甲", 2));
        // Five coins are granted so the gift can be paid; a reply code of 0 is asserted as
        // success.
        state().addMoney(me, "sysMoney", 5, "测试充值");
        assertEquals(0, post("v2/other_user/gift/give", state().issueToken(me),
                "userCode", peerCode, "constGiftId", "2", "num", "1").get("code").getAsInt());

        ARouter.getInstance().build("/my/level").withString("user_id", peerCode).navigation(RuntimeEnvironment.getApplication());
        Intent open = started();
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class, open).setup().get();
        // The level is loaded after setup, so its label is awaited.
        await(() -> "Lv1".contentEquals(level.levelText.getText()));

        assertEquals("亲密等级", level.titleText.getText().toString());
        // At Lv1 the badge at index 0 is hidden and the one at index 1 is shown, matching an
        // unlock of the first tier only.
        assertEquals(View.GONE, level.levelBadges[0].getVisibility());
        assertEquals(View.VISIBLE, level.levelBadges[1].getVisibility());
    }
}
