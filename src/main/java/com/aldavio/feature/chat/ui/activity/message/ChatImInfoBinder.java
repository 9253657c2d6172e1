/*
 * Holds the callbacks that give the peer's profile header views and identity to the code that
 * renders an ImInfoBean reply (ChatDelegateWiring.ApiCallbacks.updateUserInfo).
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.widget.ImageView;
import android.widget.TextView;

import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class ChatImInfoBinder {

    /**
     * The getters hand out the header views and the peer's nick name, avatar URL and user id.
     * isFinishing and isDestroyed report the host's lifecycle state. The void methods push new
     * values back to the host, so the binder itself holds no view or data.
     */
    public interface Callbacks {
        TextView getNameView();

        TextView getAgeView();

        TextView getLevelView();

        ImageView getGenderView();

        ImageView getFrameView();

        TextView getIdView();

        TextView getSignView();

        ImageView getVipView();

        RoundRelativeLayout getContainer();

        TextView getDescView();

        ImageView getBadgeView();

        ImageView getBorderView();

        SVGAImageView getSvgaView();

        String getNickName();

        String getAvatarUrl();

        String getUserId();

        List getItems();

        boolean isFinishing();

        boolean isDestroyed();

        void refreshInfo();

        void showNickName(String name);

        void showAvatar(String header);

        void setOnlineStatus(int status);

        void showFrame(String frame);

        C2cChatActivity getActivity();
    }

    /**
     * Set once in the constructor and final. The binder adds no state or logic of its own, so
     * every read and update goes through this object.
     */
    public final Callbacks callbacks;

    /**
     * There is no null check, so a null callbacks is stored as it is.
     */
    public ChatImInfoBinder(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
