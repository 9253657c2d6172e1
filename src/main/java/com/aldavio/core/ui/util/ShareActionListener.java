/*
 * Share button of the share cards: closes the card and sends the captured card bitmap to Douyin
 * (tags 0, 1) or Kuaishou (tags 2, 3).
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.ToastUtil;

import java.io.IOException;

final class ShareActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Bitmap[] bitmaps;
    public final Activity activity;
    public final int tag;

    public ShareActionListener(Dialog dialog, Bitmap[] bitmaps, Activity activity, int tag) {
        this.dialog = dialog;
        this.bitmaps = bitmaps;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        try {
            dialog.dismiss();
            // The bitmap is null if no layout pass has completed yet.
            if (tag < 2) {
                DouyinShare.shareBitmapToDouyin(activity, bitmaps[0]);
            } else {
                KuaiShare.shareImage(activity, bitmaps[0]);
            }
        } catch (IOException e) {
            AppLog.logException(e);
            ToastUtil.showToast("保存图片失败");
        }
    }
}
