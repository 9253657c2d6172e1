/*
 * Keeps per-user records of unsent messages in SharedPreferences and decides which to offer for
 * resending once the network and the IM service are back. Pending entries live in the file
 * "pending_msgs_<userId>", with one key per message ID and a value of at least four fields joined
 * by "|||". Failed sends are appended to a separate "failed_msgs_<userId>" file.
 * sendPendingMessages cross-checks the stored IDs against the host's in-memory chat list and hands
 * each eligible message to the Callbacks owner.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 待发送消息管理器
 * 负责处理网络恢复后的待发送消息逻辑
 */
public class PendingMessageManager {
    public final Activity activity;
    /**
     * Scopes both preference file names. When null, every persistence method returns without
     * touching storage, and loading yields an empty list.
     */
    public final String userId;
    public final Callbacks callbacks;
    public ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Implemented by the chat screen. getChatList and getDisplayedMsgIds feed the filter in
     * sendPendingMessages, and showResendMessage receives one call per message that passes it.
     */
    public interface Callbacks {
        List getChatList();
        HashSet getDisplayedMsgIds();
        void showResendMessage(String msgId, String content, SpannableString ss);
        void onPendingMessages(ArrayList list);
        void refreshList();
    }

    public PendingMessageManager(Activity activity, String userId, Callbacks callbacks) {
        this.activity = activity;
        this.userId = userId;
        this.callbacks = callbacks;
    }

    /**
     * 重发待发送消息
     * 1. 从 SharedPreferences 加载待发送消息
     * 2. 对比内存中的 chatList
     * 3. 通知回调处理待重发消息
     */
    public final void sendPendingMessages() {
        // No connected network, or an IM session that is not logged in, ends the call before any
        // storage is read.
        if (!isNetworkConnected()) {
            return;
        }
        if (!com.aldavio.core.im.OpenImManager.getInstance().isServiceLoggedIn()) {
            return;
        }
        List chatList = callbacks.getChatList();
        if (chatList == null) return;

        long now = System.currentTimeMillis() / 1000;

        // 1. 从 SharedPreferences 加载待发送消息
        java.util.HashSet<String> persistedMsgIds = new java.util.HashSet<>();
        try {
            // Only the key, which is the message ID, of each stored record is used here. A load
            // failure is swallowed and leaves persistedMsgIds empty, so no chat entry can pass the
            // filter below.
            ArrayList<String[]> persistedPending = loadPendingMessages();
            for (String[] persisted : persistedPending) {
                if (persisted != null && persisted.length > 0) {
                    persistedMsgIds.add(persisted[0]);
                }
            }
        } catch (Throwable t) {
            t.getMessage();
        }

        // 2. 筛选出匹配的待重发消息（内存中的 chatList 作为主要来源）
        ArrayList<com.aldavio.feature.chat.bean.ChatC2cBean> pendingMessages = new ArrayList<>();

        // Every element is cast to ChatC2cBean, so the list must hold only that type. A message
        // qualifies when it is the user's own, has status 0, has a "local_pending_" ID that is
        // also stored, is not already displayed, and is at least 5 seconds old. Ages are in
        // seconds: with now at 1000, a message stamped 996 (age 4) waits for a later call, while
        // one stamped 995 qualifies.
        for (Object item : chatList) {
            com.aldavio.feature.chat.bean.ChatC2cBean bean = (com.aldavio.feature.chat.bean.ChatC2cBean) item;
            if (bean.isSelf() && bean.getStatus() == 0 &&
                bean.getMsgID() != null && bean.getMsgID().startsWith("local_pending_") &&
                persistedMsgIds.contains(bean.getMsgID()) &&
                !callbacks.getDisplayedMsgIds().contains(bean.getMsgID()) &&
                (now - bean.getTime()) >= 5) {
                pendingMessages.add(bean);
            }
        }

        // 3. 通知回调处理待重发消息
        for (com.aldavio.feature.chat.bean.ChatC2cBean bean : pendingMessages) {
            // Only the first text segment is used. Messages with no text or an empty first segment
            // get no callback.
            java.util.List<String> content = bean.getTextContent();
            if (content != null && !content.isEmpty()) {
                String messageContent = content.get(0);
                if (messageContent != null && !messageContent.isEmpty()) {
                    android.text.SpannableString ss = new android.text.SpannableString(messageContent);
                    callbacks.showResendMessage(bean.getMsgID(), messageContent, ss);
                }
            }
        }
    }

    /**
     * 加载待发送消息列表
     */
    public final ArrayList<String[]> loadPendingMessages() {
        // Each array is {key, field0, field1, field2, field3}. The limit -1 keeps trailing empty
        // fields, so "a|||b|||c|||" still gives four parts. Values with fewer parts, or values
        // that are not strings, are dropped, and fields after the fourth are ignored.
        ArrayList<String[]> result = new ArrayList<>();
        if (userId == null) return result;
        String prefsName = "pending_msgs_" + userId;
        android.content.SharedPreferences prefs = activity.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE);
        java.util.Map<String, ?> allEntries = prefs.getAll();
        for (java.util.Map.Entry<String, ?> entry : allEntries.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                String stored = (String) value;
                String[] parts = stored.split("\\|\\|\\|", -1);
                if (parts.length >= 4) {
                    result.add(new String[]{entry.getKey(), parts[0], parts[1], parts[2], parts[3]});
                }
            }
        }
        return result;
    }

    /**
     * 检查网络连接
     */
    public final boolean isNetworkConnected() {
        // Returns false when the service is absent, no network is active, or the lookup throws.
        try {
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                    activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                android.net.NetworkInfo info = cm.getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * 从待重发列表中移除消息
     */
    public final void removePendingMessage(String msgId) {
        if (userId == null || msgId == null) {
            return;
        }
        String prefsName = "pending_msgs_" + userId;
        android.content.SharedPreferences prefs = activity.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE);
        prefs.edit().remove(msgId).apply();
    }

    /**
     * 保存发送失败的消息
     */
    public final void saveFailedMessage(int errorCode, String msgID, long creTime) {
        if (userId == null) return;

        String key = "failed_msgs_" + userId;
        android.content.SharedPreferences prefs = activity.getSharedPreferences(key, android.content.Context.MODE_PRIVATE);

        // All failures share one string under "list": records of the form
        // msgID|||creTime|||errorCode, joined by "###". Appending b with time 2 and code 7 to
        // "a|||1|||5" gives "a|||1|||5###b|||2|||7". A repeated ID is appended again, not merged.
        String oldStr = prefs.getString("list", "");
        String delimiter = "###";
        String itemSep = "|||";

        String item = msgID + itemSep + creTime + itemSep + errorCode;

        String newStr;
        if (oldStr.isEmpty()) {
            newStr = item;
        } else {
            newStr = oldStr + delimiter + item;
        }

        prefs.edit().putString("list", newStr).apply();
    }

    /**
     * 更新待发送消息的状态
     */
    public final void updatePendingMessage(String msgID, String newStatus) {
        if (userId == null || msgID == null) return;

        String prefsName = "pending_msgs_" + userId;
        android.content.SharedPreferences prefs = activity.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE);

        String stored = prefs.getString(msgID, null);
        // Only an existing entry is updated; an unknown ID is not created.
        if (stored == null) return;

        String[] parts = stored.split("\\|\\|\\|", -1);
        if (parts.length >= 4) {
            parts[3] = newStatus;
            // Only the fourth field changes. The value is rebuilt from the first four fields, so
            // any extra stored fields are lost on update.
            String newStored = parts[0] + "|||" + parts[1] + "|||" + parts[2] + "|||" + parts[3];
            prefs.edit().putString(msgID, newStored).apply();
        }
    }
}
