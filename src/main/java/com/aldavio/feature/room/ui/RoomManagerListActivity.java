/*
 * Shows the admin list for the user whose id is stored under "user_id", and lets each row revoke
 * that admin. initData reads the id and calls loadList, which sends the request through the
 * inherited mPresenter. The reply comes back in RequestSuccess, matched by endpoint path, or in
 * RequestError or onBusinessError. Revoking goes straight through RetrofitUtils and, on success,
 * sets the refreshing flag and reloads. That flag is shared by all these paths so that the refresh
 * header is finished when a reload ends.
 */
package com.aldavio.feature.room.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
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

@Route(path = "/room/manager_list")
public class RoomManagerListActivity extends RoomBaseActivity
        implements OnRefreshListener, OnLoadMoreListener {

    public static final int START_INDEX = 0;

    public SmartRefreshLayout refreshLayout;
    public MaterialHeader headerView;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public TextView titleView;
    public TextView actionView;

    public ManagerAdapter adapter;
    public String userId;
    /**
     * True from a pull-to-refresh or a successful revoke until the next list reply or error clears
     * it; it guards finishRefresh so that call is made only while a reload is pending.
     */
    public boolean refreshing;

    @Override
    public void RequestSuccess(Object result, String which) {
        // Only the admin-list reply of type AdminMangerBean is handled; any other path or type
        // falls through without effect.
        if (result instanceof AdminMangerBean && "/v2/trtc/room/admin/list/u".equals(which)) {
            AdminMangerBean response = (AdminMangerBean) result;
            if (response.getCode() == 0) {
                List<AdminMangerBean.DataBean> dataBeans = response.getData();
                // The header is finished before the list is touched, so the indicator stops even
                // when the reply is empty.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                    refreshing = false;
                }
                // A null or empty data list shows the empty view and clears the adapter, so
                // revoking the last admin leaves no stale row behind.
                if (dataBeans == null || dataBeans.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.setNewList(null);
                } else {
                    emptyView.setVisibility(View.GONE);
                    if (refreshing) {
                        adapter.setNewList(dataBeans);
                    } else {
                        adapter.setNewList(dataBeans);
                    }
                }
            } else {
                // A non-zero code shows the server message, or a fixed fallback text when msg is
                // null, and ends any pending refresh.
                ToastUtil.showCustomToast(response.getMsg() != null
                        ? response.getMsg().toString()
                        : "获取列表失败");
                stopRefreshing();
            }
        }
    }

    @Override
    public void RequestError(String which, String message) {
        ToastUtil.showCustomToast("网络错误");
        stopRefreshing();
    }

    @Override
    public void onBusinessError(ErrorBean errorBean, String which) {
        ToastUtil.showCustomToast("请求失败");
        stopRefreshing();
    }

    @Override
    public void presenter() {
    }

    @Override
    public int initLayout() {
        return R.layout.room_activity_manager;
    }

    @Override
    public void initData() {
        // Yields an empty string when no id is stored, and that empty value is still sent as
        // userCode.
        userId = SpUtil.getString(this, "user_id", "");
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

        backView.setOnClickListener(new SharedClickListener(this, 4));
        titleView.setText("房间管理");
        actionView.setVisibility(View.GONE);

        // RefreshInitUtils configures the layout with this header before the listeners below are
        // attached.
        RefreshInitUtils.init(refreshLayout, headerView);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ManagerAdapter(R.layout.room_recycle_item_manager, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                // Only the row child with id title_text_up revokes. The adapter field is the same
                // instance the listener is registered on, so position indexes its current data.
                if (view.getId() == R.id.title_text_up) {
                    AdminMangerBean.DataBean item = adapter.getData().get(position);
                    if (item != null) {
                        String userCode = item.getUserCode();
                        item.getNickName();
                        deleteAdmin(userCode);
                    }
                }
            }
        });
    }

    /**
     * Called from every failure path. The flag check keeps finishRefresh from running when the
     * failed request was the initial load rather than a pull.
     */
    public void stopRefreshing() {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
    }

    /**
     * The map returned by ParamUtils.putParam, holding the token, serves as the header. It also
     * becomes the JSON body through RoomParameterUtils.buildJsonBody, with the list keyed by the
     * current user's code.
     */
    public void loadList() {
        HashMap params = new HashMap<>();
        HashMap header = ParamUtils.putParam(params, "token", USER_TOKEN);
        header.put("userCode", userId);
        mPresenter.requestData("/v2/trtc/room/admin/list/u", params, header, RoomParameterUtils.buildJsonBody(header), AdminMangerBean.class);
    }

    public void deleteAdmin(String targetUserId) {
        HashMap params = new HashMap<>();
        HashMap header = ParamUtils.putParams(params, "token", USER_TOKEN, "userCode", targetUserId);
        // The listener is assigned on the object returned by post, so the callbacks below run when
        // that request completes.
        RetrofitUtils.getInstance()
                .post("/v2/trtc/room/admin/delete", params, header, RoomParameterUtils.buildJsonBody(header))
                .listener = new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed as GitfBean only to read its code and msg.
                GitfBean response = new Gson().fromJson(result, GitfBean.class);
                if (response.getCode() == 0) {
                    ToastUtil.showCustomToast("取消成功");
                    // Marking refreshing before reloading makes the next RequestSuccess finish the
                    // header and replace the whole list.
                    refreshing = true;
                    loadList();
                } else {
                    ToastUtil.showCustomToast(response.getMsg() != null
                            ? response.getMsg().toString()
                            : "操作失败");
                }
            }

            @Override
            public void onError(String error) {
                // A network failure leaves the list and the refreshing flag as they were.
                ToastUtil.showCustomToast("网络请求失败");
            }
        };
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The admin list arrives in one request with no paging, so load-more only closes the
        // footer indicator.
        this.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        loadList();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.title_back) {
            // RESULT_OK is set before finishing so that a caller that started this screen for a
            // result receives it.
            setResult(RESULT_OK);
            AppManager.getInstance().finishActivity(this);
        }
    }
}
