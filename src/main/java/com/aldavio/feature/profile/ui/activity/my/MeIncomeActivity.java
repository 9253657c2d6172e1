/*
 * Shows the user's wallet: the available balance and a paged flow list inside a
 * SmartRefreshLayout, with recharge and withdraw entries. Both requests go through
 * mPresenter.postRequest with the token in a JSON body. Results come back through RequestSuccess,
 * and errors come back through RequestErrorBean. Pull-to-refresh clears lastId so the flow list
 * starts over, while load-more sends lastId as it stands.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.feature.profile.adapter.BalanceHomeNewAdapter;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.MyBalanceBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/my/income")
public class MeIncomeActivity extends ProfileBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Paging cursor for the flow list. It is reset to "" on refresh and on the payment event.
     */
    public String lastId = "";
    public boolean isRefreshing;
    public boolean isLoadingMore;
    /**
     * Sent as the "type" field of every flow-list request.
     */
    public static final int DEFAULT_TYPE = 0;

    public TextView balanceText;
    public TextView totalText;
    public BalanceHomeNewAdapter balanceAdapter;
    /**
     * Passed to BalancePageActivity under "balance" when recharge is tapped.
     */
    public int balance;
    public PopupWindow popupWindow;

    @Override
    public final void presenter() {

    }

    @Override
    public final int initLayout() {
        return R.layout.activity_me_income;
    }

    @Override
    public final void initView() {
        balanceText = findViewById(R.id.tv_value);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        totalText = findViewById(R.id.no_data_style);

        // The three buttons share TitleBarClickListener, each with a different int argument.
        findViewById(R.id.ivBack).setOnClickListener(new TitleBarClickListener(this, 0));
        findViewById(R.id.tv_withdraw).setOnClickListener(new TitleBarClickListener(this, 1));
        findViewById(R.id.tv_recharge).setOnClickListener(new TitleBarClickListener(this, 2));
        // The listeners are attached after initRecyclerview. This activity implements both refresh
        // interfaces, so it receives both callbacks.
        initRecyclerview(recyclerView, false, refreshLayout);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        balanceAdapter = new BalanceHomeNewAdapter();
        recyclerView.setAdapter(balanceAdapter);
    }

    @Override
    public final void initData() {
        // Requests only the balance. The flow list is requested from onRefresh, onLoadMore and
        // the payment event.
        loadBalance();
    }

    public final void loadBalance() {
        String url = "/v2/user/wallet/money/canUse";
        HashMap<String, String> headerMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // USER_TOKEN is sent in the JSON body built from paramsMap; the header map stays empty.
        paramsMap.put("token", USER_TOKEN);
        mPresenter.request(url, headerMap, paramsMap, ProfileParameterUtils.buildJsonBody(paramsMap),
            MyBalanceBean.class);
    }

    public final void loadFlowList() {
        String url = "/v2/user/wallet/flowAdd";
        HashMap<String, String> headerMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", USER_TOKEN);
        paramsMap.put("lastId", lastId);
        paramsMap.put("type", DEFAULT_TYPE);
        mPresenter.request(url, headerMap, paramsMap, ProfileParameterUtils.buildJsonBody(paramsMap),
            WalletHomeBean.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing a popup that is still showing before the activity goes away avoids leaking
        // its window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        String message = event.getMsg();
        // Only the "ali_pay_success" message has an effect: it resets the cursor and reloads the
        // balance and the flow list. Every other message is ignored.
        if ("ali_pay_success".equals(message)) {
            lastId = "";
            loadBalance();
            loadFlowList();
        }
    }

    @Override public final void RequestSuccess(Object requestBean,String tag) {
        // 在主线程处理请求结果
        runOnUiThread(() -> handleResult(requestBean, tag));
    }

    /**
     * The balance reply shows and keeps the spendable income; a flow page replaces the list on
     * refresh and is appended on load-more, its last id becoming the next cursor.
     */
    public final void handleResult(Object requestBean, String tag) {
        if (isFinishing() || isDestroyed()) return;
        if (requestBean instanceof MyBalanceBean && "/v2/user/wallet/money/canUse".equals(tag)) {
            MyBalanceBean balanceBean = (MyBalanceBean) requestBean;
            balanceText.setText("收益:" + balanceBean.getData());
            balance = balanceBean.getData();
        } else if (requestBean instanceof WalletHomeBean && "/v2/user/wallet/flowAdd".equals(tag)) {
            List<WalletHomeBean.DataDTO> data = ((WalletHomeBean) requestBean).getData();
            if (data == null) data = new ArrayList<>();
            if (isLoadingMore) {
                balanceAdapter.addData(data);
                if (data.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                isLoadingMore = false;
            } else {
                balanceAdapter.setList(data);
                refreshLayout.finishRefresh();
                isRefreshing = false;
            }
            if (!data.isEmpty()) {
                lastId = String.valueOf(data.get(data.size() - 1).getId());
            }
        }
    }

    @Override
    public final void RequestErrorBean(Object clientError,String tag) {
        finishPendingLoad(tag);
        // Only ErrorBean errors are handled. The code string must parse as an int, e.g. "401"
        // gives 401; otherwise the NumberFormatException is logged and nothing is posted to the UI
        // thread.
        if (clientError instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) clientError).getCode());
                String msg = ((ErrorBean) clientError).getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, code, msg,5));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void RequestError(String error, String tag) {
        finishPendingLoad(tag);
    }

    /**
     * A failed flow-list request ends its refresh or load-more, so the next reply is handled in
     * the right mode.
     */
    public final void finishPendingLoad(String tag) {
        if (!"/v2/user/wallet/flowAdd".equals(tag)) return;
        if (isRefreshing) {
            isRefreshing = false;
            refreshLayout.finishRefresh();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps the current lastId as the cursor for the next page.
        isLoadingMore = true;
        loadFlowList();
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefreshing = true;
        // Clearing lastId before the request makes refresh fetch the list from the start.
        lastId = "";
        loadFlowList();
    }

    /**
     * Dispatches on the view id; ids other than these three do nothing.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.ivBack) {
            AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.tv_recharge) {
            Bundle bundle = new Bundle();
            bundle.putInt("balance", balance);
            IntentUtil.openActivityWithBundle(this, BalancePageActivity.class, bundle);
        } else if (v.getId() == R.id.tv_withdraw) {
            //提现
            //1、获取用户是否是真人
            int realAuth = SpUtil.getInt(0, "realPerson", this);

            //跳转实名认证页面
            if (realAuth == 0) {
                IntentUtil.openActivity(this, MyAuthenticationActivity.class);
                //跳转提现页面
            } else if (realAuth == 1) {
                IntentUtil.openActivity(this, WithdrawalActivity.class);
            }
        }
    }
}
