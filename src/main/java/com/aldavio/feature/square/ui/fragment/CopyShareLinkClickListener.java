/*
 * Click handler for the copy-link option: it puts the share URL built in TrendChildClickListener on the
 * clipboard as plain text, shows a toast and closes the share dialog.
 */
package com.aldavio.feature.square.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.aldavio.core.base.util.ToastUtil;

// 点击监听：复制分享链接
class CopyShareLinkClickListener implements View.OnClickListener {
    public final FollowFragment fragment;
    public final String shareUrl;

    public CopyShareLinkClickListener(FollowFragment fragment, String shareUrl) {
        this.fragment = fragment;
        this.shareUrl = shareUrl;
    }

    @Override
    public final void onClick(View view) {
        // The copy happens only while the fragment is attached to an activity, but the "copied"
        // toast and the dismiss run either way.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // Copied with a null label.
                ClipData clip = ClipData.newPlainText(null, shareUrl);
                clipboard.setPrimaryClip(clip);
            }
        }
        ToastUtil.showCustomToast("已复制到粘贴板");
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
