/*
 * Handles the result of sending a video message and keeps a loading dialog in step with the send.
 * Progress values are written into the dialog as text, and the dialog is dismissed on both success
 * and error. On error, while the host is alive, a local failed-video entry carrying the file path
 * is added, and then the error code picks the user feedback. On success the existing entry with
 * the same client message ID is refreshed, or a new entry is mapped from the SDK message and
 * added, before the host is told the send finished.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.ui.util.SimpleLoadingDialog;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.openim.adapter.ChatBeanMapper;

import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频消息发送结果回调，失败时添加本地失败气泡。
 */
class VideoSendCallback implements OnMsgSendCallback {
    public final ChatMediaPickerDelegate delegate;
    public final SimpleLoadingDialog dialog;
    /**
     * Local path of the sent video; stored in the failed entry so the bubble can still refer to
     * the file.
     */
    public final String filePath;

    public VideoSendCallback(ChatMediaPickerDelegate chatMediaPickerDelegate, SimpleLoadingDialog simpleLoadingDialog, String filePath) {
        this.delegate = chatMediaPickerDelegate;
        this.dialog = simpleLoadingDialog;
        this.filePath = filePath;
    }


    @Override // io.openim.android.sdk.listener.OnMsgSendCallback
    public void onProgress(long progress) {
        if (this.dialog != null) {
            // The raw progress number is shown as is, with no unit or percent sign.
            this.dialog.setMessage("" + progress);
        }
    }

    @Override // io.openim.android.sdk.listener.OnMsgSendCallback
    public void onError(int code, String error) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Passed to the IM manager whether or not the host is still alive.
        OpenImManager.getInstance().handleDbError(code, error);
        if (!this.delegate.callbacks.isDestroyed() && !this.delegate.callbacks.isDetached()) {
            // Same scheme as the image callback but with a video prefix, so failure IDs of the two
            // kinds never collide.
            String failMsgId = "local_fail_vid_" + System.currentTimeMillis();
            boolean containsKey = false;
            List<ChatC2cBean> currentMessages = this.delegate.callbacks.getMessages();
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
                // Unlike the image case, the URL list is empty and the file path goes in the field
                // the image callback leaves blank; sender details come from the current user.
                ChatC2cBean chatC2cBean = new ChatC2cBean(failMsgId, this.delegate.callbacks.getSendId(), this.delegate.callbacks.getSelfNick(), this.delegate.callbacks.getAvatar(), arrayList, true, this.filePath, System.currentTimeMillis() / 1000, 5, 3);
                this.delegate.callbacks.addMessage(chatC2cBean);
                this.delegate.callbacks.refreshList();
            }
            this.delegate.callbacks.setLastSendTime(System.currentTimeMillis() / 1000);
        }
        // Order matters. Codes 20007 and 120003 show the server text or a fallback and call
        // onBlocked. Code 120002 shows the server text or a fallback. Code 120001 opens the
        // blocked dialog without a toast. Only after these do code 10005 or "no such host" select
        // the storage message, and anything else gets the generic failure text. For example, code
        // 120001 with the text "no such host" shows the dialog, not the storage toast.
        if (code == 20007 || code == 120003) {
            if (error != null && !error.isEmpty()) {
                ToastUtil.showCustomToast(error);
            } else {
                ToastUtil.showCustomToast("你被对方拉黑了~");
            }
            this.delegate.callbacks.onBlocked();
        } else if (code == 120002) {
            if (error != null && !error.isEmpty()) {
                ToastUtil.showCustomToast(error);
            } else {
                ToastUtil.showCustomToast("内容违规,系统已自动拦截");
            }
        } else if (code == 120001) {
            this.delegate.callbacks.showBlockedDialog();
        } else if (code == 10005 || (error != null && error.contains("no such host"))) {
            ToastUtil.showCustomToast("视频发送失败，服务器存储配置异常");
        } else {
            ToastUtil.showCustomToast("视频发送失败");
        }
    }

    @Override // io.openim.android.sdk.listener.OnMsgSendCallback
    public void onSuccess(Message message) {
        boolean found = false;
        // The dialog is dismissed before the lifecycle check, so it is closed even when the host
        // has gone.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (!this.delegate.callbacks.isDestroyed() && !this.delegate.callbacks.isDetached()) {
            String clientMsgID = message.getClientMsgID();
            List<ChatC2cBean> currentMessages = this.delegate.callbacks.getMessages();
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
            // A match means the entry is already listed; it is refreshed rather than added again.
            if (found) {
                this.delegate.callbacks.refreshList();
                this.delegate.callbacks.onSendFinished();
                return;
            }
            this.delegate.callbacks.setSendId(this.delegate.callbacks.getSendId());
            ChatC2cBean chatBean = ChatBeanMapper.toChatBean(message, this.delegate.callbacks.getRecvNick(), this.delegate.callbacks.getSelfNick(), this.delegate.callbacks.getRecvId(), this.delegate.callbacks.getGroupId());
            // The mapped entry is added as returned; a null result adds nothing, but the list is
            // still refreshed and the host still notified.
            if (chatBean != null) {
                this.delegate.callbacks.addMessage(chatBean);
            }
            this.delegate.callbacks.refreshList();
            this.delegate.callbacks.onSendFinished();
            EventBus.getDefault().post(new BaseEvent("refresh_message_list"));
        }
    }

}
