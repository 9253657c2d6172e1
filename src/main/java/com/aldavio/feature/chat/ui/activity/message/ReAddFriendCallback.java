/*
 * Callback for the addFriend call issued after an unblock; both success and error are ignored.
 */
package com.aldavio.feature.chat.ui.activity.message;

import io.openim.android.sdk.listener.OnBase;

class ReAddFriendCallback implements OnBase<String> {
    @Override
    public void onSuccess(String data) {
                                }
    @Override
    public void onError(int code, String error) {}
}
