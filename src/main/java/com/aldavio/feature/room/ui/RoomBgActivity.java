/*
 * Shows the room backgrounds the server offers in a three-column grid, lets the user pick one, and
 * posts that choice for the room. initData calls loadBgList. The reply comes back through
 * RequestSuccess, which splits a comma-separated string into selectable items and fills the
 * adapter. A tap marks exactly one item as selected and stores its name in selectedBg. saveBg
 * sends selectedBg with roomId, and on success returns the name to the calling screen as the
 * "roomBg" result extra before finishing.
 */
package com.aldavio.feature.room.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.GitfBean;
import com.aldavio.core.base.bean.TitleBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.room.R;
import com.aldavio.feature.room.adapter.RoomBgAdapter;
import com.aldavio.feature.room.base.RoomBaseActivity;
import com.aldavio.feature.room.bean.RoomBgBean;
import com.aldavio.feature.room.mvp.RoomParameterUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.ParamUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/room/bg")
public class RoomBgActivity extends RoomBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    public SmartRefreshLayout refreshLayout;
    public MaterialHeader header;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public TextView titleView;
    public TextView saveButton;

    public RoomBgAdapter adapter;

    /**
     * Read from the "room_id" intent extra in initView, or 0 when that extra is absent; saveBg
     * sends it as "roomId".
     */
    public int roomId;
    /**
     * Stays null until an item is tapped; saveBg refuses to post while it is null or empty.
     */
    public String selectedBg;
    public static final int INITIAL_VALUE = 0;
    @Override
    public final int initLayout() {
        return R.layout.room_activity_bg;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initData() {
        ARouter.getInstance().inject(this);
        SpUtil.getString(this, "user_id", "");
        // The list arrives asynchronously in RequestSuccess, matched by the "/v2/trtc/const/bg"
        // url.
        loadBgList();
    }

    @Override
    public final void initView() {
        refreshLayout = findViewById(R.id.room_refreshLayout);
        header = findViewById(R.id.room_header);
        BallPulseFooter footer = findViewById(R.id.room_footer);
        recyclerView = findViewById(R.id.room_recyclerView);
        emptyView = findViewById(R.id.room_empty_view);
        titleView = findViewById(R.id.titleTv);
        saveButton = findViewById(R.id.tv_admin_save);

        // 设置返回按钮
        findViewById(R.id.backLayout).setOnClickListener(new ViewClickListener(this, INITIAL_VALUE));
        findViewById(R.id.tv_admin_save).setOnClickListener(new ViewClickListener(this, INITIAL_VALUE+1));

        titleView.setText("房间背景");
        saveButton.setText("保存");

        // 获取房间ID
        roomId = getIntent().getIntExtra("room_id", 0);

        RefreshInitUtils.init(refreshLayout, header);
        // Neither gesture is needed because the whole list comes back in one response; this class
        // never registers itself as the refresh or load-more listener.
        refreshLayout.setEnableRefresh(false);   // 关闭下拉刷新
        refreshLayout.setEnableLoadMore(false);  // 关闭上拉加载

        // 初始化RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RoomBgAdapter();
        recyclerView.setAdapter(adapter);
        // Keeps a single selection: every item's selector flag is cleared, and then only the
        // tapped item's flag is set.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<TitleBean> data = RoomBgActivity.this.adapter.getData();
                // Guards against a tap position that is no longer inside the adapter data, for
                // example after the list was replaced.
                if (data != null && position < data.size()) {
                    // 先重置所有选择状态
                    for (TitleBean item : data) {
                        item.setSelector(false);
                    }
                    // 设置当前选中项
                    data.get(position).setSelector(true);
                    selectedBg = data.get(position).getName();
                    // All cells are redrawn, not just the tapped one, so the item that was
                    // selected before loses its highlight.
                    RoomBgActivity.this.adapter.notifyItemRangeChanged(0, RoomBgActivity.this.adapter.getItemCount());
                }
            }
        });
    }

    /**
     * The map returned by ParamUtils.putParam is passed as the headers argument and is also
     * turned into the JSON body; the typed reply is delivered to RequestSuccess together with this
     * url.
     */
    public final void loadBgList() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> map = ParamUtils.putParam(params, "token", USER_TOKEN);
        mPresenter.request("/v2/trtc/const/bg", params, map,
                RoomParameterUtils.buildJsonBody(map), RoomBgBean.class);
    }

    /**
     * Routes clicks by view id: the back layout closes this screen and the header save button
     * starts saveBg.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.backLayout) {
            AppManager.getInstance().finishActivity(this);
        } else if (id == R.id.tv_admin_save) {
            saveBg();
        }
    }

    /**
     * Posts the chosen background for roomId; the request is only made once an item has been
     * tapped.
     */
    public final void saveBg() {
        if (selectedBg == null || selectedBg.isEmpty()) {
            ToastUtil.showCustomToast("请选择一个背景");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> map = ParamUtils.putParam(params, "token", USER_TOKEN);
        map.put("roomId", roomId);
        map.put("roomBg", selectedBg);

        // The callback is attached to the object that post returns, so the reply is handled in the
        // anonymous listener below, not in RequestSuccess.
        RetrofitUtils.getInstance().post("/v2/trtc/room/bg", params, map,
                RoomParameterUtils.buildJsonBody(map)).listener = new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                GitfBean data = gson.fromJson(result, GitfBean.class);
                // Code 0 means success; any other code shows the server's msg, or a fallback text
                // when msg is null.
                if (data.getCode() == 0) {
                    ToastUtil.showCustomToast("保存成功");
                    Intent intent = new Intent();
                    // The caller receives the chosen name under "roomBg" with RESULT_OK, so it can
                    // apply the new background without reloading.
                    intent.putExtra("roomBg", selectedBg);
                    setResult(RESULT_OK, intent);
                    AppManager.getInstance().finishActivity(RoomBgActivity.this);
                } else {
                    ToastUtil.showCustomToast(data.getMsg() != null ? data.getMsg().toString() : "保存失败");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showCustomToast("网络请求失败");
            }
        };
    }
    /**
     * Handles only RoomBgBean replies for the background list url; any other url or type passes
     * through without any effect.
     */
    @Override
    public final void RequestSuccess(Object data, String url) {
        if (data instanceof RoomBgBean && "/v2/trtc/const/bg".equals(url)) {
            RoomBgBean response = (RoomBgBean) data;
            if (response.getCode() == 0) {
                String bgStr = response.getData();
                List<TitleBean> bgList = new ArrayList<>();
                if (bgStr != null && !bgStr.isEmpty()) {
                    // Blank pieces are skipped and the others are trimmed, so "a.png, ,b.png "
                    // gives two items, "a.png" and "b.png", both unselected.
                    String[] bgs = bgStr.split(",");
                    for (String bg : bgs) {
                        if (bg != null && !bg.trim().isEmpty()) {
                            TitleBean bean = new TitleBean();
                            bean.setName(bg.trim());
                            bean.setSelector(false); // 初始化所有选择状态为false
                            bgList.add(bean);
                        }
                    }
                }

                // A non-zero code never reaches here, so an empty list always means the server
                // returned nothing usable.
                if (bgList.isEmpty()) {
                    // 没有背景时显示空视图
                    emptyView.setVisibility(View.VISIBLE);
                    // Diffing against an empty list removes any items still shown from an earlier
                    // load.
                    DiffUtilHelper.applyDiffUpdate(adapter, new ArrayList<>(), RoomBgAdapter.DIFF_CALLBACK);
                } else {
                    // 有背景时显示列表
                    emptyView.setVisibility(View.GONE);
                    DiffUtilHelper.applyDiffUpdate(adapter, bgList, RoomBgAdapter.DIFF_CALLBACK);
                }
            } else {
                ToastUtil.showCustomToast(response.getMsg() != null ?
                        response.getMsg().toString() : "获取背景列表失败");
            }
        }
    }

    /**
     * Only shows a toast; the list and the selection stay as they were.
     */
    @Override
    public final void RequestError(String msg, String url) {
        ToastUtil.showCustomToast("网络错误");
    }

    /**
     * Closes the footer at once, because the full list is loaded in a single request.
     */
    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // 不需要分页加载
        refreshLayout.finishLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // Reloads the whole list; the header is closed at once, without waiting for the reply.
        loadBgList();
        refreshLayout.finishRefresh();
    }

    @Override
    public final void onBusinessError(ErrorBean error, String url) {
        ToastUtil.showCustomToast("请求失败");
    }
}
