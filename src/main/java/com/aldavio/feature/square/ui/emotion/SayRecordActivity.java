/*
 * Shows the user's message record as a paged list with pull-to-refresh and load-more. initData
 * calls loadList directly, which posts the token and the lastId cursor to /v2/small_world/msg.
 * RequestSuccess then replaces or extends the adapter data according to the isRefreshing and
 * isLoadingMore flags set by onRefresh and onLoadMore. Both error callbacks clear those flags and
 * end the refresh layout's animation as failed, and tapping an item opens SayDetailsActivity for
 * that record's small world id.
 */
package com.aldavio.feature.square.ui.emotion;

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
import com.aldavio.core.base.bean.SayRecordBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.square.adapter.SayHiRecordAdapter;
import com.aldavio.feature.square.base.SquareBaseActivity;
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
 * 小世界 留言记录
 */
@Route(path = "/square/emotion/say_record")
public class SayRecordActivity extends SquareBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Paging cursor: empty requests the first page; after each non-empty page it holds that page's
     * last item id.
     */
    public String lastId = "";
    // UI控件
    public RecyclerView recyclerView;
    public SayHiRecordAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public TextView emptyView;
    // 刷新加载状态标志
    public boolean isRefreshing = false;
    /**
     * RequestSuccess checks isRefreshing first, so if both flags were set a response would be
     * handled as a refresh and isLoadingMore would stay true.
     */
    public boolean isLoadingMore = false;

    /**
     * Network failure ends the running animation as failed and clears its flag; no message is
     * shown.
     */
    @Override
    public final void RequestError(String message, String url) {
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

        // Codes below 20000 show a toast, 20000 to 39999 a popup, and 40000 or more nothing; e.g.
        // code "12000" shows a toast.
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
                    PopUtils popUtils = PopUtils.showPopup(SayRecordActivity.this, com.aldavio.feature.square.R.layout.pop_common, this);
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
        // Acts only when the payload is a SayRecordBean from the msg path.
        if (msgEntity instanceof SayRecordBean) {
            if ("/v2/small_world/msg".equals(type)) {
                SayRecordBean recordBean = (SayRecordBean) msgEntity;
                List<SayRecordBean.DataDTO> dataList = recordBean.getData();
                // A null list is handled the same as an empty one.
                if (dataList != null && dataList.size() != 0) {
                    // 有数据，隐藏空状态
                    emptyView.setVisibility(View.GONE);

                    // 更新lastId：取最后一项的id
                    lastId = dataList.get(dataList.size() - 1).getId() + "";

                    // The refresh path passes only the new page, so any earlier pages are dropped.
                    if (isRefreshing) {
                        // 使用DiffUtilHelper更新列表
                        DiffUtilHelper.applyDiffUpdate(adapter, dataList, adapter.diffCallback);
                        isRefreshing = false;
                        // 完成刷新
                        refreshLayout.finishRefresh();
                    } else if (isLoadingMore) {
                        // 处理加载更多：先合并列表，再进行差异更新
                        List<SayRecordBean.DataDTO> currentList = new ArrayList<>(adapter.getData());
                        // The current data is copied and the new page appended, e.g. 15 shown
                        // items and 15 new ones give 30, before the diff update.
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
                        // Shows the empty view only when no items remain in the adapter, so
                        // earlier pages stay visible above the no-more-data footer.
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
        // The first page is requested right away with an empty lastId; neither flag is set, so the
        // reply takes the first-load branch.
        loadList();
    }

    @Override
    public final void initView() {
        // Back is the only click target here, matching the single branch in onViewClick.
        findViewById(com.aldavio.feature.square.R.id.back_view).setOnClickListener(new BackViewClickListener(this, 1));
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
        adapter = new SayHiRecordAdapter();
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SayHiRecordAdapter listAdapter = SayRecordActivity.this.adapter;
                // Ignores clicks whose position lies outside the current data, so a stale position
                // cannot throw IndexOutOfBoundsException.
                if (listAdapter.getData() == null || position >= listAdapter.getData().size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The details screen is keyed by getSmallWorldId, while the record's own id serves
                // only as the paging cursor.
                bundle.putString("details_id", listAdapter.getData().get(position).getSmallWorldId() + "");
                IntentUtil.openActivityWithBundle(SayRecordActivity.this,SayDetailsActivity.class,bundle);
            }
        });

    }

    /**
     * Sends only the token and lastId, with no type; the path string is also the type that
     * RequestSuccess matches.
     */
    public final void loadList() {
        HashMap<String, Object> param = new HashMap<>();
        HashMap<String, Object> body = ParamUtils.putParam(param, "token", USER_TOKEN);
        body.put("lastId", lastId);

        mPresenter.postData("/v2/small_world/msg", param, body, SquareParameterUtils.buildJsonRequestBody(body),
                SayRecordBean.class);
    }

    @Override
    public final int initLayout() {
        return com.aldavio.feature.square.R.layout.activity_say_record;
    }

    public void onViewClick(View view) {
        // Finishes through AppManager without setting an activity result.
        if (view.getId() == com.aldavio.feature.square.R.id.back_view) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Sets the flag and clears lastId before requesting, so the first page comes back and
        // replaces the list.
        isRefreshing = true;
        lastId = "";
        loadList();
    }

    // 上拉加载的回调
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // lastId is kept from the last non-empty page, so this request continues after the shown
        // items; an empty reply shows the no-more-data footer.
        isLoadingMore = true;
        loadList();
    }

}
