/*
 * Opens chat images for full-screen viewing. openImage first checks a preferences store, keyed by
 * message ID, and refuses images already viewed. It then records the view, removes the cached
 * media for the URL and notifies the host before choosing how to display the image. previewImage
 * launches the preview screen and uses the previewing flag, with a delayed reset, to ignore
 * repeated taps. The host activity supplies list state, IDs and lifecycle checks through
 * Callbacks, which ImageSendCallback also uses after an image send.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.base.util.UrlUtil;
import com.aldavio.core.im.OpenImMediaTracker;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.ui.activity.ImageLookActivity;
import com.aldavio.core.ui.bean.ImageViewInfo;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.service.OpenImMediaPrivacyManager;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles viewing of chat images: opens them in full-screen preview, with a view-once check.
 */
public class ChatMediaHandler {

    /**
     * Prefix joined with the message ID to form the per-message preference key; openImage reads
     * and writes the same key, so changing it means messages marked earlier would no longer be
     * found.
     */
    private static final String PREF_KEY_IMAGE = "viewed_image_";

    /**
     * Implemented by the host screen; the image send callback in ImageSendCallback reads
     * lifecycle flags, the message list and peer details through it and pushes new entries back.
     */
    public interface Callbacks {
        boolean isDestroyed();

        boolean isDetached();

        List<ChatC2cBean> getMessages();

        List<ChatC2cBean> getHistory();

        void addMessage(ChatC2cBean msg);

        void refreshList();

        void runTask(MediaPreloadTask task);

        String getRecvId();

        String getRecvNick();

        String getSendId();

        void setSendId(String sendId);

        String getSenderName();

        String getGroupId();

        String getAvatar();

        void setLastSendTime(long timestamp);

        void markViewed();

        /** Called after a successful send has been processed. */
        void onSendFinished();
    }

    public final Activity activity;
    public final Callbacks callbacks;

    /**
     * Set while a preview launch is in progress; previewImage skips new launches until the delayed
     * reset clears it, so a quick double tap opens only one preview.
     */
    public boolean previewing = false;

    public ChatMediaHandler(Activity activity, Callbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    /**
     * Opens an image in full-screen preview. Guards against re-opening the same view-once image
     * and marks it viewed on the first open.
     */
    public final void openImage(ChatC2cBean item, String url) {
        // A null item leaves msgId null, which skips both the viewed check and the viewed mark, so
        // such images can be opened any number of times.
        String msgId = item != null ? item.getMsgID() : null;
        // Images already marked for this message ID are refused with a toast; when the preferences
        // store is null the check is skipped entirely.
        if (OpenImMediaTracker.prefs != null && msgId != null
                && OpenImMediaTracker.prefs.getBoolean(PREF_KEY_IMAGE.concat(msgId), false)) {
            ToastUtil.showCustomToast("图片已查看过，无法再次查看");
            return;
        }
        if (url == null || url.isEmpty()) {
            ToastUtil.showCustomToast("图片地址为空");
            return;
        }
        // The mark is written before anything is displayed, so a preview that is closed at once or
        // fails to load still counts as the single view; apply() updates memory at once and
        // persists in the background.
        if (OpenImMediaTracker.prefs != null && msgId != null) {
            OpenImMediaTracker.prefs.edit().putBoolean(PREF_KEY_IMAGE.concat(msgId), true).apply();
        }
        // Cache removal and the host notification happen before any display branch, so the bizType
        // dialog path below also counts as viewed.
        OpenImMediaPrivacyManager.deleteCachedMedia(url);
        callbacks.markViewed();
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showCustomToast("图片地址无效");
        } else if (url.startsWith("https://img.media.example/social/clientSpace/sys/img/")) {
            previewImage(url);
        } else if (url.contains("bizType")) {
            String bizType = UrlUtil.getQueryParam(url, "bizType");
            if ("1".equals(bizType)) {
                Activity context = this.activity;
                View dialogView = LayoutInflater.from(context).inflate(
                        com.aldavio.core.ui.R.layout.dialog_bottom, null);
                Dialog dialog = DialogUtils.showCenterDialog(dialogView, context);
                dialog.show();
                TextView tvAgree = dialogView.findViewById(com.aldavio.core.ui.R.id.tv_agree);
                TextView cancel = dialogView.findViewById(com.aldavio.core.ui.R.id.iv_cancel);
                tvAgree.setOnClickListener(v -> dialog.dismiss());
                cancel.setOnClickListener(v -> dialog.dismiss());
            } else {
                previewImage(url);
            }
        } else {
            previewImage(url);
        }
    }

    /**
     * Builds a one-item list for the preview screen, opened at index 0 with a number indicator and
     * single fling; calls made while previewing is true return without effect.
     */
    public final void previewImage(String url) {
        if (this.previewing) return;
        this.previewing = true;
        List<ImageViewInfo> pic = new ArrayList<>();
        ImageViewInfo info = new ImageViewInfo();
        info.setUrl(url);
        pic.add(info);
        GPreviewBuilder.from(this.activity)
                .to(ImageLookActivity.class)
                .setData(pic)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setSingleFling(true)
                .start();
        // Allow another preview once the current one has had time to open
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> previewing = false, 500L);
    }

    /**
     * Runs on the work executor for a picked image: copies it into the cache folder when it is a
     * content URI and sends the file to the peer; ImageSendCallback handles the result.
     */
    public final void sendImage(android.net.Uri uri, String traceId) {
        String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : null;
        if (path == null) {
            java.io.File file = new java.io.File(activity.getCacheDir(), "chat_img_" + traceId);
            try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri);
                 java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                if (in == null) return;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                path = file.getAbsolutePath();
            } catch (java.io.IOException e) {
                ToastUtil.showCustomToast("图片读取失败");
                return;
            }
        }
        OpenImMessageManager.sendImageMessage(new ImageSendCallback(this, path), path, callbacks.getSendId());
    }
}
