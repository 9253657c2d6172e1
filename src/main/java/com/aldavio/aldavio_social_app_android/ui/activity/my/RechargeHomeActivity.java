/*
 * Shows the user's coin balance and a paged list of wallet flow records, with pull-to-refresh and
 * load-more. initData starts three independent Retrofit calls for the balance, the first page of
 * records and base info, and their replies may arrive in any order. Paging uses a cursor: lastId
 * holds the id of the last loaded record, load-more asks for the records after it, and refresh
 * resets it to "" and clears the list. Tapping a record opens a web page whose URL comes from base
 * info, and an EventBus payment event resets the list and reloads the balance.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.adapter.BalanceHomeAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BaseInfoBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.MyBalanceBean;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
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

public class RechargeHomeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;


    /**
     * Last balance from the server, passed on to BalancePageActivity; it stays 0 until a code 0
     * balance reply arrives.
     */
    private int balance;
    private boolean isRefresh;
    private BalanceHomeAdapter balanceHomeAdapter;
    /**
     * An empty string asks the server for the first page; otherwise it holds the id of the last
     * record already shown.
     */
    private String lastId = "";
    /**
     * Set only by a successful getBaseInfo reply; it forms the base of the detail URL opened when
     * a record is tapped.
     */
    private String h5WalletFlowDetail;

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil event) {
        // Only the payment success message is handled; any other message is ignored.
        switch (event.getMsg()) {
            case "ali_pay_success":
                // A finished payment changes the balance, so the loaded records and the paging
                // cursor are reset and the balance and records are asked for again.
                balanceHomeAdapter.getData().clear();
                balanceHomeAdapter.notifyDataSetChanged();
                lastId = "";
                requestUserBalance();
                requestUserBalanceDetails();
                break;
        }
    }

    @Override
    protected void initView() {
        initRecyclerview(rechargeDetailsRecycler, false, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        // The adapter is built over dataDTOList, so every change to that list below is followed by
        // notifyDataSetChanged.
        balanceHomeAdapter = new BalanceHomeAdapter(R.layout.item_balance_deatils, dataDTOList);
        rechargeDetailsRecycler.setAdapter(balanceHomeAdapter);

        balanceHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.root:
                         bundle = new Bundle();
                        bundle.putString("title", "陌币明细");
                        // The detail URL is h5WalletFlowDetail + "?token=" + token +
                        // "&flowOrderNo=" + the tapped record's order number, for example
                        // "base?token=t&flowOrderNo=42".
                        bundle.putString("web_view_url", h5WalletFlowDetail + "?token=" + USER_TOKEN + "&flowOrderNo=" + balanceHomeAdapter.getData().get(position).getFlowOrderNo());
                        IntentUtil.overlay(RechargeHomeActivity.this, WebViewActivity.class, bundle);
                        break;

                }
            }
        });
    }

    /**
     * Initialized when the activity is constructed, so it already exists when initView hands it to
     * the adapter.
     */
    List<WalletHomeBean.DataDTO> dataDTOList = new ArrayList<>();

    @Override
    protected void initData() {

        // The three requests do not depend on each other; each reply updates only its own part of
        // the screen.
        requestUserBalance();
        requestUserBalanceDetails();
        getBaseInfo();
    }

    @Override
    protected void presenter() {

    }

    @OnClick({R.id.finish_now_page, R.id.go_balance, R.id.go_withdrawal})
    public void onViewClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.go_balance:
                bundle = new Bundle();
                bundle.putInt("balance", balance);
                IntentUtil.overlay(this, BalancePageActivity.class, bundle);
                break;
            case R.id.go_withdrawal:
                // realPerson is written as 1 by RealPersonalActivity after verification; the
                // default 0 means not verified, and any other value makes this tap do nothing.
                int realPerson = SpUtil.getInt(this, "realPerson", 0);
                if (realPerson == 0) {
                    // An unverified user gets the notice popup and is taken to the authentication
                    // screen instead of withdrawal.
                    PopUtils.getInstance(this, R.layout.no_relaname, this);
                    IntentUtil.overlay(RechargeHomeActivity.this, MyAuthenticationActivity.class);
                } else if (realPerson == 1) {
                    IntentUtil.overlay(RechargeHomeActivity.this, WithdrawalActivity.class);
                }
                break;
            default:
                break;
        }
    }


    private void requestUserBalance() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getMoneyCanUse().enqueue(new Callback<MyBalanceBean>() {
            @Override
            public void onResponse(Call<MyBalanceBean> call, Response<MyBalanceBean> response) {
                MyBalanceBean bean = response.body();
                // Retrofit gives a null body for non-2xx responses, so such replies are dropped
                // without a message.
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    money.setText("陌币:" + bean.getData());
                    // The shown text and the stored balance change only on code 0; other codes
                    // show the server's message.
                    balance = bean.getData();
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<MyBalanceBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void requestUserBalanceDetails() {
        final String requestLastId = lastId;
        RetrofitUtils.getInstance().createReq(RequestApi.class).getWalletFlow(lastId, 0).enqueue(new Callback<WalletHomeBean>() {
            @Override
            public void onResponse(Call<WalletHomeBean> call, Response<WalletHomeBean> response) {
                WalletHomeBean bean = response.body();
                if (bean == null) {
                    return;
                }
                // A reply for a cursor that has since been reset or advanced is stale.
                if (!requestLastId.equals(lastId)) {
                    rechargeDetailsSmart.finishLoadMore();
                    return;
                }
                if (bean.getCode() == 0) {
                    // An empty page means the end was reached, so load-more events stop firing.
                    if (bean.getData().size() == 0) {
                        rechargeDetailsSmart.finishLoadMoreWithNoMoreData();//设置之后，加载更多事件将不会被触发
                    } else {
                        rechargeDetailsSmart.setNoMoreData(false);
                    }
                    // New records are appended, so each load-more extends the list instead of
                    // replacing it.
                    dataDTOList.addAll(bean.getData());
                    if (dataDTOList.size() == 0) {
                        noDataStyle.setVisibility(View.VISIBLE);
                    } else {
                        noDataStyle.setVisibility(View.GONE);
                        // The cursor becomes the id of the last record held, so with ids 31, 30,
                        // 29 loaded the next request sends "29".
                        lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
                    }
                    balanceHomeAdapter.notifyDataSetChanged();
                }
                rechargeDetailsSmart.finishLoadMore();
                // Both indicators are stopped on every reply, since the same method serves refresh
                // and load-more.
                rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public void onFailure(Call<WalletHomeBean> call, Throwable t) {
                rechargeDetailsSmart.finishLoadMore();
                rechargeDetailsSmart.finishRefresh();
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void getBaseInfo() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getBaseInfo().enqueue(new Callback<BaseInfoBean>() {
            @Override
            public void onResponse(Call<BaseInfoBean> call, Response<BaseInfoBean> response) {
                BaseInfoBean bean = response.body();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 0) {
                    // Until this value arrives, tapping a record builds its URL without the
                    // server's detail base.
                    h5WalletFlowDetail = bean.getData().getH5WalletFlowDetail();
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<BaseInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }


    @Override
    public void RequestErrorBean(Object data, String mUrl) {

        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            int codeInteger = Integer.parseInt(bean.getCode());
            if (codeInteger < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (codeInteger < 40000) {
                PopupWindow window = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (window != null && !window.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_recharge;
    }

    private boolean isLoadMore;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isLoadMore = true;
        requestUserBalanceDetails();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Resetting the cursor makes the request fetch the first page again.
        lastId = "";
        // 刷新时从第一页重新加载，先清空旧数据
        dataDTOList.clear();
        // The adapter is told before the request so the old rows disappear at once and are not
        // shown next to the new first page.
        balanceHomeAdapter.notifyDataSetChanged();
        requestUserBalanceDetails();
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }
}
