/*
 * Serves ChatItemClickDelegate for taps on chat items. It looks up adapter items and resolves a
 * video URL from the media handler's raw IM message history. It enforces a view-once rule for
 * videos through OpenImMediaTracker preferences before opening the player route. It also resends
 * text messages through the pending message manager.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.os.Bundle;
import android.text.SpannableString;

import app.ParamUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImMediaTracker;
import com.aldavio.core.im.OpenImMessageManager;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.aldavio.feature.chat.service.OpenImMediaPrivacyManager;

import io.openim.android.sdk.models.Message;

import java.util.List;

class ChatDelegateWiring$16 implements ChatItemClickDelegate.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$16(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final ChatC2cBean getItem(int position) { return this.activity.adapter != null ? (ChatC2cBean) this.activity.adapter.getItem(position) : null; }

    @Override
    public final String resolveUserName(String clientMsgId) {
        // History holds io.openim Message objects. Returns null for a null id or history, or when
        // no message with that id has a video element.
        List history = this.activity.mediaHandler.callbacks.getHistory();
        if (clientMsgId == null || history == null) return null;
        for (Object item : history) {
            Message m = (Message) item;
            if (clientMsgId.equals(m.getClientMsgID()) && m.getVideoElem() != null) {
                String url = m.getVideoElem().getVideoUrl();
                // Uses the remote video URL, or the local path when the URL is null or empty, and
                // then rewrites the result with rewriteToCdnUrl.
                if (url == null || url.isEmpty())
                    url = m.getVideoElem().getVideoPath();
                return OpenImMessageManager.rewriteToCdnUrl(url);
            }
        }
        return null;
    }

    @Override
    public final void showMessageMenu(ChatC2cBean msg, String url) {
        ChatMediaHandler mediaHandler = this.activity.mediaHandler;
        String localId = msg.getMsgID();
        // A video already flagged under viewed_video_ plus its message id is refused. When prefs
        // or the id is null, the check is skipped and the video can play.
        if (OpenImMediaTracker.prefs != null && localId != null
                && OpenImMediaTracker.prefs.getBoolean("viewed_video_".concat(localId), false)) {
            ToastUtil.showCustomToast("视频已查看过，无法再次播放");
        } else if (url != null && !url.isEmpty()) {
            // 视频只允许观看一次，先记录为已查看
            if (OpenImMediaTracker.prefs != null && localId != null) {
                // The flag is written before the player opens, so a failed launch still counts as
                // viewed. The cached media for the URL is then deleted and the list rebound.
                OpenImMediaTracker.prefs.edit().putBoolean("viewed_video_".concat(localId), true).apply();
            }
            OpenImMediaPrivacyManager.deleteCachedMedia(url);
            mediaHandler.callbacks.markViewed();
            if (url.isEmpty()) {
                ToastUtil.showCustomToast("视频地址无效");
            } else {
                Bundle bundle = ParamUtils.bundleOf("video_url", url);
                try {
                    ARouter.getInstance().build("/square/video_player").with(bundle).navigation(mediaHandler.activity);
                } catch (Exception e) {
                    e.getMessage();
                    AppLog.logException(e);
                    ToastUtil.showCustomToast("视频播放器启动失败");
                }
            }
        } else {
            ToastUtil.showCustomToast("视频地址为空");
        }
    }

    @Override
    public final void resendMessage(ChatC2cBean msg) {
        PendingMessageManager pm = this.activity.pendingMessageManager;
        String localId = msg.getMsgID();
        List textList = msg.getTextContent();
        // Only the first text entry is resent; an empty list or an empty first entry shows a toast
        // and changes nothing.
        if (textList != null && !textList.isEmpty()) {
            String content = (String) textList.get(0);
            if (content != null && !content.isEmpty()) {
                // Sets status 0 and marks the record sending before checking the network. While
                // offline, the message stays in that state and nothing is sent.
                msg.setStatus(0);
                PendingMessageManager.Callbacks callbacks = pm.callbacks;
                callbacks.refreshList();
                pm.updatePendingMessage(localId, "sending");
                if (pm.isNetworkConnected())
                    callbacks.showResendMessage(localId, content, new SpannableString(content));
            } else {
                ToastUtil.showCustomToast("消息内容为空");
            }
        } else {
            ToastUtil.showCustomToast("消息内容为空");
        }
    }

    @Override
    public final void deleteMessage(ChatC2cBean msg, String recvId) {
        this.activity.mediaHandler.openImage(msg, recvId);
    }

    @Override
    public final void openProfile(String userCode) {
        this.activity.giftAnimationHelper.playGiftAnimation(userCode);
    }
}
