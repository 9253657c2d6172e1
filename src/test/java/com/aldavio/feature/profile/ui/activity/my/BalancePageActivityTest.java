/*
 * Drives the recharge page from package choice to order creation, then asks the stub server for
 * that order's status using the same session token. Package, pay type and confirmation must be
 * chosen in that order, because only the confirm tap inside the pay dialog yields an order id.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.feature.profile.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.idle;
import static com.aldavio.feature.profile.ProfileTestUsers.post;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;

/** Recharge (/my/balance_page): a package is chosen and an order made, which stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BalancePageActivityTest {

    @Test
    public void rechargeMakesAnOrderThatStaysUnpaid() {
        String me = signIn(user("充值者", 2));
        // The token stored at sign-in is read back, so the status query is made as the same user.
        String token = com.aldavio.core.base.util.SpUtil.getString(RuntimeEnvironment.getApplication(), "user_token", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalancePageActivity.class);
        BalancePageActivity page = Robolectric.buildActivity(BalancePageActivity.class, intent).setup().get();
        // Four packages come from the server, so the list is awaited before a row is tapped.
        await(() -> page.adapter.getData().size() == 4);

        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.recharge_package);
        TestLooper.row(list, 1).performClick();
        // Tapping the row at index 1 sets selectedPackage to 2, so the field holds a package
        // value, not the row index.
        assertEquals(2, page.selectedPackage);

        page.findViewById(R.id.go_pay).performClick();
        // Lets the tap's work run, so the pay dialog exists before it is fetched as the latest
        // dialog.
        idle(100);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The Alipay row picks Alipay (payType 2), whose SDK can't pay here.
        pay.findViewById(R.id.ali_pay).performClick();
        assertEquals(2, page.payType);
        pay.findViewById(R.id.confirm_go_pay).performClick();
        // The order id appears only once the create-order reply has come back.
        await(() -> page.orderId != null);

        JsonObject status = post("v2/user/wallet/recharge/status?payOrderNo=" + page.orderId, token);
        assertEquals("订单未支付", status.get("msg").getAsString());
        // An unpaid order adds nothing, so the new user's balance is still 0.
        assertEquals(0, state().balance(me));
    }
}
