/*
 * Wraps an XUI MiniLoadingDialog held in the dialog field, which this class never assigns, so
 * isShowing is false until something else sets it. cancel hides the dialog and drops the
 * reference, while dismiss only hides it and keeps the reference.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.content.Context;

import com.aldavio.core.base.ui.ILoadingDialog;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

/**
 * 基于 XUI MiniLoadingDialog 的 ILoadingDialog 适配器。
 * 解耦关键：该类在 app 模块中，public core 模块只依赖 ILoadingDialog 接口。
 */
public class XuiLoadingDialogAdapter implements ILoadingDialog {
    public final Context context;
    public MiniLoadingDialog dialog;

    public XuiLoadingDialogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public final void cancel() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
