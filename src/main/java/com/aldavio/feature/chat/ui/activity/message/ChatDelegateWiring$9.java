/*
 * Backs ChatMessageLoader with adapter access, pending and failed message records from shared
 * preferences, gift animation state and the first user-info load. The loader can replace the list
 * with a diff update or append and insert single items. After loading it calls onLoadComplete,
 * which plays at most one unplayed gift animation from the latest messages. updateUnread starts
 * user-info loading and the follow-up tasks only once per ChatApiDelegate.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.chat.adapter.ChatC2cAdapter;
import com.aldavio.feature.chat.bean.ChatC2cBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

class ChatDelegateWiring$9 implements ChatMessageLoader.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$9(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final List getMessages() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final void replaceMessages(ArrayList newList) {
        if (this.activity.adapter != null) DiffUtilHelper.applyDiffUpdate(this.activity.adapter, newList, ChatC2cAdapter.diffCallback);
    }

    @Override
    public final void appendMessage(ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(msg); }

    @Override
    public final void insertAt(int index, ChatC2cBean msg) { if (this.activity.adapter != null) this.activity.adapter.addData(index, msg); }

    /**
     * Only scrolls to the bottom; notifyStatusChanged is the method that rebinds the adapter.
     */
    @Override
    public final void notifyDataSetChanged() { this.activity.scrollToBottom(); }

    @Override
    public final void notifyStatusChanged() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

    @Override
    public final void finishRefresh() { if (this.activity.views.refreshLayout != null) this.activity.views.refreshLayout.finishRefresh(); }

    @Override
    public final void onLoadComplete() {
        // 检查最近三条消息，播放其中尚未播放过的礼物动画
        GiftAnimationHelper giftHelper = this.activity.giftAnimationHelper;
        List messages = giftHelper.callbacks.getGiftMessages();
        if (messages == null || messages.isEmpty()) return;
        int size = messages.size();
        // Scans at most the last three items, newest first, e.g. size 10 checks indices 9, 8 and
        // 7, and size 2 checks 1 and 0.
        int start = Math.max(0, size - 3);
        for (int i = size - 1; i >= start; i--) {
            ChatC2cBean msg = (ChatC2cBean) messages.get(i);
            if (msg == null) continue;
            String msgId = msg.getMsgID();

            // 优先检查 giftSvgaUrl
            String giftSvga = msg.getGiftSvgaUrl();
            // The message id is added to playedGiftIds before playing, so each message animates
            // once per helper. The method returns once the first animation has started.
            if (giftSvga != null && !giftSvga.isEmpty() && !giftHelper.playedGiftIds.contains(msgId)) {
                giftHelper.playedGiftIds.add(msgId);
                giftHelper.playGiftAnimation(giftSvga);
                return;
            }

            // 降级检查 imgUrl 是否包含 ?svga=
            String imgUrl = msg.getImgUrl();
            if (imgUrl != null && imgUrl.contains("?svga=")) {
                try {
                    // Takes the part after the first ?svga= marker, e.g. a.png?svga=b.svga gives
                    // b.svga. A URL ending in the marker splits into one element, so the index
                    // fails and the exception is ignored.
                    String svgaUrl = imgUrl.split("\\?svga=")[1];
                    if (!giftHelper.playedGiftIds.contains(msgId)) {
                        giftHelper.playedGiftIds.add(msgId);
                        giftHelper.playGiftAnimation(svgaUrl);
                        return;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public final ArrayList getPendingRecords() { return this.activity.pendingMessageManager.loadPendingMessages(); }

    @Override
    public final ArrayList getFailedRecords() {
        PendingMessageManager pendingManager = this.activity.pendingMessageManager;
        ArrayList list = new ArrayList<>();
        String storageKey = pendingManager.storageKey;
        if (storageKey != null) {
            String prefsName = "failed_msgs_".concat(storageKey);
            Context context = pendingManager.context;
            // Reads the list string from the failed_msgs_ file for the storage key; with no key or
            // nothing saved, the result is an empty list.
            String saved = context.getSharedPreferences(prefsName, 0).getString("list", "");
            if (!saved.isEmpty()) {
                // 记录之间以 ### 分隔，字段之间以 ||| 分隔
                for (String record : saved.split("###")) {
                    // The -1 limit keeps trailing empty fields, so a|||b||| yields three fields
                    // and is kept. Records with fewer than three fields are dropped.
                    String[] fields = record.split("\\|\\|\\|", -1);
                    if (fields.length >= 3) {
                        list.add(fields);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public final void refreshView() { this.activity.refreshView(); }

    @Override
    public final void removePending(String clientMsgId) { this.activity.pendingMessageManager.removePendingMessage(clientMsgId); }

    @Override
    public final void playGiftSvga(String svgaUrl) { this.activity.giftAnimationHelper.playGiftAnimation(svgaUrl); }

    @Override
    public final HashSet getPlayedGiftIds() { return this.activity.giftAnimationHelper.playedGiftIds; }

    @Override
    public final String getOwnerId() { return this.activity.peerNickName; }

    @Override
    public final String getOwnerName() { return this.activity.peerAvatar; }

    @Override
    public final String getOwnerFace() { return this.activity.selfUserCode; }

    @Override
    public final String getOwnerNickname() { return this.activity.selfAvatar; }

    @Override
    public final String getSessionId() { return this.activity.sessionId; }

    @Override
    public final void scrollToBottom() {
        // Posts ErrorPostRunnable with 1, the same runnable that
        // ChatDelegateWiring$8.onSnapshotEnd posts.
        if (this.activity.views.chatRecyclerView != null)
            this.activity.views.chatRecyclerView.post(new ErrorPostRunnable(this.activity, 1));
    }

    @Override
    public final void updateUnread() {
        // 只在首次触发时加载用户信息并安排后续延迟任务
        ChatApiDelegate apiDelegate = this.activity.apiDelegate;
        // initialLoadStarted is set before the lifecycle check, so a call while the activity is
        // finishing also blocks any later load.
        if (!apiDelegate.initialLoadStarted) {
            apiDelegate.initialLoadStarted = true;
            ChatApiDelegate.Callbacks cb = apiDelegate.callbacks;
            if (!cb.isFinishing() && !cb.isDestroyed()) {
                String peerId = cb.getInputText();
                if (peerId != null) apiDelegate.loadUserInfo(peerId);
                Handler delayHandler = new Handler(Looper.getMainLooper());
                // Posts three ReloginTaskRunnable tasks with 0, 1 and 2 on the main looper after
                // 200, 500 and 100 ms. Task 2 therefore runs first, then 0, then 1.
                delayHandler.postDelayed(new ReloginTaskRunnable(apiDelegate, 0), 200);
                delayHandler.postDelayed(new ReloginTaskRunnable(apiDelegate, 1), 500);
                delayHandler.postDelayed(new ReloginTaskRunnable(apiDelegate, 2), 100);
            }
        }
    }
}
