/*
 * Turns a method name plus a JSON parameter object into one OpenIM SDK call, and sends the SDK's
 * answer back to a caller-supplied IOpenImCallback. The caller first turns the raw params string
 * into a JsonObject with parseParams, wraps it in Params, then calls dispatch. Params reads and
 * checks each argument before any SDK call starts; a bad argument throws ParamException with code
 * -6 or -7, and dispatch lets it escape. Send methods build a Message and pass it to
 * sendWithOfflinePush, which reports through Callbacks.reportSuccess. Every other method answers
 * the callback directly on success and through Callbacks.reportError on failure, and the one
 * static Gson instance serves all of them for parsing and for turning SDK results into JSON
 * strings.
 */
package com.aldavio.core.im;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.aldavio.core.base.util.AppLog;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.enums.ViewType;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.ConversationReq;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.OfflinePushInfo;
import io.openim.android.sdk.models.UpdateFriendsReq;
import io.openim.android.sdk.models.UserInfoReq;

import java.util.ArrayList;
import java.util.List;

/**
 * OpenIM 请求消息分发器：按 method 名调用对应的 SDK 接口。
 *
 * <ul>
 *   <li>缺必填 → code=-6</li>
 *   <li>JSON null / 类型不匹配 → code=-7</li>
 *   <li>未知 method → {@link Callbacks#reportError} code=-2 + {@link Callbacks#completeSession()}</li>
 * </ul>
 */
public class OpenImMessageDispatcher {

    /**
     * Used by parseParams, by the startMsg conversion and by every result serializer. Gson
     * instances can be shared across threads, so all the SDK listeners use this one.
     */
    public static final Gson gson = new Gson();

    /**
     * Fixed at construction and captured by every anonymous SDK listener created in dispatch, so
     * it must be non-null before any SDK call answers.
     */
    public final Callbacks callbacks;

    /**
     * Hooks back into the host. In this class reportError carries both SDK error codes and the
     * dispatcher's own -2. completeSession is called on unknown methods, on a refused blacklist
     * request and whenever handing a result to the callback throws.
     */
    public interface Callbacks {
        void reportError(IOpenImCallback callback, int errCode, String errMsg);

        /**
         * Called only from sendWithOfflinePush; the other cases call the callback's onSuccess
         * themselves.
         */
        void reportSuccess(IOpenImCallback callback, String msg);

        /**
         * Can run twice for one request: once when the first callback.onSuccess throws, and again
         * when the retry with null also throws.
         */
        void completeSession();

        void execute(ImSdkTask task);
    }

    /**
     * Only stores the hooks; no SDK state is touched until dispatch runs.
     */
    public OpenImMessageDispatcher(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * 把 params 字符串解析为 JsonObject：空串 / JSON null → 空对象；非法 JSON 或非对象 → code=-5。
     */
    public static JsonObject parseParams(String jsonString) {
        // Null, empty or whitespace-only input such as "  " becomes an empty object, so methods
        // without parameters need no params text. Methods that need fields then fail later in
        // Params with -6, not here.
        if (jsonString == null || jsonString.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement el;
        try {
            // Gson's JsonSyntaxException is a JsonParseException, so malformed text such as "{" is
            // reported as code -5 with Gson's own message appended.
            el = gson.fromJson(jsonString, JsonElement.class);
        } catch (JsonParseException e) {
            throw new ParamException(-5, "params 不是合法 JSON: " + e.getMessage());
        }
        // The text null gives a JSON null (or a null reference); both are treated like an empty
        // string and give an empty object.
        if (el == null || el.isJsonNull()) return new JsonObject();
        // Arrays and bare values are rejected. For example, "[1,2]" fails with -5, and the message
        // names JsonArray, the simple class name of the parsed element.
        if (!el.isJsonObject()) {
            throw new ParamException(-5, "params 必须是 JSON 对象，实际收到 " + el.getClass().getSimpleName());
        }
        return el.getAsJsonObject();
    }

    /** 参数异常，携带错误码 + 用户可读消息。 */
    public static final class ParamException extends RuntimeException {
        /**
         * Code handed back to the host: -5 for unusable params text, -6 for a missing key, -7 for
         * JSON null or a wrong type. As a RuntimeException it passes out of dispatch unchanged.
         */
        public final int code;

        public ParamException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 按 method 名分发到对应的 SDK 调用。 */
    public final void dispatch(String method, Params p, IOpenImCallback callback) {
        // The raw object is kept for optional keys, which are probed with has() so that a missing
        // key does not become -6. A null method throws NullPointerException from the string
        // switch, and p must be non-null.
        JsonObject params = p.json;
        switch (method) {
            // Each case reads all its parameters before touching the SDK. A ParamException is
            // therefore always thrown before any SDK call or callback for that request.
            case "sendTextMessage": {
                // getString accepts any JSON primitive, so a numeric recvID of 123 arrives as
                // "123" and true arrives as "true". Objects and arrays give -7.
                String text = p.getString("text");
                String recvID = p.getString("recvID");
                // The Message is only built here; sendWithOfflinePush sends it and reports the
                // outcome.
                Message message = OpenIMClient.getInstance().messageManager.createTextMessage(text);
                sendWithOfflinePush(callback, message, recvID);
                break;
            }
            case "sendImageMessage": {
                // imagePath 为全路径
                String imagePath = p.getString("imagePath");
                // Parameters are read in order, so a request missing both imagePath and recvID
                // reports imagePath.
                String recvID = p.getString("recvID");
                Message message = OpenIMClient.getInstance().messageManager.createImageMessageFromFullPath(imagePath);
                sendWithOfflinePush(callback, message, recvID);
                break;
            }
            case "sendSoundMessage": {
                // soundPath 为全路径
                String soundPath = p.getString("soundPath");
                // duration must be present, non-null and a primitive. getAsLong also parses
                // strings, so "3000" becomes 3000, while "abc" or true throw
                // NumberFormatException.
                JsonElement durationEl = p.getRequired("duration");
                if (!durationEl.isJsonPrimitive()) throw Params.typeMismatch("duration", "long", durationEl);
                long duration;
                try {
                    duration = durationEl.getAsLong();
                } catch (NumberFormatException nfe) {
                    throw Params.typeMismatch("duration", "long", durationEl);
                }
                String recvID = p.getString("recvID");
                Message message = OpenIMClient.getInstance().messageManager
                        .createSoundMessageFromFullPath(soundPath, duration);
                sendWithOfflinePush(callback, message, recvID);
                break;
            }
            case "sendCustomMessage": {
                // An object in data fails getString with -7, so a structured payload must arrive
                // already encoded as a string.
                String data = p.getString("data");
                String recvID = p.getString("recvID");
                Message message =
                        OpenIMClient.getInstance().messageManager.createCustomMessage(data, "", "");
                sendWithOfflinePush(callback, message, recvID);
                break;
            }
            case "sendVideoMessage": {
                // videoPath / snapshotPath 为全路径
                String videoPath = p.getString("videoPath");
                String videoType = p.getString("videoType");
                // Same duration rule as for sound. Keys are read in the order videoPath,
                // videoType, duration, snapshotPath, recvID, and the first failing key in that
                // order is the one reported.
                JsonElement durationEl = p.getRequired("duration");
                if (!durationEl.isJsonPrimitive()) throw Params.typeMismatch("duration", "long", durationEl);
                long duration;
                try {
                    duration = durationEl.getAsLong();
                } catch (NumberFormatException nfe) {
                    throw Params.typeMismatch("duration", "long", durationEl);
                }
                String snapshotPath = p.getString("snapshotPath");
                String recvID = p.getString("recvID");
                Message message = OpenIMClient.getInstance().messageManager.createVideoMessageFromFullPath(videoPath,
                        videoType, duration, snapshotPath);
                sendWithOfflinePush(callback, message, recvID);
                break;
            }
            case "getAdvancedHistoryMessageList": {
                // Required, and read before the optional startMsg, so a missing conversationID
                // gives -6 whatever startMsg holds.
                String conversationID = p.getString("conversationID");
                // startMsg 选填；null / 缺失 / 显式空字符串视为「未传」
                JsonElement startMsgEl = params.has("startMsg") && !params.get("startMsg").isJsonNull()
                        ? params.get("startMsg") : null;
                // Trace: "startMsg":"  " is a blank string and becomes null, and "startMsg":{...}
                // passes. "startMsg":5, "startMsg":"x" or an array reach the else branch and give
                // -7. Probing the raw object above avoids getRequired, which would turn a missing
                // or null startMsg into -6 or -7.
                if (startMsgEl != null && startMsgEl.isJsonPrimitive() && startMsgEl.getAsJsonPrimitive().isString()
                        && startMsgEl.getAsString().trim().isEmpty()) {
                    startMsgEl = null; // 显式空字符串 → 视为未传
                } else if (startMsgEl != null && !startMsgEl.isJsonObject()) {
                    // 显式但类型错（非对象 / 非空字符串）→ -7
                    throw Params.typeMismatch("startMsg", "JSON object", startMsgEl);
                }
                // An object is rebuilt into an SDK Message through Gson; without startMsg the SDK
                // receives null.
                Message startMsg = startMsgEl == null ? null : gson.fromJson(startMsgEl, Message.class);
                // 必填 int
                JsonElement countEl = p.getRequired("count");
                if (!countEl.isJsonPrimitive()) throw Params.typeMismatch("count", "int", countEl);
                int count;
                try {
                    count = countEl.getAsInt();
                } catch (NumberFormatException nfe) {
                    throw Params.typeMismatch("count", "int", countEl);
                }
                // ViewType.History is the last argument. The SDK answer goes straight to the
                // callback, not through reportSuccess.
                OpenIMClient.getInstance().messageManager.getAdvancedHistoryMessageList(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        // Unlike onSuccess, this path has no null check of its own: the possibly
                        // null callback goes to reportError unchanged.
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        // With a null callback the result is dropped, and completeSession is not
                        // called.
                        if (callback == null) return;
                        try {
                            // Conversion rule: null stays null, and a String is passed through
                            // untouched so text the SDK already returns is not quoted again.
                            // Anything else goes through Gson, so a list of two messages becomes
                            // "[{...},{...}]".
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            // If the host callback throws, completeSession runs first. The
                            // callback then gets a second attempt with null, so it still receives
                            // an answer even when the real result could not be delivered.
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                // Both attempts failed: completeSession runs a second time for
                                // this request and the exception is passed to AppLog.logException.
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, conversationID, startMsg, count, ViewType.History);
                break;
            }
            case "removeBlacklist": {
                // userID is the only argument. Success uses the same null/String/Gson conversion
                // and retry-with-null as the history query.
                String userID = p.getString("userID");
                OpenIMClient.getInstance().friendshipManager.removeBlacklist(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, userID);
                break;
            }
            case "deleteMessageFromLocalStorage": {
                String conversationID = p.getString("conversationID");
                // Both IDs are required. This SDK method takes the IDs before the listener, so
                // argument order follows each SDK method rather than one pattern.
                String clientMsgID = p.getString("clientMsgID");
                OpenIMClient.getInstance().messageManager.deleteMessageFromLocalStorage(
                        conversationID, clientMsgID, new OnBase() {
                            @Override
                            public void onError(int code, String error) {
                                callbacks.reportError(callback, code, error);
                            }

                            @Override
                            public void onSuccess(Object l) {
                                if (callback == null) return;
                                try {
                                    callback
                                            .onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                                } catch (Exception bridgeError) {
                                    callbacks.completeSession();
                                    bridgeError.getMessage();
                                    try {
                                        callback.onSuccess(null);
                                    } catch (Exception cbE) {
                                        callbacks.completeSession();
                                        AppLog.logException(cbE);
                                    }
                                }
                            }
                        });
                break;
            }
            case "clearConversationAndDeleteAllMsg": {
                String conversationID = p.getString("conversationID");
                // Only conversationID is read, and the listener follows it.
                OpenIMClient.getInstance().messageManager.clearConversationAndDeleteAllMsg(conversationID,
                        new OnBase() {
                            @Override
                            public void onError(int code, String error) {
                                callbacks.reportError(callback, code, error);
                            }

                            @Override
                            public void onSuccess(Object l) {
                                if (callback == null) return;
                                try {
                                    callback
                                            .onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                                } catch (Exception bridgeError) {
                                    callbacks.completeSession();
                                    bridgeError.getMessage();
                                    try {
                                        callback.onSuccess(null);
                                    } catch (Exception cbE) {
                                        callbacks.completeSession();
                                        com.aldavio.core.base.util.AppLog.logException(cbE);
                                    }
                                }
                            }
                        });
                break;
            }
            case "deleteMessageFromLocalAndSvr_Msg": {
                // Case labels match exactly and case-sensitively, so callers must send this label
                // verbatim, suffix included.
                String conversationID = p.getString("conversationID");
                String clientMsgID = p.getString("clientMsgID");
                OpenIMClient.getInstance().messageManager.deleteMessageFromLocalAndSvr(conversationID, clientMsgID,
                        new OnBase() {
                            @Override
                            public void onError(int code, String error) {
                                callbacks.reportError(callback, code, error);
                            }

                            @Override
                            public void onSuccess(Object l) {
                                if (callback == null) return;
                                try {
                                    callback
                                            .onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                                } catch (Exception bridgeError) {
                                    callbacks.completeSession();
                                    bridgeError.getMessage();
                                    try {
                                        callback.onSuccess(null);
                                    } catch (Exception cbE) {
                                        callbacks.completeSession();
                                        com.aldavio.core.base.util.AppLog.logException(cbE);
                                    }
                                }
                            }
                        });
                break;
            }
            case "markConversationMessageAsRead": {
                String conversationID = p.getString("conversationID");
                // Applies to the whole conversation; no message IDs are read.
                OpenIMClient.getInstance().messageManager.markConversationMessageAsRead(conversationID, new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                com.aldavio.core.base.util.AppLog.logException(cbE);
                            }
                        }
                    }
                });
                break;
            }
            case "getTotalUnreadMsgCount": {
                // No parameters are read, so an empty params object is enough. If the SDK hands
                // back a number such as 5, Gson sends it as "5".
                OpenIMClient.getInstance().conversationManager.getTotalUnreadMsgCount(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                });
                break;
            }
            case "getAllConversationList": {
                OpenIMClient.getInstance().conversationManager.getAllConversationList(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            // Here a String result is not passed through: everything goes to Gson,
                            // so a String "[]" would arrive quoted as "\"[]\"", while a list is
                            // encoded normally.
                            callback.onSuccess(l == null ? null : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                });
                break;
            }
            case "getConversationByID": {
                // 单个 ID 查询，只回第一条；无结果回 "null"
                String conversationID = p.getString("conversationID");
                // The single ID is wrapped in a one-element list because only the
                // multi-conversation query is called.
                ArrayList<String> conversationIDs = new ArrayList<>();
                conversationIDs.add(conversationID);
                OpenIMClient.getInstance().conversationManager.getMultipleConversation(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        // The result is cast to List before the callback null check. A null or
                        // empty list sends the four-character text "null", not a Java null, and
                        // only element 0 is encoded.
                        List list = (List) l;
                        if (callback == null) return;
                        try {
                            callback.onSuccess(list != null && !list.isEmpty() ? gson.toJson(list.get(0)) : "null");
                        } catch (Exception bridgeError) {
                            // Unlike the other cases, the first failure does not call
                            // completeSession. The retry sends the text "null", and
                            // completeSession and logging happen only if that also throws.
                            try {
                                callback.onSuccess("null");
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, conversationIDs);
                break;
            }
            case "getOneConversation": {
                // sessionType 为 int
                JsonElement sessionTypeEl = p.getRequired("sessionType");
                if (!sessionTypeEl.isJsonPrimitive()) throw Params.typeMismatch("sessionType", "int", sessionTypeEl);
                int sessionType;
                try {
                    sessionType = sessionTypeEl.getAsInt();
                } catch (NumberFormatException nfe) {
                    throw Params.typeMismatch("sessionType", "int", sessionTypeEl);
                }
                String sourceID = p.getString("sourceID");
                OpenIMClient.getInstance().conversationManager.getOneConversation(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        // A null result reaches the callback as Java null, not as the text "null"
                        // used by getConversationByID.
                        ConversationInfo conversationInfo = (ConversationInfo) l;
                        if (callback == null) return;
                        try {
                            callback
                                    .onSuccess(conversationInfo == null ? null : gson.toJson(conversationInfo));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, sourceID, sessionType);
                break;
            }
            case "addFriend": {
                String userID = p.getString("userID");
                // reason 选填
                JsonElement reasonEl = params.has("reason") && !params.get("reason").isJsonNull()
                        ? params.get("reason") : null;
                // reason is optional: if absent or JSON null it stays null and is sent as an empty
                // string. A present value must still be a primitive, so "reason":{} gives -7
                // through getString.
                String reason = reasonEl == null ? null : p.getString("reason");
                // This SDK method takes the reason before the userID.
                OpenIMClient.getInstance().friendshipManager.addFriend(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, reason != null ? reason : "", userID);
                break;
            }
            case "getSelfUserInfo": {
                // No parameters are read; the SDK result uses the shared conversion rule.
                OpenIMClient.getInstance().userInfoManager.getSelfUserInfo(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                });
                break;
            }
            case "updateFriendRemark": {
                // userID + remark 为 String
                String userID = p.getString("userID");
                String remark = p.getString("remark");
                // The request holds a one-element ID array, so each call covers exactly one user.
                // An empty remark "" passes getString unchanged.
                String[] ids = new String[]{userID};
                UpdateFriendsReq updateFriendsReq = new UpdateFriendsReq();
                updateFriendsReq.setFriendUserIDs(ids);
                updateFriendsReq.setRemark(remark);
                // The batch request is used even for a single user.
                OpenIMClient.getInstance().friendshipManager.updateFriendsReq(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, updateFriendsReq);
                break;
            }
            case "setSelfInfo": {
                // nickname / faceURL 选填
                UserInfoReq userInfoReq = new UserInfoReq();
                // Keys are probed with has(): an absent key leaves that field unset. has() is true
                // for an explicit null, so "nickname":null reaches getString and gives -7. With
                // neither key, an empty UserInfoReq is sent.
                if (params.has("nickname")) userInfoReq.setNickname(p.getString("nickname"));
                if (params.has("faceURL")) userInfoReq.setFaceURL(p.getString("faceURL"));
                OpenIMClient.getInstance().userInfoManager.setSelfInfo(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, userInfoReq);
                break;
            }
            case "getBlacklist": {
                // No parameters are read.
                OpenIMClient.getInstance().friendshipManager.getBlacklist(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                });
                break;
            }
            case "addBlacklist": {
                // userID is read first, so a missing userID gives -6 before the admin check.
                String userID = p.getString("userID");
                // 官方账号不可拉黑：结束会话并以 -2 回错
                if (OpenImConstants.isAdminService(userID)) {
                    // Here the session is completed before the error is reported, the reverse of
                    // the default branch.
                    callbacks.completeSession();
                    // A throwaway listener of the usual shape has its onError called directly with
                    // -2, so the error goes through reportError as an SDK failure would. Its
                    // onSuccess is never reached, and the SDK is not called.
                    new OnBase() {
                        @Override
                        public void onError(int code, String error) {
                            callbacks.reportError(callback, code, error);
                        }

                        @Override
                        public void onSuccess(Object l) {
                            if (callback == null) return;
                            try {
                                callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                            } catch (Exception bridgeError) {
                                callbacks.completeSession();
                                bridgeError.getMessage();
                                try {
                                    callback.onSuccess(null);
                                } catch (Exception cbE) {
                                    callbacks.completeSession();
                                    AppLog.logException(cbE);
                                }
                            }
                        }
                    }.onError(-2, "官方账号不可拉黑");
                    // Leaves the switch, skipping the SDK addBlacklist call below.
                    break;
                }
                // Reached only when isAdminService returns false for userID.
                OpenIMClient.getInstance().friendshipManager.addBlacklist(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, userID);
                break;
            }
            case "pinConversation": {
                // conversationID + isPinned 必填
                String conversationID = p.getString("conversationID");
                // isPinned must be present, non-null and a primitive. getAsBoolean does not throw:
                // true and false pass, and a string is parsed so "true" in any letter case gives
                // true. Anything else, including 1 or "yes", gives false, which is why there is no
                // catch here.
                JsonElement isPinnedEl = p.getRequired("isPinned");
                if (!isPinnedEl.isJsonPrimitive()) throw Params.typeMismatch("isPinned", "boolean", isPinnedEl);
                boolean isPinned = isPinnedEl.getAsBoolean();
                // Only the pinned flag is set on the request before it goes to setConversation.
                ConversationReq conversationReq = new ConversationReq();
                conversationReq.setPinned(isPinned);
                OpenIMClient.getInstance().conversationManager.setConversation(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, conversationID, conversationReq);
                break;
            }
            case "deleteConversationFromLocalAndSvr": {
                // Here the listener comes first and the conversation ID second.
                String conversationID = p.getString("conversationID");
                OpenIMClient.getInstance().conversationManager.deleteConversationFromLocalAndSvr(
                        new OnBase() {
                            @Override
                            public void onError(int code, String error) {
                                callbacks.reportError(callback, code, error);
                            }

                            @Override
                            public void onSuccess(Object l) {
                                if (callback == null) return;
                                try {
                                    callback
                                            .onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                                } catch (Exception bridgeError) {
                                    callbacks.completeSession();
                                    bridgeError.getMessage();
                                    try {
                                        callback.onSuccess(null);
                                    } catch (Exception cbE) {
                                        callbacks.completeSession();
                                        AppLog.logException(cbE);
                                    }
                                }
                            }
                        }, conversationID);
                break;
            }
            case "hideConversation": {
                // One required conversationID, with the listener first and the ID after it.
                String conversationID = p.getString("conversationID");
                OpenIMClient.getInstance().conversationManager.hideConversation(new OnBase() {
                    @Override
                    public void onError(int code, String error) {
                        callbacks.reportError(callback, code, error);
                    }

                    @Override
                    public void onSuccess(Object l) {
                        if (callback == null) return;
                        try {
                            callback.onSuccess(l == null ? null : l instanceof String ? (String) l : gson.toJson(l));
                        } catch (Exception bridgeError) {
                            callbacks.completeSession();
                            bridgeError.getMessage();
                            try {
                                callback.onSuccess(null);
                            } catch (Exception cbE) {
                                callbacks.completeSession();
                                AppLog.logException(cbE);
                            }
                        }
                    }
                }, conversationID);
                break;
            }
            // Any unmatched label, including one that differs only in letter case, lands here. The
            // error is reported with -2 before completeSession, and no params are read, so an
            // unknown method never becomes -6 or -7.
            default:
                callbacks.reportError(callback, -2, "unknown method: " + method);
                callbacks.completeSession();
                break;
        }
    }

    // ===== 发送公共方法（发送类 handler 复用） =====

    public final void sendWithOfflinePush(IOpenImCallback callback, Message message, String recvID) {
        // 附带离线推送标题与内容
        OfflinePushInfo offlinePushInfo = new OfflinePushInfo();
        // Title and description are fixed, identical text attached to every send, whatever the
        // message type.
        offlinePushInfo.setTitle("您收到一条新消息");
        offlinePushInfo.setDesc("您收到一条新消息");
        // The SDK receives the listener, the message, recvID, an empty string and the push info,
        // in that order.
        OpenIMClient.getInstance().messageManager.sendMessage(new OnMsgSendCallback() {
            @Override
            public void onError(int code, String error) {
                // Failures go to reportError with the SDK's code and text, as in the non-send
                // cases.
                callbacks.reportError(callback, code, error);
            }

            @Override
            public void onSuccess(Message message) {
                // The sent Message, as returned by the SDK, is encoded to JSON. It goes through
                // reportSuccess, so this path has none of the null check or retry-with-null used
                // elsewhere.
                String messageJson = gson.toJson(message);
                callbacks.reportSuccess(callback, messageJson);
            }

            // Progress reports, such as during image, sound or video sends, are ignored; only the
            // final outcome is reported.
            @Override
            public void onProgress(long progress) {
            }
        }, message, recvID, "", offlinePushInfo);
    }

    /**
     * 参数读取器：缺失 → -6，JSON null / 类型错误 → -7。
     */
    public static final class Params {

        /**
         * The object read by every getter; dispatch also reads it directly for optional keys.
         */
        public final JsonObject json;

        public Params(JsonObject json) {
            this.json = json;
        }

        /** 取必填 String；缺→-6、null/非基本类型→-7。 */
        public final String getString(String key) {
            // Order of checks: missing gives -6 and JSON null gives -7 (both in getRequired), then
            // a non-primitive gives -7. Any primitive comes back in string form, so 42 gives "42".
            JsonElement el = getRequired(key);
            if (!el.isJsonPrimitive()) throw typeMismatch(key, "String", el);
            return el.getAsString();
        }

        public final JsonElement getRequired(String key) {
            // has() is true even for a member set to JSON null, so that case needs the separate
            // check below.
            if (!json.has(key)) {
                throw new ParamException(-6, "缺少必填参数: " + key);
            }
            JsonElement el = json.get(key);
            if (el.isJsonNull()) {
                throw new ParamException(-7, "参数 " + key + " 为 JSON null，期望非空值");
            }
            return el;
        }

        /**
         * Returns rather than throws, so callers write throw Params.typeMismatch(...) and the
         * compiler sees the branch end. The message shows the element's class and JSON text; for
         * key duration holding [1] it reads JsonArray([1]).
         */
        public static ParamException typeMismatch(String key, String expected, JsonElement actual) {
            String actualDesc = actual.getClass().getSimpleName() + "(" + actual + ")";
            return new ParamException(-7, "参数类型错误: " + key + " 期望 " + expected + "，实际 " + actualDesc);
        }
    }
}
