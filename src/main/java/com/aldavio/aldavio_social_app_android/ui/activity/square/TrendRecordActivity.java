/*
 * Shows a paged list of trend records fetched from "square/msg", with pull-to-refresh and
 * load-more handled by the SmartRefreshLayout. Tapping a row requests "square/detail" for that
 * row's squareId, and the reply opens TrendDetailsActivity. Both requests go through mPresenter,
 * and their replies come back in RequestSuccess, where they are told apart by bean type and URL.
 * The isRefresh and isLoadMore flags record which gesture started the pending list request, so the
 * reply knows whether to replace or append. lastId is the paging cursor that the list request
 * sends.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.square;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.TrendRecordAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.bean.TextBean;
import com.aldavio.feature.square.bean.TrendRecordBean;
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

import org.greenrobot.eventbus.EventBus;

public class TrendRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    /**
     * Empty for the first page; after each non-empty page it becomes the id of that page's last
     * item.
     */
    private String lastId = "";
    private boolean isRefresh;
    private boolean isLoadMore;
    private TrendRecordAdapter sayHiRecordAdapter;
    /**
     * Remembered across the detail request, because its reply arrives later and needs the tapped
     * row's squareId.
     */
    private int itemPosition;

    @Override
    protected int initLayout() {
        return R.layout.activity_trend_record;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        initRecyclerview(rechargeDetailsRecycler, false, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        sayHiRecordAdapter = new TrendRecordAdapter(R.layout.item_trend_recard, this);
        rechargeDetailsRecycler.setAdapter(sayHiRecordAdapter);


        sayHiRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the request is sent, since RequestSuccess has no
                // other way to know which row was tapped.
                itemPosition = position;
                getInfo(sayHiRecordAdapter.getData().get(position).getSquareId());
            }
        });
    }

    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        if (view.getId() == R.id.finish_now_page) {
            // The result is set before finishing so the calling screen receives RESULT_OK.
            setResult(RESULT_OK);
            AppManager.getManager().finishActivity(this);
        }
    }

    @Override
    protected void initData() {
        // The first load runs with both flags false and an empty lastId, so its reply takes the
        // plain branches in RequestSuccess.
        requestList();
    }


    private void requestList() {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("square/msg", header, map, ParameterUtils.putParameter(map), TrendRecordBean.class);
    }

    private void getInfo(int trendsId) {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> map = new HashMap<>();
        map.put("id", trendsId);
        mPresenter.OnPostNewsRequest("square/detail", header, map, ParameterUtils.putParameter(map), TextBean.class);
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        if (data instanceof TrendRecordBean && mUrl == "square/msg") {
            // The event is posted on every list reply, including an empty one.
            EventBus.getDefault().post(new EventUtil("refresh_trends_count_down"));
            List<TrendRecordBean.DataBean> lists = ((TrendRecordBean) data).getData();
            if (lists != null && lists.size() != 0) {
                // A refresh replaces the adapter's rows, a load-more appends, and the initial load
                // replaces. Each gesture's flag is cleared and its spinner stopped once the reply
                // is handled.
                if (isRefresh) {
                    noDataStyle.setVisibility(View.GONE);
                    sayHiRecordAdapter.setNewData(lists);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    sayHiRecordAdapter.addData(lists);
                    isLoadMore = false;
                } else {
                    sayHiRecordAdapter.setNewData(lists);
                }
                // Concatenating with "" turns the id into the string cursor. For example, a page
                // whose last item has id 57 makes the next load-more send lastId "57".
                lastId = lists.get(lists.size() - 1).getId() + "";
            } else if (isRefresh) {
                sayHiRecordAdapter.setNewData(null);
                noDataStyle.setVisibility(View.VISIBLE);
                isRefresh = false;
                rechargeDetailsSmart.finishRefresh();
            } else if (isLoadMore) {
                rechargeDetailsSmart.finishLoadMore();
                noDataStyle.setVisibility(View.GONE);
                // This stops further load-more gestures until the layout is reset.
                rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                isLoadMore = false;
            } else {
                noDataStyle.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof TextBean && mUrl == "square/detail") {
            TextBean.DataBean dataBean = ((TextBean) data).getData();
            // The detail reply is copied field by field into a SquareRecommendBean.DataBean, which
            // is passed as a Serializable under "personalDataDTO".
            SquareRecommendBean.DataBean personalData = new SquareRecommendBean.DataBean();
            personalData.setUserCode(dataBean.getUserCode());
            personalData.setNickName(dataBean.getNickName());
            personalData.setImgHead(dataBean.getImgHead());
            personalData.setGender(dataBean.getGender());
            personalData.setConstStarBg(dataBean.getConstStarBg());
            personalData.setConstStarImg(dataBean.getConstStarImg());
            personalData.setConstStarName(dataBean.getConstStarName());
            // The id comes from the tapped row's squareId, not from the detail reply.
            personalData.setId(sayHiRecordAdapter.getData().get(itemPosition).getSquareId());
            personalData.setNumComment(dataBean.getNumComment());
            personalData.setGmtCreate(dataBean.getGmtCreate());
            personalData.setContent(dataBean.getContent());
            personalData.setLike(dataBean.getLike());
            personalData.setNumLike(dataBean.getNumLike());
            personalData.setVerifyIdcard(dataBean.getVerifyIdcard());
            personalData.setVideoImg(dataBean.getVideoImg());
            personalData.setVideo(dataBean.getVideo());
            personalData.setImgs(dataBean.getImgs());
            personalData.setIpInfo(dataBean.getIpInfo());
            personalData.setNotes(dataBean.getNotes());

            Bundle bundle = new Bundle();
            bundle.putSerializable("personalDataDTO", personalData);
            IntentUtil.overlay(this, TrendDetailsActivity.class, bundle);
        }


    }

    @Override
    public void RequestError(String msg, String mUrl) {
        // Both spinners are stopped whichever one was running. The isRefresh and isLoadMore flags
        // keep their values.
        rechargeDetailsSmart.finishRefresh();
        rechargeDetailsSmart.finishLoadMore();
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) data;
            // parseInt throws NumberFormatException if the code is not numeric. Codes below 20000
            // show a toast, codes from 20000 to 39999 show the error popup, and codes of 40000 or
            // more do nothing. For example, 30001 shows the popup.
            int code = Integer.parseInt(errorBean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow setButton = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message text is set only when a popup window was returned and it is not
                // already showing.
                if (setButton != null && !setButton.isShowing()) {
                    TextView msgText = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    msgText.setText(errorBean.getMsg());
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // lastId is left as is, so the request continues after the last item already shown.
        isLoadMore = true;
        requestList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // Resetting the cursor makes the request fetch the first page again.
        lastId = "";
        requestList();
    }
}
