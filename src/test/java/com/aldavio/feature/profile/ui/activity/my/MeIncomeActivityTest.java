/*
 * Checks the income screen. Its balance label comes from the user's coins, and its list, filled by
 * refresh and extended by load-more, holds only incoming flows. The second test posts a
 * payment-success event between the refresh and a load-more. It records server calls to know when
 * the load-more request has gone out, then checks the list still holds just the two flows.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.feature.profile.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Income (/my/income, the My tab's income entry): the spendable coins, and on refresh only the incoming flows. */
@RunWith(RobolectricTestRunner.class)
public class MeIncomeActivityTest {

    @Test
    public void incomeShowsBalanceAndListsOnlyIncomingFlows() {
        String me = signIn(user("收益者", 1));
        state().addMoney(me, "giftMoney", 80, "收到礼物 玫瑰x8");
        state().addMoney(me, "sysMoney", 20, "任务奖励：完善资料");
        // Income is 80 + 20 − 30 spent = 70, the figure asserted below. The spend is left out of
        // the list, so two rows are expected.
        state().spend(me, 30, "购买聊天卡x1");

        MeIncomeActivity income = Robolectric.buildActivity(MeIncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeIncomeActivity.class)).setup().get();
        await(() -> "收益:70".contentEquals(income.balanceText.getText()));
        // The numeric field must match the label, so the label is not formatted from some other
        // source.
        assertEquals(70, income.balance);

        // The flow list is loaded by triggering the refresh layout's refresh.
        income.refreshLayout.autoRefresh();
        await(() -> income.balanceAdapter.getData().size() == 2);
        // The task reward was added after the gift and comes first, so the list is newest first.
        assertEquals("任务奖励：完善资料", income.balanceAdapter.getData().get(0).getBizDesc());
        assertEquals("任务奖励：完善资料",
                ((TextView) TestLooper.row(income.recyclerView, 0).findViewById(R.id.balance_desc)).getText().toString());
        // Every row must have a positive change, which rules out the −30 spend.
        for (WalletHomeBean.DataDTO flow : income.balanceAdapter.getData()) {
            assertEquals(true, flow.getChangeMoney() > 0);
        }
    }

    @Test
    public void afterAPaymentTheNextPageDoesNotRepeatTheFlowsShown() {
        String me = signIn(user("收益续", 1));
        state().addMoney(me, "giftMoney", 80, "收到礼物 玫瑰x8");
        state().addMoney(me, "sysMoney", 20, "任务奖励：完善资料");

        MeIncomeActivity income = Robolectric.buildActivity(MeIncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeIncomeActivity.class)).setup().get();
        income.refreshLayout.autoRefresh();
        // Both incoming flows are shown before the event, giving a baseline of two rows.
        await(() -> income.balanceAdapter.getData().size() == 2);

        // What the recharge page posts when a payment succeeds, then the user scrolls for more.
        EventBus.getDefault().post(new EventUtil("ali_pay_success"));
        TestLooper.settle();
        // The page's request is awaited, not isLoadingMore: its reply can come within the idle that started it.
        List<String> calls = new CopyOnWriteArrayList<>();
        TestServer.recording(calls, () -> {
            income.refreshLayout.autoLoadMore();
            // Waits for the flowAdd request itself to be recorded, then settles so its reply is
            // applied before the checks.
            await(() -> calls.stream().anyMatch(c -> c.startsWith("POST /user/wallet/flowAdd ")));
            TestLooper.settle();
        });
        assertFalse(income.isLoadingMore);
        // Loading has ended and the list is still two rows, so the page fetched after the payment
        // added no repeats of rows already shown.
        assertEquals(2, income.balanceAdapter.getData().size());
    }
}
