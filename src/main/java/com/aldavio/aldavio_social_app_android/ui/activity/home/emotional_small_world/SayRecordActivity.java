/*
 * Shows a pull-to-refresh, load-more list of records from the small_world/msg endpoint. The id of
 * the last item received is used as the cursor for the next page. initData makes the first
 * request. onRefresh clears the cursor and onLoadMore keeps it, and each sets a flag that
 * RequestSuccess and RequestError read. The flag decides whether the list is replaced or appended
 * and which SmartRefreshLayout animation ends. Tapping a row opens SayDetailsActivity for that
 * row's small-world id.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.SayHiRecordAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.SayRecordBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SayRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    /**
     * Paging cursor sent as lastId; the empty string requests the first page. It changes only
     * after a non-empty success, so an empty or failed page leaves it as it was and the next
     * load-more asks for the same point again.
     */
    private String lastId = "";
    /**
     * Set by onLoadMore and onRefresh, cleared by RequestSuccess or RequestError. Together with
     * isRefresh it tells the response handler which gesture, if any, produced the result.
     */
    private boolean isLoadMore;
    private boolean isRefresh;
    private SayHiRecordAdapter sayHiRecordAdapter;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;

    @Override
    protected int initLayout() {
        return R.layout.activity_say_record;
    }

    @Override
    protected void presenter() {
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).init();
        initRecyclerview(rechargeDetailsRecycler, false, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        sayHiRecordAdapter = new SayHiRecordAdapter(R.layout.item_sayhi_recard);
        rechargeDetailsRecycler.setAdapter(sayHiRecordAdapter);
        sayHiRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The small-world id becomes a string through + "" and is passed under details_id.
                // position indexes the adapter's current data, so it matches the tapped row.
                bundle.putString("details_id", sayHiRecordAdapter.getData().get(position).getSmallWorldId() + "");
                IntentUtil.overlay(SayRecordActivity.this, SayDetailsActivity.class, bundle);
            }
        });
    }

    @OnClick(R.id.finish_now_page)
    public void onViewClick(View v) {
        if (v.getId() == R.id.finish_now_page) {
            AppManager.getManager().finishActivity(this);
        }
    }

    @Override
    protected void initData() {
        requestList();
    }

    /**
     * The token goes in one map and the cursor alone in the parameter map. The same parameter map
     * is passed both as is and through ParameterUtils.putParameter.
     */
    private void requestList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        Map<String, Object> p = new HashMap<>();
        p.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("small_world/msg", map, p, ParameterUtils.putParameter(p), SayRecordBean.class);
    }

    @Override
    public void RequestSuccess(Object model, String mUrl) {
        // Only SayRecordBean results for this endpoint are handled; other results pass through
        // untouched.
        if (model instanceof SayRecordBean && mUrl == "small_world/msg") {
            SayRecordBean sayRecordBean = (SayRecordBean) model;
            List<SayRecordBean.DataDTO> data = sayRecordBean.getData();
            // Empty page cases. A refresh clears the list and shows the no-data view. A load-more
            // ends the footer and marks that no more data exists, keeping the rows already shown.
            // The first load only shows the no-data view. lastId is not changed in any of these.
            if (data == null || data.size() == 0) {
                if (isRefresh) {
                    sayHiRecordAdapter.setNewData(new ArrayList<SayRecordBean.DataDTO>());
                    noDataStyle.setVisibility(View.VISIBLE);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                    return;
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    noDataStyle.setVisibility(View.GONE);
                    rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                    return;
                } else {
                    noDataStyle.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // Non-empty page: a refresh or the first load replaces the list, and a load-more
            // appends to it.
            noDataStyle.setVisibility(View.GONE);
            if (isRefresh) {
                sayHiRecordAdapter.setNewData(data);
                isRefresh = false;
                rechargeDetailsSmart.finishRefresh();
            } else if (isLoadMore) {
                rechargeDetailsSmart.finishLoadMore();
                sayHiRecordAdapter.addData(data);
                isLoadMore = false;
            } else {
                sayHiRecordAdapter.setNewData(data);
            }
            // The cursor becomes the id of the last row received. For example, a page with ids 31,
            // 30, 29 sets lastId to "29", which the next load-more sends.
            lastId = data.get(data.size() - 1).getId() + "";
        }

    }

    @Override
    public void RequestErrorBean(Object errorModel, String mUrl) {
        if (errorModel instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) errorModel;
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                PopupWindow request_data_error = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (request_data_error != null && !request_data_error.isShowing()) {
                    TextView warn_msg = PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    public void RequestError(String code, String mUrl) {
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh(false);
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoadMore = true;
        requestList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Clearing the cursor before requesting makes a refresh restart from the first page.
        lastId = "";
        requestList();
    }
}
