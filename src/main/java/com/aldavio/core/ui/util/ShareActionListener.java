/*
 * Share button of the share cards: captures the card again (so images loaded after the first
 * layout pass are included), closes it and sends the card bitmap to Douyin (tags 0, 1) or
 * Kuaishou (tags 2, 3).
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.ToastUtil;

import java.io.IOException;

final class ShareActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Bitmap[] bitmaps;
    public final Activity activity;
    public final int tag;
    public final LinearLayout card;

    public ShareActionListener(Dialog dialog, Bitmap[] bitmaps, Activity activity, int tag, LinearLayout card) {
        this.dialog = dialog;
        this.bitmaps = bitmaps;
        this.activity = activity;
        this.tag = tag;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        Bitmap latest = tag < 2 ? DouyinShare.captureLayout(card) : KuaiShare.captureLayout(card);
        if (latest != null) {
            bitmaps[0] = latest;
        }
        try {
            dialog.dismiss();
            // The bitmap is null if no capture has succeeded yet.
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
