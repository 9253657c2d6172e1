/*
 * Shows the list returned by user/beFocus in a pull-to-refresh list that pages with a cursor. A
 * tap on a row opens that user's home page, and a tap on its tv_send button calls getGirlAdd for
 * that user. onLazyLoad, onRefresh and onLoadMore set the mode flags isRefresh and isLoadMore,
 * then call requestFollowData, which posts lastId through mPresenter. RequestSuccess,
 * RequestErrorBean and RequestError read those flags to decide whether to replace or append rows
 * and which spinner to stop, then clear them. lastId and the two flags are the state the request
 * and response paths share.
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
import com.aldavio.core.base.bean.FocusResultBean;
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

/**
 * The first fetch runs in onLazyLoad, which the lazy-loading base drives, and not when the view is
 * built.
 */
public class MyFansFragment extends BaseLazyLoadFragment implements OnLoadMoreListener, OnRefreshListener {
    private VipSendAdapter myFriendsAdapter;
    /**
     * Paging cursor sent as lastId. Empty asks for the first page; otherwise it holds the id of
     * the last row of the newest non-empty page, so a page ending with id 57 makes the next
     * load-more send "57".
     */
    private String lastId = "";
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout rechargeDetailsSmart;
    @BindView(R.id.recharge_details_recycler)
    RecyclerView rechargeDetailsRecycler;
    @BindView(R.id.no_data_style)
    TextView noDataStyle;
    /**
     * Most recent page from the server; only RequestSuccess reads it.
     */
    private List<FansBean.DataDTO> dataDTOList;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Mode of the fetch in flight. onRefresh or onLoadMore sets it to true before requesting, and
     * the next response or error handler clears it; both false means a plain first load from
     * onLazyLoad.
     */
    private boolean isRefresh;
    private boolean isLoadMore;

    public MyFansFragment() {
    }

    /**
     * Both strings go into the arguments bundle, so they survive the fragment being recreated;
     * onCreate reads them back.
     */
    public static MyFansFragment newInstance(String param1, String param2) {
        MyFansFragment fragment = new MyFansFragment();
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
        // Resetting the cursor and emptying the adapter makes each lazy load start from the first
        // page instead of appending to rows from an earlier visit. The adapter is null until
        // initAdapter has run, hence the check.
        lastId = "";
        if (myFriendsAdapter != null) {
            myFriendsAdapter.getData().clear();
            myFriendsAdapter.notifyDataSetChanged();
        }
        requestFollowData();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_fans;
    }

    @Override
    public void initAdapter() {
        baseInitRecyclerview(rechargeDetailsRecycler, rechargeDetailsSmart);
        rechargeDetailsSmart.setOnLoadMoreListener(this);
        rechargeDetailsSmart.setOnRefreshListener(this);
        // The adapter is only created here, and the response handlers use it without a null check,
        // so initAdapter must run before any answer arrives.
        myFriendsAdapter = new VipSendAdapter(R.layout.item_vip_other, getContext());
        rechargeDetailsRecycler.setAdapter(myFriendsAdapter);
        myFriendsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_send child start sendVip, with that row's user code.
                if (view.getId() == R.id.tv_send) {
                    sendVip(myFriendsAdapter.getData().get(position).getUserCode());
                }
            }
        });
        myFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The home page is opened with type "3" and the row's user code as user_id.
                bundle.putString("type", "3");
                bundle.putString("user_id", myFriendsAdapter.getData().get(position).getUserCode());
                IntentUtil.overlay(getContext(), PersonalHomePageActivity.class,bundle);
            }
        });
    }

    /**
     * Calls getGirlAdd through Retrofit for one user. On Android, Retrofit delivers the callback
     * on the main thread, so the dialog and toasts can be shown directly.
     */
    private void sendVip(String userId) {
        RetrofitUtils.getInstance()
                .createReq(RequestApi.class)
                .getGirlAdd(userId)
                .enqueue(new Callback<PublicBean>() {
                    @Override
                    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                        PublicBean body = response.body();
                        // Retrofit gives a null body for unsuccessful HTTP replies, and then
                        // nothing is shown.
                        if (body == null) {
                            return;
                        }
                        if (body.getCode() == 0) {
                            // The fragment may have been detached while the request ran; without
                            // an activity the dialog can't be built.
                            if (getActivity() == null) {
                                return;
                            }
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_buy_success, null);
                            Dialog dialog = DialogUtils.showCenterDialog(getActivity(), view);
                            dialog.show();
                            // Touches outside don't close the dialog; the confirm button posts the
                            // refresh event and dismisses it.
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
                            // Code 9006 shows the server message and then closes the host activity
                            // through AppManager; any other non-zero code only shows the message.
                            AppManager.getManager().finishActivity(getActivity());
                        }
                        else {
                            ToastUtil.showToast(body.getMsg().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<PublicBean> call, Throwable t) {
                        // Network failures pass only the throwable's message on to NetInfo.
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    private int foPosition;


    /**
     * Posts the current cursor with the token header to user/beFocus. The answer reaches
     * RequestSuccess, RequestErrorBean or RequestError, which use the mode flags to place it.
     */
    private void requestFollowData() {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);
        Map<String, Object> body = new HashMap<>();
        body.put("lastId", lastId);
        mPresenter.OnPostNewsRequest("user/beFocus", header, body, ParameterUtils.putParameter(body), FansBean.class);
    }

    @Override
    public void RequestSuccess(Object object, String mUrl) {
        // Handles the fans page and the two focus results; any other result type or path is
        // ignored.
        if (object instanceof FansBean && mUrl == "user/beFocus") {
            dataDTOList = ((FansBean) object).getData();
            if (dataDTOList != null && dataDTOList.size() != 0) {
                noDataStyle.setVisibility(View.GONE);
                // A refresh replaces the list, a load-more appends to it, and a plain first load
                // also replaces it. Each branch stops its own spinner and clears its flag.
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
                // The cursor only moves on a non-empty page: a page whose last entry has id 120
                // sets lastId to "120".
                lastId = "" + dataDTOList.get(dataDTOList.size() - 1).getId();
            } else {
                // On an empty refresh, the list and cursor are cleared and the empty view is
                // shown. On an empty load-more, the rows already shown stay, the footer is marked
                // as having no more data, and the empty view appears only if no rows remain.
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
        } else if (object instanceof FocusResultBean && mUrl == "other_user/focus/v2") {
            // Sets the focus status of the row at foPosition to 1 (0 for unFocus below) and
            // redraws only that row.
            myFriendsAdapter.getData().get(foPosition).setFocusStatus(1);
            myFriendsAdapter.notifyItemChanged(foPosition);
        } else if (object instanceof FocusResultBean && mUrl == "other_user/unFocus") {
            myFriendsAdapter.getData().get(foPosition).setFocusStatus(0);
            myFriendsAdapter.notifyItemChanged(foPosition);
        }
    }

    @Override
    public void RequestErrorBean(Object object, String mUrl) {
        // Both error handlers stop any running refresh or load-more animation and clear its flag,
        // so the next gesture starts from a clean state.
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
            // The code must be a decimal integer string, or parseInt throws. Below 20000 the
            // message is toasted, 20000 to 39999 goes into the error popup, and 40000 or more
            // shows nothing; for example, "25000" uses the popup.
            int error = Integer.parseInt(errorBean.getCode());
            if (error < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (error < 40000) {
                PopupWindow errorWindow = PopUtils.getInstance(getContext(), R.layout.request_data_error, getActivity());
                if (errorWindow != null) {
                    // The message is only written when the popup isn't already showing.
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
        // Transport errors only end the pending animation here; no message is shown.
        if (isRefresh) {
            isRefresh = false;
            rechargeDetailsSmart.finishRefresh();
        }
        if (isLoadMore) {
            isLoadMore = false;
            rechargeDetailsSmart.finishLoadMore();
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The cursor still holds the last page's final id, so this request asks for the rows after
        // it.
        isLoadMore = true;
        requestFollowData();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // An empty cursor in the request makes a refresh fetch the first page again; the old
        // cursor is kept until the answer arrives.
        String previousLastId = lastId;
        lastId = "";
        requestFollowData();
        // The success handler replaces the cursor anyway, with the new first page's last id, or
        // with an empty value when the refreshed list is empty.
        lastId = previousLastId;
    }
}
