package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;

/**
 * Receives the result of one local message deletion from ExpiredMessagePruner and ignores both outcomes.
 */
class LocalDeleteCallback implements OnBase<String> {

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onSuccess(String data) {
    }
}
