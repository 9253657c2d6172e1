/*
 * Checks the wallet screen against a stub server. Coins are given to a signed-in user through the
 * shared server state, and the balance screen is built and its totals awaited. A tap then opens
 * the flow list, and a second tap opens the recharge page. Each next activity is built from the
 * intent the previous one recorded, so the taps must happen in this order.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.feature.profile.R;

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
import static org.robolectric.Shadows.shadowOf;

/** Wallet (/my/balance_home, the My tab's balance entry): totals from the user's coins, then the flows. */
@RunWith(RobolectricTestRunner.class)
public class BalanceHomeActivityTest {

    @Test
    public void walletShowsTotalsOfTheCoinsAndOpensTheFlows() {
        String me = signIn(user("钱包主", 1));
        state().addMoney(me, "sysMoney", 50, "每日签到奖励");
        state().addMoney(me, "giftMoney", 120, "收到礼物 玫瑰x12");
        // The balance is 50 + 120 − 30 = 140, which both the total and the flow page must show.
        // The three calls leave two incoming flows and one spend, so the flow page expects three
        // rows, with the spend at index 0.
        state().spend(me, 30, "购买聊天卡x1");

        BalanceHomeActivity home = Robolectric.buildActivity(BalanceHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceHomeActivity.class)).setup().get();
        TextView total = home.findViewById(R.id.my_money);
        // The total is filled from a server reply after setup, so it is polled with await instead
        // of read at once.
        await(() -> "140".contentEquals(total.getText()));
        // Nothing was recharged (payments stay unpaid); gift income is what can be withdrawn.
        assertEquals("0", ((TextView) home.findViewById(R.id.my_vitality)).getText().toString());
        // The withdrawable figure counts only the gift income of 120, not the system coins or the
        // spend.
        assertEquals("120", ((TextView) home.findViewById(R.id.my_diamond)).getText().toString());

        home.findViewById(R.id.money_lay).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RechargeHomeActivity.class.getName(), next.getComponent().getClassName());
        RechargeHomeActivity wallet = Robolectric.buildActivity(RechargeHomeActivity.class, next).setup().get();
        // Waits for both the three flows and a non-empty balance label before reading either,
        // since the two can fill at different moments.
        await(() -> wallet.adapter.getData().size() == 3 && wallet.balanceText.getText().length() > 0);
        assertEquals("陌币:140", wallet.balanceText.getText().toString());
        WalletHomeBean.DataDTO newest = (WalletHomeBean.DataDTO) wallet.adapter.getData().get(0);
        assertEquals("购买聊天卡x1", newest.getBizDesc());
        assertEquals(-30.0, newest.getChangeMoney(), 0);
        assertEquals("购买聊天卡x1",
                ((TextView) TestLooper.row(wallet.recyclerView, 0).findViewById(R.id.tv_balance_title)).getText().toString());

        wallet.findViewById(R.id.recharge).performClick();
        Intent recharge = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BalancePageActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge page receives the current balance as an int extra. The default of 0 here
        // means a missing extra would fail the check against 140.
        assertEquals(140, recharge.getIntExtra("balance", 0));
    }
}
