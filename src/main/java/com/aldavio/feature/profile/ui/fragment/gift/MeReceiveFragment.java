/*
 * Shows the current user's received gifts as a paged list with pull-to-refresh and load-more, and
 * adds follow and greet buttons to each row. Pages are fetched with a lastId cursor: loadData and
 * onRefresh send it empty, each non-empty page stores the id of its last item, and onLoadMore sends
 * that id back. The isRefreshing and isLoadingMore flags are set by the refresh callbacks and
 * cleared on every response path. They decide which animation to end and whether a page replaces
 * the adapter's list or is appended to it. The position field links a follow tap to its later
 * result.
 */
package com.aldavio.feature.profile.ui.fragment.gift;

import android.view.View;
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

public class MeReceiveFragment extends ProfileBasePropResultFragment implements OnLoadMoreListener, OnRefreshListener {

    public GiftReceiveAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public List gifts;
    /**
     * Row of the last item-child tap; read again when the follow response arrives to update that
     * row.
     */
    public int position;
    /**
     * An empty string asks for the first page.
     */
    public String lastId = "";
    public boolean isRefreshing = false;
    public boolean isLoadingMore = false;
    public TextView emptyView;

    @Override
    public final void onPreInit() {
        View rootView = getView();
        if (rootView == null) return;
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.text_empty);
    }

    @Override
    public final void loadData() {
        lastId = "";
        loadReceivedGifts();
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        setupRecyclerView(recyclerView, refreshLayout);
        adapter = new GiftReceiveAdapter();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, p) -> {
            // position is stored only for a follow tap, so other taps keep the row that a
            // pending follow result will update.
            if (p >= adapter.getData().size()) return;
            if (view.getId() == R.id.iv_follow) {
                position = p;
                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> param = ParamUtils.putParam(map, "token", userToken);
                param.put("userCode", ((MeReceiveBean.DataDTO) adapter.getData().get(position)).getUserCode());
                ((ProfilePresenter) presenter).request(FollowStatusHelper.getFollowPath(((MeReceiveBean.DataDTO) adapter.getData().get(position)).getIsLike()), map, param, ProfileParameterUtils.buildJsonBody(param), FocusResultBean.class);
            } else if (view.getId() == R.id.iv_greet) {
                ProfileParameterUtils.showImGreeting(getContext(), getActivity(), ((MeReceiveBean.DataDTO) adapter.getData().get(p)).getUserCode(), userToken);
            }
        });
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.profile_fragment_layout_prop;
    }

    @Override
    public final void onPropActivityReady(FragmentActivity activity) {
        // The host activity is passed on so the prop display can be fetched.
        ProfileParameterUtils.fetchPropShow(activity);
    }

    public final void loadReceivedGifts() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> param = ParamUtils.putParam(map, "token", userToken);
        param.put("type", 0);
        // lastId is the paging cursor; type is sent as 0 on every request.
        param.put("lastId", lastId);
        ((ProfilePresenter) presenter).request("/v2/user/gift", map, param, ProfileParameterUtils.buildJsonBody(param), MeReceiveBean.class);
    }


    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // lastId is kept, so the request continues after the last item already shown.
        isLoadingMore = true;
        loadReceivedGifts();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        // An empty cursor is sent so the refresh starts again from the first page; the old cursor
        // is kept until the answer arrives.
        String previousLastId = lastId;
        lastId = "";
        loadReceivedGifts();
        lastId = previousLastId;
    }



    @Override
    public final void RequestSuccess(Object o, String url) {
        if (o instanceof MeReceiveBean && "/v2/user/gift".equals(url)) {
            gifts = ((MeReceiveBean) o).getData();
            // Local copies are taken because the fields are cleared just below, but later branches
            // still need the values from when the request was made.
            boolean isRefreshing = this.isRefreshing;
            boolean isLoadingMore = this.isLoadingMore;

            // Finish animations first
            if (isRefreshing) {
                refreshLayout.finishRefresh();
                this.isRefreshing = false;
            }
            if (isLoadingMore) {
                refreshLayout.finishLoadMore();
                this.isLoadingMore = false;
            }

            // Handle empty list case
            if (gifts == null || gifts.isEmpty()) {
                // An empty load-more page keeps the existing rows and marks the footer as having
                // no more data; an empty first page or refresh clears the adapter and shows the
                // empty text.
                if (!isLoadingMore) {
                    emptyView.setVisibility(View.VISIBLE);
                    lastId = "";
                }

                if (isLoadingMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    adapter.refreshWithDiff((List<MeReceiveBean.DataDTO>) null);
                }

                return;
            }

            emptyView.setVisibility(View.GONE);

            // Get last ID for pagination
            lastId = ((MeReceiveBean.DataDTO) gifts.get(gifts.size() - 1)).getId() + "";

            // Update adapter
            if (isRefreshing) {
                adapter.refreshWithDiff(this.gifts);
            } else if (isLoadingMore) {
                adapter.addData(this.gifts);
            } else {
                adapter.refreshWithDiff(this.gifts);
            }

            // Reset load more state
            if (!isLoadingMore) {
                // After a fresh first page, load-more is turned back on, since an earlier empty
                // page may have marked the list as having no more data.
                refreshLayout.setNoMoreData(false);
            }
        } else if (FollowStatusHelper.isFollowResult(o, url)) {
            // The new follow state is derived from the path that was called, not read from the
            // response body.
            int newFollowState = FollowStatusHelper.getFollowStateFromPath(url);
            if(position >= 0 && position < adapter.getData().size()) {
                ((MeReceiveBean.DataDTO) adapter.getData().get(position)).setIsLike(newFollowState);
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void RequestError(String url, String error) {
        // Only the animations are ended; lastId is unchanged, so a failed load-more asks for the
        // same page when tried again.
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
    public final void RequestErrorBean(Object o, String url) {
        // The server code picks how the error is shown: below 20000 a toast, below 40000 the error
        // popup, otherwise nothing; a non-numeric code is logged.
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
        if (o instanceof ErrorBean) {
            try {
                String code = ((ErrorBean) o).getCode();
                if (code == null) return;
                int codeInt = Integer.parseInt(code);
                String msg = ((ErrorBean) o).getMsg();
                if (codeInt < 20000) {
                    ToastUtil.showCustomToast(msg);
                } else if (codeInt < 40000) {
                    if (getContext() == null || getActivity() == null) return;
                    PopUtils popUtils = PopUtils.showPopup(getContext(), R.layout.profile_layout_error_pop, getActivity());
                    if (popUtils.popupWindow != null) {
                        TextView tvText = (TextView) popUtils.findView(R.id.tv_text_err);
                        if (tvText != null) tvText.setText(msg);
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }
}
