/*
 * Shows a paged list of gift records from "/v2/user/gift" with type 1, and lets the user follow or
 * greet the person on each row. onPreInit binds the views, initView wires the adapter and
 * listeners, and loadData sends the first request. Pull-to-refresh and load-more both reuse
 * requestGiftList, differing only in the flag and lastId cursor they set first. Every answer comes
 * back through RequestSuccess, RequestError or RequestErrorBean, which clear those flags, stop the
 * refresh layout's spinners and update either the list or the clicked row.
 */
package com.aldavio.feature.profile.ui.fragment.gift;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FocusResultBean;
import com.aldavio.core.base.bean.MeReceiveBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.adapter.GiftReceiveAdapter;
import com.aldavio.core.ui.util.FollowStatusHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.base.ProfileBasePropResultFragment;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

/**
 * UI 展示类：MeSendFragment
 * <p>
 * 礼物列表页：视图绑定、适配器加载、下拉刷新与分页加载、关注与打招呼交互。
 */
public class MeSendFragment extends ProfileBasePropResultFragment implements OnLoadMoreListener, OnRefreshListener {
    
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GiftReceiveAdapter adapter;
    public TextView emptyView;
    
    public List<MeReceiveBean.DataDTO> giftList;
    /**
     * Paging cursor sent as "lastId": empty for the first page, then the id of the last item on
     * the latest non-empty page, so each load-more continues after it.
     */
    public String lastId = "";
    
    /**
     * isRefreshing and isLoadingMore record which gesture started the pending list request;
     * RequestSuccess uses them to choose between replacing and appending, and every response path
     * resets them.
     */
    public boolean isRefreshing = false;
    public boolean isLoadingMore = false;
    /**
     * Row of the latest follow tap; a follow response updates the item at this index.
     */
    public int clickPosition;
    
    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_me_send;
    }

    @Override
    public final void onPreInit() {
        View view = getView();
        if (view == null) return;
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.giftRefreshLayout);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.giftRecyclerView);
        this.emptyView = (TextView) view.findViewById(R.id.emptyView);
    }
    
    @Override
    public final void initView() {
        // This uses refreshLayout and recyclerView directly, so onPreInit must have bound them
        // before initView runs.
        setupRecyclerView(recyclerView, refreshLayout);
        adapter = new GiftReceiveAdapter();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions past the adapter's data are ignored, which keeps the get(position) calls
            // below in range.
            if (position >= this.adapter.getData().size()) return;
            if (view.getId() == R.id.btnFollow) {
                clickPosition = position;
                HashMap<String, Object> queryParams = new HashMap<>();
                HashMap<String, Object> baseParams = ParamUtils.putParam(queryParams, "token", userToken);
                baseParams.put("userCode", ((MeReceiveBean.DataDTO) MeSendFragment.this.adapter.getData().get(position)).getUserCode());
                // The endpoint is chosen from the row's current isLike value, and the response
                // path later tells RequestSuccess which status to store.
                String path = FollowStatusHelper.getFollowPath(((MeReceiveBean.DataDTO) MeSendFragment.this.adapter.getData().get(position)).getIsLike());
                ((ProfilePresenter) presenter).request(path,
                        queryParams, 
                        baseParams, 
                        ProfileParameterUtils.buildJsonBody(baseParams), 
                        FocusResultBean.class);
            } else if (view.getId() == R.id.reGreet) {
                ProfileParameterUtils.showImGreeting(getContext(), 
                    getActivity(), 
                    ((MeReceiveBean.DataDTO) MeSendFragment.this.adapter.getData().get(position)).getUserCode(), 
                    userToken);
            }
        });
    }
    
    @Override
    public final void initData() { }
    
    @Override
    public final void loadData() {
        // Clearing the cursor makes the first load start at the beginning; neither flag is set, so
        // the response takes the plain replace path.
        lastId = "";
        requestGiftList();
    }
    
    public final void requestGiftList() {
        HashMap<String, Object> queryParams = new HashMap<>();
        HashMap<String, Object> baseParams = ParamUtils.putParam(queryParams, "token", userToken);
        baseParams.put("type", 1);
        baseParams.put("lastId", lastId);
        ((ProfilePresenter) presenter).request("/v2/user/gift", 
                queryParams, 
                baseParams, 
                ProfileParameterUtils.buildJsonBody(baseParams), 
                MeReceiveBean.class);
    }

    @Override
    public final void onPropActivityReady(FragmentActivity activity) {
        ProfileParameterUtils.fetchPropShow(activity);
    }

    @Override
    public final void RequestSuccess(Object bean, String method) {
        if ((bean instanceof MeReceiveBean) && "/v2/user/gift".equals(method)) {
            giftList = ((MeReceiveBean) bean).getData();
            // Both flags are copied before they are cleared below, because the later branches
            // still need to know which gesture this response answers.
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
            if (giftList == null || giftList.isEmpty()) {
                // An empty first or refreshed page shows the empty view and clears the adapter; an
                // empty load-more page keeps the existing rows and marks that no more data
                // remains.
                if (!loadmore) {
                    emptyView.setVisibility(View.VISIBLE);
                    lastId = "";
                }
                if (loadmore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.refreshWithDiff(null);
                }
            } else {
                emptyView.setVisibility(View.GONE);
                // The last item's id becomes the cursor as a string; if that id is 57, the next
                // load-more sends lastId "57".
                lastId = giftList.get(giftList.size() - 1).getId() + "";
                
                // Refresh and the initial load replace the rows through refreshWithDiff; only
                // load-more appends with addData.
                if (refresh) {
                    adapter.refreshWithDiff(giftList);
                } else if (loadmore) {
                    adapter.addData(giftList);
                } else {
                    adapter.refreshWithDiff(giftList);
                }
                if (!loadmore) {
                    // After a fresh page, any no-more-data state from an earlier empty load-more
                    // is cleared so paging works again.
                    refreshLayout.setNoMoreData(false);
                }
            }
            return;
        }
        
        // FollowStatusHelper recognises follow results and derives the new isLike value from the
        // path; the index is range-checked because the list may have changed since the click.
        if (FollowStatusHelper.isFollowResult(bean, method)) {
            int newStatus = FollowStatusHelper.getFollowStateFromPath(method);
            if (clickPosition >= 0 && clickPosition < this.adapter.getData().size()) {
                ((MeReceiveBean.DataDTO) adapter.getData().get(clickPosition)).setIsLike(newStatus);
                adapter.notifyItemChanged(clickPosition);
            }
        }
    }

    @Override
    public final void RequestError(String method, String result) {
        // A plain failure only ends whichever spinner is active, so the layout leaves its loading
        // state; the rows and cursor stay as they were.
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
                // A null code ends handling with no message. A code of "12000" shows a toast,
                // "25000" opens the error popup when the fragment is attached, and "45000" shows
                // nothing; a non-numeric code is logged through AppLog.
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
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts paging from an empty cursor, while load-more below keeps the current
        // lastId to request the next page.
        String previousLastId = lastId;
        lastId = "";
        isRefreshing = true;
        requestGiftList();
        lastId = previousLastId;
    }
    
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        isLoadingMore = true;
        requestGiftList();
    }
}
