/*
 * Second tab of the message screen ("好友"): the signed-in user's friends, paged from
 * /v2/user/friend with a lastId cursor, in a pull-to-refresh, load-more list. Tapping a friend
 * opens the one-to-one chat with that user.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.FriendsBean;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.ui.adapter.FriendsAdapter;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.base.ChatBaseLazyLoadFragment;
import com.aldavio.feature.chat.custome_view.RecyclerviewAtViewPager2;
import com.aldavio.feature.chat.mvp.presenter.ChatPresenter;
import com.aldavio.feature.chat.ui.activity.message.C2cChatActivity;
import com.aldavio.feature.chat.util.ChatParameterUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers from the friend endpoint come back through the presenter into RequestSuccess,
 * RequestError or RequestErrorBean. The two gesture listeners start requests on the same path as
 * the lazy first load, so the lastId cursor and the refreshing and loadingMore flags are shared by
 * every request.
 */
public class ContractListFragment extends ChatBaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {

    public RecyclerviewAtViewPager2 rechargeDetailsRecycler;
    public TextView noDataStyle;
    public SmartRefreshLayout smartRefreshLayout;
    public MaterialHeader classicsHeader;
    public BallPulseFooter classicsFooter;

    public FriendsAdapter adapter;
    /** Paging cursor: empty asks for the first page, otherwise the id of the last row received. */
    public String lastId = "";
    /**
     * Record which gesture started the request in flight, so finishLoading stops only that
     * spinner. The lazy first load sets neither flag, so its response stops no spinner.
     */
    public boolean refreshing, loadingMore;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_contract_list;
    }

    @Override
    public final void onPreInit() {
        // With no view yet the fields stay null, and initData dereferences them, so initData
        // relies on this lookup having succeeded.
        View view = getView();
        if (view == null) return;
        rechargeDetailsRecycler = view.findViewById(R.id.recharge_details_recycler);
        noDataStyle = view.findViewById(R.id.no_data_style);
        smartRefreshLayout = view.findViewById(R.id.recharge_details_smart);
        classicsHeader = view.findViewById(R.id.header);
        classicsFooter = view.findViewById(R.id.footer);
    }

    @Override
    public final void initView() {}

    @Override
    public final void initData() {
        setupRecyclerView(rechargeDetailsRecycler, smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        adapter = new FriendsAdapter(getContext());
        rechargeDetailsRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // Drops a click whose position is past the current data, for example one delivered
                // after the list was replaced by a shorter page.
                if (position >= adapter.getData().size()) return;
                FriendsBean.DataDTO friend = (FriendsBean.DataDTO) adapter.getData().get(position);
                Bundle args = new Bundle();
                // The chat screen receives the friend's user code as user_id, together with the
                // avatar and nickname it shows.
                args.putString("user_id", friend.getUserCode());
                args.putString("user_header", friend.getImgHead());
                args.putString("user_name", friend.getNickName());
                IntentUtil.openActivityWithBundle(getContext(), C2cChatActivity.class, args);
            }
        });
    }

    @Override
    public final void loadData() {
        // Resets the cursor so a lazy load always asks for the first page, whatever a previous
        // load-more had reached.
        lastId = "";
        requestFriends();
    }

    public final void requestFriends() {
        // The token goes in the header map and the cursor in the body; the same body map is passed
        // both as a map and as the JSON built from it.
        HashMap<String, Object> header = new HashMap<>();
        header.put("token", userToken);
        HashMap<String, Object> body = new HashMap<>();
        body.put("lastId", lastId);
        ((ChatPresenter) presenter).sendMessage("/v2/user/friend", header, body, ChatParameterUtils.buildJsonBody(body), FriendsBean.class);
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh clears the cursor to get the first page again.
        refreshing = true;
        lastId = "";
        requestFriends();
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more keeps lastId, so the server continues after the last row already shown.
        loadingMore = true;
        requestFriends();
    }

    /** Stops whichever spinner the request came from. */
    public final void finishLoading() {
        if (smartRefreshLayout == null) return;
        if (refreshing) smartRefreshLayout.finishRefresh();
        if (loadingMore) smartRefreshLayout.finishLoadMore();
        // Both flags are cleared even when only one was set, so the next response starts from a
        // clean state.
        refreshing = false;
        loadingMore = false;
    }

    @Override
    public final void RequestSuccess(Object o, String url) {
        // Responses of another type or path are ignored and leave the spinners running. Any
        // response arriving before initData has created the adapter is also ignored.
        if (!(o instanceof FriendsBean) || !"/v2/user/friend".equals(url) || adapter == null) return;
        // Captured before finishLoading clears the flag, because the branches below still need to
        // know this was a load-more.
        boolean wasMore = loadingMore;
        finishLoading();
        List<FriendsBean.DataDTO> items = ((FriendsBean) o).getData();
        if (items != null && !items.isEmpty()) {
            noDataStyle.setVisibility(View.GONE);
            // The cursor becomes the id of the last row of this page; for ids 11, 12, 13 it is
            // "13". Concatenating with "" turns the id into a string.
            lastId = items.get(items.size() - 1).getId() + "";
            if (wasMore) {
                // Builds a new list of the old rows followed by the new page and submits it,
                // rather than adding to the adapter's own list.
                List<Object> all = new ArrayList<>(adapter.getData());
                all.addAll(items);
                adapter.submitList(all);
            } else {
                adapter.submitList(items);
                // A first page clears any no-more-data state left by an earlier load-more that
                // reached the end.
                smartRefreshLayout.setNoMoreData(false);
            }
        } else if (wasMore) {
            // An empty page on load-more marks the end and leaves the rows already shown.
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // An empty first page shows the placeholder and empties the list.
            noDataStyle.setVisibility(View.VISIBLE);
            adapter.submitList(null);
        }
    }

    @Override
    public final void RequestError(String error, String url) {
        // Errors only stop the spinner; rows and cursor stay as they were, so the next load-more
        // asks for the same page again.
        finishLoading();
    }

    @Override
    public final void RequestErrorBean(Object data, String url) {
        finishLoading();
    }
}
