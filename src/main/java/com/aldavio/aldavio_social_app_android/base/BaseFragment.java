/*
 * Base class for plain fragments. onCreateView inflates the subclass layout, registers with
 * EventBus once, binds views, and creates the presenter, loading dialog and user token.
 * onViewCreated then runs initEvent, initAdapter and onLazyLoad, in that order, on every view
 * creation. onDestroyView unbinds the views, but EventBus stays registered until onDestroy, so a
 * fragment whose view is rebuilt keeps receiving events. Helpers set up grid, vertical and
 * horizontal RecyclerViews with shared scrolling settings.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.mvp.contract.MyContract;
import com.aldavio.aldavio_social_app_android.mvp.presenter.MyPresenter;
import com.aldavio.core.base.util.SpUtil;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements MyContract.IView {

    private Unbinder unbinder;
    private View view;
    protected MiniLoadingDialog mMiniLoadingDialog;
    protected MyPresenter mPresenter;
    protected String USER_TOKEN;
    /**
     * A single map kept for the fragment's lifetime; nothing in this class clears it.
     */
    protected Map<String, Object> map = new HashMap<>();

    @Nullable
    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied
        // against the container.
        view = LayoutInflater.from(getContext()).inflate(this.initLayout(), null);
        // Registered once per fragment instance and unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        // The presenter survives view rebuilds, since it is created only while the field is null.
        if (mPresenter == null) {
            mPresenter = new MyPresenter(this);
        }
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
        // Read on each view creation, so a token saved in the meantime is picked up when the view
        // is rebuilt.
        USER_TOKEN = SpUtil.getString(getActivity(), "user_token", "");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unlike the lazy base, this runs onLazyLoad on every view creation whether or not the
        // fragment is visible. The hooks see views already bound in onCreateView.
        this.initEvent();
        this.initAdapter();
        this.onLazyLoad();
    }

    public abstract int initLayout();

    public abstract void initEvent();

    public abstract void initAdapter();

    public abstract void onLazyLoad();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that onDestroy does not unbind a second time.
            unbinder = null;
        }
    }

    /**
     * Header and footer keep their default styles, unlike the coloured footer in
     * baseInitRecyclerview; column sets the number of items per row.
     */
    protected LinearLayoutManager baseInitGirdRecyclerview(RecyclerView recyclerView, int column, SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshHeader(new MaterialHeader(requireContext()));
            smartRefreshLayout.setRefreshFooter((new BallPulseFooter(getContext())));
        }
        //适配器初始化
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), column);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        return layoutManager;
    }

    /**
     * 初始化RecyclerView
     */
    protected LinearLayoutManager baseInitRecyclerview(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        TwoLevelHeader twoLevelRefreshView = new TwoLevelHeader(getContext());
        // Two-level mode is turned off, so pulling further does not open the second level.
        twoLevelRefreshView.setEnableTwoLevel(false);
        //智能刷新
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshHeader(twoLevelRefreshView);
            BallPulseFooter ballPulseFooter = new BallPulseFooter(getContext());
            ballPulseFooter.setAnimatingColor(getResources().getColor(R.color.color_commodity_pai));//设置加载颜色
            smartRefreshLayout.setRefreshFooter(ballPulseFooter);
        }
        //适配器初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        return layoutManager;
    }

    /**
     * A horizontal, non-reversed list with no refresh views.
     */
    protected LinearLayoutManager baseInitHorizontalRecyclerview(RecyclerView recyclerView) {
        //适配器初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        return layoutManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only here is the fragment removed from EventBus, matching the guarded register in
        // onCreateView.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            // Views are normally already unbound in onDestroyView.
            unbinder.unbind();
        }
    }
}
