/*
 * Handles the result of sending an image message through the IM SDK for a ChatMediaHandler. On
 * error it chooses a toast and, if the host screen is still alive, inserts a local failed-image
 * entry holding the sent URL and updates the last send time. On success it queues a preload task
 * for the URL on the work executor. It then either refreshes the existing entry whose ID matches
 * the client message ID or maps the SDK message to a new chat entry, and tells the host the send
 * finished.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.openim.adapter.ChatBeanMapper;

import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Result callback for sending an image message; adds a local failure bubble on error.
 */
class ImageSendCallback implements OnMsgSendCallback {
    public final ChatMediaHandler handler;
    /**
     * Sent image URL captured at construction; reused as the failed entry's only image and as the
     * fallback image of a mapped entry.
     */
    public final String url;

    public ImageSendCallback(ChatMediaHandler chatMediaHandler, String url) {
        this.handler = chatMediaHandler;
        this.url = url;
    }


    /**
     * Upload progress is ignored; no indicator is updated for image sends.
     */
    @Override // io.openim.android.sdk.listener.OnMsgSendCallback
    public void onProgress(long progress) {
    }

    @Override // io.openim.android.sdk.listener.OnMsgSendCallback
    public void onError(int code, String error) {
        String toast;
        // The error is passed to the IM manager before any UI work, even when the screen is
        // already gone.
        OpenImManager.getInstance().handleDbError(code, error);
        // Code 10005, or an error text containing "no such host", selects the
        // storage-configuration toast; every other failure gets the generic one.
        if (code == 10005 || (error != null && error.contains("no such host"))) {
            toast = "图片发送失败，服务器存储配置异常";
        } else {
            toast = "图片发送失败";
        }
        // Local entries are added only while the host is neither destroyed nor detached, but the
        // toast below is shown in both cases.
        if (!this.handler.callbacks.isDestroyed() && !this.handler.callbacks.isDetached()) {
            // The ID is the prefix followed by the current millisecond count; the scan below skips
            // insertion when an entry with that exact ID already exists, so two failures in the
            // same millisecond add one bubble.
            String failMsgId = "local_fail_img_" + System.currentTimeMillis();
            boolean containsKey = false;
            List<ChatC2cBean> currentMessages = this.handler.callbacks.getMessages();
            if (currentMessages != null) {
                Iterator<ChatC2cBean> it = currentMessages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (failMsgId.equals(it.next().getMsgID())) {
                        containsKey = true;
                        break;
                    }
                }
            }
            if (!containsKey) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(this.url);
                // The timestamp is in seconds (milliseconds divided by 1000), matching the value
                // given to setLastSendTime below.
                ChatC2cBean chatC2cBean = new ChatC2cBean(failMsgId, this.handler.callbacks.getRecvId(), this.handler.callbacks.getRecvNick(), this.handler.callbacks.getAvatar(), arrayList, true, "", System.currentTimeMillis() / 1000, 3, 3);
                this.handler.callbacks.addMessage(chatC2cBean);
                this.handler.callbacks.refreshList();
            }
            this.handler.callbacks.setLastSendTime(System.currentTimeMillis() / 1000);
        }
        ToastUtil.showCustomToast(toast);
    }

    @Override // io.openim.android.sdk.listener.OnMsgSendCallback
    public void onSuccess(Message message) {
        // Once the host is destroyed or detached nothing happens, not even the preload.
        if (this.handler.callbacks.isDestroyed() || this.handler.callbacks.isDetached()) {
            return;
        }
        String clientMsgID = message.getClientMsgID();
        // The preload runs on a background executor and only when there is an activity and a
        // non-empty URL.
        if (this.handler.activity != null && this.url != null && !this.url.isEmpty()) {
            AppExecutors.getWorkExecutor().execute(new MediaPreloadTask(this.handler, this.url, 0));
        }
        // If the list already holds an entry with the SDK's client message ID, it is only
        // refreshed, so the sent image is not listed twice.
        boolean found = false;
        List<ChatC2cBean> currentMessages = this.handler.callbacks.getMessages();
        if (currentMessages != null) {
            Iterator<ChatC2cBean> it = currentMessages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ChatC2cBean next = it.next();
                if (next.getMsgID() != null && next.getMsgID().equals(clientMsgID)) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            this.handler.callbacks.refreshList();
            this.handler.callbacks.onSendFinished();
            return;
        }
        this.handler.callbacks.setSendId(this.handler.callbacks.getSendId());
        ChatC2cBean chatBean = ChatBeanMapper.toChatBean(message, this.handler.callbacks.getRecvId(), this.handler.callbacks.getRecvNick(), this.handler.callbacks.getSenderName(), this.handler.callbacks.getGroupId());
        if (chatBean != null) {
            // When the mapped entry has no image URL, the locally sent URL fills it so the bubble
            // can still show the picture.
            if (chatBean.getImgUrl() == null || chatBean.getImgUrl().isEmpty()) {
                chatBean.setImgUrl(this.url);
            }
            this.handler.callbacks.addMessage(chatBean);
        }
        this.handler.callbacks.refreshList();
        this.handler.callbacks.onSendFinished();
        EventBus.getDefault().post(new BaseEvent("refresh_message_list"));
    }
}
