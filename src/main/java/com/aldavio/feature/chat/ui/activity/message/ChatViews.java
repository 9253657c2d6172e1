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

    public ChatViews(Activity activity) {
        this.chatRecyclerView = activity.findViewById(R.id.recyclerView);
        this.refreshLayout = activity.findViewById(R.id.refreshLayout);
        this.rootLayout = activity.findViewById(R.id.rootLayout);
        this.emojiRecyclerView = activity.findViewById(R.id.emojiRecyclerView);

        this.inputEditText = activity.findViewById(R.id.inputEditText);
        this.emojiButton = activity.findViewById(R.id.emojiButton);
        this.moreButton = activity.findViewById(R.id.moreButton);
        this.giftAnimView = activity.findViewById(R.id.giftAnimView);
        this.titleText = activity.findViewById(R.id.titleText);
        this.subtitleText = activity.findViewById(R.id.btnStoreGuide);
        
        this.bottomPanel = activity.findViewById(R.id.bottomPanel);
        this.voiceButton = activity.findViewById(R.id.voiceButton);
        this.albumButton = activity.findViewById(R.id.albumButton);
        this.sendButton = activity.findViewById(R.id.sendButton);
        this.cancelText = activity.findViewById(R.id.cancelText);
        this.recordButton = activity.findViewById(R.id.recordButton);
        this.cameraButton = activity.findViewById(R.id.cameraButton);

        this.backButton = activity.findViewById(R.id.backButton);
        this.header = activity.findViewById(R.id.fm_header);
        this.avatarView = activity.findViewById(R.id.avatarView);
        this.nameText = activity.findViewById(R.id.stateText);
        this.timeText = activity.findViewById(R.id.timeText);
        this.rechargeText = activity.findViewById(R.id.cb_follow);
        this.reportText = activity.findViewById(R.id.cb_send_gift);
        this.closeButton = activity.findViewById(R.id.closeButton);        

        this.toolbarLayout = activity.findViewById(R.id.fm_toolbar);        
        this.giftEffectView = activity.findViewById(R.id.giftEffectView);
        this.bannerEffectView = activity.findViewById(R.id.bannerEffectView);
    }
}
