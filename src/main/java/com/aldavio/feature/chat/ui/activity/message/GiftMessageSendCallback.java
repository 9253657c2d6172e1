/*
 * Reacts to the SDK's result for a sent gift message. A failure shows a toast and calls
 * onGiftFailed. A success records the client message ID in the helper, maps the message to a chat
 * row, posts a list refresh event and schedules a later onGiftShown.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.os.Handler;
import android.os.Looper;

import com.aldavio.core.base.bean.BaseEvent;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.openim.adapter.ChatBeanMapper;

import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼物消息发送回调
 */
class GiftMessageSendCallback implements OnMsgSendCallback {
    public final GiftAnimationHelper helper;

    public GiftMessageSendCallback(GiftAnimationHelper giftAnimationHelper) {
        helper = giftAnimationHelper;
    }

    @Override
    public void onError(int code, String error) {
        ToastUtil.showCustomToast("礼物消息发送失败");
        helper.callbacks.onGiftFailed();
    }

    @Override
    public void onSuccess(Message message) {
        helper.sentMessageIds.add(message.getClientMsgID());
        GiftAnimationHelper.Callbacks callbacks = helper.callbacks;
        ChatC2cBean giftBean = ChatBeanMapper.toChatBean(
                message,
                callbacks.getSenderCode(),
                callbacks.getSenderAvatar(),
                callbacks.getSenderName(),
                callbacks.getPeerUserCode()
        );
        // When mapping yields null no row is added, and onGiftShown still fires once from the
        // delayed call.
        if (giftBean != null) {
            callbacks.onGiftMessage(giftBean);
            callbacks.onGiftShown();
        }
        EventBus.getDefault().post(new BaseEvent("refresh_message_list"));
        // The delayed call runs on the main thread 2000 ms later, so after a mapped message
        // onGiftShown is called twice.
        new Handler(Looper.getMainLooper()).postDelayed(() -> helper.callbacks.onGiftShown(), 2000L);
    }

    @Override
    public void onProgress(long progress) {
    }
}
