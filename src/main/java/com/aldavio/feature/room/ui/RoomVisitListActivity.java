/*
 * Shows a paged list of visitors for a room, with pull-to-refresh and load-more, and lets each row
 * send an invite for that room. List requests go out through mPresenter and come back in
 * RequestSuccess, RequestError or onBusinessError. The isRefresh and isLoadMore flags are set
 * before a request and tell the success path whether to replace or append rows and which indicator
 * to stop. lastId carries the paging cursor between calls. The callbacks use refreshLayout,
 * emptyLayout and adapter, so initView must set these before any response arrives.
 */
package com.aldavio.feature.room.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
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

import java.util.HashMap;
import java.util.List;

import app.ParamUtils;

@Route(path = "/room/visit_list")
public class RoomVisitListActivity extends RoomBaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public SmartRefreshLayout refreshLayout;
    public MaterialHeader materialHeader;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public TextView titleView;
    public TextView actionView;
    public ManagerAdapter adapter;
    /**
     * Set by onRefresh or a successful invite and cleared once the response is handled; it makes
     * the next successful page replace the list.
     */
    public boolean isRefresh;
    /**
     * Set by onLoadMore and cleared once the response is handled; it makes the next page append,
     * and an empty page then ends paging.
     */
    public boolean isLoadMore;
    // id of the last loaded item, sent as the paging cursor
    public String lastId = "";
    @Autowired(name = "room_id")
    public int roomId;
    /**
     * Read from preferences in initData and sent as userCode; it falls back to an empty string.
     */
    public String userId;
    public static final int defaultValue = 0;

    /**
     * Stops only the indicator whose flag is set and clears that flag. Error paths then leave no
     * spinner running, and a later response is not mistaken for a refresh or a load-more.
     */
    public final void finishLoading() {
        if (this.isRefresh) {
            this.refreshLayout.finishRefresh();
            this.isRefresh = false;
        }
        if (this.isLoadMore) {
            this.refreshLayout.finishLoadMore();
            this.isLoadMore = false;
        }
    }

    /**
     * Posts the list request with the current cursor; an empty lastId asks for the first page. The
     * map returned by ParamUtils.putParam is the parameter map and also feeds the JSON body.
     * The reply arrives asynchronously in RequestSuccess, which matches it by this path.
     */
    public final void loadVisitList() {
        HashMap headers = new HashMap<>();
        HashMap param = ParamUtils.putParam(headers, "token", USER_TOKEN);
        param.put("userCode", userId);
        param.put("lastId", lastId);
        mPresenter.postRequest("/v2/trtc/room/visit/list", headers, param, RoomParameterUtils.buildJsonBody(param), AdminMangerBean.class);
    }

    /**
     * Sends the invite through RetrofitUtils directly rather than the presenter, so its reply
     * reaches the listener below and never RequestSuccess.
     */
    public final void inviteUser(String userCode, String roomId) {
        HashMap headers = new HashMap<>();
        HashMap param = ParamUtils.putParams(headers, "token", USER_TOKEN, "userCode", userCode);
        param.put("roomId", roomId);
        RetrofitUtils.getInstance().post("/v2/trtc/room/invite", headers, param, RoomParameterUtils.buildJsonBody(param)).listener = new RetrofitUtils.OnHttpListener() {
            @Override
            public final void onError(String message) {
                ToastUtil.showToast("网络请求失败");
            }

            @Override
            public final void onSuccess(String json) {
                GitfBean baseBean = new Gson().fromJson(json, GitfBean.class);
                if (baseBean.getCode().intValue() == 0) {
                    ToastUtil.showToast("申请成功");
                    // Reloading as a refresh from an empty cursor makes RequestSuccess replace the
                    // whole list with a fresh first page.
                    RoomVisitListActivity.this.isRefresh = true;
                    RoomVisitListActivity.this.lastId = "";
                    RoomVisitListActivity.this.loadVisitList();
                    return;
                }
                ToastUtil.showToast(baseBean.getMsg() != null ? baseBean.getMsg().toString() : "操作失败");
            }
        };
    }

    @Override
    public final void RequestError(String error, String url) {
        ToastUtil.showToast("网络错误");
        finishLoading();
    }

    @Override
    public final void RequestSuccess(Object result, String url) {
        // The type and URL checks let replies to other presenter requests pass without touching
        // this list.
        if ((result instanceof AdminMangerBean) && "/v2/trtc/room/visit/list".equals(url)) {
            AdminMangerBean managerBean = (AdminMangerBean) result;
            if (managerBean.getCode() == 0) {
                List<AdminMangerBean.DataBean> dataBeans = managerBean.getData();
                // The flags are copied because they are cleared just below, and the later branches
                // still need to know which kind of load this was.
                boolean refreshing = this.isRefresh;
                boolean loadingMore = this.isLoadMore;
                if (this.isRefresh) {
                    this.refreshLayout.finishRefresh();
                    this.isRefresh = false;
                }
                if (this.isLoadMore) {
                    this.refreshLayout.finishLoadMore();
                    this.isLoadMore = false;
                }
                // After an empty load-more page the footer switches to no-more-data, the rows stay
                // and lastId stays unchanged. After an empty refresh or first load the adapter is
                // cleared and the empty layout shows.
                if (dataBeans == null || dataBeans.isEmpty()) {
                    if (loadingMore) {
                        this.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    } else {
                        this.emptyLayout.setVisibility(View.VISIBLE);
                        this.adapter.updateList(null);
                        return;
                    }
                }
                this.emptyLayout.setVisibility(View.GONE);
                if (refreshing) {
                    this.adapter.updateList(dataBeans);
                } else if (loadingMore) {
                    this.adapter.addData(dataBeans);
                } else {
                    this.adapter.updateList(dataBeans);
                }
                // The cursor becomes the id of the last row received. For example, a page ending
                // with id 57 sets lastId to "57" for the next onLoadMore.
                this.lastId = dataBeans.get(dataBeans.size() - 1).getId() + "";
                // A refresh or first load re-enables the footer, undoing an earlier
                // finishLoadMoreWithNoMoreData.
                if (!loadingMore) {
                    this.refreshLayout.setNoMoreData(false);
                }
            } else {
                ToastUtil.showToast(managerBean.getMsg() != null ? managerBean.getMsg().toString() : "获取列表失败");
                finishLoading();
            }
        }
    }

    @Override
    public final void onBusinessError(ErrorBean errorBean, String url) {
        ToastUtil.showToast("请求失败");
        finishLoading();
    }

    @Override
    public final void initData() {
        // Must run before roomId is read, because it copies the intent extra into the field.
        ARouter.getInstance().inject(this);
        this.userId = SpUtil.getString(this, "user_id", "");
        loadVisitList();
    }

    @Override
    public final int initLayout() {
        return R.layout.activity_room_visit_list;
    }

    @Override
    public final void initView() {
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.recharge_details_smart);
        this.materialHeader = (MaterialHeader) findViewById(R.id.header);
        BallPulseFooter footer = (BallPulseFooter) findViewById(R.id.footer);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.emptyLayout = (LinearLayout) findViewById(R.id.no_bg);
        this.titleView = (TextView) findViewById(R.id.title_content);
        this.actionView = (TextView) findViewById(R.id.follow);
        findViewById(R.id.finish_now_page).setOnClickListener(new SharedClickListener(this, 6));
        this.titleView.setText("看看谁看");
        this.actionView.setVisibility(View.GONE);
        RefreshInitUtils.init(this.refreshLayout, this.materialHeader);
        this.refreshLayout.setOnLoadMoreListener(this);
        this.refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new ManagerAdapter(R.layout.item_visit, this);
        this.recyclerView.setAdapter(this.adapter);
        // A child click whose view id matches the number below invites that row's user. roomId is
        // sent as a decimal string, so 12 becomes "12".
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.follow) {
                    RoomVisitListActivity.this.inviteUser(RoomVisitListActivity.this.adapter.getData().get(position).getUserCode(), "" + RoomVisitListActivity.this.roomId);
                }
            }
        });
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // lastId is kept, so the request continues after the last row already shown.
        this.isLoadMore = true;
        loadVisitList();
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.isRefresh = true;
        // Clearing the cursor restarts paging from the first page.
        this.lastId = "";
        loadVisitList();
    }

    public void onViewClick(View view) {
        // Closes the screen through AppManager when the clicked view has the id that initView also
        // gave a SharedClickListener.
        if (view.getId() == R.id.finish_now_page) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public final void presenter() {
    }
}
