/*
 * Lists the current user's room administrators and lets the owner remove one. initData reads the
 * stored user id and posts the list request through mPresenter. The reply comes back in
 * RequestSuccess, where the isRefresh and isLoadMore flags decide whether rows are replaced,
 * appended or swapped for the empty view, and which refresh animation is closed. Tapping an item's
 * follow child calls setManager, which posts a delete request through RetrofitUtils. When that
 * returns code 0, it reloads the list with isRefresh set and posts a text message into the voice
 * room.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.room;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.applibrary.bean.AdminMangerBean;
import com.example.applibrary.bean.GitfBean;
import com.example.applibrary.mvp.ParameterUtils;
import com.example.applibrary.mvp.mvpUtils.RetrofitUtils;
import com.google.gson.Gson;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.ManagerAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 房间取消管理员
 */
public class RoomManagerListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.header)
    MaterialHeader classicsHeader;
    @BindView(R.id.footer)
    BallPulseFooter classicsFooter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_bg)
    LinearLayout noDataStyle;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    /**
     * Set before a pull-to-refresh or a post-delete reload so RequestSuccess replaces the rows and
     * finishes the refresh animation; the branch that consumes it clears it.
     */
    private boolean isRefresh;
    /**
     * Selects the append branch in RequestSuccess, which finishes the load-more animation and
     * clears the flag.
     */
    private boolean isLoadMore;
    private ManagerAdapter managerAdapter;
    /**
     * Read once in initData; sent as userCode whenever the administrator list is fetched.
     */
    private String mUserId;
    /**
     * Shared voice-room instance, used only to broadcast a message after a successful removal.
     */
    protected TRTCVoiceRoom mTRTCVoiceRoom;


    @Override
    protected void initView() {
        titleContent.setText("房间管理员");
        // Hides the title-bar follow view; item layouts reuse the follow id, and clicks on it are
        // caught by the child-click listener below.
        follow.setVisibility(View.GONE);
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        // Header and footer are configured before the listeners are attached, so the refresh
        // callbacks act on a set-up layout.
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, classicsFooter);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        managerAdapter = new ManagerAdapter(R.layout.item_manager, this);
        recyclerView.setAdapter(managerAdapter);
        
        
        managerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.follow:
                        // position indexes the adapter's current data, so the click must match the
                        // rows on screen; userCode goes to the delete request and the nickname
                        // only into the room message.
                        setManager(managerAdapter.getData().get(position).getUserCode(), managerAdapter.getData().get(position).getNickName());
                        break;
                }
            }
        });
    }

    @OnClick({R.id.finish_now_page})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                // The launching screen receives RESULT_OK before this page is closed through
                // AppManager.
                setResult(RESULT_OK);
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    @Override
    protected void initData() {
        // Falls back to an empty string when no user id has been stored.
        mUserId = SpUtil.getString(this, "user_id", "");
        getManagerList();
    }

    /**
     * Token goes in the header map and userCode in the body; the reply is parsed as
     * AdminMangerBean and delivered to RequestSuccess along with this URL.
     */
    private void getManagerList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userCode", mUserId);
        mPresenter.OnPostNewsRequest("/trtc/room/admin/list/u", map, parameters, ParameterUtils.putParameter(parameters), AdminMangerBean.class);
    }

    /**
     * Removes one administrator by userCode; mOtherUserName is used only to build the broadcast
     * text.
     */
    public void setManager(String userCode, String mOtherUserName) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userCode", userCode);
        RetrofitUtils.getInstance().postNews("/trtc/room/admin/delete", map, parameters, ParameterUtils.putParameter(parameters)).setOnHttpListener(new RetrofitUtils.OnHttpListener() {
            @Override
            public void onSuccess(String jsonStr) throws JSONException {
                Log.e("onSuccess", jsonStr);
                // The reply is parsed only to read its code and msg.
                GitfBean gitfBean = new Gson().fromJson(jsonStr, GitfBean.class);
                if (gitfBean.getCode() == 0) {
                    ToastUtil.showToast("取消成功");
                    // If the removed admin was the last one, the reload returns an empty list;
                    // with isRefresh set, the empty branch still calls setNewData and clears the
                    // stale row, whereas the plain branch would only show the empty view.
                    isRefresh = true;
                    getManagerList();
                    
                    // Text is nickname, fixed notice, "new_gly_" and userCode joined; for example,
                    // nickname "Ann" and userCode "42" give "Ann被房主取消管理员new_gly_42".
                    mTRTCVoiceRoom.sendRoomTextMsg(mOtherUserName +"被房主取消管理员"+ "new_gly_"+userCode, new TRTCVoiceRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            // Code 0 shows the success toast; any other code is formatted into the
                            // failure string.
                            if (code == 0) {
                                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(getString(R.string.trtcvoiceroom_toast_sent_successfully));
                            } else {
                                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(getString(R.string.trtcvoiceroom_toast_sent_message_failure, code));
                            }
                        }
                    });
                    
                } else {
                    // A non-zero code shows the server's msg.
                    ToastUtil.showToast(gitfBean.getMsg().toString());
                }
            }

            @Override
            public void onError(String error) {
                // Network failures are only logged; the user sees no toast.
                Log.e("zzz5", "error:" + error);
            }
        });
    }


    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Only list replies are handled here; replies for other URLs or bean types are ignored.
        if (data instanceof AdminMangerBean && mUrl == "/trtc/room/admin/list/u") {
            AdminMangerBean adminMangerBean = (AdminMangerBean) data;
            if (adminMangerBean.getCode() == 0) {
                List<AdminMangerBean.DataBean> mList = adminMangerBean.getData();
                // A null or empty list is treated as no data; which branch runs depends on the
                // refresh flags.
                if (mList == null || mList.size() == 0) {
                    if (isRefresh) {
                        noDataStyle.setVisibility(View.VISIBLE);
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh();
                        managerAdapter.setNewData(mList);
                    } else if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore();
                        // When load-more brings nothing, the empty view appears only if no rows
                        // were already shown.
                        if (managerAdapter.getData().size() == 0) {
                            noDataStyle.setVisibility(View.VISIBLE);
                        } else {
                            noDataStyle.setVisibility(View.GONE);
                        }
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        isLoadMore = false;
                    } else {
                        // Neither flag is set on the first load from initData, so an empty result
                        // just shows the empty view.
                        noDataStyle.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Data arrived, so the empty view is hidden before rows are set or appended.
                    noDataStyle.setVisibility(View.GONE);
                    if (isRefresh) {
                        managerAdapter.setNewData(mList);
                        isRefresh = false;
                        smartRefreshLayout.finishRefresh();
                    } else if (isLoadMore) {
                        smartRefreshLayout.finishLoadMore();
                        managerAdapter.addData(mList);
                        isLoadMore = false;
                    } else {
                        managerAdapter.setNewData(mList);
                    }
                }

            } else {
                // A non-zero code clears both flags and stops both animations so the layout does
                // not stay spinning.
                isRefresh = false;
                isLoadMore = false;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        //关闭刷新
        smartRefreshLayout.finishRefresh();
        // Both animations are stopped because the failed request could have come from either
        // gesture.
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_room_manager_list;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag must be set before the request so the reply takes the replace branch.
        isRefresh = true;
        getManagerList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
