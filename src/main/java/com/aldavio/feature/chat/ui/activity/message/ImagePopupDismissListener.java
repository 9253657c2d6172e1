/*
 * Dismiss listener of the C2cActivity full-screen image popup: brings back the dark status-bar
 * font that ImagePreviewClickListener switched off while the image was shown.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.widget.PopupWindow;

import com.gyf.barlibrary.ImmersionBar;

final class ImagePopupDismissListener implements PopupWindow.OnDismissListener {
    public final C2cActivity activity;

    public ImagePopupDismissListener(C2cActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }
}
