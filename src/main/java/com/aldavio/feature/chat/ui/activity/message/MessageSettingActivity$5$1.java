/*
 * Callback for the removeBlacklist call that MessageSettingActivity$5 issues; neither its success
 * nor its error path changes any view or activity field.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;

class MessageSettingActivity$5$1 implements OnBase<String> {
    public final MessageSettingActivity$5 outer;

    public MessageSettingActivity$5$1(MessageSettingActivity$5 outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String data) {
                                        String userId = outer.activity.userId;
                                    }
    @Override
    public void onError(int code, String error) {}
}
