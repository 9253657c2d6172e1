/*
 * Looks up every view the chat screen uses once, from the activity's current content, and keeps
 * them in final fields so other classes can reach them without repeated findViewById calls. Field
 * names describe the role given to each view, while the layout ids often differ from them. This
 * constructor is therefore the one place that ties each id to its role.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.vioce.AudioRecordButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 所有view的聚合类
 */
final class ChatViews {

    public final RecyclerView chatRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final SVGAImageView bannerEffectView;
    public final SVGAImageView giftEffectView;
    public final RecyclerView emojiRecyclerView;
    public final RelativeLayout rootLayout;
    public final EditText inputEditText;
    public final RoundRelativeLayout bottomPanel;
    public final ImageView backButton;
    public final ImageView avatarView;
    public final TextView timeText;
    public final TextView rechargeText;
    public final TextView reportText;
    public final MaterialHeader header;
    public final ImageView closeButton;

    public final ImageView emojiButton;
    public final ImageView moreButton;

    public final ImageView voiceButton;
    public final AudioRecordButton recordButton;

    public final ImageView albumButton;
    public final ImageView cameraButton;

    public final SVGAImageView giftAnimView;
    public final TextView sendButton;
    public final TextView cancelText;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView nameText;

    public final LinearLayout toolbarLayout;

    /**
     * The activity's content view must already be set; otherwise findViewById returns null and
     * every field stays null for the life of this object. Each field's declared type is the cast
     * applied to the found view, so a layout view of another class fails here with a
     * ClassCastException.
     */
    public ChatViews(Activity activity) {
        this.chatRecyclerView = activity.findViewById(R.id.chat_recycler);
        this.refreshLayout = activity.findViewById(R.id.chat_smart);
        this.rootLayout = activity.findViewById(R.id.face_lay);
        this.emojiRecyclerView = activity.findViewById(R.id.face_recyclerview);

        this.inputEditText = activity.findViewById(R.id.say_edit);
        this.emojiButton = activity.findViewById(R.id.right_user_icon);
        this.moreButton = activity.findViewById(R.id.left_user_icon);
        this.giftAnimView = activity.findViewById(R.id.iv_gif_all);
        this.titleText = activity.findViewById(R.id.nick_name);
        this.subtitleText = activity.findViewById(R.id.follow);
        
        this.bottomPanel = activity.findViewById(R.id.star_bg);
        this.voiceButton = activity.findViewById(R.id.start_img);
        this.albumButton = activity.findViewById(R.id.chat_vx);
        // sendButton is bound to star_name and cancelText to tv_time; renaming a layout id means
        // editing the matching line here.
        this.sendButton = activity.findViewById(R.id.star_name);
        this.cancelText = activity.findViewById(R.id.tv_time);
        this.recordButton = activity.findViewById(R.id.bt_say);
        this.cameraButton = activity.findViewById(R.id.iv_input);

        // backButton is bound to iv_say and closeButton to iv_send_vip, so their layout ids say
        // nothing about their roles.
        this.backButton = activity.findViewById(R.id.iv_say);
        this.header = activity.findViewById(R.id.header);
        this.avatarView = activity.findViewById(R.id.iv_explogo);
        this.nameText = activity.findViewById(R.id.tv_explevel);
        this.timeText = activity.findViewById(R.id.tv_exppercent);
        this.rechargeText = activity.findViewById(R.id.nick_name_right);
        this.reportText = activity.findViewById(R.id.nick_name_left);
        this.closeButton = activity.findViewById(R.id.iv_send_vip);        

        this.toolbarLayout = activity.findViewById(R.id.ll_message_money);        
        // giftEffectView uses svg_head and bannerEffectView uses svg_head_me; giftAnimView, bound
        // to iv_gif_all above, is a third SVGA view.
        this.giftEffectView = activity.findViewById(R.id.svg_head);
        this.bannerEffectView = activity.findViewById(R.id.svg_head_me);
    }
}
