/*
 * Shows a paged list of wallet records for the type passed in the intent, fetched from
 * user/wallet/list with the user token. initData loads the first page. Pull-to-refresh resets the
 * cursor and replaces the list, while load-more sends the id of the last item received and appends
 * the results. The isRefresh and isLoadMore flags record which gesture started the request, so
 * RequestSuccess and the error callbacks know which indicator to finish and whether to replace or
 * append.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.DetailsAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.core.base.bean.WalletHomeBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;

    /**
     * Record type read from the intent extra "type" and sent unchanged as the "type" parameter.
     */
    private int type;
    private DetailsAdapter adapter;
    /**
     * Set by onRefresh and cleared once the response or an error has been handled; while it is
     * set, a success replaces the list.
     */
    private boolean isRefresh;
    /**
     * Set by onLoadMore and cleared the same way; while it is set, a success appends to the list.
     */
    private boolean isLoadMore;
    /**
     * Paging cursor, held as text: empty for the first page, otherwise the id of the last item
     * shown.
     */
    private String lastId = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initView() {
        // Both extras are read from the bundle, so the launching intent must carry one. The title
        // goes into the header and the follow button is hidden.
        String title = getIntent().getExtras().getString("content");
        type = getIntent().getExtras().getInt("type");
        titleContent.setText(title);
        follow.setVisibility(View.GONE);
        initRecyclerview(rechargeDetailsRecycler, false, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        adapter = new DetailsAdapter(R.layout.item_deatils);
        rechargeDetailsRecycler.setAdapter(adapter);
    }

    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(DetailActivity.this);
                break;
        }
    }

    @Override
    protected void initData() {
        requestDetails();
    }

    @Override
    protected void presenter() {

    }

    private void requestDetails() {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("type", type);
        parameter.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/wallet/list", header, parameter, ParameterUtils.putParameter(parameter), WalletHomeBean.class);
    }

    @Override
    public void RequestSuccess(Object result, String mUrl) {
        if (result instanceof WalletHomeBean) {
            // Only responses for the list path are handled, so this string must match the one used
            // in requestDetails.
            if ("user/wallet/list".equals(mUrl)) {
                List<WalletHomeBean.DataDTO> data = ((WalletHomeBean) result).getData();
                // An empty page means something different for each gesture. A refresh clears the
                // list and shows the empty view, a load-more marks the end so the footer stops
                // loading, and the initial load just shows the empty view.
                if (data == null || data.size() == 0) {
                    if (isRefresh) {
                        adapter.setNewData(null);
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
                    return;
                }
                // The cursor advances before the data is shown: a page whose last item has id 57
                // sets lastId to "57" for the next load-more.
                lastId = data.get(data.size() - 1).getId() + "";
                noDataStyle.setVisibility(View.GONE);
                if (isRefresh) {
                    adapter.setNewData(data);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    adapter.addData(data);
                    isLoadMore = false;
                } else {
                    adapter.setNewData(data);
                }
            }
        }
    }

    @Override
    public void RequestErrorBean(Object errorObj, String mUrl) {
        finishLoading();
        if (errorObj instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) errorObj;
            // getCode must be numeric text, or parseInt throws. Codes below 20000 show a toast,
            // 20000 to 39999 show the error popup with the message, and 40000 or more show
            // nothing; for example "10001" toasts while "30000" pops up.
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                PopupWindow instance = PopUtils.getInstance(DetailActivity.this, R.layout.request_data_error, DetailActivity.this);
                if (instance != null) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        finishLoading();
    }

    /**
     * Stops whichever indicator the failed request started and clears its flag, so the next
     * gesture starts clean.
     */
    private void finishLoading() {
        if (isRefresh) {
            rechargeDetailsSmart.finishRefresh();
            isRefresh = false;
        }
        if (isLoadMore) {
            rechargeDetailsSmart.finishLoadMore();
            isLoadMore = false;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        requestDetails();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Clearing the cursor makes the request fetch the first page again.
        lastId = "";
        requestDetails();
    }
}
