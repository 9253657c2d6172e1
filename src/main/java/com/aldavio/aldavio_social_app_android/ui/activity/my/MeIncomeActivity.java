/*
 * Shows the user's usable earnings and a paged list of wallet flow entries below them. initData
 * asks for the balance, and a successful balance reply then requests the first page of details, so
 * the two loads always run in that order. Paging uses the lastId cursor. The isRefresh and
 * isLoadMore flags, set by the SmartRefreshLayout listeners, tell RequestSuccess whether to
 * replace or append rows and which finish call to make. An "ali_pay_success" EventBus event clears
 * the list and restarts the whole chain from the balance request.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BalanceHomeNewAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BankCheckBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.MyBalanceBean;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeIncomeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    private BalanceHomeNewAdapter balanceHomeAdapter;
    /**
     * Each flag is set by its listener and cleared by RequestSuccess once a details page is
     * handled. When both are false, as on the first load, the page replaces the list.
     */
    private boolean isRefresh, isLoadMore;
    /**
     * Last balance returned by the server, passed on to BalancePageActivity; it stays 0 until a
     * balance reply arrives.
     */
    private int balance;
    /**
     * Paging cursor: empty means start from the first page. After each non-empty page it holds the
     * id of that page's last row, as a string.
     */
    private String lastId = "";

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_me_income;
    }

    @Override
    protected void initView() {
        initRecyclerview(rechargeDetailsRecycler, false, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        balanceHomeAdapter = new BalanceHomeNewAdapter(R.layout.item_balance_deatils);
        rechargeDetailsRecycler.setAdapter(balanceHomeAdapter);
    }

    @OnClick({R.id.finish_now_page, R.id.go_withdrawal, R.id.go_balance})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.go_withdrawal:
                // "realPerson" is read through SpUtil with a default of 0. A value of 0 shows the
                // no_relaname popup and opens MyAuthenticationActivity, 1 opens
                // WithdrawalActivity, and any other value does nothing.
                int i = SpUtil.getInt(this, "realPerson", 0);
                if (i == 0) {
                    PopUtils.getInstance(this, R.layout.no_relaname, this);
                    IntentUtil.overlay(this, MyAuthenticationActivity.class);
                } else if (i == 1) {
                    IntentUtil.overlay(this, WithdrawalActivity.class);
                }

                break;
            case R.id.go_balance:
                Bundle bundle = new Bundle();
                bundle.putInt("balance", balance);
                IntentUtil.overlay(this, BalancePageActivity.class, bundle);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        switch (event.getMsg()) {
            case ("ali_pay_success"):
                // Clears the adapter's backing list directly and resets the cursor, so the details
                // request that follows the balance reply starts again from the first page.
                balanceHomeAdapter.getData().clear();
                balanceHomeAdapter.notifyDataSetChanged();
                lastId = "";
                requestUserBalance();
                break;
        }
    }

    @Override
    protected void initData() {
        requestUserBalance();
    }

    private void requestUserBalance() {
        Map<String, Object> beanMap = new HashMap<>();
        beanMap.put("token", USER_TOKEN);
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        mPresenter.OnPostNewsRequest("user/wallet/money/canUse", beanMap, stringObjectHashMap, ParameterUtils.putParameter(stringObjectHashMap), MyBalanceBean.class);
    }

    private void requestUserBalanceDetails() {
        Map<String, Object> beanMap = new HashMap<>();
        beanMap.put("token", USER_TOKEN);
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("lastId", lastId);
        // Every page request sends type 0 together with the current cursor.
        stringObjectHashMap.put("type", 0);
        mPresenter.OnPostNewsRequest("user/wallet/flowAdd", beanMap, stringObjectHashMap, ParameterUtils.putParameter(stringObjectHashMap), WalletHomeBean.class);
    }

    @Override
    public void RequestSuccess(Object bean, String mUrl) {
        // The balance reply sets the label and stores the amount, then chains the details request,
        // so details never load before a balance reply.
        if (bean instanceof MyBalanceBean && mUrl == "user/wallet/money/canUse") {
            MyBalanceBean myBalanceBean = (MyBalanceBean) bean;
            money.setText("收益:" + myBalanceBean.getData());
            balance = myBalanceBean.getData();
            requestUserBalanceDetails();
        } else if (bean instanceof WalletHomeBean && mUrl == "user/wallet/flowAdd") {
            WalletHomeBean walletHomeBean = (WalletHomeBean) bean;
            List<WalletHomeBean.DataDTO> data = walletHomeBean.getData();
            // An empty page shows the empty view on refresh or first load. On load-more it hides
            // the empty view and marks the list as having no more data, which stops further
            // load-more calls.
            if (data == null || data.size() == 0) {
                if (isRefresh) {
                    noDataStyle.setVisibility(View.VISIBLE);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    noDataStyle.setVisibility(View.GONE);
                    rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                } else {
                    noDataStyle.setVisibility(View.VISIBLE);
                }
            } else {
                noDataStyle.setVisibility(View.GONE);
                // A refresh or the first load replaces the rows, and load-more appends them.
                if (isRefresh) {
                    balanceHomeAdapter.setNewData(data);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    balanceHomeAdapter.addData(data);
                    isLoadMore = false;
                } else {
                    balanceHomeAdapter.setNewData(data);
                }
                // The cursor advances only on non-empty pages; a page whose last row has id 87
                // makes the next request send lastId "87".
                lastId = data.get(data.size() - 1).getId() + "";

            }
        } else if (bean instanceof BankCheckBean) {
        }
    }

    @Override
    public void RequestErrorBean(Object error, String mUrl) {
        finishPendingLoad();
        if (error instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) error;
            int code = Integer.parseInt(errorBean.getCode());
            // Codes below 20000 show a toast, codes from 20000 to 39999 use the request_data_error
            // popup, and 40000 or higher get no UI here. For example, 30001 goes to the popup.
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                final PopupWindow popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (popupWindow != null) {
                    // The warning text is written only while isShowing reports false.
                    if (!popupWindow.isShowing()) {
                        TextView v = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        v.setText(errorBean.getMsg());
                    }
                }
            }
        }
    }

    @Override
    public void RequestError(String error, String mUrl) {
        finishPendingLoad();
    }

    private void finishPendingLoad() {
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more keeps the current cursor so the request continues after the last loaded row.
        isLoadMore = true;
        requestUserBalanceDetails();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Refresh clears the cursor so the reply replaces the list from the first page.
        lastId = "";
        requestUserBalanceDetails();
    }
}
