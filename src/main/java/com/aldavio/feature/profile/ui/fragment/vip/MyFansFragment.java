/*
 * Lists the users who follow the signed-in user, fetched from /v2/user/beFocus. It uses the same
 * lastId paging and refreshing/loadingMore flag handshake as the friend list. Tapping a row opens
 * that user's home page. Tapping the chat card on a row calls addSingleChatProp for that user and,
 * on success, shows a confirmation dialog kept in the dialog field. RequestSuccess also handles
 * follow-state results recognized by FollowStatusHelper. onPreInit must find the views before
 * initData wires them.
 */
package com.aldavio.feature.profile.ui.fragment.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.FansBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.FollowStatusHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.adapter.VipSendAdapter;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseLazyLoadFragment;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.aldavio.core.base.bean.EventUtil;

public class MyFansFragment extends ProfileBaseLazyLoadFragment implements OnLoadMoreListener,
        OnRefreshListener {


    public RecyclerView recyclerView;
    public VipSendAdapter adapter;

    /**
     * Confirmation dialog from the last successful chat-card request; closed by its confirm button
     * or when the view is destroyed.
     */
    public Dialog dialog;

    public SmartRefreshLayout refreshLayout;
    public TextView emptyView;

    /**
     * Holds only the last page received; the adapter's data holds every row shown.
     */
    public List<FansBean.DataDTO> items;

    /**
     * Paging cursor: empty requests the first page, otherwise it holds the id of the last row
     * received.
     */
    public String lastId = "";
    /**
     * Set by onRefresh or onLoadMore before the request and cleared when its reply or error
     * arrives.
     */
    public boolean refreshing, loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps a dialog that is still showing from outliving the fragment's view.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void initData() {
        setupRecyclerView(recyclerView, refreshLayout);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        Object diffCallback = VipSendAdapter.diffCallback;
        getContext();
        adapter = new VipSendAdapter();
        recyclerView.setAdapter(adapter);
        // Child clicks are filtered by view id; only the chat card reacts, and out-of-range
        // positions are ignored.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= MyFansFragment.this.adapter.getData().size()) return;
                if (view.getId() == R.id.ll_send_chat_card) {
                    singleChat(MyFansFragment.this.adapter.getData().get(position).getUserCode());
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= MyFansFragment.this.adapter.getData().size()) return;
                // The profile page opens with type "3" and the fan's userCode as user_id.
                Bundle bundle = ParamUtils.createBundle("type", "3");
                bundle.putString("user_id", MyFansFragment.this.adapter.getData().get(position).getUserCode());
                IntentUtil.openActivityWithBundle(getContext(), PersonalHomePageActivity.class, bundle);
            }
        });
    }

    @Override
    public void onPreInit() {
        View rootView = getView();
        if (rootView == null) return;
        refreshLayout = rootView.findViewById(R.id.refresh);
        recyclerView = rootView.findViewById(R.id.rv);
        emptyView = rootView.findViewById(R.id.tv_empty_view);

    }

    @Override
    public void loadData() {
        this.lastId = "";
        requestFans();
    }


    @Override
    public void initView() {
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_friend;
    }

    @Override
    public void RequestError(String s, String serverPath) {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
    }

    @Override
    public void RequestErrorBean(Object o, String serverPath) {
        if (refreshing) {
            refreshLayout.finishRefresh();
            refreshing = false;
        }
        if (loadingMore) {
            refreshLayout.finishLoadMore();
            loadingMore = false;
        }
        if (o instanceof ErrorBean) {
            try {
                String jsonStatus = ((ErrorBean) o).getCode();
                if (jsonStatus == null) return;
                int status = Integer.parseInt(jsonStatus);
                String err = ((ErrorBean) o).getMsg();
                if (status < 20000) {
                    ToastUtil.showCustomToast(err);
                } else if (status < 40000) {
                    if (getContext() == null || getActivity() == null) return;
                    PopUtils popUtils = PopUtils.showPopup(getContext(), R.layout.pop_error_layout, getActivity());
                    if (popUtils.popupWindow != null) {
                        TextView errMsg = (TextView) popUtils.findView(R.id.tv_err_content);
                        if (errMsg != null) errMsg.setText(err);
                    }
                }
            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }

    @Override
    public void RequestSuccess(Object o, String serverPath) {
        // Fan pages are handled only when both the type and the path match; other replies fall
        // through to the follow-result check.
        if (o instanceof FansBean && "/v2/user/beFocus".equals(serverPath)) {
            items = ((FansBean) o).getData();
            // The flags are copied before being cleared so the choice between replace and append
            // below still sees them.
            boolean wasRefreshMethod = refreshing;
            boolean wasMoreMethod = loadingMore;

            if (refreshing) {
                refreshLayout.finishRefresh();
                refreshing = false;
            }
            if (loadingMore) {
                refreshLayout.finishLoadMore();
                loadingMore = false;
            }

            if (items != null && !items.isEmpty()) {
                emptyView.setVisibility(View.GONE);
                // The last row's id becomes the cursor for the next load-more.
                lastId = items.get(items.size() - 1).getId() + "";
                if (wasRefreshMethod) {
                    adapter.refreshData(items);
                } else if (wasMoreMethod) {
                    // Load-more appends the page to a copy of the shown rows, e.g. 20 shown plus
                    // 10 new gives 30.
                    List<FansBean.DataDTO> newArray = new ArrayList<>(adapter.getData());
                    newArray.addAll(items);
                    adapter.refreshData(newArray);
                } else {
                    adapter.refreshData(items);
                }
                // A refresh or first load with rows turns load-more back on after an earlier
                // no-more-data state.
                if (!wasMoreMethod) refreshLayout.setNoMoreData(false);
            } else {
                if (!wasMoreMethod || adapter.getData().isEmpty()) emptyView.setVisibility(View.VISIBLE);
                // An empty page on load-more keeps the rows and turns load-more off; on refresh or
                // first load the list is cleared.
                if (wasMoreMethod) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    lastId = "";
                    adapter.refreshData(null);
                }
            }
        } else if (FollowStatusHelper.isFollowResult(o, serverPath)) {
            // The new follow state is derived from the request path by FollowStatusHelper.
            int status = FollowStatusHelper.getFollowStateFromPath(serverPath);
            if (adapter.getData().size() > 0) {
                adapter.getData().get(0).setFocusStatus(status);
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * The map returned by ParamUtils.putParam gets lastId and is sent as both the params and the
     * JSON body through the presenter.
     */
    public void requestFans() {
        Map<String, Object> header = new HashMap<>();
        Map<String, Object> map = ParamUtils.putParam(header, "token", userToken);
        map.put("lastId", lastId);
        ((ProfilePresenter) presenter).request("/v2/user/beFocus", header, map, ProfileParameterUtils.buildJsonBody(map), FansBean.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadingMore = true;
        requestFans();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Sends an empty cursor so the first page comes back and replaces the list; the old
        // cursor is kept until that answer arrives.
        String previousLastId = this.lastId;
        this.refreshing = true;
        this.lastId = "";
        requestFans();
        this.lastId = previousLastId;
    }


    /**
     * 发起单聊
     *
     * @param otherUserCode 聊天对象id
     */
    private void singleChat(String otherUserCode) {
        // The call is enqueued on Retrofit's queue, and on Android its callback runs on the main
        // thread, so it can inflate views and show dialogs directly.
        ProfileApi service = RetrofitUtils.getInstance().createService(ProfileApi.class);
        service.addSingleChatProp(otherUserCode).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(@NonNull Call<PublicBean> call, @NonNull Response<PublicBean> response) {
                PublicBean bean = response.body();
                // A non-successful response or empty body gives a null bean, and nothing is shown.
                if (bean == null) return;
                int code = bean.getCode();
                // Code 0 shows the confirmation dialog, 9006 shows the message and closes the host
                // activity, and any other code only shows the message.
                if (code == 0) {
                    // The fragment may be detached by the time the reply comes, leaving no context
                    // for the dialog.
                    if (getContext() == null || getActivity() == null) return;
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_send_success, null);
                    dialog = DialogUtils.showCenterDialog(view, getActivity());
                    dialog.show();
                    // Touching outside does not close the dialog; only the confirm button does.
                    dialog.setCanceledOnTouchOutside(false);

                    TextView confirm = view.findViewById(R.id.tv_confirm);
                    if (confirm != null)
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new EventUtil("refresh_data"));
                                if (dialog != null) dialog.dismiss();
                            }
                        });
                } else if (bean.getCode() == 9006) {
                    // getMsg may be null, in which case an empty toast is shown.
                    ToastUtil.showCustomToast(bean.getMsg() != null ? bean.getMsg().toString() : "");
                    AppManager.getInstance().finishActivity(getActivity());
                } else {
                    ToastUtil.showCustomToast(bean.getMsg() != null ? bean.getMsg().toString() : "");
                }
            }

            @Override
            public void onFailure(@NonNull Call<PublicBean> call, @NonNull Throwable t) {
                // Network or conversion failures go to the shared network-error display with the
                // throwable's message.
                NetInfo.showNetworkError(t.getMessage());
            }
        });

    }
}
