/*
 * Binds the item_c2c_chat layout, a RelativeLayout root with twenty-five required child views, to
 * typed fields. The children come in matching left and right groups (containers, text, images,
 * user icons, video areas, voice rows and voice text), plus a time label, file progress views, a
 * stop icon and a back label. Both inflate overloads build the tree and pass it to bind. bind
 * looks up every child in a fixed order, stops at the first absent id, and only then builds an
 * instance. Code that fills one side can therefore count on the matching view on the other side
 * also existing. Callers that already hold a tree, such as a reused list item view, can call bind
 * directly.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemC2cChatBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to it; a layout with any other root class
   * makes bind throw ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView fileProgressIcon;

  @NonNull
  public final TextView fileProgressText;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final RadiuImageView ivVideo1;

  @NonNull
  public final RadiuImageView ivVideo2;

  @NonNull
  public final ImageView ivVideoPlayMax1;

  @NonNull
  public final ImageView ivVideoPlayMax2;

  @NonNull
  public final ImageView ivVoiceLeft;

  @NonNull
  public final ImageView ivVoiceRight;

  /**
   * leftLay and rightLay, like leftVideo and rightVideo, share the RelativeLayout type, and each
   * left field below has a right field of the same type.
   */
  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final TextView leftSayText;

  @NonNull
  public final RadiuImageView leftUrl;

  @NonNull
  public final ImageView leftUserIcon;

  @NonNull
  public final RelativeLayout leftVideo;

  @NonNull
  public final LinearLayout llVoiceLeft;

  @NonNull
  public final LinearLayout llVoiceRight;

  @NonNull
  public final RelativeLayout rightLay;

  @NonNull
  public final TextView rightSayText;

  @NonNull
  public final RadiuImageView rightUrl;

  @NonNull
  public final ImageView rightUserIcon;

  @NonNull
  public final RelativeLayout rightVideo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvVoiceLeft;

  @NonNull
  public final TextView tvVoiceRight;

  /**
   * The twenty-five child arguments are positional, and many share a type (eight ImageViews, seven
   * TextViews, four RadiuImageViews, four RelativeLayouts, two LinearLayouts). A swap between two
   * of the same type still compiles but binds the wrong view, so any change must keep this order
   * in step with the call at the end of bind.
   */
  private ItemC2cChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatTime,
      @NonNull ImageView fileProgressIcon, @NonNull TextView fileProgressText,
      @NonNull ImageView ivStop, @NonNull RadiuImageView ivVideo1, @NonNull RadiuImageView ivVideo2,
      @NonNull ImageView ivVideoPlayMax1, @NonNull ImageView ivVideoPlayMax2,
      @NonNull ImageView ivVoiceLeft, @NonNull ImageView ivVoiceRight,
      @NonNull RelativeLayout leftLay, @NonNull TextView leftSayText,
      @NonNull RadiuImageView leftUrl, @NonNull ImageView leftUserIcon,
      @NonNull RelativeLayout leftVideo, @NonNull LinearLayout llVoiceLeft,
      @NonNull LinearLayout llVoiceRight, @NonNull RelativeLayout rightLay,
      @NonNull TextView rightSayText, @NonNull RadiuImageView rightUrl,
      @NonNull ImageView rightUserIcon, @NonNull RelativeLayout rightVideo, @NonNull TextView tvBack,
      @NonNull TextView tvVoiceLeft, @NonNull TextView tvVoiceRight) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.fileProgressIcon = fileProgressIcon;
    this.fileProgressText = fileProgressText;
    this.ivStop = ivStop;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.ivVideoPlayMax1 = ivVideoPlayMax1;
    this.ivVideoPlayMax2 = ivVideoPlayMax2;
    this.ivVoiceLeft = ivVoiceLeft;
    this.ivVoiceRight = ivVoiceRight;
    this.leftLay = leftLay;
    this.leftSayText = leftSayText;
    this.leftUrl = leftUrl;
    this.leftUserIcon = leftUserIcon;
    this.leftVideo = leftVideo;
    this.llVoiceLeft = llVoiceLeft;
    this.llVoiceRight = llVoiceRight;
    this.rightLay = rightLay;
    this.rightSayText = rightSayText;
    this.rightUrl = rightUrl;
    this.rightUserIcon = rightUserIcon;
    this.rightVideo = rightVideo;
    this.tvBack = tvBack;
    this.tvVoiceLeft = tvVoiceLeft;
    this.tvVoiceRight = tvVoiceRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to resolve against and are
   * not applied until the view is later added to a parent.
   */
  @NonNull
  public static ItemC2cChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC2cChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item's RelativeLayout rather than the parent,
    // which bind needs for its cast; the parent, when present, still supplies layout params.
    View root = inflater.inflate(R.layout.item_c2c_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC2cChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each findViewById call searches the full subtree under rootView, so the children can be
    // nested at any depth; if an id is used twice, only the first match found is bound.
    missingId: {
      id = R.id.chat_time;
      TextView chatTime = rootView.findViewById(id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.file_progress_icon;
      ImageView fileProgressIcon = rootView.findViewById(id);
      if (fileProgressIcon == null) {
        break missingId;
      }

      id = R.id.file_progress_text;
      TextView fileProgressText = rootView.findViewById(id);
      if (fileProgressText == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      // The RadiuImageView type is an implicit cast of the lookup result, so a layout that gives
      // iv_video1 a different view class throws ClassCastException here instead of falling through
      // to the missing-view path.
      id = R.id.iv_video1;
      RadiuImageView ivVideo1 = rootView.findViewById(id);
      if (ivVideo1 == null) {
        break missingId;
      }

      id = R.id.iv_video2;
      RadiuImageView ivVideo2 = rootView.findViewById(id);
      if (ivVideo2 == null) {
        break missingId;
      }

      id = R.id.iv_video_play_max1;
      ImageView ivVideoPlayMax1 = rootView.findViewById(id);
      if (ivVideoPlayMax1 == null) {
        break missingId;
      }

      id = R.id.iv_video_play_max2;
      ImageView ivVideoPlayMax2 = rootView.findViewById(id);
      if (ivVideoPlayMax2 == null) {
        break missingId;
      }

      id = R.id.iv_voice_left;
      ImageView ivVoiceLeft = rootView.findViewById(id);
      if (ivVoiceLeft == null) {
        break missingId;
      }

      id = R.id.iv_voice_right;
      ImageView ivVoiceRight = rootView.findViewById(id);
      if (ivVoiceRight == null) {
        break missingId;
      }

      id = R.id.left_lay;
      RelativeLayout leftLay = rootView.findViewById(id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.left_say_text;
      TextView leftSayText = rootView.findViewById(id);
      if (leftSayText == null) {
        break missingId;
      }

      id = R.id.left_url;
      RadiuImageView leftUrl = rootView.findViewById(id);
      if (leftUrl == null) {
        break missingId;
      }

      id = R.id.left_user_icon;
      ImageView leftUserIcon = rootView.findViewById(id);
      if (leftUserIcon == null) {
        break missingId;
      }

      id = R.id.left_video;
      RelativeLayout leftVideo = rootView.findViewById(id);
      if (leftVideo == null) {
        break missingId;
      }

      id = R.id.ll_voice_left;
      LinearLayout llVoiceLeft = rootView.findViewById(id);
      if (llVoiceLeft == null) {
        break missingId;
      }

      id = R.id.ll_voice_right;
      LinearLayout llVoiceRight = rootView.findViewById(id);
      if (llVoiceRight == null) {
        break missingId;
      }

      id = R.id.right_lay;
      RelativeLayout rightLay = rootView.findViewById(id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.right_say_text;
      TextView rightSayText = rootView.findViewById(id);
      if (rightSayText == null) {
        break missingId;
      }

      id = R.id.right_url;
      RadiuImageView rightUrl = rootView.findViewById(id);
      if (rightUrl == null) {
        break missingId;
      }

      id = R.id.right_user_icon;
      ImageView rightUserIcon = rootView.findViewById(id);
      if (rightUserIcon == null) {
        break missingId;
      }

      id = R.id.right_video;
      RelativeLayout rightVideo = rootView.findViewById(id);
      if (rightVideo == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_voice_left;
      TextView tvVoiceLeft = rootView.findViewById(id);
      if (tvVoiceLeft == null) {
        break missingId;
      }

      id = R.id.tv_voice_right;
      TextView tvVoiceRight = rootView.findViewById(id);
      if (tvVoiceRight == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null views, which is what lets
      // every field carry @NonNull.
      return new ItemC2cChatBinding((RelativeLayout) rootView, chatTime, fileProgressIcon,
          fileProgressText, ivStop, ivVideo1, ivVideo2, ivVideoPlayMax1, ivVideoPlayMax2,
          ivVoiceLeft, ivVoiceRight, leftLay, leftSayText, leftUrl, leftUserIcon, leftVideo,
          llVoiceLeft, llVoiceRight, rightLay, rightSayText, rightUrl, rightUserIcon, rightVideo,
          tvBack, tvVoiceLeft, tvVoiceRight);
    }
    // Example: if chat_time through iv_stop are found but iv_video1 is not, id still holds
    // R.id.iv_video1, so the message ends with a name of the form package:id/iv_video1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
