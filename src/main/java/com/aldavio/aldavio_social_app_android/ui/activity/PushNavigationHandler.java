/*
 * Opens a one-to-one chat from a push notification. The JSON payload comes from the intent's "ext"
 * extra, from OpenImPushClickHandler's reading of the intent, or from a pending value that handler
 * keeps. It is parsed into an OfflineMessageContainerBean whose entity names the sender. Repeat
 * pushes for the same chat type and sender within 3 seconds are dropped. The chat opens once the
 * IM connection is up or after a 10-second wait, whichever comes first.
 */
package com.aldavio.aldavio_social_app_android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.Gson;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.ImState;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.core.im.push.OpenImPushClickHandler;
import com.aldavio.feature.chat.bean.OfflineMessageBean;
import com.aldavio.feature.chat.bean.OfflineMessageContainerBean;
import com.aldavio.feature.chat.ui.activity.message.C2cChatActivity;

import org.greenrobot.eventbus.EventBus;

public class PushNavigationHandler {

    public PushNavigationHandler(Activity activity, BottomNavigationBar bottomNavigationBar) {
        this.activity = activity;
    }

    /**
     * 检查Intent是否为推送Intent
     *
     * @param intent 要检查的Intent
     * @return true表示是推送Intent，false表示不是
     */
    public static boolean isPushIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String intentExt = intent.getStringExtra("ext");
        // Checks the plain extra first and falls back to the push handler; any exception there
        // counts as not a push.
        if (!TextUtils.isEmpty(intentExt)) {
            return true;
        }

        try {
            String fromOp = OpenImPushClickHandler.getExtFromIntent(intent);
            return !TextUtils.isEmpty(fromOp);
        } catch (Exception ignored) {
            // 忽略异常
        }
        return false;
    }

    public final Activity activity;
    /**
     * lastKey and lastTime remember the last push that was acted on, for the 3-second duplicate
     * filter.
     */
    public String lastKey = "";
    public long lastTime = 0L;

    public final void handleIntent(Intent intent) {
        String intentExt = intent != null ? intent.getStringExtra("ext") : "";
        if (intent != null && TextUtils.isEmpty(intentExt)) {
            try {
                intentExt = OpenImPushClickHandler.getExtFromIntent(intent);
            } catch (Exception e) {
                AppLog.logException(e);
            }
        }

        String fallback = "";
        try {
            // Called on every intent, even when the intent already carries ext; its result is used
            // only when the intent gave none.
            fallback = OpenImPushClickHandler.consumePendingExt(60000);
        } catch (Exception e) {
            AppLog.logException(e);
        }
        String ext = !TextUtils.isEmpty(intentExt) ? intentExt : (TextUtils.isEmpty(fallback) ? "" : fallback);

        if (ext == null || ext.isEmpty() || ext.isEmpty()) {
            return;
        }
        try {
            Gson gson = new Gson();
            OfflineMessageContainerBean container = gson.fromJson(ext, OfflineMessageContainerBean.class);
            if (container == null || container.entity == null) {
                return;
            }
            OfflineMessageBean pushBean = container.entity;
            // Example: chatType 1 from sender "u9" gives the key "1:u9". A second push with that
            // key 2000 ms later returns here, while one 3500 ms later opens the chat.
            String currentKey = pushBean.chatType + ":" + pushBean.sender;
            long nowTs = System.currentTimeMillis();
            // 3秒内同一会话的重复推送不再处理
            if (currentKey.equals(lastKey) && (nowTs - lastTime) < 3000) {
                return;
            }
            // Updated only for pushes that pass the filter, so dropped duplicates do not extend
            // the window.
            lastKey = currentKey;
            lastTime = nowTs;
            openChatWhenConnected(pushBean);
        } catch (Exception e) {
            // Malformed JSON or any other failure here ends the handling without opening anything.
            e.getMessage();
        }
    }

    public final void openChatWhenConnected(OfflineMessageBean pushBean) {
        boolean connected = false;
        try {
            // Any failure while reading the state is treated as disconnected.
            connected = OpenImManager.getInstance().isConnected();
        } catch (Exception e) {
            connected = false;
        }
        if (connected) {
            EventBus.getDefault().post(new EventUtil("refresh_message_list_push"));
            jumpToChat(pushBean);
            return;
        }

        OpenImManager manager = OpenImManager.getInstance();
        // Flag shared by the listener and the timeout, so whichever fires first opens the chat and
        // the other does nothing; both remove the listener.
        final boolean[] opened = {false};
        OpenImManager.OnStateChangeListener listener = new OpenImManager.OnStateChangeListener() {
            @Override
            public void onStateChanged(ImState state) {
                if (!opened[0] && state == ImState.CONNECTED) {
                    opened[0] = true;
                    manager.removeStateListener(this);
                    // The jump is posted to the main looper, the same thread the 10-second timeout
                    // runs on.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        jumpToChat(pushBean);
                    });
                }
            }
        };
        manager.addStateListener(listener);
        Handler main = new Handler(Looper.getMainLooper());
        // 10秒内未连接成功也直接跳转
        main.postDelayed(() -> {
            if (!opened[0]) {
                opened[0] = true;
                manager.removeStateListener(listener);
                jumpToChat(pushBean);
            }
        }, 10000L);
    }

    public final void jumpToChat(OfflineMessageBean pushBean) {
        if (pushBean == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", pushBean.sender);
            bundle.putString("user_name", pushBean.nickname);
            bundle.putString("user_header", pushBean.faceUrl);
            // The conversation id is built from the sender alone, matching a one-to-one chat.
            String conversationID = OpenImMessageManager.buildConversationId(pushBean.sender);
            bundle.putString("conversationID", conversationID);
            IntentUtil.openActivityWithBundle(activity, C2cChatActivity.class, bundle);
        } catch (Exception e) {
            e.getMessage();
            ToastUtil.showCustomToast("跳转失败，请重试");
        }
    }
}
