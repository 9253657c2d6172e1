/*
 * Callback for the removeBlacklist call that AllowedSenderBlacklistCallback issues; neither its success
 * nor its error path changes any view or activity field.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;

class AllowedSenderUnblockCallback implements OnBase<String> {
    public final AllowedSenderBlacklistCallback outer;

    public AllowedSenderUnblockCallback(AllowedSenderBlacklistCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String data) {
                                        String userId = outer.activity.userId;
                                    }
    @Override
    public void onError(int code, String error) {}
}
