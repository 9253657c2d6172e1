/*
 * Builds full-width dialogs with one style, anchored to the bottom or the centre of the screen.
 * Both show methods first call getDialogOrNoOp, and a non-null result is returned at once. So
 * callers always get a Dialog to call methods on, but with a finishing or destroyed activity it is
 * a NoOpDialog whose setters, show and dismiss do nothing. Only the width is set explicitly; the
 * height comes from the window's existing attributes.
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.aldavio.aldavio_social_app_android.R;

public class DialogUtils {

    /**
     * Returns the shown dialog, with its width set to the full screen width in pixels.
     */
    public static Dialog showBottomDialog(View contentView, Activity activity) {
        Dialog safeDialog = getDialogOrNoOp(activity);
        if (safeDialog != null) {
            return safeDialog;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int scrWidthMax = displayMetrics.widthPixels;

        Dialog dialog = new Dialog(activity, R.style.AppDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        // Without a window, the dialog is returned unsized and not shown.
        if (dialogWindow == null) {
            return dialog;
        }
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = scrWidthMax;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    public static Dialog showCenterDialog(View contentView, Activity activity) {
        Dialog safeDialog = getDialogOrNoOp(activity);
        if (safeDialog != null) {
            return safeDialog;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int scrWidthMax = displayMetrics.widthPixels;

        Dialog dialog = new Dialog(activity, R.style.AppDialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return dialog;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = scrWidthMax;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    // Activity 正在结束或已销毁时返回不做任何事的 Dialog，其余情况返回 null
    public static Dialog getDialogOrNoOp(Activity activity) {
        // The finishing state is checked before the destroyed state; either way a new NoOpDialog
        // is created on every call.
        if (activity == null) {
            return null;
        }
        if (activity.isFinishing()) {
            return new NoOpDialog(activity);
        }
        if (activity.isDestroyed()) {
            return new NoOpDialog(activity);
        }
        return null;
    }

    /**
     * Overrides content, listener, cancel-flag, show and dismiss methods with empty bodies, so
     * code written for a real dialog can call them with no effect. Methods not overridden here,
     * such as getWindow or cancel, keep Dialog's normal behaviour.
     */
    public static class NoOpDialog extends Dialog {
        protected NoOpDialog(@Nullable Context context) {
            super(context);
        }

        @Override
        public final void setOnCancelListener(@Nullable OnCancelListener listener) {
        }

        @Override
        public final void setOnDismissListener(@Nullable OnDismissListener listener) {
        }

        @Override
        public final void setOnKeyListener(@Nullable OnKeyListener onKeyListener) {
        }

        @Override
        public final void setCancelable(boolean flag) {
        }

        @Override
        public final void setCanceledOnTouchOutside(boolean cancel) {
        }

        @Override
        public final void setContentView(@LayoutRes int layoutResID) {
        }

        @Override
        public final void setContentView(@NonNull View view) {
        }

        @Override
        public final void setOnShowListener(@Nullable OnShowListener listener) {
        }

        @Override
        public final void show() {
        }

        @Override
        public final void dismiss() {
        }
    }

    /** The old screens' argument order of {@link #showCenterDialog(View, Activity)}. */
    public static Dialog showCenterDialog(Activity activity, View contentView) {
        return showCenterDialog(contentView, activity);
    }

    /** The old screens' argument order of {@link #showBottomDialog(View, Activity)}. */
    public static Dialog showBottomDialog(Activity activity, View contentView) {
        return showBottomDialog(contentView, activity);
    }
}
