/*
 * Receives the result of marking the peer conversation read in initData and does nothing with
 * either outcome.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;

class MarkReadCallback implements OnBase<String> {

        @Override
        public void onError(int code, String error) {
            // 标记已读失败
        }

        @Override
        public void onSuccess(String data) {
            // 标记已读成功
        }
    }
