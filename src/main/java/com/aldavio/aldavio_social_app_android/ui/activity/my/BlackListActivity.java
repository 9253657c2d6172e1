/*
 * Lists the users the current user has blocked, in a pull-to-refresh list that pages by the id of
 * the last row received. Refresh and load-more set a flag, reset or keep lastId, and call getData.
 * RequestSuccess reads those flags to replace the rows, append them, or show the empty view, then
 * clears the flag. Tapping an avatar opens that user's home page. Tapping the chat button posts an
 * unblock request; after it succeeds, the user is removed from the IM SDK block list, a two-way
 * friend request is sent, and the list reloads from the first page.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BlackAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.feature.setting.bean.BlackInfoBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    /**
     * onLoadMore and onRefresh each set one of these flags, and it is cleared when the matching
     * reply or error arrives. When neither flag is set, the reply answers the initial load from
     * initData.
     */
    private boolean isLoadMore;
    private boolean isRefresh;
    /**
     * This is the paging cursor. An empty string asks for the first page; otherwise it holds the
     * id of the last row of the most recent non-empty page.
     */
    private String lastId = "";
    private Integer status = -1;
    private int propId;
    private BlackAdapter adapter;
    /**
     * This holds only the latest page from the server, not the rows collected in the adapter.
     */
    private List<BlackInfoBean.DataBean> dataDTOList;

    private PopupWindow popupWindow;
    private int propType = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initView() {
        titleContent.setText("黑名单");
        follow.setVisibility(View.GONE);
        initRecyclerview(rechargeDetailsRecycler, false, rechargeDetailsSmart);
        // This activity is the listener for both gestures, so swipes go to onRefresh and
        // onLoadMore below.
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        adapter = new BlackAdapter(R.layout.item_black, this);
        rechargeDetailsRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read from the adapter's current data at the tapped position.
                BlackInfoBean.DataBean dataBean = (BlackInfoBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.user_header:
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3");
                        bundle.putString("user_id", dataBean.getUserCode());
                        IntentUtil.overlay(BlackListActivity.this, PersonalHomePageActivity.class, bundle);
                        break;
                    case R.id.go_chat:
                        // The user code is stored on the activity because the IM callbacks in
                        // RequestSuccess run after the server reply and need it. A second tap
                        // before that reply arrives overwrites it.
                        user_id = dataBean.getUserCode();
                        Map<String, Object> header = new HashMap<>();
                        header.put("token", USER_TOKEN);

                        Map<String, Object> bodyss = new HashMap<>();
                        bodyss.put("userCode", dataBean.getUserCode());
                        // The body pairs the row's userCode with type 0. The PublicBean reply is
                        // handled by the other_user/black branch of RequestSuccess.
                        bodyss.put("type", 0);
                        mPresenter.OnPostNewsRequest("other_user/black",
                                header,
                                bodyss,
                                ParameterUtils.putParameter(bodyss),
                                PublicBean.class);


                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @OnClick(R.id.finish_now_page)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
        }
    }

    /**
     * This field is shared between the chat-button handler and the IM callbacks, and is null until
     * a chat button is tapped.
     */
    private String user_id;

    private void getData() {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);

        Map<String, Object> bodyss = new HashMap<>();
        // Only the cursor goes in the body, so the same call serves the first page, a refresh and
        // a load-more.
        bodyss.put("lastId", lastId);


        mPresenter.OnPostNewsRequest("user/black",
                header,
                bodyss,
                ParameterUtils.putParameter(bodyss),
                BlackInfoBean.class);

    }

    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object entity, String mUrl) {
        if (entity instanceof BlackInfoBean && mUrl == "user/black") {
            dataDTOList = ((BlackInfoBean) entity).getData();
            // This is captured before the flags are cleared below, so the later setNewData check
            // still knows the reply answered a load-more that was not also a refresh.
            boolean isLoadMoreReply = isLoadMore && !isRefresh;
            // For an empty or null page, a refresh shows the empty view and a first load shows it
            // too. A load-more ends paging with no more data and shows the empty view only when
            // the adapter holds no rows.
            if (dataDTOList == null || dataDTOList.size() == 0) {
                if (isRefresh) {
                    noDataStyle.setVisibility(View.VISIBLE);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();

                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    if (adapter.getData().size() == 0) {
                        noDataStyle.setVisibility(View.VISIBLE);
                    } else {
                        noDataStyle.setVisibility(View.GONE);
                    }
                    rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                } else {
                    noDataStyle.setVisibility(View.VISIBLE);
                }
                // setNewData runs with the empty or null list except during load-more, so the
                // rows already shown stay.
                if (!isLoadMoreReply) {
                    adapter.setNewData(dataDTOList);
                }
            } else {
                // The last row's id becomes the next cursor. For example, a page whose final row
                // has id 57 sets lastId to "57".
                lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
                // A refresh replaces the rows, a load-more appends them, and the initial load
                // replaces them.
                if (isRefresh) {
                    adapter.setNewData(dataDTOList);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();

                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    adapter.addData(dataDTOList);
                    isLoadMore = false;
                } else {
                    adapter.setNewData(dataDTOList);
                }

            }
        } else if (entity instanceof PublicBean && mUrl == "other_user/black") {
            // The server has accepted the unblock, so the same user is now removed from the IM SDK
            // block list, passed as a one-element list.
            List<String> userIDList = new ArrayList<>();
            userIDList.add(user_id);
            V2TIMManager.getFriendshipManager().deleteFromBlackList(userIDList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                @Override
                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                    Log.e("zzz", "解除拉黑成功");
                    V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(user_id);
                    v2TIMFriendAddApplication.setAddType(V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);//双向关系
                    // The friend request is sent only after the IM unblock succeeds. If the
                    // request fails, only a log line is written and the list is not reloaded.
                    V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                        @Override
                        public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                            Log.e("zzz", "添加好友请求成功");
                            // The list reloads only after the friend request succeeds. lastId is
                            // reset here, so the request starts again from the first page.
                            lastId = "";
                            getData();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            Log.e("zzz", "添加好友请求失败");

                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    // An IM failure shows the SDK's description in a toast. By this point the
                    // server has already accepted the unblock, and the list is not reloaded.
                    ToastUtil.showToast("解除拉黑失败" + desc);
                }
            });

        }

    }

    @Override
    public void RequestError(String entity, String mUrl) {
        // A failed request ends whichever animation is pending in a failed state and clears its
        // flag, so the next swipe starts cleanly. lastId is left as it was, so a retried load-more
        // asks for the same page.
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh(false);
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore(false);
        }
    }

    @Override
    public void RequestErrorBean(Object entity, String mUrl) {
        if (entity instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) entity;
            // Codes below 20000 show a toast, and codes from 20000 to 39999 fill the popup's
            // warn_msg text if a popup is returned and not showing. Higher codes show nothing, and
            // a non-numeric code throws NumberFormatException.
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                PopupWindow errorPopup = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (errorPopup != null && !errorPopup.isShowing()) {
                    TextView msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    msg.setText(bean.getMsg());

                }
            }
        }
    }


    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // lastId is kept, so the request continues after the last row already received.
        isLoadMore = true;
        getData();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // The cursor is reset before the request, so the reply is the first page, and
        // RequestSuccess uses it to replace all rows.
        lastId = "";
        getData();
    }
}
