/*
 * Shows a paged list of users from "/v2/user/beFocus"; each row can be followed or unfollowed, and
 * tapping a row opens PersonalHomePageActivity for that user. onPreInit binds the views and
 * initData builds the adapter and listeners, while initView does nothing; loadData sends the first
 * request. Refresh and load-more call requestFansList after setting a flag, and refresh also
 * sends an empty lastId cursor. Answers return through RequestSuccess, RequestError and
 * RequestErrorBean, which clear the flags, stop the spinners and apply list changes through
 * DiffUtilHelper with FansAdapter.diffCallback.
 */
package com.aldavio.feature.profile.ui.fragment.my_fans_and_follo;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FansBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.FollowStatusHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.adapter.FansAdapter;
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
 * UI 展示类：FansFragment
 * <p>
 * 粉丝列表页：视图绑定、适配器加载、下拉刷新与分页加载、关注与跳转个人主页。
 */
public class FansFragment extends ProfileBaseLazyLoadFragment implements OnLoadMoreListener, OnRefreshListener {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FansAdapter adapter;
    public TextView emptyView;
    
    public List<FansBean.DataDTO> fansList;
    /**
     * Cursor sent as "lastId": empty means the first page, otherwise it holds the id of the last
     * item on the latest non-empty page.
     */
    public String lastId = "";
    
    public boolean isRefreshing = false;
    public boolean isLoadingMore = false;
    /**
     * Set only when the follow button is tapped; the follow response updates the item at this
     * index.
     */
    public int clickPosition;
    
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
        return R.layout.fragment_fans2;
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
        requestFansList();
    }

    @Override
    public final void RequestSuccess(Object bean, String method) {
        if ((bean instanceof FansBean) && "/v2/user/beFocus".equals(method)) {
            fansList = ((FansBean) bean).getData();
            
            // The flags are copied before being cleared, so the branches below still know whether
            // this answers a refresh, a load-more or the initial load.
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
            
            // For an empty page after a load-more the layout is told no more data remains and the
            // existing rows stay; otherwise the empty view is shown, the cursor is cleared and the
            // adapter is diffed against null.
            if (fansList == null || fansList.isEmpty()) {
                if (loadmore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    lastId = "";
                    DiffUtilHelper.applyDiffUpdate(adapter, null, FansAdapter.diffCallback);
                }
            } else {
                emptyView.setVisibility(View.GONE);
                // Example: if the last item's id is 120, lastId becomes "120" and the next
                // load-more asks for the page after it.
                lastId = fansList.get(fansList.size() - 1).getId() + "";
                
                if (refresh) {
                    DiffUtilHelper.applyDiffUpdate(adapter, fansList, FansAdapter.diffCallback);
                } else if (loadmore) {
                    // Load-more builds a new list from a copy of the adapter's rows followed by
                    // the new page, so the diff receives the whole combined list; with 20 rows
                    // shown and 20 new ones, the adapter ends with 40.
                    List<FansBean.DataDTO> currentList = new ArrayList<>(adapter.getData());
                    currentList.addAll(fansList);
                    DiffUtilHelper.applyDiffUpdate(adapter, currentList, FansAdapter.diffCallback);
                } else {
                    DiffUtilHelper.applyDiffUpdate(adapter, fansList, FansAdapter.diffCallback);
                }
                
                if (!loadmore) {
                    // Clears any earlier no-more-data state after a refresh or initial load, so
                    // load-more is enabled again.
                    refreshLayout.setNoMoreData(false);
                }
            }
            return;
        }
        
        // FollowStatusHelper matches follow results, and the new focusStatus comes from the
        // request path; the index is range-checked because the list may have changed since the
        // tap.
        if (FollowStatusHelper.isFollowResult(bean, method)) {
            int newStatus = FollowStatusHelper.getFollowStateFromPath(method);
            if (clickPosition >= 0 && clickPosition < this.adapter.getData().size()) {
                adapter.getData().get(clickPosition).setFocusStatus(newStatus);
                adapter.notifyItemChanged(clickPosition);
            }
        }
    }

    @Override
    public final void RequestError(String method, String result) {
        // Ends whichever spinner is active so the layout leaves its loading state; the data and
        // cursor are unchanged.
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
                // A null code ends handling silently, and a non-numeric code throws
                // NumberFormatException, which is logged. For example "8000" gives a toast, while
                // "30000" opens the error popup only when both context and activity are available.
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
        // Views must already be bound by onPreInit, since refreshLayout and recyclerView are used
        // directly here.
        setupRecyclerView(recyclerView, refreshLayout);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        
        adapter = new FansAdapter(getContext());
        recyclerView.setAdapter(adapter);
        
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks past the end of the data are ignored so get(position) stays in range.
            if (position >= this.adapter.getData().size()) return;
            if (view.getId() == R.id.follow) {
                clickPosition = position;
                HashMap<String, Object> queryParams = new HashMap<>();
                HashMap<String, Object> baseParams = ParamUtils.putParam(queryParams, "token", userToken);
                baseParams.put("userCode", FansFragment.this.adapter.getData().get(position).getUserCode());
                // getFollowPath picks the endpoint from the row's current focusStatus.
                String path = FollowStatusHelper.getFollowPath(FansFragment.this.adapter.getData().get(position).getFocusStatus());
                ((ProfilePresenter) presenter).request(path,
                        queryParams, 
                        baseParams, 
                        ProfileParameterUtils.buildJsonBody(baseParams), 
                        FocusResultBean.class);
            }
        });
        
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= this.adapter.getData().size()) return;
            // The profile screen receives type "3" and the row's userCode under "user_id".
            Bundle bundle = ParamUtils.createBundle("type", "3");
            bundle.putString("user_id", FansFragment.this.adapter.getData().get(position).getUserCode());
            IntentUtil.openActivityWithBundle(getContext(), PersonalHomePageActivity.class, bundle);
        });
    }
    
    public final void requestFansList() {
        HashMap<String, Object> queryParams = new HashMap<>();
        HashMap<String, Object> baseParams = ParamUtils.putParam(queryParams, "token", userToken);
        baseParams.put("lastId", lastId);
        ((ProfilePresenter) presenter).request("/v2/user/beFocus", 
                queryParams, 
                baseParams, 
                ProfileParameterUtils.buildJsonBody(baseParams), 
                FansBean.class);
    }
    
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Refresh sends an empty cursor so the request starts from the first page, keeping the old
        // cursor until the answer arrives; load-more keeps it to fetch the next page.
        String previousLastId = lastId;
        lastId = "";
        isRefreshing = true;
        requestFansList();
        lastId = previousLastId;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        isLoadingMore = true;
        requestFansList();
    }
}
