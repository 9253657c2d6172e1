/*
 * Gives ChatImInfoBinder the activity's header views and peer identity so the peer's profile can
 * be rendered. The getters return specific ChatViews fields. The show and set methods store
 * strings or the level into activity fields and do not touch views.
 * ChatDelegateWiring$4.updateUserInfo fills these views from an ImInfoBean. It then writes the
 * display name, avatar URL and level back through showAvatar, showNickName, showFrame and
 * setOnlineStatus.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.widget.ImageView;
import android.widget.TextView;

import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

class ChatDelegateWiring$12 implements ChatImInfoBinder.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$12(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final TextView getNameView() { return this.activity.views.cancelText; }

    @Override
    public final TextView getAgeView() { return this.activity.views.timeText; }

    @Override
    public final TextView getLevelView() { return this.activity.views.sendButton; }

    @Override
    public final ImageView getGenderView() { return this.activity.views.closeButton; }

    @Override
    public final ImageView getFrameView() { return this.activity.views.albumButton; }

    @Override
    public final TextView getIdView() { return this.activity.views.reportText; }

    @Override
    public final TextView getSignView() { return this.activity.views.nameText; }

    @Override
    public final ImageView getVipView() { return this.activity.views.voiceButton; }

    @Override
    public final RoundRelativeLayout getContainer() { return this.activity.views.bottomPanel; }

    @Override
    public final TextView getDescView() { return this.activity.views.titleText; }

    @Override
    public final ImageView getBadgeView() { return this.activity.views.emojiButton; }

    @Override
    public final ImageView getBorderView() { return this.activity.views.avatarView; }

    @Override
    public final SVGAImageView getSvgaView() { return this.activity.views.giftEffectView; }

    @Override
    public final String getNickName() { return this.activity.peerNickName; }

    @Override
    public final String getAvatarUrl() { return this.activity.peerAvatar; }

    @Override
    public final String getUserId() { return this.activity.peerUserCode; }

    /**
     * Null until an adapter is set; updateUserInfo checks for null before rewriting message
     * headers.
     */
    @Override
    public final List getItems() { return this.activity.adapter != null ? this.activity.adapter.getData() : null; }

    @Override
    public final boolean isFinishing() { return this.activity.isFinishing(); }

    @Override
    public final boolean isDestroyed() { return this.activity.isDestroyed(); }

    /**
     * Does a full rebind after updateUserInfo rewrites the header URL of each peer message in
     * place; no item-level change notice is sent.
     */
    @Override
    public final void refreshInfo() { if (this.activity.adapter != null) this.activity.adapter.notifyDataSetChanged(); }

    @Override
    public final void showNickName(String name) { this.activity.peerDisplayName = name; }

    /**
     * Stores the string in peerNickName, which the other callbacks hand out as the peer's
     * nickname.
     */
    @Override
    public final void showAvatar(String header) { this.activity.peerNickName = header; }

    @Override
    public final void setOnlineStatus(int status) { this.activity.expLevel = status; }

    /**
     * Stores into peerAvatar. updateUserInfo compares a new header URL with getAvatarUrl, which
     * reads this same field, so a repeated URL skips the list rewrite.
     */
    @Override
    public final void showFrame(String frame) { this.activity.peerAvatar = frame; }

    @Override
    public final C2cChatActivity getActivity() { return this.activity; }
}
