/*
 * Handles taps on chat rows. A video row plays its video once, an image row opens its image once,
 * a gift row replays its SVGA animation, and a failed own message is resent when its status icon
 * is tapped. The rules for each action live behind the callbacks.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.text.TextUtils;
import android.view.View;

import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.bean.ChatC2cBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChatItemClickDelegate {

    public interface Callbacks {
        /** The row at a position, or null without an adapter. */
        ChatC2cBean getItem(int position);

        /** The video URL held in the raw IM history for a message id, or null. */
        String resolveUserName(String clientMsgId);

        /** Plays a video message once. */
        void showMessageMenu(ChatC2cBean msg, String url);

        /** Resends the text of a failed message. */
        void resendMessage(ChatC2cBean msg);

        /** Opens an image message once. */
        void deleteMessage(ChatC2cBean msg, String url);

        /** Replays a gift animation. */
        void openProfile(String svgaUrl);
    }

    public final Callbacks callbacks;

    public ChatItemClickDelegate(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatC2cBean item = callbacks.getItem(position);
        if (item != null) openMedia(item);
    }

    /**
     * The status icon resends a failed own message; every other child opens the row's media.
     */
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatC2cBean item = callbacks.getItem(position);
        if (item == null) return;
        if (view.getId() == R.id.mImgStatus) {
            if (item.isSelf() && item.getStatus() == 3) callbacks.resendMessage(item);
        } else {
            openMedia(item);
        }
    }

    public final void openMedia(ChatC2cBean item) {
        if (item.getType() == 5) {
            String url = item.getVideoUrl();
            if (TextUtils.isEmpty(url)) url = callbacks.resolveUserName(item.getMsgID());
            callbacks.showMessageMenu(item, url);
        } else if (item.getType() == 2 && !TextUtils.isEmpty(item.getGiftSvgaUrl())) {
            callbacks.openProfile(item.getGiftSvgaUrl());
        } else if (item.getType() == 3) {
            callbacks.deleteMessage(item, item.getImgUrl());
        }
    }
}
