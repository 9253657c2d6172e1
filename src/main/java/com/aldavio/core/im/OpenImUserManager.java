/*
 * Builds a JSON body for changing the user's own nickname and face URL and passes it to
 * OpenImManager.runHttpCall under "setSelfInfo". Both inputs go through sanitize first.
 */
package com.aldavio.core.im;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.openim.android.sdk.listener.OnBase;

public class OpenImUserManager {

    private static final Gson gson = new Gson();

    public static void updateSelfInfo(OnBase callback, String nickname, String faceUrl) {
        nickname = sanitize(nickname);
        faceUrl = sanitize(faceUrl);
        // A value made only of spaces or control characters becomes empty after sanitize. If both
        // values end up empty, the callback gets -1 and no request is sent.
        if ((nickname == null || nickname.isEmpty()) && (faceUrl == null || faceUrl.isEmpty())) {
            callback.onError(-1, "nothing to update");
            return;
        }

        // Only non-empty fields are added; nickname "Ann" with a null faceUrl gives
        // {"nickname":"Ann"}.
        JsonObject selfInfo = new JsonObject();
        if (nickname != null && !nickname.isEmpty()) {
            selfInfo.addProperty("nickname", nickname);
        }
        if (faceUrl != null && !faceUrl.isEmpty()) {
            selfInfo.addProperty("faceURL", faceUrl);
        }
        String apiReq = selfInfo.toString();

        OpenImManager.getInstance().runHttpCall(callback, "setSelfInfo", apiReq);
    }
    public static String sanitize(String s) {
        if (s == null) return null;
        s = s.replaceAll("[\\x00-\\x1F\\x7F]", "");
        s = s.replace("`", "");
        s = s.replace("\u001B", "");
        // trim runs last, so spaces left behind by the removals are dropped too; " \tBob` "
        // becomes "Bob".
        return s.trim();
    }
}
