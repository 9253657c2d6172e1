/*
 * Drives DetailActivity against the test API server: each test signs a user in, seeds or changes
 * the server's state, opens the screen and waits on its list or empty view. Wallet flows are added
 * with state.addMoney, giving an account kind, an amount and a description, and the task list is
 * expected to show only the sysMoney entries. Two tests make the server refuse the token, one by
 * dropping it from state.tokens and one by rerouting user/wallet/list to throw TOKEN_EXPIRED, and
 * both expect LoginActivity to be started. The last test restores the route it replaced, since one
 * server serves the whole run.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.base.OpenImLoginHelper;
import com.aldavio.aldavio_social_app_android.service.UserSigRefreshManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.feature.home.ui.TaskHomeActivity;
import com.aldavio.feature.login.ui.LoginActivity;
import com.aldavio.stub.server.ApiError;
import com.aldavio.stub.server.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import static com.aldavio.feature.setting.SettingTestSupport.nextStarted;
import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The wallet detail list (/common/detail), opened from the task page: only the task rewards show. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void taskDetailListsTaskRewardsOnly() {
        JsonObject me = signIn("detail");
        String code = me.get("userCode").getAsString();
        // Two flows of different kinds: only this sysMoney one belongs in the task detail, and the
        // count of 1 below checks that the giftMoney one is left out.
        TestServer.get().state.addMoney(code, "sysMoney", 10, "每日签到奖励");
        TestServer.get().state.addMoney(code, "giftMoney", 60, "收到礼物");

        TaskHomeActivity tasks = open(TaskHomeActivity.class, routeIntent("/home/task"));
        tasks.findViewById(R.id.taskDetailText).performClick();
        Intent next = nextStarted(tasks);
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        assertEquals("任务明细", ((TextView) detail.findViewById(R.id.title_content)).getText().toString());
        RecyclerView list = detail.findViewById(R.id.recharge_details_recycler);
        // The list reply is handled on the main looper, so waitFor polls until the adapter exists
        // and holds rows.
        waitFor("the task flows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // TestLooper.row scrolls to the row and fails when the list has no height.
        assertEquals("每日签到奖励", ((TextView) TestLooper.row(list, 0).findViewById(R.id.balance_desc)).getText().toString());

        // A pull to refresh while the token heartbeat goes out too: each reply reaches its own caller.
        TestServer.get().state.addMoney(code, "sysMoney", 5, "任务奖励");
        // The refresh is started by calling the listener directly; the null stands for the refresh
        // layout argument.
        detail.onRefresh(null);
        UserSigRefreshManager.getInstance().forceRefresh();
        // Two rows means the 10 sign-in reward and the new 5 reward both came back to the list
        // while the token refresh ran alongside it.
        waitFor("the refreshed flows", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void withdrawalDetailShowsTheWithdrawnAmountOnceSigned() {
        JsonObject me = signIn("withdrawn");
        TestServer.get().state.addMoney(me.get("userCode").getAsString(), "giftMoney", -500, "提现申请 50元");
        // Type 3 with the withdrawal title selects the withdrawal flow list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("content", "提现明细").putExtra("type", 3);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.recharge_details_recycler);
        waitFor("the withdrawal flow", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The amount of -500 is shown as "-500.0".
        assertEquals("-500.0", ((TextView) TestLooper.row(list, 0).findViewById(R.id.balance_count)).getText().toString());
        // The client's log lines keep neither the token nor the reply's text.
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            // Every line that ShadowLog captured during the test is checked for both the token and
            // the flow's description text.
            assertFalse(line.tag + ": " + line.msg, line.msg.contains(me.get("token").getAsString()) || line.msg.contains("提现申请"));
        }
    }

    @Test
    public void refreshWithAnExpiredTokenOpensLoginAndEnds() {
        JsonObject me = signIn("expired");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("content", "任务明细").putExtra("type", 1);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The type-1 list has no flows here, so the visible empty view shows that the first load
        // finished before the token is dropped.
        waitFor("the empty list", () -> detail.noDataStyle.getVisibility() == View.VISIBLE);

        // The server drops the token: the refresh gets 40001, which opens login, and its reply still ends the refresh.
        synchronized (TestServer.get().state) {
            // Changed under the state object's monitor, as the server handles requests on its own
            // threads while the test runs.
            TestServer.get().state.tokens.remove(me.get("token").getAsString());
        }
        detail.rechargeDetailsSmart.autoRefresh();
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        // RefreshState.None shows that the refused reply still ended the refresh instead of
        // leaving the header spinning.
        waitFor("the refresh to end", () -> detail.rechargeDetailsSmart.getState() == RefreshState.None);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anExpiredReplyCarryingAListOpensLogin() {
        signIn("expiredlist");
        // The IM session of an earlier test, whose token was dropped, must not open login here.
        OpenImLoginHelper.kickedOfflineInProgress = true;
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_kicked_offline", true);
        // The original route is read from the server's private routes map so that the finally
        // block can put it back.
        ApiServer.Route walletList = ((Map<String, ApiServer.Route>) TestServer.field(TestServer.get(), "routes")).get("user/wallet/list");
        // The refusal of an expired token carries an empty list as its data: {"code":40001,...,"data":[]}.
        TestServer.get().route("user/wallet/list", r -> {
            // Every call to the wallet list now fails with TOKEN_EXPIRED, and the error carries an
            // empty JsonArray as its data.
            throw new ApiError(ApiError.TOKEN_EXPIRED, "登录已过期，请重新登录", new JsonArray());
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("content", "任务明细").putExtra("type", 1);
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
            assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        } finally {
            // Restoring the route keeps later tests, which share this server, from getting the
            // refusal.
            TestServer.get().route("user/wallet/list", walletList);
        }
    }
}
