/*
 * Base fragment that builds a ChatPresenter with itself as the view and supplies a loading dialog
 * while it is attached. When its view is destroyed, it clears the presenter's model and view, and
 * its own presenter field, before the base class tears down.
 */
package com.aldavio.feature.chat.base;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.ui.BaseFragment;
import com.aldavio.core.base.ui.ILoadingDialog;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.chat.mvp.contract.ChatContract;
import com.aldavio.feature.chat.mvp.presenter.ChatPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * chat 模块 Fragment 基类，封装 MVP 绑定与通用加载行为。
 */
public abstract class ChatBaseFragment extends BaseFragment<ChatPresenter> implements ChatContract.View {

    @Override
    public final BasePresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public final ILoadingDialog createLoadingDialog() {
        // With no context, for example when detached, the method returns null instead of a dialog,
        // so callers must allow for a missing dialog.
        if (getContext() == null) {
            return null;
        }
        return new SimpleLoadingDialog(getContext());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
    }

    /**
     * Final, so subclasses cannot skip the clearing of the presenter's references.
     */
    @Override
    public final void onDestroyView() {
        // 释放 Presenter 持有的引用
        if (presenter != null) {
            ChatPresenter chatPresenter = (ChatPresenter) presenter;
            if (chatPresenter.model != null) {
                chatPresenter.model = null;
            }
            chatPresenter.view = null;
            // After this the fragment holds no presenter, so presenter calls made after
            // onDestroyView find null.
            presenter = null;
        }
        super.onDestroyView();
    }
}
