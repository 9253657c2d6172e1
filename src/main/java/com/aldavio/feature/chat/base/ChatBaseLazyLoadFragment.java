/*
 * Lazy-loading fragment base that pairs each chat page with a ChatPresenter made with itself as
 * the view. It keeps the loading dialog it creates in a public field, uses white as its primary
 * colour, and releases the presenter's model and view when its view is destroyed.
 */
package com.aldavio.feature.chat.base;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseLazyLoadFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.chat.mvp.contract.ChatContract;
import com.aldavio.feature.chat.mvp.presenter.ChatPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * chat 模块懒加载 Fragment 基类，封装 MVP 绑定与通用加载行为。
 */
public abstract class ChatBaseLazyLoadFragment extends BaseLazyLoadFragment<ChatPresenter> implements ChatContract.View {

    /**
     * Null until createLoadingDialog succeeds, and it also stays null when that call finds no
     * context.
     */
    public SimpleLoadingDialog loadingDialog;

    @Override
    public final BasePresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public final ILoadingDialog createLoadingDialog() {
        if (getContext() == null) {
            return null;
        }
        return loadingDialog = new SimpleLoadingDialog(getContext());
    }

    @Override
    public final int getPrimaryColorRes() {
        // Resolved at compile time from the library's R, unlike the activity base, which looks
        // resources up by name.
        return R.color.white;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
    }

    /**
     * Not final: subclasses may extend it but must call super so the presenter references are
     * still released.
     */
    @Override
    public void onDestroyView() {
        // 释放 Presenter 持有的引用
        if (presenter != null) {
            ChatPresenter chatPresenter = (ChatPresenter) presenter;
            if (chatPresenter.model != null) {
                chatPresenter.model = null;
            }
            chatPresenter.view = null;
            presenter = null;
        }
        super.onDestroyView();
    }
}
