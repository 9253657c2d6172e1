/*
 * "Copy link" item of ShareHandler's dialog: hands the share link to the host, which puts it on
 * the clipboard, confirms it and closes the dialog.
 */
package com.aldavio.core.ui.util;

import android.view.View;

import com.aldavio.core.base.util.ToastUtil;

final class CopyLinkClickListener implements View.OnClickListener {
    public final ShareHandler handler;
    public final String customData;

    public CopyLinkClickListener(ShareHandler handler, String customData) {
        this.handler = handler;
        this.customData = customData;
    }

    @Override
    public final void onClick(View view) {
        handler.callbacks.copyToClipboard(customData);
        ToastUtil.showCustomToast("已复制到粘贴板");
        handler.dismissDialog();
    }
}
