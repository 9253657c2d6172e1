/*
 * Lists the users blacklisted from a room one page at a time, and lets each user be removed. Pages
 * are fetched with a cursor, lastId, that holds the id of the last row received. The isRefreshing
 * and isLoadingMore flags record why a request was sent. RequestSuccess reads these flags to
 * decide whether to replace the rows or append to them, and to decide which refresh indicator to
 * close. A removal reloads from the first page as a refresh, so the removed user disappears from
 * the list.
 */
package com.aldavio.feature.room.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.SharedClickListener;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.room.R;
import com.aldavio.feature.room.adapter.ManagerAdapter;
import com.aldavio.feature.room.base.RoomBaseActivity;
import com.aldavio.feature.room.bean.AdminMangerBean;
import com.aldavio.feature.room.mvp.RoomParameterUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ParamUtils;

import java.util.HashMap;
import java.util.List;

@Route(path = "/room/black_list")
public class RoomBlackListActivity extends RoomBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Filled from the "room_id" intent extra when initData calls ARouter inject; it stays 0 if
     * that extra is missing.
     */
    @Autowired(name = "room_id")
    public int roomId = INITIAL_VALUE;
    public SmartRefreshLayout refreshLayout;
    public MaterialHeader header;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public TextView titleView;
    public TextView actionButton;

    public ManagerAdapter adapter;

    /**
     * An empty string asks for the first page; after each non-empty page it holds the id of that
     * page's last row, as a string.
     */
    public String lastId = "";
    /**
     * Set before a request is sent and cleared once the reply is handled; when both flags are
     * false, the request was the initial load from initData.
     */
    public boolean isRefreshing;
    public boolean isLoadingMore;


    @Override
    public final int initLayout() {
        return R.layout.room_activity_black_list;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initData() {
        ARouter.getInstance().inject(this);
        SpUtil.getString(this, "user_id", "");
        // Runs with both flags false, so RequestSuccess treats the reply as a first load and
        // replaces the adapter data.
        loadBlackList();
    }

    public static final int INITIAL_VALUE = 0;
    @Override
    public final void initView() {
        refreshLayout = findViewById(R.id.room_refreshLayout);
        header = findViewById(R.id.room_header);
        BallPulseFooter footer = findViewById(R.id.room_footer);
        recyclerView = findViewById(R.id.room_recyclerView);
        emptyView = findViewById(R.id.room_empty_view);
        titleView = findViewById(R.id.titleTv);
        actionButton = findViewById(R.id.tv_admin_save);

        // 设置返回按钮点击事件
        findViewById(R.id.backLayout).setOnClickListener(new SharedClickListener(this, INITIAL_VALUE+3));
        titleView.setText("房间黑名单");
        // This screen shares its header layout with the edit screens but has nothing to save, so
        // the header button is hidden.
        actionButton.setVisibility(View.GONE);

        // 初始化刷新控件
        RefreshInitUtils.init(refreshLayout,  header);
        // Registering here is what makes the pull and load-more gestures reach onRefresh and
        // onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new ManagerAdapter(R.layout.room_item_manager,this);
        recyclerView.setAdapter(adapter);

        // 设置子项点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_admin_save) {
                    AdminMangerBean.DataBean item = RoomBlackListActivity.this.adapter.getData().get(position);
                    removeUser(item.getUserCode(), roomId + "");
                }
            }
        });
    }
    /**
     * Closes whichever indicator the pending request opened and clears its flag; the failure paths
     * use this because they do not change any data.
     */
    public final void finishLoading() {
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            isRefreshing = false;
        }
        if (isLoadingMore) {
            refreshLayout.finishLoadMore();
            isLoadingMore = false;
        }
    }
    /**
     * Sends roomId with the current lastId cursor; the page arrives in RequestSuccess, matched by
     * the "/v2/trtc/room/black/list" url.
     */
    public final void loadBlackList() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> map = ParamUtils.putParam(params, "token", USER_TOKEN);
        map.put("roomId", roomId);
        map.put("lastId", lastId);

        // 使用 TRTC 方式的网络请求
        mPresenter.request("/v2/trtc/room/black/list", params, map,
                RoomParameterUtils.buildJsonBody(map), AdminMangerBean.class);
    }

    /**
     * Removes one user from this room's blacklist; roomId is sent as a string, not as the int used
     * by the list request.
     */
    public final void removeUser(String userCode, String roomIdStr) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> map = ParamUtils.putParams(params, "token", USER_TOKEN, "userCode", userCode);
        map.put("roomId", roomIdStr);

        // 使用 TRTC 方式的网络请求
        RetrofitUtils.getInstance().post("/v2/trtc/room/black/delete", params, map,
                RoomParameterUtils.buildJsonBody(map)).listener = new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                GitfBean data = gson.fromJson(result, GitfBean.class);
                if (data.getCode() == 0) {
                    ToastUtil.showCustomToast("移除成功");
                    // 刷新列表
                    isRefreshing = true;
                    lastId = "";
                    loadBlackList();
                } else {
                    ToastUtil.showCustomToast(data.getMsg() != null ? data.getMsg().toString() : "移除失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showCustomToast("网络请求失败");
            }
        };
    }

    /**
     * Handles only AdminMangerBean replies for the black-list url; replies for any other url are
     * ignored.
     */
    @Override
    public final void RequestSuccess(Object data, String url) {
        if (data instanceof AdminMangerBean && "/v2/trtc/room/black/list".equals(url)) {
            AdminMangerBean response = (AdminMangerBean) data;
            if (response.getCode() == 0) {
                List<AdminMangerBean.DataBean> blackList = response.getData();
                // 记下本次请求的类型，下面会重置标记
                boolean refreshing = isRefreshing;
                boolean loadingMore = isLoadingMore;

                // 关闭刷新
                if (isRefreshing) {
                    refreshLayout.finishRefresh();
                    isRefreshing = false;
                }
                if (isLoadingMore) {
                    refreshLayout.finishLoadMore();
                    isLoadingMore = false;
                }

                if (blackList == null || blackList.isEmpty()) {
                    // An empty page during load-more means the list has ended, so the footer is
                    // switched to its no-more-data state and the rows already shown are kept.
                    if (loadingMore) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // 没有数据时显示空视图
                        emptyView.setVisibility(View.VISIBLE);
                        // An empty first page or refresh clears the adapter, so only the empty
                        // view shows.
                        adapter.setItems(null);
                    }
                } else {
                    // 有数据时显示列表
                    emptyView.setVisibility(View.GONE);

                    // A refresh and a first load both replace the rows, and load-more appends
                    // them; in each case lastId then becomes the id of the page's last row, for
                    // example 57 gives "57".
                    if (refreshing) {
                        // 刷新时替换数据
                        adapter.setItems(blackList);
                    } else if (loadingMore) {
                        // 加载更多时追加数据
                        adapter.addData(blackList);
                    } else {
                        // 首次加载
                        adapter.setItems(blackList);
                    }

                    // 更新lastId用于分页
                    lastId = blackList.get(blackList.size() - 1).getId() + "";

                    // 重置没有更多数据的状态
                    if (!loadingMore) {
                        // After a refresh or first load, this re-enables load-more if an earlier
                        // page had ended the list.
                        refreshLayout.setNoMoreData(false);
                    }
                }
            } else {
                ToastUtil.showCustomToast(response.getMsg() != null ?
                        response.getMsg().toString() : "获取列表失败");
                // On a non-zero code the data and the cursor are left unchanged; only the
                // indicator is closed.
                finishLoading();
            }
        }
    }

    @Override
    public final void RequestError(String error, String url) {
        ToastUtil.showCustomToast("网络错误");
        // Without finishLoading, a failed request would leave the header or footer spinning and
        // its flag still set.
        finishLoading();
    }

    @Override
    public final void onBusinessError(ErrorBean error, String url) {
        ToastUtil.showCustomToast("请求失败");
        finishLoading();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Continues from the lastId set by the previous page; RequestSuccess closes the footer.
        isLoadingMore = true;
        loadBlackList();
        // 加载完成后会在RequestSuccess中调用finishLoadMore
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The cursor is cleared so the request starts again from the first page, and
        // RequestSuccess closes the header.
        isRefreshing = true;
        lastId = ""; // 重置分页
        loadBlackList();
        // 刷新完成后会在RequestSuccess中调用finishRefresh
    }

    /**
     * Only the back layout is handled; it finishes this screen through AppManager.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.backLayout) {
            AppManager.getInstance().finishActivity(this);
        }
    }
}
