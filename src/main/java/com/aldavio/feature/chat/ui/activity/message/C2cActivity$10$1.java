package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;

/**
 * Receives the result of one local message deletion from C2cActivity$10 and ignores both outcomes.
 */
class C2cActivity$10$1 implements OnBase<String> {

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onSuccess(String data) {
    }
}
