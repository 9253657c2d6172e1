/*
 * Callback that ignores its constructor arguments and does nothing on either success or error.
 */
package com.aldavio.feature.chat.ui.fragment.message;

import io.openim.android.sdk.listener.OnBase;

class EmptyConversationCallback implements OnBase<String> {

    public EmptyConversationCallback(String str, String str2) {
    }

    @Override
    public final void onError(int code, String error) {
    }

    @Override
    public final void onSuccess(String data) {
    }
}
