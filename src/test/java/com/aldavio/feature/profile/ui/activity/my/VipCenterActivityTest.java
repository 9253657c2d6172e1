/*
 * Opens the VIP centre for a signed-in user created with 2 and checks the prices, nickname and
 * plan pager it loads. It then walks the purchase. Confirm is refused until the agreement box is
 * ticked. After ticking the box and choosing the forever plan, confirm opens the pay dialog, and
 * picking rl_zfb and confirming yields an order number. The server is then asked for that order's
 * status and the user's VIP flag, and both show that nothing was paid.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;

import com.aldavio.feature.profile.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.idle;
import static com.aldavio.feature.profile.ProfileTestUsers.post;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** VIP centre (/my/vip_center, the My tab's entry for men): the offers, and a purchase that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {

    @Test
    public void vipCentreShowsOffersAndItsOrderStaysUnpaid() {
        String me = signIn(user("会员者", 2));
        String token = state().issueToken(me);
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VipCenterActivity.class)).setup().get();
        // Prices load asynchronously; the single price reaching ¥30 marks the load as done before
        // the other fields are read.
        await(() -> "¥30".contentEquals(vip.singlePriceText.getText()));
        assertEquals("¥30", vip.allPriceText.getText().toString());
        assertEquals("¥98", vip.foreverPriceText.getText().toString());
        assertEquals("会员者", vip.nicknameText.getText().toString());
        // A height of zero would mean the pager got no layout space.
        assertTrue("the plan pages get room on the screen", vip.viewPager.getHeight() > 0);

        vip.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请点击下方服务协议", ShadowToast.getTextOfLatestToast());
        vip.findViewById(R.id.iv_agreement_check).performClick();
        vip.findViewById(R.id.ll_forever_tab).performClick();
        vip.findViewById(R.id.tv_confirm).performClick();
        // Lets queued work run so the pay dialog is showing before getLatestDialog reads it.
        idle(100);
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.rl_zfb).performClick();
        pay.findViewById(R.id.btn_confirm).performClick();
        // The order is created after an async request; payOrderNo being set marks its return.
        await(() -> vip.payOrderNo != null);

        // payOrderNo travels as a query parameter on the status request, not as a form field.
        JsonObject status = post("v2/user/wallet/recharge/status?payOrderNo=" + vip.payOrderNo, token);
        assertEquals("订单未支付", status.get("msg").getAsString());
        JsonObject activity = post("v2/prop/activity", token).getAsJsonObject("data");
        // isVip stays 0 because the order was never paid.
        assertEquals(0, activity.get("isVip").getAsInt());
        assertNotNull(vip.payOrderNo);
    }
}
