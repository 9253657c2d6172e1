/*
 * Lists GoddessInfoBean entries in a pull-to-refresh RecyclerView. onPreInit binds the views and
 * initData then sets up refresh, layout, adapter and click handling, so initData must run after
 * onPreInit. loadData and onRefresh both fetch the list through ProfileApi and hand the reply to
 * GoddessListCallback, which updates the adapter, the empty view and the refresh state. A row's
 * charm-card button calls addSingleChatProp, whose reply either opens a confirm dialog, opens the
 * VIP center, or shows the server message.
 */
package com.aldavio.feature.profile.ui.fragment.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.aldavio.aldavio_social_app_android.R;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.RefreshInitUtils;
import com.aldavio.feature.profile.adapter.GoddessAdapter;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseLazyLoadFragment;
import com.aldavio.feature.profile.bean.GoddessInfoBean;
import com.aldavio.feature.profile.ui.activity.my.PersonalHomePageActivity;
import com.aldavio.feature.profile.ui.activity.my.VipCenterActivity;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的女神
 */
public class MyGoddessFragment extends ProfileBaseLazyLoadFragment implements OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public MaterialHeader header;
    public GoddessAdapter adapter;
    /**
     * The list handed to the adapter when it is built; onRefresh clears it before it fetches
     * again.
     */
    public final ArrayList<GoddessInfoBean.DataBean> goddesses = new ArrayList<>();
    public LinearLayout emptyView;

    /**
     * The last confirm dialog opened by addSingleChatProp, kept so the confirm button and
     * onDestroyView can close it.
     */
    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_my_goddess;
    }

    @Override
    public final void onPreInit() {
        // Returns early when no view exists yet, which leaves every view field null.
        View view = getView();
        if (view == null) {
            return;
        }
        refreshLayout = view.findViewById(R.id.refreshLayout);
        header = view.findViewById(R.id.materialHeader);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.ll_empty);
    }

    @Override
    public final void initView(){

    }

    @Override
    public final void initData() {
        // Relies on onPreInit having already bound refreshLayout, header and recyclerView.
        RefreshInitUtils.initRefresh(refreshLayout,header);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // 添加动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Only pull-to-refresh is active, so onLoadMore does nothing but close the footer.
        refreshLayout.setOnRefreshListener(this);
        // 禁用上拉加载更多
        refreshLayout.setEnableLoadMore(false);

        adapter = new GoddessAdapter(getActivity(), goddesses);
        recyclerView.setAdapter(adapter);

        // 为适配器设置一个listener
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {

            // Ignores clicks on a position past the adapter's current data, for example position 5
            // when the list now holds 5 items.
            if (position >= MyGoddessFragment.this.adapter.getData().size()) {
                return;
            }

            // Only the charm-card button is handled here; clicks on other child views do nothing.
            if (view.getId() == R.id.weChatView) {
                String inappId = ((GoddessInfoBean.DataBean) MyGoddessFragment.this.adapter.getData().get(position)).getUserCode();
                addSingleChatProp(inappId);

            }
        });

        adapter.setOnItemClickListener((OnItemClickListener)(adapter, view, position)->{
            if (position >= MyGoddessFragment.this.adapter.getData().size()) {
                return;
            }
            // Opens the tapped row's home page with type "3" and the row's user code as user_id.
            Bundle bundle = ParamUtils.createBundle("type", "3");
            bundle.putString("user_id", ((GoddessInfoBean.DataBean) MyGoddessFragment.this.adapter.getData().get(position)).getUserCode());
            IntentUtil.openActivityWithBundle(getContext(), PersonalHomePageActivity.class, bundle);
        });

    }

    // 使用魅力卡，成功后弹出确认弹窗
    private void addSingleChatProp(String inappId) {
        // The request runs asynchronously, so the callback may run after the fragment has left its
        // activity.
        RetrofitUtils.getInstance()
                .createService(ProfileApi.class)
                .addSingleChatProp(inappId).enqueue(new Callback<PublicBean>() {
                    @Override
                    public final void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                        PublicBean body = response.body();
                        // A reply with no body is dropped with no toast and no dialog.
                        if (body == null) return;

                       // Code 0 means success, 9006 opens the VIP center, and any other code shows
                       // the server message.
                       if (body.getCode() == 0){
                           // The dialog needs both a context and an activity, so a reply that
                           // arrives after detach is ignored.
                           if (getContext() == null || getActivity() == null) return;

                           // 创建 View
                           View view = LayoutInflater.from(getContext()).inflate(R.layout.use_charm_card_success_confirm, null);
                           dialog = DialogUtils.showCenterDialog(view, getActivity());
                           dialog.show();
                           // Touches outside do not close the dialog, so it stays until the
                           // confirm button or onDestroyView closes it.
                           dialog.setCanceledOnTouchOutside(false);

                           TextView gotoChat = view.findViewById(R.id.tv_confirm);
                           if (gotoChat != null) {
                               // 设置点击事件
                               gotoChat.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public final void onClick(View v) {

                                       EventBus.getDefault().post(new EventUtil("refresh_data"));

                                       // The user_frame_changed event is posted only when the user
                                       // code is present and not empty.
                                       if (inappId != null && !inappId.isEmpty()){
                                           EventUtil eventUtil = new EventUtil("user_frame_changed", inappId);
                                           EventBus.getDefault().post(eventUtil);
                                       }

                                       // 关闭弹窗
                                       if (dialog != null) {
                                           dialog.dismiss();
                                       }

                                   }
                               });
                           }

                       }else if (body.getCode() == 9006){
                           if (getContext() == null) return;
                           // For code 9006 no message is shown, and the VIP center opens with
                           // defaultType 0.
                           Bundle vipCenterBundle = new Bundle();
                           vipCenterBundle.putInt("defaultType", 0);
                           IntentUtil.openActivityWithBundle(getContext(), VipCenterActivity.class, vipCenterBundle);
                       }else {
                           // When msg is null the toast shows empty text.
                           ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "");

                       }


                    }

                    @Override
                    public final void onFailure(Call<PublicBean> call, Throwable t) {
                        // A network failure only shows an error message, with no dialog and no
                        // navigation.
                        NetInfo.showNetworkError(t.getMessage());
                    }
                });
    }

    @Override
    public final void loadData() {
        // Only starts the request; GoddessListCallback fills the list later.
        RetrofitUtils.getInstance()
            .createService(ProfileApi.class)
            .getGoddessInfo().enqueue(new GoddessListCallback(this));
    }

    @Override
    public final void RequestError(String url, String errorCode) {

    }

    @Override
    public final void RequestErrorBean(Object errorBean, String url) {

    }

    @Override
    public final void RequestSuccess(Object o, String url) {

    }
    @Override
    public final void onLoadMore(RefreshLayout layout) {
        // Load-more is turned off in initData, so this only closes the footer if it is ever
        // triggered.
        refreshLayout.finishLoadMore();
    }

    @Override
    public final void onRefresh(RefreshLayout layout) {
        // Clears the local list and fetches again; GoddessListCallback supplies the new rows and
        // ends the refresh animation on every outcome.
        goddesses.clear();
        RetrofitUtils.getInstance()
                .createService(ProfileApi.class)
                .getGoddessInfo().enqueue(new GoddessListCallback(this));
    }

    /*
    视图销毁时关闭仍在显示的dialog
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The isShowing check skips a dialog that the confirm button has already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
