/*
 * Shows the signed-in user's friend list in a pull-to-refresh, load-more list and opens a
 * one-to-one chat when a row is tapped. Pages come from /v2/user/friend through the presenter,
 * using a lastId cursor. The first load and each refresh ask with an empty cursor, while
 * load-more keeps the id of the previous page's last row. The refreshing and loadingMore flags are
 * set before each request and read back in RequestSuccess or the error callbacks. They decide
 * whether rows are replaced or appended and which spinner to stop. onPreInit must find the views
 * before initData wires them.
 */
package com.aldavio.feature.profile.ui.fragment.my_fans_and_follo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FriendsBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.adapter.FriendsAdapter;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.base.ProfileBaseLazyLoadFragment;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsFragment extends ProfileBaseLazyLoadFragment
        implements OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public FriendsAdapter adapter;
    /**
     * Holds only the last page returned by the server; the adapter's data holds every row on
     * screen.
     */
    public List<FriendsBean.DataDTO> items;

    public SmartRefreshLayout refreshLayout;
    public TextView emptyView;

    /**
     * Paging cursor sent as lastId: empty asks for the first page, otherwise it is the id of the
     * last row received, e.g. a page ending with id 57 makes the next load-more send "57".
     */
    public String lastId = "";
    /**
     * Set by onRefresh or onLoadMore before the request and cleared when a reply or error arrives;
     * both false means the request came from loadData.
     */
    public boolean refreshing, loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void initData() {
        setupRecyclerView(recyclerView,refreshLayout);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter = new FriendsAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Tapping a row first fetches the other user's info from /v2/other_user/im/info, with the
        // token in the headers and the row's userCode in the body, then opens the chat route with
        // the fetched fields plus the row's id, avatar and name.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores clicks whose position is past the end of the current data.
                if (position >= FriendsFragment.this.adapter.getData().size()) return;
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("token", SpUtil.getString(getActivity(), "user_token", ""));
                final FriendsBean.DataDTO item = (FriendsBean.DataDTO) FriendsFragment.this.adapter.getData().get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("userCode", item.getUserCode());
                RetrofitUtils.getInstance().post("/v2/other_user/im/info", maps, map, ProfileParameterUtils.buildJsonBody(map))
                        .listener = new RetrofitUtils.OnHttpListener() {
                            @Override
                            public void onSuccess(String s) throws JSONException {
                                // The reply can arrive after the fragment is detached, when there
                                // is no context to navigate from.
                                if (!isAdded()) {
                                    return;
                                }
                                JSONObject jsonObject = new JSONObject(s);
                                JSONObject data = jsonObject.optJSONObject("data");
                                // A reply without a data object opens nothing.
                                if (data == null) return;

                                String constStarName = data.optString("constStarName");
                                String constStarImg = data.optString("constStarImg");
                                String constStarBg = data.optString("constStarBg");
                                // optInt yields 0 when deleted is absent, and optString yields an
                                // empty string for missing text fields, so the bundle always gets
                                // all four keys.
                                int deleted = data.optInt("deleted");
                                Bundle bundle = new Bundle();
                                bundle.putString("constStarName", constStarName);
                                bundle.putString("constStarImg", constStarImg);
                                bundle.putString("constStarBg", constStarBg);
                                bundle.putInt("deleted", deleted);
                                bundle.putString("user_id", item.getUserCode());
                                bundle.putString("user_header", item.getImgHead());
                                bundle.putString("user_name", item.getNickName());
                                ARouter.getInstance().build("/chat/c2c")
                                        .with(bundle).navigation(getContext());
                            }

                            @Override
                            public void onError(String s) {

                            }
                        };
            }
        });
    }

    @Override
    public void onPreInit() {
        // getView is null before the view exists; the lookups are then skipped and the fields stay
        // null.
        View rootView = getView();
        if (rootView == null) return;
        refreshLayout = rootView.findViewById(R.id.refresh);
        recyclerView = rootView.findViewById(R.id.rv);
        emptyView = rootView.findViewById(R.id.tv_empty_view);

    }


    @Override
    public void initView() {
    }


    /**
     * First or lazy load: the cursor is reset and neither flag is set, so RequestSuccess replaces
     * the list.
     */
    @Override
    public void loadData() {
        this.lastId = "";
        requestFriends();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_friends;
    }

    @Override
    public void RequestError(String s, String serverPath) {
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
    public void RequestErrorBean(Object o, String serverPath) {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
        if (o instanceof ErrorBean) {
            try {
                String jsonStatus = ((ErrorBean) o).getCode();
                if (jsonStatus == null) return;
                int status = Integer.parseInt(jsonStatus);
                String err = ((ErrorBean) o).getMsg();
                if (status < 20000) {
                    ToastUtil.showCustomToast(err);
                } else if (status < 40000) {
                    if (getContext() == null || getActivity() == null) return;
                    PopUtils popUtils = PopUtils.showPopup(getContext(), R.layout.pop_error_layout, getActivity());
                    if (popUtils.popupWindow != null) {
                        TextView errMsg = (TextView) popUtils.findView(R.id.tv_err_content);
                        if (errMsg != null) errMsg.setText(err);
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }

    @Override
    public void RequestSuccess(Object o, String serverPath) {
        // Replies that are not a FriendsBean for /v2/user/friend are ignored.
        if (!(o instanceof FriendsBean)) return;

        if ("/v2/user/friend".equals(serverPath)) {
            items = ((FriendsBean) o).getData();
            // The flags are copied before being cleared so the branch below still knows which
            // gesture produced this reply.
            boolean wasRefreshMethod = refreshing;
            boolean wasMoreMethod = loadingMore;

            if (refreshing) {
                refreshLayout.finishRefresh();
                refreshing = false;
            }
            if (loadingMore) {
                refreshLayout.finishLoadMore();
                loadingMore = false;
            }

            if (items != null && !items.isEmpty()) {
                emptyView.setVisibility(View.GONE);
                // The last row's id becomes the cursor for the next load-more.
                lastId = items.get(items.size() - 1).getId() + "";
                if (wasRefreshMethod) {
                    adapter.submitList(items);
                } else if (wasMoreMethod) {
                    // Load-more appends the page to a copy of the adapter data, e.g. 20 shown rows
                    // plus a page of 10 submit 30 rows.
                    List<FriendsBean.DataDTO> newArray = new ArrayList<>(adapter.getData());
                    newArray.addAll(items);
                    adapter.submitList(newArray);
                } else {
                    adapter.submitList(items);
                }
                // A refresh or first load that returns rows turns load-more back on after an
                // earlier no-more-data state.
                if (!wasMoreMethod) refreshLayout.setNoMoreData(false);
            } else {
                if (!wasMoreMethod) emptyView.setVisibility(View.VISIBLE);
                // An empty page on load-more keeps the shown rows and turns load-more off; on
                // refresh or first load the list is cleared.
                if (wasMoreMethod) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    lastId = "";
                    adapter.submitList(null);
                }
            }
        }
    }

    /**
     * The map returned by ParamUtils.putParam gets lastId and is passed as both the params and the
     * JSON body; the presenter's reply lands in RequestSuccess or one of the error callbacks.
     */
    public void requestFriends() {
        Map<String, Object> header = new HashMap<>();
        Map<String, Object> map = ParamUtils.putParam(header, "token", userToken);
        map.put("lastId", lastId);
        ((ProfilePresenter) presenter).request("/v2/user/friend", header, map, ProfileParameterUtils.buildJsonBody(map), FriendsBean.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        requestFriends();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        String previousLastId = this.lastId;
        this.refreshing = true;
        this.lastId = "";
        requestFriends();
        this.lastId = previousLastId;
    }
}
