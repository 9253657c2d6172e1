/*
 * Delays loadData until two conditions meet: the view has been created and the fragment is
 * visible, with visibility coming from either setUserVisibleHint or onResume. The base class's
 * immediate load is switched off through a final isLoadOnCreate, and onViewCreated and
 * onCreateView are final so this order cannot be overridden. After one load both flags are reset,
 * so another load needs both a new view and a new visibility signal. setupRecyclerView builds a
 * vertical list with refresh colors and a scroll listener that asks for more data near the end.
 */
package com.aldavio.core.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.core.base.mvp.BasePresenter;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * Fragment懒加载基类
 * 视图已创建且对用户可见时调用 loadData()
 */
public abstract class BaseLazyLoadFragment<P extends BasePresenter> extends BaseFragment<P> {

    /**
     * Set true in onViewCreated and cleared after a load, so it means a view exists that has not
     * been loaded yet.
     */
    public boolean viewCreated = false;
    /**
     * Set by a true visibility hint and by onResume while the visibility hint is true; cleared by
     * a false hint, by a load and by onDestroyView.
     */
    public boolean visibleToUser = false;

    public int lazyIndex;

    public BaseLazyLoadFragment() {
        new HashMap<>();
        lazyIndex = 0;
    }

    /**
     * Returns without touching the list when detached; with a null refreshLayout the list is still
     * configured but gets no header, footer or preload listener.
     */
    public final void setupRecyclerView(RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        Context context = getContext();
        if (context == null) return;

        // 设置刷新头
        MaterialHeader header = new MaterialHeader(context);
        header.setColorSchemeColors(ContextCompat.getColor(getContext(), getPrimaryColorRes()));
        header.setShowBezierWave(true);
        header.setPrimaryColors(ContextCompat.getColor(getContext(), android.R.color.transparent));

        // 设置刷新头和加载尾
        if (refreshLayout != null) {
            refreshLayout.setRefreshHeader(header);
            BallPulseFooter ballPulseFooter = new BallPulseFooter(getContext());
            ballPulseFooter.setAnimatingColor(ContextCompat.getColor(getContext(), getPrimaryColorRes()));
            refreshLayout.setRefreshFooter(ballPulseFooter);
        }

        // 设置布局管理器和其他属性
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // 添加滚动监听器，处理预加载
        if (refreshLayout != null) {
            // Every call adds another listener with its own timer; each one triggers load-more at
            // most once per second, only on downward scrolls while nothing is loading, once the
            // last visible position is within five of the end. Example: with 30 items the
            // threshold is 25, so showing position 25 or later calls autoLoadMore.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // 上次触发预加载的时间
                private long lastLoadTime = 0;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // 只在向下滚动时处理
                    if (dy <= 0) return;

                    // 如果正在刷新或加载中，不触发预加载
                    if (refreshLayout.isLoading() || refreshLayout.isRefreshing()) return;

                    // 获取当前时间
                    long currentTime = System.currentTimeMillis();

                    // 防止频繁触发，最少间隔1秒
                    if (currentTime - lastLoadTime < 1000) return;

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Guards against a layout manager swapped in later, since the position lookups
                    // below need a LinearLayoutManager.
                    if (!(layoutManager instanceof LinearLayoutManager)) return;

                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    int totalItemCount = linearLayoutManager.getItemCount();

                    // 确保列表有数据
                    if (totalItemCount > 0) {
                        int preloadThreshold = 5; // 在倒数第5个item时开始加载

                        if (lastVisibleItemPosition >= totalItemCount - preloadThreshold) {
                            // 更新最后加载时间
                            lastLoadTime = currentTime;
                            // 自动加载更多数据
                            refreshLayout.autoLoadMore();
                        }
                    }
                }
            });
        }
    }

    /**
     * Final and only repeats the host checks of BaseFragment.onCreateView, so the base setup
     * always runs unchanged.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContext() == null || getActivity() == null) {
            return null;
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            return null;
        }
        return view;
    }

    @Override
    public final boolean isLoadOnCreate() {
        // 懒加载场景中，由 tryLoadData 根据可见性控制加载时机，禁止在 onViewCreated 中自动加载
        return false;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs onPreInit, initView and initData and skips loadData because isLoadOnCreate is
        // false; only then is the view marked created.
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A true hint may arrive before the view exists; the flag is kept, and the load happens
        // when onViewCreated calls tryLoadData.
        if (isVisibleToUser) {
            this.visibleToUser = true;
            tryLoadData();
        } else {
            this.visibleToUser = false;
        }
    }

    /**
     * Loads once when both flags are set and then clears both. Example: onViewCreated sets
     * viewCreated, the first onResume sets visibleToUser and loads; later resumes find viewCreated
     * false and do nothing until the view is recreated.
     */
    public final void tryLoadData() {
        if (viewCreated && visibleToUser) {
            loadData();
            viewCreated = false;
            visibleToUser = false;
        }
    }

    @Override
    public void onResume() {
        // A resume counts as visible unless a false visibility hint was given, so a fragment
        // outside a pager loads on its first resume, which comes after onViewCreated.
        super.onResume();
        visibleToUser = getUserVisibleHint();
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are cleared with the view, so a recreated view waits for a fresh resume or
        // hint before it loads; viewCreated is set again by the next onViewCreated.
        viewCreated = false;
        visibleToUser = false;
    }
}
