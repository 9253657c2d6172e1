/*
 * Close-button handler for the share dialog: it dismisses the fragment's current dialog if there
 * is one.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

// 取消按钮监听
class ShareDialogCloseListener implements View.OnClickListener {
    public final FollowFragment fragment;

    public ShareDialogCloseListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Reads the dialog field at click time, so it closes whichever dialog was last stored.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
