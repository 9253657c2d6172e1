/*
 * Shows a list of goddess entries fetched in a single getGirl request, with pull-to-refresh, a
 * no-data placeholder and per-row actions to grant VIP or open the user's home page. The list
 * object is shared: the adapter is built on dataDTOList, so getData appends the answer into that
 * same list and only calls notifyDataSetChanged. onLazyLoad and onRefresh clear the list before
 * each fetch, so every answer replaces the whole content. Requests go straight through Retrofit
 * callbacks, so the presenter callbacks inherited from the base fragment are left empty.
 */
package com.aldavio.aldavio_social_app_android.ui.fragment.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.GoddessAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseLazyLoadFragment;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.GoddessInfoBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.my.VipCenterActivity;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.aldavio_social_app_android.util.RefreshInitUtils;
import com.example.applibrary.util.ToastUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyGoddessFragment extends BaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recharge_details_smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Placeholder layout shown when the fetched list is empty.
     */
    @BindView(R.id.no_bg)
    LinearLayout noDataStyle;
    /**
     * Header handed to RefreshInitUtils for the pull-to-refresh display.
     */
    @BindView(R.id.header)
    MaterialHeader classicsHeader;


    private String lastId = "";
    /**
     * Created once and never replaced, because the adapter keeps a reference to this same list;
     * clearing or filling it changes what the adapter shows.
     */
    private List<GoddessInfoBean.DataBean> dataDTOList=new ArrayList<>();
    private GoddessAdapter myFriendsAdapter;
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
     * @return A new instance of fragment MyGoddessFragment.
     */
    public static MyGoddessFragment newInstance(String param1, String param2) {
        MyGoddessFragment fragment = new MyGoddessFragment();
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
        return R.layout.fragment_goddess;
    }

    @Override
    public void onLazyLoad() {
        // Clearing first makes the fetched answer the entire list instead of an addition to an
        // earlier one.
        dataDTOList.clear();
        getData();
    }

    private void getData() {
        RetrofitUtils.getInstance().createReq(RequestApi.class)
                .getGirl()
                .enqueue(new Callback<GoddessInfoBean>() {
                    @Override
                    public void onResponse(Call<GoddessInfoBean> call, Response<GoddessInfoBean> response) {
                        GoddessInfoBean infoBean = response.body();
                        // A missing body stops both spinners and leaves the list as the caller
                        // left it, already cleared.
                        if (infoBean == null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            return;
                        }
                        if (infoBean.getCode() == 0) {
                            // Appends into the list the adapter shares. For example, after a
                            // refresh cleared it, an answer with three entries leaves three rows
                            // and lastId set to the third entry's id.
                            dataDTOList.addAll(infoBean.getData());
                            // The placeholder follows the list size after the append.
                            if (dataDTOList.size()==0){
                                noDataStyle.setVisibility(View.VISIBLE);
                            }else {
                                noDataStyle.setVisibility(View.GONE);
                                lastId = dataDTOList.get(dataDTOList.size() - 1).getId() + "";
                            }
                            myFriendsAdapter.notifyDataSetChanged();
                        } else {
                            // A non-zero code leaves the list unchanged and only shows the server
                            // message.
                            ToastUtil.showToast(infoBean.getMsg().toString());
                        }
                        // Both finish calls run on any non-null body, including error codes, so
                        // the refresh spinner always stops. A null body stops the spinners before
                        // returning early.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<GoddessInfoBean> call, Throwable t) {
                        // On a network failure the spinners stop and the message is reported; the
                        // list stays cleared.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        NetInfo.ErrorInfo(t.getMessage());
                    }
                });
    }

    @Override
    public void initAdapter() {
        RefreshInitUtils.initFresh(smartRefreshLayout, classicsHeader, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This fragment registers itself only as the refresh listener.
        smartRefreshLayout.setOnRefreshListener(this);
        // The adapter receives the fragment's own list, which getData fills in place.
        myFriendsAdapter = new GoddessAdapter(getActivity(), dataDTOList);
        recyclerView.setAdapter(myFriendsAdapter);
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
        // Same VIP grant request as in the friend list. Code 0 shows a success dialog, 9006 shows
        // the message and opens the VIP center, and any other code only shows the message.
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
                    // Skips opening the VIP center once the fragment no longer has a context.
                    if (getContext() == null) return;
                    IntentUtil.overlay(getContext(), VipCenterActivity.class);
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
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    /**
     * Left empty; the whole list arrives in one request.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull to refresh empties the shared list and fetches again; getData's callbacks stop the
        // spinner on every outcome.
        dataDTOList.clear();
        getData();
    }
}
