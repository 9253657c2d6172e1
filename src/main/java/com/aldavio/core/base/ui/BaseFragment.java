/*
 * Gives every fragment a fixed setup: onCreateView inflates the subclass layout, makes the
 * event-bus call, creates the presenter and the shared loading dialog, and reads the saved user
 * token. onViewCreated then runs onPreInit, initView and initData, and calls loadData only when
 * isLoadOnCreate allows it. The dialog is dismissed in onDestroyView, while the presenter is
 * detached only in onDestroy, so it outlives view recreation on the back stack.
 */
package com.aldavio.core.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.SpUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 * 提供MVP架构集成、EventBus等核心功能
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    /**
     * loadingDialog and miniLoadingDialog hold the same instance from createLoadingDialog.
     */
    public ILoadingDialog loadingDialog;

    public ILoadingDialog miniLoadingDialog;

    public String userToken;

    /**
     * Typed BasePresenter rather than P, so subclasses cast it to reach their own presenter
     * methods.
     */
    public BasePresenter presenter;
    public View rootView;

    public BaseFragment() {
        new HashMap<>();
    }

    /**
     * 子类Fragment的布局id资源
     *
     * @return 布局id的资源
     */
    public abstract int getLayoutRes();

    public abstract void loadData();

    public abstract void initView();

    public abstract void initData();

    /**
     * 创建 Presenter
     *
     * @return Presenter 实例，不需要则返回 null
     */
    public abstract BasePresenter createPresenter();

    /**
     * 创建加载对话框（必须由子类实现）
     */
    public abstract ILoadingDialog createLoadingDialog();

    /**
     * 获取 PrimaryColor 资源ID（必须由子类实现）
     */
    public abstract int getPrimaryColorRes();

    /**
     * 视图创建后、initView() 之前的预处理（便捷重写）
     */
    public void onPreInit() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a host there is no view; returning null also means the framework never calls
        // onViewCreated, so none of the init hooks run.
        if (getContext() == null || getActivity() == null) {
            return null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter = createPresenter();
        // 初始化 loading 对话框
        miniLoadingDialog = loadingDialog = createLoadingDialog();
        // 初始化用户 token
        try {
            // requireContext throws IllegalStateException when the fragment is detached; the catch
            // turns that into an empty token.
            userToken = SpUtil.getString(requireContext(), "user_token", "");
        } catch (IllegalStateException ignored) {
            userToken = "";
        }
        return rootView;
    }

    /**
     * 是否在 onViewCreated 中立即加载数据
     * 默认为 true，子类可重写为 false 以自行控制加载时机（如懒加载）
     */
    public boolean isLoadOnCreate() {
        return true;
    }

    /**
     * Fragment视图创建初始化（模板方法）
     * 流程：onPreInit → initView → initData → [可选] loadData
     */
    @Override
    public void onViewCreated(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        onPreInit();
        initView();
        initData();

        // 判断是否需要立即加载数据（懒加载场景可返回 false，自行控制加载时机）
        if (isLoadOnCreate()) {
            // loadData runs after initData, so it can rely on whatever initView and initData
            // prepared.
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 关闭 loading dialog
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Only a showing dialog is dismissed; the instance stays assigned, so it can be shown
            // again if the view is recreated.
            loadingDialog.dismiss();
        }
    }

    /**
     * 处理 EventBus 事件
     * 子类重写以处理特定事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // 默认空实现，子类按需重写
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The presenter is detached here rather than in onDestroyView, so it survives while the
        // fragment sits on the back stack without a view.
        if (presenter != null) {
            presenter.view = null;
            presenter = null;
        }
    }
}
