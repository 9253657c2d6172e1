/*
 * Shows the current user's own square posts as a paged list with pull-to-refresh and load-more,
 * and opens a post's details when a row is tapped. loadTrends sends the token and a lastId cursor
 * to "/v2/square/msg". A refresh clears the cursor, while load-more keeps it. Replies come back
 * through the presenter to RequestSuccess, RequestError and RequestErrorBean. These read the
 * refreshing and loadingMore flags set by the refresh listeners, close the matching animation, and
 * then replace or append the list. A tap stores the row index and requests "/v2/square/detail",
 * whose reply is copied into a SquareRecommendBean.DataBean for TrendDetailsActivity.
 */
package com.aldavio.feature.square.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.bean.TextBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.SharedClickListener;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.square.R;
import com.aldavio.feature.square.adapter.TrendRecordAdapter;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.bean.TrendRecordBean;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ParamUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.aldavio.core.base.bean.EventUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * @类功能 我的动态显示
 */
@Route(path = "/square/trend_record")
public class TrendRecordActivity extends SquareBaseActivity
        implements OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_VALUE = 0;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public TrendRecordAdapter adapter;

    /**
     * Paging cursor, held as text. It is empty for the first page and otherwise holds the id of
     * the last item received, and it is sent with every list request.
     */
    public String lastId = "";
    /**
     * Set by onLoadMore, and by onRefresh for the next field. Both are cleared as soon as any
     * reply or error arrives, so RequestSuccess can tell whether the data should be appended,
     * should replace the list, or is the initial load.
     */
    public boolean loadingMore;
    public boolean refreshing;
    /**
     * Adapter index of the last tapped row. It is read again when the detail reply arrives, to
     * take that row's squareId.
     */
    public int clickedPosition;

    @Override
    public final int initLayout() {
        return R.layout.activity_trend_record;
    }

    @Override
    public final void initView() {
        refreshLayout = findViewById(R.id.trend_refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_list_view);
        findViewById(R.id.title_back).setOnClickListener(new SharedClickListener(this, 7));
        initRecyclerview(recyclerView, false, refreshLayout);
        refreshLayout.setOnLoadMoreListener(this); // 设置上拉加载更多
        refreshLayout.setOnRefreshListener(this); // 设置下拉刷新

        adapter = new TrendRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The index is saved before the request is sent, because the detail reply
                        // is handled later in RequestSuccess, which has no other way to know which
                        // row was tapped.
                        clickedPosition = position;
                        if (position < TrendRecordActivity.this.adapter.getData().size()) {
                            requestTrendDetail(
                                    TrendRecordActivity.this,
                                    TrendRecordActivity.this
                                            .adapter
                                            .getData()
                                            .get(position)
                                            .getSquareId());
                        }
                    }
                });
    }

    @Override
    public final void initData() {
        // The first load runs with both flags false, so RequestSuccess takes its plain replace
        // branch for it.
        loadTrends();
    }

    /**
     * 加载我的动态数据
     */
    public final void loadTrends() {
        HashMap<String, Object> headers = new HashMap<>();
        // The token goes into headers and the cursor into params, which is passed to the presenter
        // and also used to build the JSON request body.
        HashMap<String, Object> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
        params.put("lastId", lastId);
        mPresenter.postData(
                "/v2/square/msg",
                headers,
                params,
                SquareParameterUtils.buildJsonRequestBody(params),
                TrendRecordBean.class);
    }

    /**
     * 请求我的动态详情
     *
     * @param id id
     */
    public static void requestTrendDetail(TrendRecordActivity activity, int id) {
        // Being static, the method reaches the token and the presenter through the activity passed
        // in. The reply is parsed as TextBean and is recognised in RequestSuccess by this path.
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, Object> params = ParamUtils.putParam(headers, "token", activity.USER_TOKEN);
        params.put("id", id);
        activity.mPresenter.postData(
                "/v2/square/detail",
                headers,
                params,
                SquareParameterUtils.buildJsonRequestBody(params),
                TextBean.class);
    }

    @Override
    public final void RequestError(String method, String result) {
        // Either error path stops whichever animation is running, so the layout is not left stuck
        // refreshing or loading. The list data itself is left unchanged.
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
    }

    @Override
    public final void RequestErrorBean(Object error, String method) {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
        // The error code arrives as text and is parsed. Below 20000 the message is shown as a
        // toast, from 20000 to 39999 it is shown in a popup, and from 40000 up nothing is shown.
        // For example, "15001" gives a toast and "30002" gives a popup. A non-numeric code throws
        // and is only logged.
        if (error instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) error).getCode());
                String msg = ((ErrorBean) error).getMsg();
                if (code < 20000) {
                    ToastUtil.showCustomToast(msg);
                } else if (code < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(TrendRecordActivity.this, R.layout.request_data_error, TrendRecordActivity.this);
                    if (popUtils.popupWindow != null) {
                        TextView normalTV = (TextView) popUtils.findView(R.id.normal_tv);
                        if (normalTV != null) {
                            normalTV.setText(msg);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void RequestSuccess(Object bean, String method) {
        // The reply is matched on both its bean type and its request path, so list replies and
        // detail replies are never confused.
        if (bean instanceof TrendRecordBean && "/v2/square/msg".equals(method)) {
            EventBus.getDefault().post(new EventUtil("refresh_trends_count_down"));
            List<TrendRecordBean.DataBean> result = ((TrendRecordBean)bean).getData();
            // The flags are copied before they are cleared, so the branches below still see the
            // mode that was active when the request was made.
            boolean needRefresh = refreshing;
            boolean needLoadMore = loadingMore;
            if (refreshing) {
                refreshLayout.finishRefresh();
                refreshing = false;
            }
            if (loadingMore) {
                refreshLayout.finishLoadMore();
                loadingMore = false;
            }
            if (result != null && !result.isEmpty()) {
                emptyView.setVisibility(View.GONE);
                if (needRefresh) {
                    DiffUtilHelper.applyDiffUpdate(adapter, result, TrendRecordAdapter.diffCallback);
                } else if (needLoadMore) {
                    List<TrendRecordBean.DataBean> oldList = new ArrayList<>(adapter.getData());
                    oldList.addAll(result);
                    DiffUtilHelper.applyDiffUpdate(adapter, oldList, TrendRecordAdapter.diffCallback);
                } else {
                    // The initial load, with neither flag set, replaces the list just like a
                    // refresh does.
                    DiffUtilHelper.applyDiffUpdate(adapter, result, TrendRecordAdapter.diffCallback);
                }
                // The cursor advances to the last item of this page. For example, a page with ids
                // 31, 30 and 29 sets lastId to "29".
                lastId = "" + result.get(result.size()-1).getId();
                // After a refresh or the first load, any earlier no-more-data state is reset, so
                // load-more works again.
                if (!needLoadMore) {
                    refreshLayout.setNoMoreData(false);
                }
            }else {
                if (!needLoadMore || adapter.getData().isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // An empty page during load-more marks the end of the data. Otherwise the empty
                // reply clears the list by submitting null.
                if (needLoadMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    DiffUtilHelper.applyDiffUpdate(adapter, null, TrendRecordAdapter.diffCallback);
                }
            }
        } else if (bean instanceof TextBean && "/v2/square/detail".equals(method)) {
            TextBean.DataBean result = ((TextBean) bean).getData();
            if (result != null) {
                SquareRecommendBean.DataBean data = new SquareRecommendBean.DataBean();
                data.setUserCode(result.getUserCode());
                data.setNickName(result.getNickName());
                data.setImgHead(result.getImgHead());
                data.setGender(result.getGender());
                data.setConstStarBg(result.getConstStarBg());
                data.setConstStarImg(result.getConstStarImg());
                data.setConstStarName(result.getConstStarName());
                // The index is bounds-checked because the list may have been refreshed while the
                // detail request was pending. The id comes from the list row's squareId, not from
                // the reply.
                if (clickedPosition >= 0 && clickedPosition < adapter.getData().size()) {
                    data.setId(adapter.getData().get(clickedPosition).getSquareId());
                }
                data.setNumComment(result.getNumComment());
                data.setGmtCreate(result.getGmtCreate());
                data.setContent(result.getContent());
                data.setLike(result.getLike());
                data.setNumLike(result.getNumLike());
                data.setVerifyIdcard(result.getVerifyIdcard());
                data.setVideoImg(result.getVideoImg());
                data.setVideo(result.getVideo());
                data.setImgs(result.getImgs());
                data.setIpInfo(result.getIpInfo());
                data.setNotes(result.getNotes());
                Bundle bundle = new Bundle();
                bundle.putSerializable("personalDataDTO", data);
                // The assembled bean is handed to TrendDetailsActivity under the key
                // "personalDataDTO".
                IntentUtil.openActivityWithBundle(this, TrendDetailsActivity.class, bundle);
            }else {
                ToastUtil.showCustomToast("获取详情失败");
            }
        }
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // lastId is kept, so the request asks for the page after the last loaded item.
        loadingMore = true;
        loadTrends();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // Clearing the cursor makes the request fetch the first page again.
        lastId = "";
        loadTrends();
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.title_back) {
            // RESULT_OK is set before the activity is closed through AppManager.
            setResult(RESULT_OK);
            AppManager.getInstance().finishActivity(TrendRecordActivity.this);
        }
    }
}
