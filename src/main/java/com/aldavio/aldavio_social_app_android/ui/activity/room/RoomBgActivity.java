/*
 * Lets the user pick one room background from a server list, save it for the room and announce it
 * to the voice room. initData requests a comma-separated list from "/trtc/const/bg" through
 * mPresenter, and RequestSuccess turns each name into an unselected TitleBean shown in a
 * three-column grid. Tapping an item makes it the only selected one and stores its name in roomBg.
 * The save view then posts roomId and roomBg to "/trtc/room/bg" and, on code 0, sends a room text
 * message. Only when that message also succeeds does the activity finish with RESULT_OK and the
 * name in the "roomBg" extra.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.room;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.applibrary.bean.GitfBean;
import com.example.applibrary.mvp.ParameterUtils;
import com.example.applibrary.mvp.mvpUtils.RetrofitUtils;
import com.google.gson.Gson;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.RoomBgAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.feature.room.bean.RoomBgBean;
import com.aldavio.core.base.bean.TitleBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class RoomBgActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.no_bg)
    LinearLayout noDataStyle;
    @BindView(R.id.follow)
    TextView follow;
    /**
     * Set by onRefresh before the request and cleared once the response or error has been applied,
     * so a later plain load is not taken for a refresh.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    private RoomBgAdapter bgAdapter;
    private String roomBg;
    /**
     * Read from the "room_id" extra, 0 when absent, and sent as roomId on save.
     */
    int room_id;
    private String mUserId;

    /**
     * Shared voice-room instance, used here only to announce a saved background.
     */
    protected TRTCVoiceRoom mTRTCVoiceRoom;


    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        titleContent.setText("房间背景");
        follow.setText("保存");
        room_id = getIntent().getIntExtra("room_id", 0);
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        // The refresh layout is set up before the listeners are attached to it.
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        bgAdapter = new RoomBgAdapter(R.layout.item_room_bg, this);
        recyclerView.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every item's flag before setting the tapped one keeps at most one item
                // selected.
                for (int i = 0; i < bgAdapter.getData().size(); i++) {
                    bgAdapter.getData().get(i).setSelector(false);
                    view.setSelected(false);
                }
                bgAdapter.getData().get(position).setSelector(true);
                view.setSelected(true);
                // roomBg holds the name of the last tapped item; it stays null until an item is
                // tapped, and save is refused while it is null.
                roomBg = bgAdapter.getData().get(position).getName();

                // Rebinds every row so that rows whose flag was cleared are drawn again, not only
                // the tapped one.
                bgAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.finish_now_page, R.id.follow})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.follow:
                setBg();
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_room_bg;
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        mUserId = SpUtil.getString(this, "user_id", "");

        // The first load runs with isRefresh and isLoadMore both false, so RequestSuccess takes
        // its plain setNewData branch.
        getbgList();
    }

    private void getbgList() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("token", USER_TOKEN);
        HashMap<String, Object> parameters = new HashMap<>();
        // The request carries only the token header and no page parameter; the parsed RoomBgBean
        // comes back through RequestSuccess together with this URL.
        mPresenter.OnPostNewsRequest
                ("/trtc/const/bg", headers, parameters, ParameterUtils.putParameter(parameters), RoomBgBean.class);
    }

    private void setBg() {
        if (roomBg == null) {
            ToastUtil.showToast("请选择背景");
            return;
        }
        Map<String, Object> headers = new HashMap<>();
        headers.put("token", USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        //房间id
        params.put("roomId", room_id);
        //背景名称
        params.put("roomBg", roomBg);
        // Sent through RetrofitUtils directly, so the reply reaches the listener below and not
        // RequestSuccess.
        RetrofitUtils.getInstance().postNews("/trtc/room/bg", headers, params, ParameterUtils.putParameter(params))
                .setOnHttpListener(new RetrofitUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String cakemenulist) throws JSONException {
                        Log.e("onSuccess", cakemenulist);
                        GitfBean gitbean = new Gson().fromJson(cakemenulist, GitfBean.class);
                        if (gitbean.getCode() == 0) {
                            ToastUtil.showToast("保存成功");
                            // The message is the fixed prefix followed by the saved name; for a
                            // name "bg3" it is "#instruct_bgImage_sgd#bg3".
                            mTRTCVoiceRoom.sendRoomTextMsg("#instruct_bgImage_sgd#" + roomBg, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    // The server save has already succeeded at this point; if the
                                    // message fails, the user sees its error and stays on the
                                    // page.
                                    if (code == 0) {
                                        Intent intent = new Intent();
                                        intent.putExtra("roomBg", roomBg);
                                        setResult(RESULT_OK, intent);
                                        AppManager.getManager().finishActivity(RoomBgActivity.this);
                                    } else {
                                        ToastUtil.showToast(msg);
                                    }
                                }
                            });

                        } else {
                            // A non-zero code shows the server's message and sends nothing to the
                            // room.
                            ToastUtil.showToast(gitbean.getMsg().toString());
                        }

                    }

                    @Override
                    public void onError(String cakemenulist) {
                        //失败了
                        Log.e("zzz5", "error:" + cakemenulist);
                        // A failed request leaves roomBg as it is, so the user can tap save again.
                        ToastUtil.showToast("保存失败");

                    }

                });
    }

    @Override
    public void RequestSuccess(Object data, String ServiceUrl) {
        if (data instanceof RoomBgBean) {
            if (ServiceUrl == "/trtc/const/bg") {
                RoomBgBean bean = (RoomBgBean) data;
                if (bean.getCode() == 0) {
                    // data is one comma-separated string; for example "a,b,c" yields three
                    // unselected items named a, b and c in that order.
                    String bgStr = bean.getData();
                    List<TitleBean> list = new ArrayList<>();
                    for (int i = 0; i < bgStr.split(",").length; i++) {
                        TitleBean titleBean = new TitleBean();
                        titleBean.setName(bgStr.split(",")[i]);
                        titleBean.setSelector(false);
                        list.add(titleBean);
                    }
                    // An empty result clears the grid only on refresh; on load-more the empty view
                    // depends on what is already shown and loading is marked exhausted; on first
                    // load only the empty view is shown.
                    if (list.size() == 0) {
                        if (isRefresh) {
                            noDataStyle.setVisibility(View.VISIBLE);
                            isRefresh = false;
                            smartRefreshLayout.finishRefresh();
                            bgAdapter.setNewData(list);
                        } else if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore();

                            if (bgAdapter.getData().size() == 0) {
                                noDataStyle.setVisibility(View.VISIBLE);
                            } else {
                                noDataStyle.setVisibility(View.GONE);
                            }
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            isLoadMore = false;
                        } else {
                            noDataStyle.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A refresh or first load replaces the data, while load-more appends to
                        // it.
                        noDataStyle.setVisibility(View.GONE);
                        if (isRefresh) {
                            bgAdapter.setNewData(list);
                            isRefresh = false;
                            smartRefreshLayout.finishRefresh();
                        } else if (isLoadMore) {
                            smartRefreshLayout.finishLoadMore();
                            bgAdapter.addData(list);
                            isLoadMore = false;
                        } else {
                            bgAdapter.setNewData(list);
                        }


                    }
                } else if (isRefresh) {
                    isRefresh = false;
                    smartRefreshLayout.finishRefresh(false);
                    ToastUtil.showToast("加载失败");
                }
            }

        }
    }

    @Override
    public void RequestError(String msg, String ServiceUrl) {
        // Errors are surfaced only for a pending refresh; finishRefresh(false) ends the header
        // animation as failed.
        if (isRefresh) {
            isRefresh = false;
            smartRefreshLayout.finishRefresh(false);
            ToastUtil.showToast(msg);
        }

    }

    @Override
    public void RequestErrorBean(Object errorBean, String ServiceUrl) {

    }

    /**
     * Sends no request; the list request itself carries no page parameter.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag must be set before the request so that its response is handled as a refresh.
        isRefresh = true;
        getbgList();
    }
}
