/*
 * Shows the list returned by user/focus in a pull-to-refresh list with cursor paging. Tapping a
 * row opens the user's home page, and its tv_send button calls getGirlAdd for that user. Lazy
 * load, pull-down and pull-up each set the flags isRefresh and isLoadMore as needed and call
 * requestFollowData. The presenter's answer then comes back to RequestSuccess or one of the two
 * error handlers. Those handlers use the flags to replace or append rows, stop the right spinner
 * and reset the flags. lastId carries the paging position between requests.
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

public class MyFollowFragment extends BaseLazyLoadFragment implements OnLoadMoreListener, OnRefreshListener {
    private VipSendAdapter myFriendsAdapter;
    /**
     * Cursor for the next request. Empty means the first page; otherwise it is the id of the last
     * row received, so after a page ending with id 88 a load-more sends "88".
     */
    private String lastId = "";
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    /**
     * Holds the page from the latest successful response.
     */
    private List<FansBean.DataDTO> dataDTOList;

    /**
     * Which gesture the pending request belongs to. onRefresh and onLoadMore set these, and every
     * response and error path clears them once the matching spinner is stopped.
     */
    private boolean isRefresh;
    private boolean isLoadMore;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public MyFollowFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments go into a bundle so they are restored with the fragment; onCreate copies them into
     * the two fields.
     */
    public static MyFollowFragment newInstance(String param1, String param2) {
        MyFollowFragment fragment = new MyFollowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onLazyLoad() {
        // Each lazy load drops earlier rows and restarts paging from the first page. The null
        // check covers calls made before initAdapter has created the adapter.
        lastId = "";
        if (myFriendsAdapter != null) {
            myFriendsAdapter.getData().clear();
            myFriendsAdapter.notifyDataSetChanged();
        }
       requestFollowData();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_my_follow;
    }

    @Override
    public void initAdapter() {
        baseInitRecyclerview(rechargeDetailsRecycler, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        // RequestSuccess uses this adapter without checking for null, so it must exist before the
        // first answer arrives.
        myFriendsAdapter = new VipSendAdapter(R.layout.item_vip_other, getContext());
        rechargeDetailsRecycler.setAdapter(myFriendsAdapter);
        myFriendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_send child in a row starts sendVip, for that row's user code.
                if (view.getId() == R.id.tv_send) {
                    sendVip(myFriendsAdapter.getData().get(position).getUserCode());
                }
            }
        });
        myFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the user's home page with type "3" and the row's user code as user_id.
                bundle.putString("type", "3");
                bundle.putString("user_id", myFriendsAdapter.getData().get(position).getUserCode());
                IntentUtil.overlay(getContext(), PersonalHomePageActivity.class,bundle);
            }
        });
    }


    /**
     * Asks the server through Retrofit to apply getGirlAdd to one user. The callback runs on the
     * main thread, so it may touch views.
     */
    private void sendVip(String userId) {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getGirlAdd(userId)
                .enqueue(new Callback<PublicBean>() {
                    @Override
                    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                        PublicBean body = response.body();
                        // A null body, such as from a non-2xx reply, ends the callback silently.
                        if (body == null) {
                            return;
                        }
                        if (body.getCode() == 0) {
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_buy_success, null);
                            Dialog dialog = DialogUtils.showCenterDialog(getActivity(), view);
                            dialog.show();
                            // The dialog ignores outside touches; its confirm button posts the
                            // refresh event and closes it.
                            dialog.setCanceledOnTouchOutside(false);
                            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                            tvConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //刷新页面
                                    EventBus.getDefault().post(new EventUtil("refresh_data"));
                                    dialog.dismiss();

                                }
                            });

                        }else if (body.getCode() == 9006) {
                            ToastUtil.showToast(body.getMsg().toString());
                            // For code 9006, the message is toasted and the host activity is
                            // closed through AppManager; other non-zero codes are only toasted.
                            AppManager.getManager().finishActivity(getActivity());
                        }
                        else {
                            ToastUtil.showToast(body.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<PublicBean> call, Throwable t) {
                        // On a failed call, only the throwable's message goes to NetInfo.
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    private int foPosition;

    /**
     * Sends the token header and the current cursor to user/focus. The result comes back through
     * the presenter to RequestSuccess, RequestErrorBean or RequestError.
     */
    private void requestFollowData() {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> body = new HashMap<>();
        body.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/focus", header, body, ParameterUtils.putParameter(body), FansBean.class);
    }

    @Override
    public void RequestSuccess(Object object, String mUrl) {
        // Only the follow-list result is handled; other objects or paths fall through and change
        // nothing.
        if (object instanceof FansBean && mUrl == "user/focus") {
            dataDTOList = ((FansBean) object).getData();
            if (dataDTOList != null && dataDTOList.size() != 0) {
                noDataStyle.setVisibility(View.GONE);
                // A refresh or a plain first load replaces the rows, and a load-more appends them.
                // The matching spinner is stopped and its flag reset.
                if (isRefresh == true) {
                    myFriendsAdapter.setNewData(dataDTOList);
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                } else {
                    if (isLoadMore) {
                        rechargeDetailsSmart.finishLoadMore();
                        myFriendsAdapter.addData(dataDTOList);
                        isLoadMore = false;
                    } else {
                        myFriendsAdapter.setNewData(dataDTOList);
                    }
                }
                // A non-empty page moves the cursor to its last row's id: rows ending with id 200
                // set lastId to "200".
                lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
            } else {
                // With an empty page, a refresh clears rows and cursor and shows the empty view. A
                // load-more keeps existing rows, marks the footer as out of data, and shows the
                // empty view only if the adapter holds nothing. A plain load just shows the empty
                // view.
                if (isRefresh) {
                    noDataStyle.setVisibility(View.VISIBLE);
                    lastId = "";
                    isRefresh = false;
                    rechargeDetailsSmart.finishRefresh();
                    myFriendsAdapter.setNewData(dataDTOList);
                } else {
                    if (isLoadMore) {
                        rechargeDetailsSmart.finishLoadMore();
                        if(myFriendsAdapter.getData().size()==0){
                            noDataStyle.setVisibility(View.VISIBLE);
                        }else {
                            noDataStyle.setVisibility(View.GONE);
                        }
                        rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        isLoadMore = false;
                    } else {
                        noDataStyle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void RequestErrorBean(Object object, String mUrl) {
        // Any pending refresh or load-more animation is ended first, so the list doesn't keep
        // spinning after a failed request.
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore();
        }
        if (object instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) object;
            // The code has to parse as an integer, or parseInt throws. Codes under 20000 are
            // toasted, 20000 to 39999 go to the popup, and higher codes show nothing; for example,
            // "150" is toasted.
            int error = Integer.parseInt(errorBean.getCode());
            if (error < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (error < 40000) {
                PopupWindow errorWindow = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                if (errorWindow != null) {
                    // The popup text is only set when the window isn't already showing.
                    if (!errorWindow.isShowing()) {
                        TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        warnMsg.setText(errorBean.getMsg());
                    }
                }
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore();
        }
        // Unlike the server-error path, transport errors hand their message to NetInfo after
        // stopping the spinners.
        NetInfo.ErrorInfo(errorMsg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor is left at the previous page's last id, so the next rows follow on from it.
        isLoadMore = true;
        requestFollowData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // An empty cursor makes the refresh start over from the first page; the old cursor is
        // kept until the answer arrives.
        String previousLastId = lastId;
        lastId = "";
        requestFollowData();
        // Whatever is restored here is overwritten on success: with the first page's last id, or
        // cleared when the refreshed list is empty.
        lastId = previousLastId;

    }
}
