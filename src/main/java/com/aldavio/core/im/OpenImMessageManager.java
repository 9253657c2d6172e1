package com.aldavio.core.im;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.aldavio.core.base.util.SpUtil;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.listener.OnMsgSendCallback;
import io.openim.android.sdk.models.AdvancedMessage;
import io.openim.android.sdk.models.ConversationInfo;
import io.openim.android.sdk.models.Message;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * OpenIM 消息管理：
 * - 发送消息（文本、图片）
 * - 拉取历史消息
 * - 标记已读
 * - 删除本地消息
 *
 * 所有 API 调用统一通过 OpenImManager.runHttpCall() 进行。
 */
public class OpenImMessageManager {

    public static final Gson gson = new Gson();

    /**
     * 静态 Context 引用，用于读取登录用户 ID。
     */
    public static Context appContext;

    /**
     * OpenIM 返回的 mediaUrl 可能包含内网 MinIO 地址，
     * 这些地址统一映射到 CDN。
     */
    public static final String[] minioBaseUrls = {
            "http://openim-minio:9000",
            "http://192.168.10.135:10005",
            "http://localhost:9000",
    };

    /**
     * 缓存一条本地会话信息（userID 与 groupID 均为空时不处理）。
     */
    public static void updateConversation(String conversationID, String userID, String groupID, String latestMsg) {
        boolean hasId = (userID != null && !userID.isEmpty()) || (groupID != null && !groupID.isEmpty());
        if (!hasId) return;
        try {
            OpenImConversationManager.cacheOptimisticConversation(conversationID, userID, groupID, latestMsg);
        } catch (Exception ignored) {}
    }

    /**
     * 本地删除单条消息。
     * 使用 OpenIM 的 deleteMessageFromLocalStorage。
     */
    public static void deleteLocalMessage(String userID, Message message,
                                          io.openim.android.sdk.listener.OnBase callback) {
        try {
            String conversationID = buildConversationId(userID);
            String clientMsgID = message.getClientMsgID();
            JsonObject params = new JsonObject();
            params.addProperty("conversationID", conversationID);
            params.addProperty("clientMsgID", clientMsgID);
            OpenImManager.getInstance().runHttpCall(callback, "deleteMessageFromLocalStorage", params.toString());
        } catch (Exception ignored) {}
    }

    /**
     * 刷新单个会话信息（发送消息后调用）。
     * 取到含最新消息的会话时发送 global_conv_changed 事件，否则缓存本地会话。
     *
     * @param conversationID  会话来源 ID（单聊为对方用户 ID）
     * @param userID          对方用户 ID
     * @param groupID         群组 ID
     * @param lastMsgTime     消息时间戳 ms（比会话记录更新时覆盖其最新消息时间）
     * @param latestMsg       消息摘要/预览
     */
    public static void refreshConversation(String conversationID, String userID, String groupID, long lastMsgTime, String latestMsg) {
        if (conversationID == null || conversationID.isEmpty()) return;
        try {
            io.openim.android.sdk.listener.OnBase callback = new io.openim.android.sdk.listener.OnBase() {
                @Override
                public void onSuccess(Object ci) {
                    ConversationInfo info = (ConversationInfo) ci;
                    if (info == null) {
                        updateConversation(conversationID, userID, groupID, latestMsg);
                        return;
                    }
                    // 用更新的发送时间覆盖会话的最新消息时间
                    if (lastMsgTime > 0) {
                        try {
                            if (lastMsgTime > info.getLatestMsgSendTime()) {
                                info.setLatestMsgSendTime(lastMsgTime);
                            }
                        } catch (Exception ignored) {}
                    }
                    String lm = info.getLatestMsg();
                    if (lm != null && !lm.isEmpty()) {
                        try {
                            ArrayList<Object> list = new ArrayList<>();
                            list.add(info);
                            EventBus.getDefault().post(new ImEvent("global_conv_changed", list));
                        } catch (Exception ignored) {}
                    } else {
                        updateConversation(conversationID, userID, groupID, latestMsg);
                    }
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    updateConversation(conversationID, userID, groupID, latestMsg);
                }
            };
            OpenImConversationManager.getConversationBySourceId(callback, conversationID);
        } catch (Exception ignored) {
        }
    }

    /**
     * 拉取历史消息（分页）。
     *
     * @param userID       对方用户 ID
     * @param startMsg     起始消息（可为空）
     * @param count        拉取数量
     * @param callback     结果回调，参数为 AdvancedMessage
     */
    public static void getHistoryMessages(String userID, io.openim.android.sdk.models.Message startMsg,
                                          int count, io.openim.android.sdk.listener.OnBase callback) {
        try {
            String conversationID = buildConversationId(userID);
            String startMsgClientMsgID = startMsg != null ? startMsg.getClientMsgID() : "";

            JsonObject params = new JsonObject();
            params.addProperty("conversationID", conversationID);
            params.add("startMsg", startMsg == null ? JsonNull.INSTANCE : gson.toJsonTree(startMsg));
            params.addProperty("count", count);

            OpenImManager.getInstance().runHttpCall(new io.openim.android.sdk.listener.OnBase() {
                @Override
                public void onSuccess(Object data) {
                    if (callback != null) {
                        try {
                            AdvancedMessage am = gson.fromJson((String) data, AdvancedMessage.class);
                            if (am != null && am.getMessageList() != null) {
                                am.getMessageList().size();
                            }
                            callback.onSuccess(am);
                        } catch (Exception e) {
                            e.getMessage();
                            callback.onError(-1, "parse error: " + e.getMessage());
                        }
                    }
                }

                @Override
                public void onError(int code, String error) {
                    if (callback != null) callback.onError(code, error);
                }
            }, "getAdvancedHistoryMessageList", params.toString());
        } catch (Exception e) {
            e.getMessage();
            callback.onError(-1, e.getMessage());
        }
    }

    /**
     * 标记会话消息为已读。
     */
    public static void markConversationRead(String userID, OnBase callback) {
        try {
            String conversationID = buildConversationId(userID);
            JsonObject params = new JsonObject();
            params.addProperty("conversationID", conversationID);
            OpenImManager.getInstance().runHttpCall(callback, "markConversationMessageAsRead", params.toString());
        } catch (Exception ignored) {}
    }

    /**
     * 将 OpenIM 返回的内网地址转换为 CDN 外网地址，
     * 本域名下不带端口的 http:// 地址升级为 https://。
     */
    public static String rewriteToCdnUrl(String mediaUrl) {
        if (mediaUrl == null || mediaUrl.isEmpty()) return mediaUrl;
        // 已知内网地址映射
        for (String base : minioBaseUrls) {
            if (mediaUrl.startsWith(base)) {
                return "https://cdn.app.example" + mediaUrl.substring(base.length());
            }
        }
        // 本域名的 http:// 地址升级为 https://
        if (mediaUrl.startsWith("http://")) {
            boolean isCustomDomain = false;
            try {
                String hostStart = mediaUrl.substring(7);
                int slash = hostStart.indexOf('/');
                if (slash >= 0) hostStart = hostStart.substring(0, slash);
                if (!hostStart.contains(":")) {
                    int at = hostStart.indexOf('@');
                    if (at >= 0) hostStart = hostStart.substring(at + 1);
                    isCustomDomain = hostStart.equals("app.example") || hostStart.endsWith(".app.example");
                }
            } catch (Exception ignored) {}
            if (isCustomDomain) {
                return "https://" + mediaUrl.substring(7);
            }
        }
        return mediaUrl;
    }

    /**
     * 清理消息文本中的控制字符和反引号，并去除首尾空白
     */
    public static String sanitizeText(String text) {
        if (text == null) return null;
        // 移除控制字符（含换行和制表符）
        text = text.replaceAll("[\\u0000-\\u001F\\u007F]", "");
        // 移除反引号
        text = text.replace("`", "");
        // 移除 ESC 字符
        text = text.replace("\u001B", "");
        text = text.trim();
        return text;
    }

    public static void sendImageMessage(final OnMsgSendCallback callback, String imagePath, String recvID) {
        if (imagePath == null || imagePath.isEmpty()) {
            callback.onError(-1, "empty image path");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("imagePath", imagePath);
        data.addProperty("recvID", sanitizeText(recvID));
        sendMessage("sendImageMessage", data, callback);
    }

    /**
     * 发送文本消息。
     *
     * @param callback 发送回调
     * @param text     消息文本
     * @param recvID   对方用户 ID
     */
    public static void sendTextMessage(final OnMsgSendCallback callback, String text, String recvID) {
        // 发送前清理控制字符
        String cleanText = sanitizeText(text);
        if (cleanText == null || cleanText.isEmpty()) {
            callback.onError(-1, "empty text");
            return;
        }
        String cleanRecvID = sanitizeText(recvID);

        JsonObject data = new JsonObject();
        data.addProperty("text", cleanText);
        data.addProperty("recvID", cleanRecvID);
        sendMessage("sendTextMessage", data, new OnMsgSendCallback() {


            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(long progress) {
                if (callback != null) callback.onProgress(progress);
            }

            @Override
            public void onSuccess(Message message) {
                // 发送成功后更新本地会话的最新消息
                try {
                    long sendTime = message != null ? message.getSendTime() : 0;
                    OpenImConversationManager.updateOptimisticLatestMessage(sendTime, cleanRecvID, cleanText);
                } catch (Exception ignored) {}

                if (callback != null) {
                    callback.onSuccess(message);
                }
            }
        });
    }

    /**
     * 统一的消息发送入口。
     * @param action SDK API 名（sendTextMessage / sendImageMessage 等）
     * @param data   消息参数（根据消息类型不同而不同）
     * @param callback 发送回调
     */
    public static void sendMessage(String action, JsonObject data,
                                    final OnMsgSendCallback callback) {
        if (!OpenImManager.getInstance().isServiceLoggedIn()) {
            callback.onError(-2, "网络未连接，请稍后重试");
            return;
        }

        OpenImManager.getInstance().runHttpCall(new OnBase() {

            @Override
            public void onSuccess(Object response) {
                if (callback != null) {
                    try {
                        String responseJson = (String) response;
                        Message message = gson.fromJson(responseJson, Message.class);
                        if (message != null && message.getClientMsgID() != null) {
                            String clientMsgID = message.getClientMsgID();
                            SeenMessageCache cache = OpenImManager.getInstance().seenMessageCache;
                            synchronized (cache) {
                                if (!clientMsgID.isEmpty()) {
                                    cache.entries.put(clientMsgID, Boolean.TRUE);
                                }
                            }
                        }
                        callback.onSuccess(message);

                        // 发送成功后刷新会话，发送时间统一换算为毫秒（无效时为 -1）
                        long sendTime = -1;
                        if (message != null) {
                            try {
                                sendTime = message.getSendTime();
                                if (sendTime > 0) {
                                    if (sendTime > 1_000_000_000_000_000_000L) {
                                        sendTime = sendTime / 1_000_000;
                                    } else if (sendTime > 1_000_000_000_000_000L) {
                                        sendTime = sendTime / 1_000;
                                    }
                                } else {
                                    sendTime = -1;
                                }
                            } catch (Exception ignored) {
                                sendTime = -1;
                            }
                        }
                        String recvIDStr = null;
                        if (data.has("recvID") && !data.get("recvID").isJsonNull()) {
                            recvIDStr = data.get("recvID").getAsString();
                        }
                        refreshConversation(recvIDStr, null, null, sendTime, null);
                    } catch (Exception e) {
                        e.getMessage();
                        callback.onError(-1, "parse error: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        }, action, data.toString());
    }

    /**
     * 生成会话 ID。
     * 单聊会话 ID 格式: si_{min}_{max}
     *
     * @param userID 对方用户 ID
     * @return 会话 ID，未取到登录用户 ID 时为 null
     */
    public static String buildConversationId(String userID) {
        String loginUserId = (appContext != null) ? SpUtil.getString(appContext, "user_id", "") : "";
        if (loginUserId == null || loginUserId.isEmpty()) return null;

        // 按字典序组装，小的在前
        if (loginUserId.compareTo(userID) <= 0) {
            return "si_" + loginUserId + "_" + userID;
        } else {
            return "si_" + userID + "_" + loginUserId;
        }
    }
}
