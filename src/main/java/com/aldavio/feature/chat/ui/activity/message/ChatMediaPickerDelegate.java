/*
 * Holds the host callbacks used when sending picked images and videos; the video send callback in
 * ChatMediaPickerDelegate$1 reads lifecycle state, the message list and user details through them
 * and reports results back.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.chat.bean.ChatC2cBean;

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

        void handleTask(HttpCallRunnable task);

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

}
