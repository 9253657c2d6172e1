/*
 * Receives the result of the getTotalUnreadMsgCount call made in initView. A failure posts
 * CallbackFollowUpRunnable with mode 0 to the UI thread, and a success posts ResultRunnable mode 2.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;

class UnreadCountCallback implements OnBase<String> {
        final C2cActivity activity;
        UnreadCountCallback(C2cActivity activity) {
            super();
            this.activity = activity;
        }
        @Override
        public void onError(int code, String error) {
            CallbackFollowUpRunnable followUpRunnable = new CallbackFollowUpRunnable(this, 0);
            activity.runOnUiThread(followUpRunnable);
        }

        @Override
        public void onSuccess(String data) {
            // 处理返回的未读消息数据
            //result 包含未读消息数
            String result = data;

            // The raw string from the SDK is passed on unparsed.
            ResultRunnable resultRunnable = new ResultRunnable(2, this, result);
            activity.runOnUiThread(resultRunnable);
        }
    }
