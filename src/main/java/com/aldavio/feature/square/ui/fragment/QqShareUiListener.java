/*
 * Shared QQ share callback that only shows a toast for each outcome: success, error, cancel, and,
 * from onWarning, a prompt to grant QQ storage permission.
 */
package com.aldavio.feature.square.ui.fragment;

import com.aldavio.core.base.util.ToastUtil;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.UiError;

// QQ 分享回调
class QqShareUiListener extends DefaultUiListener {
    @Override
    public final void onComplete(Object o) {
        // 分享成功
        ToastUtil.showCustomToast("分享成功");
    }

    @Override
    public final void onError(UiError uiError) {
        // 分享失败
        ToastUtil.showCustomToast("分享失败，请重试");
    }

    @Override
    public final void onCancel() {
        // 点击取消按钮
        ToastUtil.showCustomToast("已取消分享");
    }

    @Override
    public final void onWarning(int code) {
        // 提示授权存储权限
        ToastUtil.showCustomToast("请授权QQ访问存储权限");
    }
}
