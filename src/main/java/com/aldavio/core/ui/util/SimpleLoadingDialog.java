/*
 * Implements ILoadingDialog with a lazily created ProgressDialog spinner. show creates it once and
 * reuses it, and setMessage updates the shown text or saves it for the next show. cancel drops
 * both the dialog and the context, so the object stops showing anything.
 */
package com.aldavio.core.ui.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.aldavio.core.base.ui.ILoadingDialog;

/**
 * 基础模块内置的轻量级加载弹窗实现
 */
public class SimpleLoadingDialog implements ILoadingDialog {
    public Context context;
    public ProgressDialog progressDialog;
    public String message = "加载中...";

    public SimpleLoadingDialog(Context context) {
        this.context = context;
    }

    public final void show() {
        if (context == null) return;
        // Built once, it cannot be cancelled by back or outside touch.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            // Errors from show and dismiss are swallowed so callers never see them.
            try {
                progressDialog.show();
            } catch (Exception ignored) {}
        }
    }

    @Override
    public final void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception ignored) {}
        }
    }

    public final void setMessage(String message) {
        this.message = message;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        }
    }

    @Override
    public final boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public final void cancel() {
        // After cancel the context is null, so show returns at once and a new instance is needed.
        dismiss();
        progressDialog = null;
        context = null;
    }
}
