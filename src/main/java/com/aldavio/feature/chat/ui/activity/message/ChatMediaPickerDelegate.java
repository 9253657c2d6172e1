/*
 * Holds the host callbacks used when sending picked images and videos; the video send callback in
 * VideoSendCallback reads lifecycle state, the message list and user details through them
 * and reports results back.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理图片/视频选择后的媒体发送相关回调。
 */
public class ChatMediaPickerDelegate {

    /**
     * Implemented by the chat screen; onBlocked and showBlockedDialog are called for specific send
     * error codes in the video send callback.
     */
    public interface Callbacks {
        boolean isDestroyed();

        boolean isDetached();

        List<ChatC2cBean> getMessages();

        void addMessage(ChatC2cBean msg);

        void refreshList();

        String getSendId();

        String getSelfNick();

        String getRecvNick();

        String getRecvId();

        String getAvatar();

        void setLastSendTime(long timestamp);

        void showBlockedDialog();

        void onBlocked();

        void onSendFinished();

        void sendMedia(Uri uri, String type);

        SimpleLoadingDialog getLoadingDialog();

        C2cChatActivity getChatActivity();

        void handleTask(Runnable task);

        String getGroupId();

        int getType();

        void setSendId(String sendId);
    }

    public final Callbacks callbacks;

    public ChatMediaPickerDelegate(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Launcher and selected URI list are public and not set by the constructor, so they stay null
     * until assigned elsewhere.
     */
    public ActivityResultLauncher launcher;
    public ArrayList selectedUris;

    /**
     * Result of the gallery picker: each picked video is sent with its first frame as snapshot,
     * each picked image goes to the host's sendMedia.
     */
    public final void onPickResult(ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
        C2cChatActivity activity = callbacks.getChatActivity();
        for (LocalMedia media : PhotoPickerHelper.getMediaFromIntent(activity, result.getData())) {
            String mimeType = media.getMimeType();
            if (mimeType != null && mimeType.startsWith("video") && media.getRealPath() != null) {
                sendVideo(media.getRealPath(), mimeType);
            } else if (media.getPath() != null) {
                callbacks.sendMedia(Uri.parse(media.getPath()), String.valueOf(System.currentTimeMillis()));
            }
        }
    }

    /**
     * Sends a video file to the peer with its first frame, written to the cache folder, as
     * snapshot; VideoSendCallback shows the progress and handles the result.
     */
    public final void sendVideo(String videoPath, String mimeType) {
        C2cChatActivity activity = callbacks.getChatActivity();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0;
        String snapshotPath = "";
        try {
            retriever.setDataSource(videoPath);
            String durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationMs != null) duration = Long.parseLong(durationMs) / 1000L;
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                File snapshot = new File(activity.getCacheDir(), "chat_video_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(snapshot)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    snapshotPath = snapshot.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        SimpleLoadingDialog dialog = callbacks.getLoadingDialog();
        if (dialog != null) dialog.show();
        JsonObject data = new JsonObject();
        data.addProperty("videoPath", videoPath);
        data.addProperty("videoType", mimeType);
        data.addProperty("duration", duration);
        data.addProperty("snapshotPath", snapshotPath);
        data.addProperty("recvID", callbacks.getSendId());
        OpenImMessageManager.sendMessage("sendVideoMessage", data, new VideoSendCallback(this, dialog, videoPath));
    }
}
