/*
 * Shows the user's friend list as a paged list with pull-to-refresh and load-more, and lets each
 * row send a VIP grant or open that user's home page. Pages come through the base fragment's
 * presenter: requestFollowData posts the current lastId cursor to "user/friend", and
 * RequestSuccess puts the answer into the adapter. It chooses between replacing and appending from
 * the isRefresh and isLoadMore flags that the gesture listeners set. The flags, the cursor and the
 * refresh layout are shared state, so each answer path (success, error bean, plain error) clears
 * the matching flag and stops the spinner. Sending a VIP goes straight through Retrofit and
 * reports through a dialog or a toast.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.VipSendAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.FansBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFriendsFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    /**
     * Set by onRefresh and cleared when its answer or error arrives; tells RequestSuccess to
     * replace the list rather than append to it.
     */
    private boolean isRefresh;
    /**
     * Set by onLoadMore and cleared when its answer or error arrives; tells RequestSuccess to
     * append the page.
     */
    private boolean isLoadMore;
    /**
     * Paging cursor sent as "lastId": empty asks for the first page, otherwise it holds the id of
     * the last row received.
     */
    private String lastId = "";
    /**
     * Only the most recent page received; the adapter holds the accumulated rows.
     */
    private List<FansBean.DataDTO> dataDTOList;
    private VipSendAdapter myFriendsAdapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyFriendsFragment.
     */
    public static MyFriendsFragment newInstance(String param1, String param2) {
        MyFriendsFragment fragment = new MyFriendsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; otherwise both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_friends;
    }

    @Override
    public void onLazyLoad() {
        // Lazy load starts over by resetting the cursor and dropping any rows left in the adapter.
        // Neither flag is set, so the answer lands in the plain replace branch of RequestSuccess.
        lastId = "";
        // Skipped when initAdapter has not built the adapter yet.
        if (myFriendsAdapter != null) {
            myFriendsAdapter.getData().clear();
            myFriendsAdapter.notifyDataSetChanged();
        }
        requestFollowData();
    }

    private void requestFollowData() {
        // The token goes in the outer map and the cursor in the data map, which ParameterUtils
        // also turns into request parameters. The answer comes back as a FansBean through
        // RequestSuccess with url "user/friend".
        Map<String, Object> postData = new HashMap<>();
        postData.put("token", USER_TOKEN);
        Map<String, Object> data = new HashMap<>();
        data.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/friend", postData, data, ParameterUtils.putParameter(data), FansBean.class);

    }

    @Override
    public void initAdapter() {
        // The base helper prepares the list and the refresh layout; both gesture listeners then
        // point at this fragment.
        baseInitRecyclerview(rechargeDetailsRecycler, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        myFriendsAdapter = new VipSendAdapter(R.layout.item_vip_other, getContext());
        rechargeDetailsRecycler.setAdapter(myFriendsAdapter);
        myFriendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the send button inside a row triggers the VIP grant, using that row's user
                // code.
                if (view.getId() == R.id.tv_send) {
                    sendVip(myFriendsAdapter.getData().get(position).getUserCode());
                }
            }
        });
        myFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle ;
                bundle = new Bundle();
                // Type "3" and the row's user code are handed to the profile screen as extras.
                bundle.putString("type", "3");
                bundle.putString("user_id", myFriendsAdapter.getData().get(position).getUserCode());
                IntentUtil.overlay(getContext(), PersonalHomePageActivity.class, bundle);

            }
        });

    }

    private void sendVip(String userCode) {
        // Grants VIP to the given user directly through Retrofit, outside the presenter, so none
        // of the paging flags change. Code 0 shows a success dialog, 9006 shows the message and
        // closes the hosting activity, and any other code only shows the message.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getGirlAdd(userCode).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean publicBean = response.body();
                // A response without a body is dropped without any message.
                if (publicBean == null) {
                    return;
                }
                if (publicBean.getCode() == 0) {
                    // The fragment may have left its activity by the time the answer arrives; no
                    // dialog is shown then.
                    if (getActivity() == null) {
                        return;
                    }
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_buy_success, null);
                    Dialog dialog = DialogUtils.showCenterDialog(getActivity(), view);
                    dialog.show();
                    // The dialog closes only through its confirm button, which first posts a
                    // "refresh_data" event so other listeners can reload.
                    dialog.setCanceledOnTouchOutside(false);
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new EventUtil("refresh_data"));
                            dialog.dismiss();
                        }
                    });

                } else if (publicBean.getCode() == 9006) {
                    ToastUtil.showToast(publicBean.getMsg().toString());
                    // Closes the activity hosting this fragment through the app's activity
                    // manager.
                    AppManager.getManager().finishActivity(getActivity());

                } else {
                    ToastUtil.showToast(publicBean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                // Network failures are reported with the throwable's message only.
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Only FansBean answers to the friend-list post are handled; other results passed through
        // the presenter are left untouched.
        if (data instanceof FansBean && mUrl == "user/friend") {
            dataDTOList = ((FansBean) data).getData();
            if (dataDTOList != null && dataDTOList.size() != 0) {
                noDataStyle.setVisibility(View.GONE);
                // Example: a pull to refresh returning ids 12, 9 and 4 makes the list exactly
                // those three rows and sets lastId to "4"; the next load more posts "4" and
                // appends.
                if (isRefresh) {
                    myFriendsAdapter.setNewData(dataDTOList);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    myFriendsAdapter.addData(dataDTOList);
                    isLoadMore = false;
                } else {
                    // Lazy-load case: neither flag is set, so the page simply replaces the list.
                    myFriendsAdapter.setNewData(dataDTOList);
                }
                // the last item's id is the cursor for the next page
                lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
            } else {
                // An empty or null page is treated as the end of the data; lastId is left
                // unchanged, except that an empty refresh clears it.
                if (isRefresh) {
                    noDataStyle.setVisibility(View.VISIBLE);
                    lastId = "";
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                    // The adapter is given the empty or null page so the old rows disappear.
                    myFriendsAdapter.setNewData(dataDTOList);
                } else if (isLoadMore) {
                    rechargeDetailsSmart.finishLoadMore();
                    // The "no data" text shows only when nothing was loaded before this empty
                    // page.
                    if (myFriendsAdapter.getData().size() == 0) {
                        noDataStyle.setVisibility(View.VISIBLE);
                    } else {
                        noDataStyle.setVisibility(View.GONE);
                    }
                    // Tells the layout that no further pages exist, so load more stops firing.
                    rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    isLoadMore = false;
                } else {
                    // The first lazy load came back empty.
                    noDataStyle.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        // Stops whichever spinner is running and clears its flag, so the next gesture is handled
        // as a fresh request.
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore();
        }
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            // The code arrives as a string. Below 20000 the message is toasted, from 20000 to
            // 39999 it is shown in a popup, and at 40000 or above nothing is shown.
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                PopupWindow dialog = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                // The message is written only into a popup that is not already showing.
                if (dialog != null && !dialog.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(bean.getMsg());
                }
            }

        }
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void RequestError(String errorMsg, String mUrl) {
        // Same clean-up as for an error bean, but no message is shown.
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag must be set before the request so that RequestSuccess appends; the current
        // lastId is sent unchanged.
        isLoadMore = true;
        requestFollowData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // An empty cursor makes the refresh start again at the first page; the old cursor is kept
        // until the answer arrives.
        String previousLastId = lastId;
        // requestFollowData copies lastId into its map at once, so the request carries the empty
        // value even though the field is restored right after.
        lastId = "";
        requestFollowData();
        lastId = previousLastId;
    }
}
