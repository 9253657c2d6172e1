/*
 * Base class for fragments that load data only once their view exists and they are visible to the
 * user. onCreateView builds the view as the plain base does, also runs initEvent and initAdapter,
 * and then marks the view ready. setUserVisibleHint records visibility. Each path calls
 * lazyLoadIfReady, which runs onLazyLoad when both flags are set and then clears them.
 * onDestroyView clears readiness and carries the current hint forward, so a rebuilt view loads
 * again if the fragment is still visible. EventBus registration lasts from the first onCreateView
 * to onDestroy.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseLazyLoadFragment extends Fragment implements MyContract.IView {

    private Unbinder unbinder;
    private View view;
    /**
     * Set at the end of onCreateView; cleared after a load or in onDestroyView.
     */
    private boolean isInitView = false; //是否初始化布局
    /**
     * Follows setUserVisibleHint, and is also cleared after a load.
     */
    private boolean isVisible = false; //fragment 是否显示
    protected MiniLoadingDialog mMiniLoadingDialog;//加载层
    protected MyPresenter mPresenter;
    protected String USER_TOKEN;
    protected Map<String, Object> map = new HashMap<>();
    private Map<String, Object> headerMap = new HashMap<>();
    /**
     * Paging state for subclasses, starting at page 0.
     */
    protected int page = 0;

    @Nullable
    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getContext()).inflate(this.initLayout(), null);
        // Registered once per fragment and unregistered only in onDestroy, so a second
        // onCreateView in the same fragment keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        if (mPresenter == null) {
            mPresenter = new MyPresenter(this);
        }
        mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());

        USER_TOKEN = SpUtil.getString(getActivity(), "user_token", "");

        // Called here, after binding, rather than in onViewCreated, so both hooks finish before
        // the first lazy load can fire below.
        this.initEvent();
        this.initAdapter();

        // Readiness is set only after the hooks above, so onLazyLoad never runs before initEvent
        // and initAdapter.
        isInitView = true;
        // Covers a hint that arrived before the view. For example, an earlier
        // setUserVisibleHint(true) left isVisible true with nothing loaded, and this call now runs
        // onLazyLoad.
        lazyLoadIfReady();

        return view;
    }

    private void lazyLoadIfReady() {
        // With no view yet, a recorded visible hint waits until onCreateView calls back here.
        if (!isInitView) {
            return;
        }
        if (isInitView && isVisible) {
            onLazyLoad();
            // Both flags are cleared after loading, so each view creation loads at most once; a
            // fragment that stays visible while its view is rebuilt takes its visibility back in
            // onDestroyView and loads into the new view.
            this.isInitView = false;
            this.isVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isInitView is cleared here, so a later visible hint after the view is destroyed waits
        // for the next view before onLazyLoad runs; isVisible takes the current visibility hint.
        this.isInitView = false;
        this.isVisible = getUserVisibleHint();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible with the view ready loads at once; for example, a page created
        // off-screen loads when the user swipes to it. Becoming hidden only clears the flag and
        // undoes nothing.
        if (isVisibleToUser) {
            this.isVisible = true;
            lazyLoadIfReady();
        } else {
            this.isVisible = false;
        }
    }

    //抽象方法
    public abstract int initLayout();

    public abstract void initEvent();

    public abstract void initAdapter();

    public abstract void onLazyLoad();

    /**
     * Header and footer keep their default styles; column sets the number of items per row.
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
        //智能刷新
        MaterialHeader header = new MaterialHeader(getContext());
        // The header is styled even when no SmartRefreshLayout is passed; it is then not attached.
        header.setColorSchemeColors(getResources().getColor(R.color.color_commodity_pai));
        header.setShowBezierWave(true);
        header.setPrimaryColors(getResources().getColor(R.color.transparent));//设置主题颜色
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshHeader(header);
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
     * Grid version of baseInitRecyclerview with an optional vertical divider. The
     * GridLayoutManager is returned as its LinearLayoutManager supertype.
     */
    protected LinearLayoutManager initGirdRecyclerview(RecyclerView recyclerView, int column, boolean isAddLine, SmartRefreshLayout smartRefreshLayout) {
        //智能刷新
        MaterialHeader header = new MaterialHeader(getContext());
        header.setColorSchemeColors(getResources().getColor(R.color.color_commodity_pai));
        header.setShowBezierWave(true);
        header.setPrimaryColors(getResources().getColor(R.color.transparent));//设置主题颜色
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshHeader(header);
            BallPulseFooter ballPulseFooter = new BallPulseFooter(getContext());
            ballPulseFooter.setAnimatingColor(getResources().getColor(R.color.color_commodity_pai));//设置加载颜色
            smartRefreshLayout.setRefreshFooter(ballPulseFooter);
        }
        //适配器初始化
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), column);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        if (isAddLine) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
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
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {

    }

}
