/*
 * Dismissal of MyPhotoActivity's full-screen photo preview: the status bar gets its dark icons
 * back, which the preview had switched off.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.widget.PopupWindow;

import com.gyf.barlibrary.ImmersionBar;

public final class PreviewDismissListener implements PopupWindow.OnDismissListener {
    public final MyPhotoActivity activity;

    public PreviewDismissListener(MyPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        ImmersionBar.with(activity).statusBarDarkFont(true).init();
    }
}
