/*
 * Shows a paged list of users from "/v2/user/focus"; tapping a row opens PersonalHomePageActivity
 * for that user. onPreInit binds the views, initData wires the adapter and listeners, and loadData
 * sends the first request. Refresh sends an empty lastId and sets isRefreshing, while load-more
 * only sets isLoadingMore. RequestSuccess uses those flags to decide whether a page replaces the
 * list or extends it. Errors end the active spinner and may show a toast or a popup.
 */
package com.aldavio.feature.profile.ui.fragment.my_fans_and_follo;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FollowBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.adapter.FollowAdapter;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.base.ProfileBaseLazyLoadFragment;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * UI 展示类：FollowMyFragment
 * <p>
 * 关注列表页：视图绑定、适配器加载、下拉刷新与分页加载、跳转个人主页。
 */
public class FollowMyFragment extends ProfileBaseLazyLoadFragment implements OnLoadMoreListener, OnRefreshListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FollowAdapter adapter;
    public TextView emptyView;
    
    public List<FollowBean.DataDTO> followList;
    /**
     * Paging cursor: empty for the first page, then the id of the last item on the most recent
     * non-empty page.
     */
    public String lastId = "";
    
    /**
     * These flags mark which gesture started the outstanding request; each response path resets
     * both.
     */
    public boolean isRefreshing = false;
    public boolean isLoadingMore = false;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }
    
    @Override
    public final void initView() { }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_follow_my2;
    }
    
    @Override
    public final void onPreInit() {
        View view = getView();
        if (view == null) return;
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.emptyView = (TextView) view.findViewById(R.id.emptyView);
    }

    @Override
    public final void loadData() {
        lastId = "";
        requestFollowList();
    }

    @Override
    public final void RequestSuccess(Object bean, String method) {
        // Only a FollowBean answer for "/v2/user/focus" is handled; any other response leaves the
        // screen unchanged.
        if ((bean instanceof FollowBean) && "/v2/user/focus".equals(method)) {
            followList = ((FollowBean) bean).getData();
            
            // Captured before the fields are cleared below, since the branches that follow still
            // need them.
            boolean refresh = isRefreshing;
            boolean loadmore = isLoadingMore;
            
            if (isRefreshing) {
                refreshLayout.finishRefresh();
                isRefreshing = false;
            }
            
            if (isLoadingMore) {
                refreshLayout.finishLoadMore();
                isLoadingMore = false;
            }
            
            // An empty load-more answer ends paging with no more data and keeps the rows; other
            // cases show the empty view, clear the cursor and diff the adapter against null.
            if (followList == null || followList.isEmpty()) {
                if (loadmore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    lastId = "";
                    DiffUtilHelper.applyDiffUpdate(adapter, null, FollowAdapter.diffCallback);
                }
            } else {
                emptyView.setVisibility(View.GONE);
                // The last item's id becomes the cursor; an id of 88 gives lastId "88".
                lastId = followList.get(followList.size() - 1).getId() + "";
                
                if (refresh) {
                    DiffUtilHelper.applyDiffUpdate(adapter, followList, FollowAdapter.diffCallback);
                } else if (loadmore) {
                    // Appends by diffing a copy of the current rows plus the new page; 15 rows
                    // shown plus 15 new ones leaves 30.
                    List<FollowBean.DataDTO> currentList = new ArrayList<>(adapter.getData());
                    currentList.addAll(followList);
                    DiffUtilHelper.applyDiffUpdate(adapter, currentList, FollowAdapter.diffCallback);
                } else {
                    DiffUtilHelper.applyDiffUpdate(adapter, followList, FollowAdapter.diffCallback);
                }
                
                if (!loadmore) {
                    // Re-enables load-more after a replace, clearing a no-more-data state left by
                    // an earlier empty page.
                    refreshLayout.setNoMoreData(false);
                }
            }
        }
    }

    @Override
    public final void RequestError(String method, String result) {
        // Only ends the active spinner; the rows and cursor remain as they were.
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
    }

    @Override
    public final void RequestErrorBean(Object errorBean, String method) {
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
        if (errorBean instanceof ErrorBean) {
            try {
                // A null code returns without feedback, and a non-numeric one is logged. For
                // example "5000" gives a toast, "25000" a popup when attached, and "45000"
                // nothing.
                String code = ((ErrorBean) errorBean).getCode();
                if (code == null) return;
                int codeInt = Integer.parseInt(code);
                String msg = ((ErrorBean) errorBean).getMsg();
                // 20000 以下用 Toast 提示，40000 以下用弹窗提示
                if (codeInt < 20000) {
                    ToastUtil.showCustomToast(msg);
                } else if (codeInt < 40000 && getContext() != null && getActivity() != null) {
                    PopUtils popUtils = PopUtils.showPopup(getContext(), R.layout.dialog_error_pop, getActivity());
                    PopupWindow popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        TextView tvmsg = (TextView) popUtils.findView(R.id.tv_msg);
                        if (tvmsg != null) {
                            tvmsg.setText(msg);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void initData() {
        // Depends on onPreInit having already bound refreshLayout and recyclerView.
        setupRecyclerView(recyclerView, refreshLayout);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        
        adapter = new FollowAdapter(getContext());
        recyclerView.setAdapter(adapter);
        
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Out-of-range positions are ignored before the row is read.
            if (position >= this.adapter.getData().size()) return;
            // The profile screen receives type "3" and the row's userCode as "user_id".
            Bundle bundle = ParamUtils.createBundle("type", "3");
            bundle.putString("user_id", ((FollowBean.DataDTO) FollowMyFragment.this.adapter.getData().get(position)).getUserCode());
            IntentUtil.openActivityWithBundle(getContext(), PersonalHomePageActivity.class, bundle);
        });
    }
    
    public final void requestFollowList() {
        HashMap<String, Object> queryParams = new HashMap<>();
        HashMap<String, Object> baseParams = ParamUtils.putParam(queryParams, "token", userToken);
        baseParams.put("lastId", lastId);
        ((ProfilePresenter) presenter).request("/v2/user/focus", 
                queryParams, 
                baseParams, 
                ProfileParameterUtils.buildJsonBody(baseParams), 
                FollowBean.class);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Refresh sends an empty cursor to fetch the first page again, keeping the old cursor
        // until the answer arrives; load-more keeps it to fetch the next.
        String previousLastId = lastId;
        lastId = "";
        isRefreshing = true;
        requestFollowList();
        lastId = previousLastId;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        isLoadingMore = true;
        requestFollowList();
    }
}
