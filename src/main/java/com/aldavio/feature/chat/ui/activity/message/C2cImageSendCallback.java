/*
 * Send callback that posts a successfully sent message to the UI thread as ResultRunnable mode 4;
 * progress and errors are ignored.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.Message;

class C2cImageSendCallback implements OnMsgSendCallback {
        final C2cActivity activity;

        C2cImageSendCallback(C2cActivity activity) {
            super();
            this.activity = activity;
        }


        @Override
        public void onSuccess(Message data) {
            // 消息发送成功
            ResultRunnable resultRunnable = new ResultRunnable(4, this, data);
            activity.runOnUiThread(resultRunnable);
        }


        @Override
        public void onProgress(long progress) {

        }

        @Override
        public void onError(int code, String error) {
            // 消息发送失败
        }
    }
