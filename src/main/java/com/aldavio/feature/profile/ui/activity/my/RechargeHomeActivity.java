/*
 * Shows the wallet home: the coin balance, a paged list of wallet flow records, and buttons for
 * back, recharge and withdraw. initData fires three independent Retrofit calls, for the balance,
 * the first page of records and the base configuration. Each callback first checks that the
 * activity is neither finishing nor destroyed before it touches any view. Paging state lives in
 * pageCursor: an empty cursor replaces the list, any other value appends to it, and the cursor
 * then advances to the id of the last record. Pull-to-refresh, load-more and an "ali_pay_success"
 * event all reuse loadDetails, and the event also refetches the balance.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.adapter.BalanceHomeAdapter;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.MyBalanceBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description 钱包首页
 */
@Route(path = "/my/recharge")
public class RechargeHomeActivity extends ProfileBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    
    public static final int DEFAULT_CODE = 0;
    public TextView balanceText, emptyView;
    public SmartRefreshLayout refreshLayout;
    public PopupWindow popupWindow;
    /**
     * Starts with an empty list so the first applyDiff has a base; its current data is what later
     * pages are merged onto.
     */
    public BalanceHomeAdapter adapter;
    /**
     * Paging cursor sent to getWalletFlow. An empty string asks for the first page and switches
     * loadDetails to replace mode; after a non-empty page it holds the last record's id as text.
     */
    public String pageCursor = "";
    public RecyclerView recyclerView;
    /**
     * Holds the last balance returned with code 0. It stays 0 until then, and it is the value the
     * withdraw button passes on.
     */
    public int balance;

    @Override
    public final int initLayout() {
        return R.layout.balance_home_layout;
    }

    @Override
    public final void initView() {
        balanceText = findViewById(R.id.banlance);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        emptyView = findViewById(R.id.tv_empty);

        findViewById(R.id.tv_left).setOnClickListener(new RechargeClickListener(this,0));
        findViewById(R.id.recharge).setOnClickListener(new RechargeClickListener(this,1));
        findViewById(R.id.withdraw).setOnClickListener(new RechargeClickListener(this,2));
        initRecyclerview(recyclerView,false,refreshLayout);
        refreshLayout.setOnLoadMoreListener(this);
        // This activity implements both refresh interfaces, so pull-down and load-more gestures
        // call back into onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshListener(this);
        adapter = new BalanceHomeAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        // The three requests run concurrently with no ordering between their callbacks, and none
        // of them reads another's result.
        getBanlance();
        loadDetails();
        getRechargeNum();
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void RequestSuccess(Object data, String cmd) {

    }

    @Override
    public final void RequestError(String data, String cmd) {

    }

    @Override
    public final void RequestErrorBean(Object data, String cmd) {
        if (data instanceof ErrorBean){
            try {
                // The code string must parse as an int; a non-numeric code is only logged and no
                // toast is shown.
                int code = Integer.parseInt(((ErrorBean) data).getCode());
                String err = ((ErrorBean) data).getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, code, err, 12));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    private void getBanlance(){
        Call<MyBalanceBean> call = RetrofitUtils.getInstance()
                .createService(ProfileApi.class)
                .getWalletBalance();
        call.enqueue(new Callback<MyBalanceBean>() {
            @Override
            public void onResponse(Call<MyBalanceBean> call, Response<MyBalanceBean> response) {
                // Guards every view access against a callback that lands after the activity has
                // started finishing or has been destroyed.
                if (!isFinishing() && !isDestroyed()) {
                    MyBalanceBean walletBalanceBean = response.body();
                    // A null body, which Retrofit returns for a non-2xx response, is dropped
                    // silently.
                    if (walletBalanceBean == null) return;
                    if (walletBalanceBean.getCode() == 0) {
                        balanceText.setText("陌币:" + walletBalanceBean.getData());
                        // The same number is shown after the prefix and kept for the withdraw
                        // bundle.
                        balance = walletBalanceBean.getData();
                    } else {
                        String errorMsg = walletBalanceBean.getMsg() != null ? walletBalanceBean.getMsg().toString() : "获取余额失败";
                        ToastUtil.showCustomToast(errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<MyBalanceBean> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    NetInfo.showNetworkError(t.getMessage());
                }
            }
        });
    }

    public final void loadDetails(){
        final String requestCursor = pageCursor;
        Call<WalletHomeBean> call = RetrofitUtils.getInstance()
                .createService(ProfileApi.class)
                .getWalletFlow(pageCursor,0);
        call.enqueue(new Callback<WalletHomeBean>() {
            @Override
            public void onResponse(Call<WalletHomeBean> call, Response<WalletHomeBean> response) {
                if (!isFinishing() && !isDestroyed()) {
                    // A response for a cursor that has since been reset or advanced is stale.
                    if (!requestCursor.equals(pageCursor)) {
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    WalletHomeBean walletHomeBean = response.body();
                    // Even without a body, both indicators are stopped here so that the refresh or
                    // load-more spinner does not keep running.
                    if (walletHomeBean == null) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        return;
                    }
                    if (walletHomeBean.getCode() == 0) {
                        List<WalletHomeBean.DataDTO> list = walletHomeBean.getData();
                        // A null list is treated as an empty page, so the end-of-data handling
                        // below still runs.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // On the first page the list replaces the adapter contents through a diff.
                        // On later pages, a copy of the current data plus the new items is diffed,
                        // so earlier rows are kept: 20 shown rows and 10 new ones give 30.
                        if (pageCursor.isEmpty()) {
                            ArrayList<WalletHomeBean.DataDTO> newData = new ArrayList<>(list);
                            DiffUtilHelper.applyDiff(adapter, newData, BalanceHomeAdapter.diffCallback);
                        } else {
                            ArrayList<WalletHomeBean.DataDTO> allData = new ArrayList<>(adapter.getData());
                            allData.addAll(list);
                            DiffUtilHelper.applyDiff(adapter, allData, BalanceHomeAdapter.diffCallback);
                        }
                        // An empty page ends load-more. The empty view appears only when the
                        // adapter has no rows at all, so an empty later page leaves existing
                        // records showing.
                        if (list.isEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            if (adapter.getItemCount() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            emptyView.setVisibility(View.GONE);
                            // The cursor becomes the id of the last returned item: ids 58, 57, 56
                            // leave pageCursor as "56". setNoMoreData(false) re-enables load-more
                            // after an earlier end.
                            pageCursor = "" + list.get(list.size() - 1).getId();
                            refreshLayout.setNoMoreData(false);
                        }
                    } else {
                        String errorMsg = walletHomeBean.getMsg() != null ? walletHomeBean.getMsg().toString() : "获取明细失败";
                        ToastUtil.showCustomToast(errorMsg);
                    }
                    // Both indicators are stopped on every outcome because the same method serves
                    // refresh and load-more alike.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call<WalletHomeBean> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    // A failed call must also stop both indicators before the network error is
                    // shown.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                    NetInfo.showNetworkError(t.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the base configuration. On code 0 nothing visible happens; otherwise the server
     * message, a fallback text or a network error is shown.
     */
    private void getRechargeNum(){
        Call<BaseInfoBean> call = RetrofitUtils.getInstance()
                .createService(ProfileApi.class)
                .getBaseInfo();
        call.enqueue(new Callback<BaseInfoBean>() {
            @Override
            public void onResponse(Call<BaseInfoBean> call, Response<BaseInfoBean> response) {
                if (!isFinishing() && !isDestroyed()) {
                    BaseInfoBean rechargeHomeBean = response.body();
                    if (rechargeHomeBean == null) return;
                    if (rechargeHomeBean.getCode() == 0) {
                        rechargeHomeBean.getData().getH5WalletFlowDetail();

                    } else {
                        String errorMsg = rechargeHomeBean.getMsg() != null ? rechargeHomeBean.getMsg().toString() : "获取配置失败";
                        ToastUtil.showCustomToast(errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseInfoBean> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    NetInfo.showNetworkError(t.getMessage());
                }
            }
        });
    }


    /**
     * Dispatches on the view id of the back, withdraw and recharge buttons wired in initView.
     */
    public void onViewClick(View view){
        int id = view.getId();
        if (id == R.id.tv_left) {
            AppManager.getInstance().finishActivity(this);

        } else if (id == R.id.recharge) {
            Bundle bundle = new Bundle();
            // Passes the last fetched balance, or 0 if the balance call has not succeeded yet.
            bundle.putInt("balance",balance);
            IntentUtil.openActivityWithBundle(this, BalancePageActivity.class,bundle);

        } else if (id == R.id.withdraw) {
            // 检查实名认证状态
            // 0:未认证 1:已认证
            int realPerson = SpUtil.getInt(0, "realPerson", this);
            // RealPersonalActivity writes this flag as 1 after a successful verification. A value
            // of 0 opens MyAuthenticationActivity, 1 opens WithdrawalActivity, and any other
            // stored value opens nothing.
            if (realPerson == 0) {
                // 未实名认证，跳转到认证页面
                IntentUtil.openActivity(this, MyAuthenticationActivity.class);
            } else if (realPerson == 1) {
                // 已实名认证，跳转到提现页面
                IntentUtil.openActivity(this, WithdrawalActivity.class);
            }


        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 清理弹窗引用
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil msg) {
        // Events are delivered on the main thread, so views can be touched directly. Only
        // "ali_pay_success" is handled: the cursor is cleared so that loadDetails replaces the
        // first page, and the balance is refetched with the same handling as getBanlance.
        switch (msg.getMsg()) {
            case "ali_pay_success":
                // 支付成功后刷新余额和明细
                pageCursor = "";

                    Call<MyBalanceBean> call = RetrofitUtils.getInstance()
                            .createService(ProfileApi.class)
                            .getWalletBalance();
                    call.enqueue(new Callback<MyBalanceBean>() {
                        @Override
                        public void onResponse(Call<MyBalanceBean> call, Response<MyBalanceBean> response) {
                            if (!isFinishing() && !isDestroyed()) {
                                MyBalanceBean walletBalanceBean = response.body();
                                if (walletBalanceBean == null) return;
                                if (walletBalanceBean.getCode() == 0) {
                                    balanceText.setText("陌币:" + walletBalanceBean.getData());
                                    balance = walletBalanceBean.getData();
                                } else {
                                    String errorMsg = walletBalanceBean.getMsg() != null ? walletBalanceBean.getMsg().toString() : "获取余额失败";
                                    ToastUtil.showCustomToast(errorMsg);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MyBalanceBean> call, Throwable t) {
                            if (!isFinishing() && !isDestroyed()) {
                                NetInfo.showNetworkError(t.getMessage());
                            }
                        }
                    });
                loadDetails();
                break;
        }
    }
    
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Keeps the current cursor, so the page after the last loaded record is appended.
        loadDetails();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the cursor first makes loadDetails replace the list instead of appending to it.
        pageCursor = "";
        loadDetails();
    }
}
