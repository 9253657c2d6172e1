/*
 * Builds small JSON argument objects for friend and blacklist operations. It hands each one, with
 * an operation name, to OpenImManager.runHttpCall, which reports back through the supplied OnBase.
 * getBlacklist wraps the caller's callback so the raw JSON result is first turned into a
 * List<UserInfo>.
 */
package com.aldavio.core.im;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.openim.android.sdk.listener.OnBase;

/**
 * Friend and blacklist calls routed through {@link OpenImManager}.
 */
public class OpenImFriendManager {
    public static final Gson gson = new Gson();

    /**
     * Sends a friend request to the given user id with an empty reason.
     */
    public static void addFriend(OnBase base, String userID) {
        JsonObject args = new JsonObject();
        // JsonObject handles escaping; a null userID is stored as JSON null.
        args.addProperty("userID", userID);
        args.addProperty("reason", "");
        OpenImManager.getInstance().runHttpCall(base, "addFriend", args.toString());
    }

    public static void getBlacklist(OnBase base) {
        // This operation takes no arguments, so an empty JSON object is sent.
        OpenImManager.getInstance().runHttpCall(new BlacklistParseCallback(base), "getBlacklist", "{}");
    }

    public static void removeBlacklist(OnBase base, String userID) {
        JsonObject args = new JsonObject();
        args.addProperty("userID", userID);
        OpenImManager.getInstance().runHttpCall(base, "removeBlacklist", args.toString());
    }
}
