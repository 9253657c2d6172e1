/*
 * Pulls the ext payload out of a push-click Intent and parks it in static fields until it is
 * taken. getExtFromIntent first reads a plain ext extra and then falls back to a vendor-specific
 * layout chosen by OpenImBrandUtil. savePendingExt and consumePendingExt share pendingExt and
 * savedAtMillis, and a saved value is handed out at most once within a time window.
 */
package com.aldavio.core.im.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

/**
 * 推送点击：从 Intent 解析 ext，并暂存待取出。
 * 统一解析 ext 逻辑（小米/OPPO 等）。
 */
public class OpenImPushClickHandler {

    /**
     * An empty string means nothing is pending; savedAtMillis records when the value was stored.
     */
    public static String pendingExt = "";
    public static long savedAtMillis = 0;

    public static void savePendingExt(String ext) {
        pendingExt = ext != null ? ext : "";
        savedAtMillis = System.currentTimeMillis();
    }

    /**
     * 取出并清空暂存的 ext；仅在 maxAgeMillis 内有效。
     */
    public static String consumePendingExt(int maxAgeMillis) {
        if (TextUtils.isEmpty(pendingExt)) return "";
        // Stale values are dropped. For example, a value saved 6000 ms ago with maxAgeMillis 5000
        // returns "" and clears the slot.
        if (System.currentTimeMillis() - savedAtMillis > maxAgeMillis) {
            pendingExt = "";
            return "";
        }
        String ext = pendingExt;
        pendingExt = "";
        return ext;
    }

    public static String getExtFromIntent(Intent intent) {
        if (intent == null) return "";
        Bundle extras = intent.getExtras();
        // A null intent yields "", but missing extras yield null, as do the OPPO and fallthrough
        // paths, so callers must handle both.
        if (extras == null) return null;
        String ext = extras.getString("ext");
        if (!TextUtils.isEmpty(ext)) return ext;
        int channelId = OpenImBrandUtil.getChannelId();
        if (channelId == OpenImPushConstants.PUSH_CHANNEL_XM) {
            try {
                // Calls getExtra by reflection on the serialized key_message object and takes its
                // ext entry; any failure ends in "".
                Object msg = extras.getSerializable("key_message");
                if (msg != null) {
                    Object pushExtras = msg.getClass().getMethod("getExtra").invoke(msg);
                    if (pushExtras instanceof Map) {
                        Object extValue = ((Map<?, ?>) pushExtras).get("ext");
                        return extValue == null ? "" : extValue.toString();
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            return "";
        }
        if (channelId == OpenImPushConstants.PUSH_CHANNEL_OPPO) {
            // Returns the string form of the entity extra, or null when it is absent or has no
            // value.
            String entityKey = "entity";
            Set<String> keys = extras.keySet();
            if (keys != null) {
                for (String key : keys) {
                    if (TextUtils.equals(entityKey, key)) {
                        Object value = extras.get(key);
                        return value != null ? value.toString() : null;
                    }
                }
            }
        }
        return null;
    }
}
