/*
 * Binds the chat screen's inflated layout to typed references, so callers reach each widget
 * through a field instead of repeated lookups. The two inflate methods build the activity_c2c_chat
 * view tree and hand its root to bind. bind finds every required child by id in a fixed order and
 * passes them all to the private constructor. Because bind, directly or through inflate, is the
 * only way to get an instance, every public field is set once and is never null. If a required
 * view is absent, bind stops at the first missing id and throws an exception that names it.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.feature.chat.vioce.AudioRecordButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds only final references into one inflated hierarchy and keeps no other state, so one
 * instance belongs to exactly one inflated tree.
 */
public final class ActivityC2cChatBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind passes the same object to the public rootView
   * field as well.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout btLay;

  @NonNull
  public final AudioRecordButton btSay;

  @NonNull
  public final ImageView callHe;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final SmartRefreshLayout chatSmart;

  @NonNull
  public final ImageView chatVx;

  @NonNull
  public final ImageView editMessage;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final RecyclerView faceRecyclerview;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView follow;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LinearLayout imTitleLay;

  @NonNull
  public final ImageView ivExplogo;

  @NonNull
  public final SVGAImageView ivGifAll;

  @NonNull
  public final ImageView ivInput;

  @NonNull
  public final ImageView ivSay;

  @NonNull
  public final ImageView ivSendVip;

  @NonNull
  public final ImageView leftUserIcon;

  @NonNull
  public final LinearLayout llMessageMoney;

  @NonNull
  public final LinearLayout llXin;

  @NonNull
  public final ImageView locImg;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView nickNameLeft;

  @NonNull
  public final TextView nickNameRight;

  @NonNull
  public final ImageView rightUserIcon;

  @NonNull
  public final RelativeLayout rlXin;

  /**
   * Not found by a lookup: bind fills it with the root view itself, so it is the same object as
   * getRoot() and is typed LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText sayEdit;

  @NonNull
  public final TextView send;

  @NonNull
  public final ImageView sendFace;

  @NonNull
  public final ImageView sendGift;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final ImageView sendPosition;

  @NonNull
  public final RoundRelativeLayout starBg;

  @NonNull
  public final TextView starName;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final SVGAImageView svgHead;

  @NonNull
  public final SVGAImageView svgHeadMe;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvExplevel;

  @NonNull
  public final TextView tvExppercent;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTime;

  private ActivityC2cChatBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout btLay,
      @NonNull AudioRecordButton btSay, @NonNull ImageView callHe, @NonNull LinearLayout cardView,
      @NonNull RecyclerView chatRecycler, @NonNull SmartRefreshLayout chatSmart,
      @NonNull ImageView chatVx, @NonNull ImageView editMessage, @NonNull RelativeLayout faceLay,
      @NonNull RecyclerView faceRecyclerview, @NonNull ImageView finishNowPage,
      @NonNull TextView follow, @NonNull MaterialHeader header, @NonNull LinearLayout imTitleLay,
      @NonNull ImageView ivExplogo, @NonNull SVGAImageView ivGifAll, @NonNull ImageView ivInput,
      @NonNull ImageView ivSay, @NonNull ImageView ivSendVip, @NonNull ImageView leftUserIcon,
      @NonNull LinearLayout llMessageMoney, @NonNull LinearLayout llXin, @NonNull ImageView locImg,
      @NonNull TextView messageCount, @NonNull TextView nickName, @NonNull TextView nickNameLeft,
      @NonNull TextView nickNameRight, @NonNull ImageView rightUserIcon,
      @NonNull RelativeLayout rlXin, @NonNull LinearLayout rootView, @NonNull EditText sayEdit,
      @NonNull TextView send, @NonNull ImageView sendFace, @NonNull ImageView sendGift,
      @NonNull ImageView sendImg, @NonNull ImageView sendPosition,
      @NonNull RoundRelativeLayout starBg, @NonNull TextView starName, @NonNull ImageView startImg,
      @NonNull SVGAImageView svgHead, @NonNull SVGAImageView svgHeadMe, @NonNull TextView tabText,
      @NonNull TextView tvExplevel, @NonNull TextView tvExppercent, @NonNull TextView tvRecharge,
      @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.btLay = btLay;
    this.btSay = btSay;
    this.callHe = callHe;
    this.cardView = cardView;
    this.chatRecycler = chatRecycler;
    this.chatSmart = chatSmart;
    this.chatVx = chatVx;
    this.editMessage = editMessage;
    this.faceLay = faceLay;
    this.faceRecyclerview = faceRecyclerview;
    this.finishNowPage = finishNowPage;
    this.follow = follow;
    this.header = header;
    this.imTitleLay = imTitleLay;
    this.ivExplogo = ivExplogo;
    this.ivGifAll = ivGifAll;
    this.ivInput = ivInput;
    this.ivSay = ivSay;
    this.ivSendVip = ivSendVip;
    this.leftUserIcon = leftUserIcon;
    this.llMessageMoney = llMessageMoney;
    this.llXin = llXin;
    this.locImg = locImg;
    this.messageCount = messageCount;
    this.nickName = nickName;
    this.nickNameLeft = nickNameLeft;
    this.nickNameRight = nickNameRight;
    this.rightUserIcon = rightUserIcon;
    this.rlXin = rlXin;
    this.rootView = rootView;
    this.sayEdit = sayEdit;
    this.send = send;
    this.sendFace = sendFace;
    this.sendGift = sendGift;
    this.sendImg = sendImg;
    this.sendPosition = sendPosition;
    this.starBg = starBg;
    this.starName = starName;
    this.startImg = startImg;
    this.svgHead = svgHead;
    this.svgHeadMe = svgHeadMe;
    this.tabText = tabText;
    this.tvExplevel = tvExplevel;
    this.tvExppercent = tvExppercent;
    this.tvRecharge = tvRecharge;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding, so generic code can reach the root without knowing this concrete
    // layout type.
    return rootView_;
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a container
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is always false, so the add happens only below. The returned view is the layout
    // root, which is what bind expects. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_c2c_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityC2cChatBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found. It is declared outside the labeled block so that the code after the block can
    // still read it.
    int id;
    // Each lookup either falls through to the next or breaks out of this block. Reaching the
    // return at the end means all 45 lookups succeeded; any break skips the constructor and goes
    // to the throw.
    missingId: {
      id = R.id.bt_lay;
      // findViewById searches the root and all its descendants. The result is cast on assignment,
      // so a view with this id but of an unrelated class raises ClassCastException here instead of
      // the missing-view error.
      LinearLayout btLay = rootView.findViewById(id);
      if (btLay == null) {
        break missingId;
      }

      id = R.id.bt_say;
      // The layout must declare this project class, or a subclass, under bt_say; a plain button
      // with that id fails the cast.
      AudioRecordButton btSay = rootView.findViewById(id);
      if (btSay == null) {
        break missingId;
      }

      id = R.id.call_he;
      ImageView callHe = rootView.findViewById(id);
      // For example, if the layout lacks call_he, bt_lay and bt_say are found, id is set to
      // call_he, this check breaks, and the exception message names call_he. Lookups after it
      // never run.
      if (callHe == null) {
        break missingId;
      }

      id = R.id.card_view;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat_recycler;
      RecyclerView chatRecycler = rootView.findViewById(id);
      if (chatRecycler == null) {
        break missingId;
      }

      id = R.id.chat_smart;
      // The third-party refresh container and its header below are found like any other view; bind
      // does not check how they are nested.
      SmartRefreshLayout chatSmart = rootView.findViewById(id);
      if (chatSmart == null) {
        break missingId;
      }

      id = R.id.chat_vx;
      ImageView chatVx = rootView.findViewById(id);
      if (chatVx == null) {
        break missingId;
      }

      id = R.id.edit_message;
      ImageView editMessage = rootView.findViewById(id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.face_lay;
      RelativeLayout faceLay = rootView.findViewById(id);
      if (faceLay == null) {
        break missingId;
      }

      id = R.id.face_recyclerview;
      RecyclerView faceRecyclerview = rootView.findViewById(id);
      if (faceRecyclerview == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.im_title_lay;
      LinearLayout imTitleLay = rootView.findViewById(id);
      if (imTitleLay == null) {
        break missingId;
      }

      id = R.id.iv_explogo;
      ImageView ivExplogo = rootView.findViewById(id);
      if (ivExplogo == null) {
        break missingId;
      }

      id = R.id.iv_gif_all;
      // SVGAImageView comes from the SVGA player library; bind only finds it and does not load any
      // animation into it.
      SVGAImageView ivGifAll = rootView.findViewById(id);
      if (ivGifAll == null) {
        break missingId;
      }

      id = R.id.iv_input;
      ImageView ivInput = rootView.findViewById(id);
      if (ivInput == null) {
        break missingId;
      }

      id = R.id.iv_say;
      ImageView ivSay = rootView.findViewById(id);
      if (ivSay == null) {
        break missingId;
      }

      id = R.id.iv_send_vip;
      ImageView ivSendVip = rootView.findViewById(id);
      if (ivSendVip == null) {
        break missingId;
      }

      id = R.id.left_user_icon;
      ImageView leftUserIcon = rootView.findViewById(id);
      if (leftUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_message_money;
      LinearLayout llMessageMoney = rootView.findViewById(id);
      if (llMessageMoney == null) {
        break missingId;
      }

      id = R.id.ll_xin;
      LinearLayout llXin = rootView.findViewById(id);
      if (llXin == null) {
        break missingId;
      }

      id = R.id.loc_img;
      ImageView locImg = rootView.findViewById(id);
      if (locImg == null) {
        break missingId;
      }

      id = R.id.message_count;
      TextView messageCount = rootView.findViewById(id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_left;
      TextView nickNameLeft = rootView.findViewById(id);
      if (nickNameLeft == null) {
        break missingId;
      }

      id = R.id.nick_name_right;
      TextView nickNameRight = rootView.findViewById(id);
      if (nickNameRight == null) {
        break missingId;
      }

      id = R.id.right_user_icon;
      ImageView rightUserIcon = rootView.findViewById(id);
      if (rightUserIcon == null) {
        break missingId;
      }

      id = R.id.rl_xin;
      RelativeLayout rlXin = rootView.findViewById(id);
      if (rlXin == null) {
        break missingId;
      }

      // The root is cast here, between two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before say_edit and the views after it are checked. This local later
      // fills the public rootView field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.say_edit;
      // The only EditText in the binding; like the other views it is required, so a layout without
      // it fails here.
      EditText sayEdit = rootView.findViewById(id);
      if (sayEdit == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_face;
      ImageView sendFace = rootView.findViewById(id);
      if (sendFace == null) {
        break missingId;
      }

      id = R.id.send_gift;
      ImageView sendGift = rootView.findViewById(id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.send_img;
      ImageView sendImg = rootView.findViewById(id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.send_position;
      ImageView sendPosition = rootView.findViewById(id);
      if (sendPosition == null) {
        break missingId;
      }

      id = R.id.star_bg;
      // RoundRelativeLayout is a project view type. Its id must resolve to that class or a
      // subclass for the cast to pass.
      RoundRelativeLayout starBg = rootView.findViewById(id);
      if (starBg == null) {
        break missingId;
      }

      id = R.id.star_name;
      TextView starName = rootView.findViewById(id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = rootView.findViewById(id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.svg_head;
      SVGAImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.svg_head_me;
      SVGAImageView svgHeadMe = rootView.findViewById(id);
      if (svgHeadMe == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tv_explevel;
      TextView tvExplevel = rootView.findViewById(id);
      if (tvExplevel == null) {
        break missingId;
      }

      id = R.id.tv_exppercent;
      TextView tvExppercent = rootView.findViewById(id);
      if (tvExppercent == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after every check has passed. The root is cast again for the private root field,
      // and rootView_ fills the public rootView slot, so both refer to one object.
      return new ActivityC2cChatBinding((LinearLayout) rootView, btLay, btSay, callHe, cardView,
          chatRecycler, chatSmart, chatVx, editMessage, faceLay, faceRecyclerview, finishNowPage,
          follow, header, imTitleLay, ivExplogo, ivGifAll, ivInput, ivSay, ivSendVip,
          leftUserIcon, llMessageMoney, llXin, locImg, messageCount, nickName, nickNameLeft,
          nickNameRight, rightUserIcon, rlXin, rootView_, sayEdit, send, sendFace, sendGift,
          sendImg, sendPosition, starBg, starName, startImg, svgHead, svgHeadMe, tabText,
          tvExplevel, tvExppercent, tvRecharge, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name form, so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a binding with a null field that would surface later
    // at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
