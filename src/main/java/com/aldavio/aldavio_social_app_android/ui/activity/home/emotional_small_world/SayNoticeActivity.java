/*
 * Shows a paged list of small-world notices in two tabs, with a badge counting new ones. initData
 * first asks the hasNew endpoint; when that answer arrives, RequestSuccess updates the badge and
 * only then requests the first list page. List pages are fetched with the current type and a
 * lastId cursor. The isRefresh and isLoadMore flags, set by the pull gestures, decide whether a
 * returned page replaces or extends the adapter data. Tapping an item opens SayDetailsActivity for
 * that entry.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.graphics.Color;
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
import com.aldavio.aldavio_social_app_android.adapter.SayHiSeeAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicIntergeBean;
import com.aldavio.feature.square.bean.SayHiListbean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SayNoticeActivity extends BaseActivity implements  OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.notice_count)
    TextView noticeCount;
    @BindView(R.id.left_title)
    TextView leftTitle;
    @BindView(R.id.left_line)
    View leftLine;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.right_line)
    View rightLine;
    @BindView(R.id.recharge_details_smart)
    com.scwang.smart.refresh.layout.SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    /**
     * Tab sent as the list's type parameter: 0 for the left tab, 1 for the right; changing it
     * always comes with a reset of lastId and the adapter data.
     */
    private int type = 0;
    /**
     * Paging cursor: empty asks for the first page, otherwise it holds, as text, the id of the
     * last item received.
     */
    private String lastId = "";
    private SayHiSeeAdapter sayHiSeeAdapter;
    /**
     * Set by the pull gestures and cleared once the matching response is handled; when both are
     * false, as on the first load or a tab switch, a page replaces the list.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    private int balance;

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).init();
        initRecyclerview(rechargeDetailsRecycler, false,rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        sayHiSeeAdapter = new SayHiSeeAdapter(R.layout.item_say_hi_notice);
        rechargeDetailsRecycler.setAdapter(sayHiSeeAdapter);

        sayHiSeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("item_user_id",sayHiSeeAdapter.getData().get(position).getUserCode());
                bundle.putString("details_id", String.valueOf(sayHiSeeAdapter.getData().get(position).getId()));
                IntentUtil.overlay(SayNoticeActivity.this,SayDetailsActivity.class,bundle);
            }
        });
    }


    @OnClick({R.id.finish_now_page, R.id.notice_count, R.id.left_lay, R.id.right_lay, R.id.remind})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // notice_count and remind both lead to the same record screen.
            case R.id.notice_count:
            case R.id.remind:
                IntentUtil.overlay(this, SayRecordActivity.class);
                break;
            case R.id.finish_now_page:
                // The result is set before finishing so the caller receives RESULT_OK.
                setResult(RESULT_OK);
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.left_lay:
                type = 0;
                // Resetting lastId and clearing the rows before the request makes the new tab
                // start from its first page instead of appending to the old tab's list.
                lastId = "";
                sayHiSeeAdapter.getData().clear();
                sayHiSeeAdapter.notifyDataSetChanged();
                seeNoticeList();
                leftTitle.setTextColor(Color.parseColor("#0BC3FF"));
                rightTitle.setTextColor(Color.parseColor("#FF000000"));
                leftLine.setVisibility(View.VISIBLE);
                rightLine.setVisibility(View.GONE);
                break;
            case R.id.right_lay:
                type = 1;
                lastId = "";
                rightTitle.setTextColor(Color.parseColor("#0BC3FF"));
                leftTitle.setTextColor(Color.parseColor("#FF000000"));
                leftLine.setVisibility(View.GONE);
                rightLine.setVisibility(View.VISIBLE);
                sayHiSeeAdapter.getData().clear();
                sayHiSeeAdapter.notifyDataSetChanged();
                seeNoticeList();
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_say_notice;
    }


    @Override
    protected void initData() {
        seeNotice();
    }

    private void seeNotice() {
        Map<String, Object> map = new HashMap<>();
        // The hasNew request sends only the token; its parameter map is empty.
        map.put("token", USER_TOKEN);
        HashMap<String, Object> map1 = new HashMap<>();
        mPresenter.OnPostNewsRequest("small_world/hasNew", map, null, ParameterUtils.putParameter(map1), PublicIntergeBean.class);
    }

    private void seeNoticeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        // Example: after a page whose last item has id 57, the next call sends lastId "57".
        paramsMap.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("small_world/list", map, paramsMap, ParameterUtils.putParameter(paramsMap), SayHiListbean.class);
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // The badge branch also starts the first list request, so on open the list never loads
        // before hasNew answers.
        if (data instanceof PublicIntergeBean && mUrl == "small_world/hasNew") {
            seeNoticeList();
            PublicIntergeBean publicIntergeBean = (PublicIntergeBean) data;
            // A count of 0 hides the badge; any other value is shown as text, so 3 shows "3".
            if (publicIntergeBean.getData() == 0) {
                noticeCount.setVisibility(View.GONE);
            } else {
                noticeCount.setVisibility(View.VISIBLE);
                noticeCount.setText(publicIntergeBean.getData() + "");
            }
        } else if (data instanceof SayHiListbean && mUrl == "small_world/list") {
            SayHiListbean sayHiListbean = (SayHiListbean) data;
            List<SayHiListbean.DataDTO> data1 = sayHiListbean.getData();
            // An empty or missing page ends the pending gesture: a refresh shows the empty
            // placeholder, a load more marks the footer as having no more data, and a plain load
            // shows the placeholder; lastId keeps its value.
            if (data1 == null || data1.size() == 0) {
                if (isRefresh) {
                    sayHiSeeAdapter.getData().clear();
                    sayHiSeeAdapter.notifyDataSetChanged();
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
            noDataStyle.setVisibility(View.GONE);
            // A refresh or plain load replaces the rows and a load more appends them; each gesture
            // branch also clears its flag and stops its spinner.
            if (isRefresh) {
                sayHiSeeAdapter.setNewData(data1);
                isRefresh = false;
                rechargeDetailsSmart.finishRefresh();
            } else if (isLoadMore) {
                rechargeDetailsSmart.finishLoadMore();
                sayHiSeeAdapter.addData(data1);
                isLoadMore = false;
            } else {
                sayHiSeeAdapter.setNewData(data1);
            }
            // The cursor advances to the last row of this page, so the next load more continues
            // from there.
            lastId = "" + data1.get(data1.size() - 1).getId();

        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        if ("small_world/hasNew".equals(mUrl)) {
            seeNoticeList();
        } else {
            finishPendingGesture();
        }
    }

    private void finishPendingGesture() {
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
    public void RequestErrorBean(Object data, String mUrl) {
        finishPendingGesture();
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            // Codes are parsed from text. Below 20000 only a toast is shown, 20000 to 39999 fill
            // the error popup's message if it is not already showing, and 40000 or more are
            // ignored here; for example "30500" takes the popup branch.
            int errorCode = Integer.parseInt(((ErrorBean) data).getCode());
            if (errorCode < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (errorCode < 40000) {
                PopupWindow popUtils = PopUtils.getInstance(SayNoticeActivity.this, R.layout.request_data_error, SayNoticeActivity.this);
                if (popUtils != null && !popUtils.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Sends the current lastId, so the next page follows the rows already shown.
        isLoadMore = true;
        seeNoticeList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Clearing lastId makes the request fetch the first page again, which then replaces the
        // adapter data.
        lastId = "";
        seeNoticeList();
    }
}
