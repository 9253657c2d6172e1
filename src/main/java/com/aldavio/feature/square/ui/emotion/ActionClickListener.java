/*
 * Click dispatcher.
 * - Tag 0 (MediaItemChildClickListener, popup): the video (view tag 0) or images (view tag 1)
 *   option of the add-media popup; it closes the popup, records the media type and opens the
 *   system picker (one video, or up to nine images); onActivityResult takes request 188.
 * - Tag 3 (EmotionListDetailsActivity, share url): copies the post's share link to the clipboard.
 */
package com.aldavio.feature.square.ui.emotion;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.PhotoPickerHelper;

final class ActionClickListener implements View.OnClickListener {
    private final int tag;
    private final Object host;
    private final Object arg;

    ActionClickListener(int tag, Object host, Object arg) {
        this.tag = tag;
        this.host = host;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        switch (tag) {
            case 0: {
                EmotionReleaseActivity activity = ((MediaItemChildClickListener) host).activity;
                ((PopupWindow) arg).dismiss();
                int type = v.getTag() instanceof Integer ? (Integer) v.getTag() : 1;
                activity.mediaType = type;
                activity.startActivityForResult(type == 0
                        ? PhotoPickerHelper.createPickerIntent(2, 1)
                        : PhotoPickerHelper.createPickerIntent(1, 9), 188);
                break;
            }
            case 3: {
                EmotionListDetailsActivity activity = (EmotionListDetailsActivity) host;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("shareUrl", (String) arg));
                ToastUtil.showCustomToast("复制成功");
                break;
            }
            default:
                break;
        }
    }
}
