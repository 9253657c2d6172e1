package com.aldavio.feature.chat.ui.activity.message;

import android.text.SpannableString;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.vioce.AudioRecordButton;

import java.util.ArrayList;
import java.util.List;

class ChatDelegateWiring$11 implements ChatInputPanelDelegate.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$11(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final EditText getInputEditText() { return this.activity.views.inputEditText; }

    @Override
    public final String getSenderId() { return this.activity.peerUserCode; }

    @Override
    public final String getSenderName() { return this.activity.peerNickName; }

    @Override
    public final String getSenderAvatar() { return this.activity.peerAvatar; }

    @Override
    public final String getPeerId() { return this.activity.selfUserCode; }

    @Override
    public final String getPeerName() { return this.activity.selfAvatar; }

    @Override
    public final boolean isFinishing() { return this.activity.isFinishing(); }

    @Override
    public final boolean isDestroyed() { return this.activity.isDestroyed(); }

    @Override
    public final void clearInput() { this.activity.hideKeyBoard(); }

    @Override
    public final AudioRecordButton getRecordButton() { return this.activity.views.recordButton; }

    @Override
    public final ImageView getVoiceIcon() { return this.activity.views.backButton; }

    @Override
    public final ImageView getEmojiIcon() { return this.activity.views.cameraButton; }

    @Override
    public final RelativeLayout getPanelLayout() { return this.activity.views.rootLayout; }

    @Override
    public final void addMessage(ChatC2cBean m) { if (this.activity.adapter != null) this.activity.adapter.addData(m); }

    @Override
    public final void notifyDataChanged() { this.activity.scrollToBottom(); }

    @Override
    public final void showPanel(PendingReadRetry pendingReadRetry) { this.activity.runTask(pendingReadRetry); }

    @Override
    public final String getPeerAvatar() { return this.activity.peerDisplayName; }

    @Override
    public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final void setSenderId(String sendId) { this.activity.apiDelegate.loadUserInfo(sendId); }

    @Override
    public final ArrayList getPendingMessages() { return this.activity.sensitiveWords; }

    @Override
    public final void markSendFailed(String errorMsg, long ts) { this.activity.pendingMessageManager.saveFailedMessage(4, errorMsg, ts); }

    @Override
    public final void appendSpannable(String content, SpannableString spannable) {
        ChatSendPipeline pipeline = this.activity.sendPipeline;
        // 去掉控制字符、反引号和 ESC 字符后再发送
        String text;
        if (content == null) {
            text = null;
        } else {
            text = content.replaceAll("[\\u0000-\\u001F\\u007F]", "").replace("`", "").replace("\u001b", "").trim();
        }
        if (text != null && !text.isEmpty()) {
            String localId = "local_pending_" + System.currentTimeMillis() + "_" + Math.abs(text.hashCode());
            long timestamp = System.currentTimeMillis() / 1000L;
            ArrayList<String> textList = new ArrayList<>();
            textList.add(text);
            ChatSendPipeline.Callbacks callbacks = pipeline.callbacks;
            ChatC2cBean bean = new ChatC2cBean(localId, callbacks.getPeerUserCode(), callbacks.getSelfUserCode(),
                    callbacks.getConversationId(), textList, true, "", timestamp, 1, 0);
            bean.setSpannableString(spannable);
            callbacks.onMessageAdded(bean);
            callbacks.scrollToBottom();
            callbacks.onSendStart();
            callbacks.onMessageUpdated(localId, text, timestamp);
            if (callbacks.isGroupChat()) {
                pipeline.sendMessage(localId, text, spannable);
            }
        } else {
            ToastUtil.showCustomToast("消息内容为空");
        }
    }
}
