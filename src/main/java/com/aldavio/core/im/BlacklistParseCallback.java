/*
 * Adapts the getBlacklist callback. Errors pass straight through, and a successful result is
 * parsed with Gson into a List<UserInfo> before the caller sees it.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

import java.lang.reflect.Type;
import java.util.List;

class BlacklistParseCallback implements OnBase {
    public final OnBase base;

    public BlacklistParseCallback(OnBase onBase) {
        this.base = onBase;
    }

    @Override
    public final void onError(int errCode, String errorMsg) {
        OnBase onBase = this.base;
        // A null base means the caller wants no result, so errors and successes are both dropped.
        if (onBase != null) {
            onBase.onError(errCode, errorMsg);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // The success data is expected to be the raw JSON text from runHttpCall.
        String json = (String) data;
        OnBase onBase = this.base;
        if (onBase == null) {
            return;
        }
        try {
            // Define the type to parse the JSON into
            Type typeToken = new UserInfoListType().getType();
            // Null or empty JSON text makes Gson return null, which is passed to the caller as the
            // list.
            List<UserInfo> parsedUserInfo = OpenImFriendManager.gson.fromJson(json, typeToken);
            onBase.onSuccess(parsedUserInfo);
        } catch (Exception ex) {
            ex.getMessage();
            // A parse failure becomes an error with code -1 and the text "parse error: " followed
            // by the exception message.
            onBase.onError(-1, "parse error: " + ex.getMessage());
        }
    }
}
