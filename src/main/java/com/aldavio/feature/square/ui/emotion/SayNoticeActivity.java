/*
 * Shows a paged list of confession notices with an all tab and a new tab, plus pull-to-refresh and
 * load-more. initData asks /v2/small_world/hasNew for an unread count, and that success response
 * both updates the badge and fires the first loadList, so the list request always follows the
 * count request. loadList sends the current tab as type and lastId as the paging cursor to
 * /v2/small_world/list. RequestSuccess then replaces or extends the adapter data according to the
 * isRefreshing and isLoadingMore flags set by onRefresh and onLoadMore, and both error callbacks
 * clear those flags so the refresh layout does not stay in a loading state.
 */
package com.aldavio.feature.square.ui.emotion;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.aldavio_social_app_android.R;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicIntergeBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.square.adapter.SayHiSeeAdapter;
import com.aldavio.feature.square.base.SquareBaseActivity;
import com.aldavio.feature.square.bean.SayHiListbean;
import com.aldavio.feature.square.util.SquareParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ParamUtils;

/**
 * 小世界 表白通知列表
 */
@Route(path = "/square/emotion/say_notice")
public class SayNoticeActivity extends SquareBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Tab value sent as the list request's type; 0 is the all tab in selectTab, and any other
     * value selects the new tab.
     */
    public static final int DEFAULT_TYPE = 0;
    public int currentTab = DEFAULT_TYPE;
    /**
     * Paging cursor: empty means start from the first page; after each non-empty page it holds
     * that page's last item id, so the next loadList continues after it.
     */
    public String lastId = "";

    // UI控件
    public RecyclerView recyclerView;
    public SayHiSeeAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public TextView emptyView;

    // 所有tab相关视图
    public TextView allTabView;
    public View allTabIndicator;
    public TextView newTabView;
    public View newTabIndicator;
    public TextView unreadCountView;

    // 刷新加载状态标志
    public boolean isRefreshing = false;
    /**
     * RequestSuccess checks isRefreshing before isLoadingMore, so if both were set a response
     * would be handled as a refresh and isLoadingMore would stay true.
     */
    public boolean isLoadingMore = false;

    /**
     * Network failure ends whichever animation is running as failed and clears its flag so a later
     * pull can start a new request; no message is shown.
     */
    @Override
    public final void RequestError(String message, String url) {
        // A failed count request still starts the first list load.
        if ("/v2/small_world/hasNew".equals(url)) {
            loadList();
        }
        // 网络错误，重置状态
        if (isRefreshing) {
            refreshLayout.finishRefresh(false);
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore(false);
            isLoadingMore = false;
        }
    }

    @Override
    public final void RequestErrorBean(Object error, String type) {
        // 接口错误，重置状态
        if (isRefreshing) {
            refreshLayout.finishRefresh(false);
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore(false);
            isLoadingMore = false;
        }

        // Only ErrorBean payloads produce a message: codes below 20000 show a toast, 20000 to
        // 39999 a popup, and 40000 or more nothing; e.g. code "35000" goes to the popup.
        if (error instanceof ErrorBean) {
            try {
                String code = ((ErrorBean) error).getCode();
                // A null or non-numeric code makes parseInt throw NumberFormatException, which is
                // caught and logged, so nothing is shown.
                int codeInt = Integer.parseInt(code);
                if (codeInt < 20000) {
                    // TOAST 提示
                    ToastUtil.showCustomToast(((ErrorBean) error).getMsg());
                } else if (codeInt < 40000) {
                    // 使用弹窗提示
                    PopUtils popUtils = PopUtils.showPopup(SayNoticeActivity.this, com.aldavio.feature.square.R.layout.pop_common, this);
                    PopupWindow popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        ((TextView) popUtils.findView(com.aldavio.feature.square.R.id.pop_text_txt)).setText(((ErrorBean) error).getMsg());
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }

    @Override
    public final void RequestSuccess(Object msgEntity, String type) {
        // Acts only when both the payload class and the request path match, so each response type
        // is tied to one endpoint.
        if (msgEntity instanceof PublicIntergeBean) {
            if ("/v2/small_world/hasNew".equals(type)) {
                // The count response, or its network failure, is what starts the first list load.
                loadList();
                // 获取未读数量，控制显示
                Integer count = ((PublicIntergeBean) msgEntity).getData();
                // A null or zero count hides the badge; a count of 3 shows it with the text "3".
                if (count == null || count == 0) {
                    unreadCountView.setVisibility(View.GONE);
                } else {
                    unreadCountView.setVisibility(View.VISIBLE);
                    unreadCountView.setText(count + "");
                }
            }
        }

        if (msgEntity instanceof SayHiListbean) {
            if ("/v2/small_world/list".equals(type)) {
                SayHiListbean listBean = (SayHiListbean) msgEntity;
                List<SayHiListbean.DataDTO> dataList = listBean.getData();
                // A null list is handled the same as an empty one.
                if (dataList != null && dataList.size() != 0) {
                    // 有数据，隐藏空状态
                    emptyView.setVisibility(View.GONE);

                    // 更新lastId：取最后一项的id
                    lastId = dataList.get(dataList.size() - 1).getId() + "";

                    // The refresh path passes only the new page, so any earlier pages are dropped
                    // from the list.
                    if (isRefreshing) {
                        // 使用DiffUtilHelper更新列表
                        DiffUtilHelper.applyDiffUpdate(adapter, dataList, adapter.diffCallback);
                        isRefreshing = false;
                        // 完成刷新
                        refreshLayout.finishRefresh();
                    } else if (isLoadingMore) {
                        // 处理加载更多：先合并列表，再进行差异更新
                        List<SayHiListbean.DataDTO> currentList = new ArrayList<>(adapter.getData());
                        // The current data is copied and the new page appended, e.g. 20 shown
                        // items and 10 new ones give a 30-item list for the diff update, leaving
                        // adapter.getData() unchanged until that call.
                        currentList.addAll(dataList);

                        // 使用DiffUtilHelper进行差异更新
                        DiffUtilHelper.applyDiffUpdate(adapter, currentList, adapter.diffCallback);
                        refreshLayout.finishLoadMore();
                        isLoadingMore = false;
                    } else {
                        // 首次加载，也使用DiffUtilHelper
                        DiffUtilHelper.applyDiffUpdate(adapter, dataList, adapter.diffCallback);
                    }
                } else {
                    // 无数据
                    if (isRefreshing) {
                        // 显示空状态并完成刷新
                        DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<>(), adapter.diffCallback);
                        emptyView.setVisibility(View.VISIBLE);
                        isRefreshing = false;
                        refreshLayout.finishRefresh();
                    } else if (isLoadingMore) {
                        // 加载更多无数据，显示没有更多了
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        // Hides the empty view first and shows it again only when the adapter
                        // holds no items, so earlier pages stay visible above the no-more-data
                        // footer.
                        emptyView.setVisibility(View.GONE);
                        if (null == adapter.getData() || adapter.getData().isEmpty()) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        isLoadingMore = false;
                    } else {
                        // 首次加载无数据，显示空状态
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initData() {
        // Only the token is sent; RequestSuccess handles the reply and then calls loadList.
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> body = ParamUtils.putParam(param, "token", USER_TOKEN);

        mPresenter.postData("/v2/small_world/hasNew", param, null, SquareParameterUtils.buildJsonRequestBody(body),
                PublicIntergeBean.class);
    }

    @Override
    public final void initView() {
        // writer_txt is both a click target and the view later stored as unreadCountView, so the
        // unread badge is itself clickable.
        findViewById(com.aldavio.feature.square.R.id.back_view).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(com.aldavio.feature.square.R.id.record_txt).setOnClickListener(new ViewClickListener(this, 4));

        // 初始化所有/新 tab视图
        findViewById(com.aldavio.feature.square.R.id.all_tab).setOnClickListener(new ViewClickListener(this, 1));
        findViewById(com.aldavio.feature.square.R.id.new_tab).setOnClickListener(new ViewClickListener(this, 2));
        findViewById(com.aldavio.feature.square.R.id.writer_txt).setOnClickListener(new ViewClickListener(this, 3));
        unreadCountView = findViewById(com.aldavio.feature.square.R.id.writer_txt);
        allTabView = findViewById(com.aldavio.feature.square.R.id.all_txt);
        allTabIndicator = findViewById(com.aldavio.feature.square.R.id.all_indicator);
        newTabView = findViewById(com.aldavio.feature.square.R.id.new_txt);
        newTabIndicator = findViewById(com.aldavio.feature.square.R.id.new_indicator);
        refreshLayout = findViewById(com.aldavio.feature.square.R.id.refresh_layout);
        recyclerView = findViewById(com.aldavio.feature.square.R.id.recycler_view);
        emptyView = findViewById(com.aldavio.feature.square.R.id.empty_text);

        // 状态栏沉浸
        ImmersionBar bar = ImmersionBar.with(this);
        // Loads the white color resource used for the immersive status bar setup.
        bar.statusBarColor(R.color.white);
        bar.init();
        // 初始化RecyclerView
        initRecyclerview(recyclerView, false, refreshLayout);

        // 初始化刷新控件
        refreshLayout.setOnLoadMoreListener(this);
        // Both listeners are this activity, so pull gestures reach onRefresh and onLoadMore.
        refreshLayout.setOnRefreshListener(this);

        // 初始化Adapter
        adapter = new SayHiSeeAdapter();
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SayHiSeeAdapter listAdapter = SayNoticeActivity.this.adapter;
                // Ignores clicks whose position lies outside the current data, so a stale position
                // cannot throw IndexOutOfBoundsException.
                if (listAdapter.getData() == null || position >= listAdapter.getData().size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Passes the item's user code and id as strings to SayDetailsActivity under
                // item_user_id and details_id.
                bundle.putString("item_user_id", listAdapter.getData().get(position).getUserCode());
                bundle.putString("details_id", listAdapter.getData().get(position).getId() + "");
                IntentUtil.openActivityWithBundle(SayNoticeActivity.this,SayDetailsActivity.class,bundle);
            }
        });

    }

    /**
     * Adds the token, currentTab as type and lastId, and passes the resulting map both as the
     * presenter's third argument and as the JSON body; the path string is also the type that
     * RequestSuccess matches.
     */
    public final void loadList() {
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> body = ParamUtils.putParam(param, "token", USER_TOKEN);
        body.put("type", currentTab);
        body.put("lastId", lastId);

        mPresenter.postData("/v2/small_world/list", param, body, SquareParameterUtils.buildJsonRequestBody(body),
                SayHiListbean.class);
    }

    // 切换Tab
    public final void selectTab(int type) {
        // Tapping the active tab does nothing, so it neither resets paging nor reloads.
        if (currentTab == type) {
            return;
        }
        currentTab = type;
        // Switching tabs restarts paging from the first page for the new type.
        lastId = "";

        // Tab 0 highlights the all tab and shows its indicator; any other value highlights the new
        // tab instead.
        if (type == 0) {
            allTabView.setTextColor(Color.parseColor("#0BC3FF"));
            newTabView.setTextColor(Color.BLACK);
            allTabIndicator.setVisibility(View.VISIBLE);
            newTabIndicator.setVisibility(View.GONE);
        } else {
            allTabView.setTextColor(Color.BLACK);
            newTabView.setTextColor(Color.parseColor("#0BC3FF"));
            allTabIndicator.setVisibility(View.GONE);
            newTabIndicator.setVisibility(View.VISIBLE);
        }

        // 手动触发下拉刷新（执行首次加载/刷新逻辑）
        refreshLayout.autoRefresh();
    }

    @Override
    public final int initLayout() {
        return com.aldavio.feature.square.R.layout.activity_say_notice;
    }

    /**
     * Routes clicks by view id; record_txt and writer_txt both open SayRecordActivity, and back
     * sets RESULT_OK before finishing through AppManager.
     */
    public void onViewClick(View view) {
        if (view.getId() == com.aldavio.feature.square.R.id.back_view) {
            setResult(Activity.RESULT_OK);
            AppManager.getInstance().finishActivity(this);

        } else if (view.getId() == com.aldavio.feature.square.R.id.record_txt) {
            IntentUtil.openActivity(SayNoticeActivity.this,SayRecordActivity.class);

        } else if (view.getId() == com.aldavio.feature.square.R.id.writer_txt) {
            IntentUtil.openActivity(SayNoticeActivity.this,SayRecordActivity.class);

        } else if (view.getId() == com.aldavio.feature.square.R.id.all_tab) {
            // 点击所有tab
            selectTab(0);

        } else if (view.getId() == com.aldavio.feature.square.R.id.new_tab) {
            // 点击新tab
            selectTab(1);
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Sets the flag and clears lastId before requesting, so the first page comes back and
        // RequestSuccess takes the replace branch.
        isRefreshing = true;
        lastId = "";
        loadList();
    }

    // 上拉加载的回调
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // lastId still holds the last item of the previous non-empty page, so this request
        // continues after the shown items; an empty reply ends paging with the no-more-data
        // footer.
        isLoadingMore = true;
        loadList();
    }

}
