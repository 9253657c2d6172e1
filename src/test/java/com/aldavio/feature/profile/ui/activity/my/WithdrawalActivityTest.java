/*
 * Follows a user with no bank card and no real-name verification. The withdrawal screen shows no
 * card and a balance of 0, and it refuses a withdrawal of 100. The bank binding screen first
 * checks its own fields and then shows the server's real-name refusal. me is the server's own
 * record for the user, so setting verifyIdcard on it is seen by the next request. The same confirm
 * then binds the card into that record and closes the screen.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aldavio.feature.profile.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Withdrawal (/my/withdrawal) and bank binding (/my/binding_bank): refused as the server answers; a verified user binds. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    @Test
    public void withdrawalWithoutCardAndBindingWithoutRealNameAreRefusedThenTheVerifiedUserBinds() {
        JsonObject me = user("提现者", 1);
        signIn(me);
        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class)).setup().get();
        TextView card = withdraw.findViewById(R.id.tv_withdrawal_card_no);
        // The card label reads 未绑定银行卡 only after the account data has loaded, so the test waits
        // for it.
        await(() -> "未绑定银行卡".contentEquals(card.getText()));
        assertEquals("0", ((TextView) withdraw.findViewById(R.id.tv_available_balance)).getText().toString());

        ((EditText) withdraw.findViewById(R.id.edt_withdrawal_amount)).setText("100");
        withdraw.findViewById(R.id.btn_start_withdrawal).performClick();
        // The refusal toast arrives asynchronously, so it is awaited before the assert.
        await(() -> "请先绑定银行卡".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());

        BindingBankActivity bind = Robolectric.buildActivity(BindingBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindingBankActivity.class)).setup().get();
        bind.findViewById(R.id.confirm).performClick();
        // The empty-name check runs on the screen itself, so its toast is there right after the
        // click.
        assertEquals("请输入银行卡名称", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.bank_name)).setText("招商银行");
        ((EditText) bind.findViewById(R.id.card_number)).setText("6225880137766698");
        bind.findViewById(R.id.confirm).performClick();
        // With both fields filled, the request reaches the server, whose refusal shows in a popup
        // rather than a toast.
        await(() -> bind.popupWindow != null);
        assertEquals("请先完成实名认证",
                ((TextView) bind.popupWindow.getContentView().findViewById(R.id.msg)).getText().toString());
        // me is the user record itself, so a missing bank key shows that nothing was bound.
        assertFalse(me.has("bank"));

        // Once verified (as the face vendor would report), the same card binds and the screen closes.
        me.addProperty("verifyIdcard", 1);
        bind.findViewById(R.id.confirm).performClick();
        // The activity finishes itself once binding succeeds, so isFinishing is the signal to wait
        // for.
        await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding wrote the card number under bank in the same record.
        assertEquals("6225880137766698", me.getAsJsonObject("bank").get("cardNo").getAsString());
    }
}
