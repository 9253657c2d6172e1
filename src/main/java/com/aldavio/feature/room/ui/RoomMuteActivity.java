/*
 * Lists the users muted in one room, fetched page by page with lastId as a cursor, and lets each
 * row lift the mute. initData injects the room id through ARouter and then calls loadList; replies
 * reach RequestSuccess through the inherited mPresenter, matched by endpoint path. Pull-to-refresh
 * and load-more set the refreshing and loadingMore flags. The reply handler and stopLoading clear
 * those flags and finish the matching indicator. A successful unmute resets the cursor and reloads
 * from the first page.
 */
package com.aldavio.feature.room.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import app.ParamUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

@Route(path = "/room/mute")
public class RoomMuteActivity extends RoomBaseActivity
        implements OnRefreshListener, OnLoadMoreListener {

    public static final int START_INDEX = 0;

    public SmartRefreshLayout refreshLayout;
    public MaterialHeader headerView;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public TextView titleView;
    public TextView actionView;

    public ManagerAdapter adapter;

    /**
     * True while a load-more request is pending; the reply handler or stopLoading clears it.
     */
    public boolean loadingMore;
    public boolean refreshing;
    // Filled from the "room_id" extra by RoomMuteActivity$$ARouter$$Autowired
    public int roomId;

    // Id of the last loaded entry, used as the paging cursor
    public String lastId = "";

    @Override
    public void RequestSuccess(Object result, String which) {
        if (result instanceof AdminMangerBean && "/v2/trtc/room/prohibition/list".equals(which)) {
            AdminMangerBean response = (AdminMangerBean) result;
            if (response.getCode() == 0) {
                List<AdminMangerBean.DataBean> dataBeans = response.getData();
                // Captured before the flags are cleared, because the branches below still need to
                // know whether this reply is a next page.
                boolean wasLoadingMore = loadingMore;
                if (refreshing) {
                    refreshLayout.finishRefresh();
                    refreshing = false;
                }
                if (loadingMore) {
                    refreshLayout.finishLoadMore();
                    loadingMore = false;
                }

                // An empty page after load-more marks the footer as having no more data and keeps
                // the rows already shown. An empty first page clears the adapter and shows the
                // empty view.
                if (dataBeans == null || dataBeans.isEmpty()) {
                    if (wasLoadingMore) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        adapter.setNewList(null);
                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                    if (refreshing) {
                        adapter.setNewList(dataBeans);
                    } else if (wasLoadingMore) {
                        // Next pages are appended to the rows already shown; any other successful
                        // reply replaces the list.
                        adapter.addData(dataBeans);
                    } else {
                        adapter.setNewList(dataBeans);
                    }

                    // The last row's id becomes the cursor. For example, a page ending with id 57
                    // stores "57", and the next loadList sends lastId "57".
                    lastId = dataBeans.get(dataBeans.size() - 1).getId() + "";
                    // A first-page reply re-enables load-more, undoing an earlier
                    // finishLoadMoreWithNoMoreData.
                    if (!wasLoadingMore) {
                        refreshLayout.setNoMoreData(false);
                    }
                }
            } else {
                ToastUtil.showCustomToast(response.getMsg() != null
                        ? response.getMsg().toString()
                        : "获取列表失败");
                // A non-zero code keeps the current rows and cursor and only stops the indicators.
                stopLoading();
            }
        }
    }

    @Override
    public void RequestError(String which, String message) {
        ToastUtil.showCustomToast("网络错误");
        stopLoading();
    }

    @Override
    public void onBusinessError(ErrorBean errorBean, String which) {
        ToastUtil.showCustomToast("请求失败");
        stopLoading();
    }

    @Override
    public void presenter() {
    }

    @Override
    public int initLayout() {
        return R.layout.room_activity_mute;
    }

    @Override
    public void initData() {
        // Must run before loadList so that roomId holds the injected value rather than the field
        // default of 0.
        ARouter.getInstance().inject(this);
        String userId = SpUtil.getString(this, "user_id", "");
        loadList();
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        headerView = findViewById(R.id.headerView);
        BallPulseFooter footerView = findViewById(R.id.footerView);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.mailistEmptyView);
        View backView = findViewById(R.id.title_back);
        titleView = findViewById(R.id.title_text);
        actionView = findViewById(R.id.title_text_up);

        backView.setOnClickListener(new SharedClickListener(this, 5));
        titleView.setText("禁言名单");
        actionView.setVisibility(View.GONE);

        RefreshInitUtils.init(refreshLayout, headerView);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Same adapter class as the admin list, bound to the mute row layout.
        adapter = new ManagerAdapter(R.layout.room_recycle_item_mute, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                if (view.getId() == R.id.title_text_up) {
                    AdminMangerBean.DataBean item = adapter.getData().get(position);
                    // The room id is turned into a string because unmuteUser puts it into the
                    // header map exactly as given.
                    unmuteUser(item.getUserCode(), roomId + "");
                }
            }
        });
    }

    /**
     * Ends whichever indicator is active after an error so that neither spinner stays on. It does
     * nothing when neither flag is set.
     */
    public void stopLoading() {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
    }

    /**
     * Token, roomId and lastId go into the header map and into the JSON body built from it. An
     * empty lastId asks for the first page.
     */
    public void loadList() {
        HashMap params = new HashMap<>();
        HashMap header = ParamUtils.putParam(params, "token", USER_TOKEN);
        header.put("roomId", roomId);
        header.put("lastId", lastId);
        mPresenter.requestData("/v2/trtc/room/prohibition/list", params, header, RoomParameterUtils.buildJsonBody(header), AdminMangerBean.class);
    }

    public void unmuteUser(String targetUserId, String roomIdValue) {
        HashMap params = new HashMap<>();
        HashMap header = ParamUtils.putParams(params, "token", USER_TOKEN, "userCode", targetUserId);
        // roomId is added after putParams, so the delete request carries token, userCode and
        // roomId.
        header.put("roomId", roomIdValue);
        RetrofitUtils.getInstance()
                .post("/v2/trtc/room/prohibition/delete", params, header, RoomParameterUtils.buildJsonBody(header))
                .listener = new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                GitfBean response = new Gson().fromJson(result, GitfBean.class);
                if (response.getCode() == 0) {
                    ToastUtil.showCustomToast("解除成功");
                    // Setting refreshing and clearing lastId makes the reload fetch the first page
                    // and replace the list, so the unmuted user drops out.
                    refreshing = true;
                    lastId = "";
                    loadList();
                } else {
                    ToastUtil.showCustomToast(response.getMsg() != null
                            ? response.getMsg().toString()
                            : "操作失败");
                }
            }

            @Override
            public void onError(String error) {
                // A failed request leaves the list and the cursor unchanged.
                ToastUtil.showCustomToast("网络请求失败");
            }
        };
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The request reuses the cursor left by the previous reply, so the server returns the rows
        // after it.
        loadingMore = true;
        loadList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // Resetting the cursor makes this reload start again from the first page.
        lastId = "";
        loadList();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.title_back) {
            // No result code is set before finishing.
            AppManager.getInstance().finishActivity(this);
        }
    }
}
