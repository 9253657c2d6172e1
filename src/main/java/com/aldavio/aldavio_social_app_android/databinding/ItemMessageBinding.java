/*
 * Binds the item_message layout, exposing its LinearLayout root twice, as getRoot() and as
 * itemMessageLong, plus seven views found by id. One of those views is an SVGAImageView from the
 * svgaplayer library. inflate produces the tree and passes it to bind. bind casts the root, checks
 * each id in order, and either builds the binding or throws with the first missing id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMessageLong;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView noticeCount;

  /**
   * Unlike the plain ImageView fields, this is svgaplayer's SVGAImageView, so the view under
   * svg_head must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final SVGAImageView svgHead;

  @NonNull
  public final ImageView userHeader;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemMessageLong,
      @NonNull ImageView ivStop, @NonNull TextView messageContent, @NonNull TextView messageTime,
      @NonNull TextView nickName, @NonNull TextView noticeCount, @NonNull SVGAImageView svgHead,
      @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.itemMessageLong = itemMessageLong;
    this.ivStop = ivStop;
    this.messageContent = messageContent;
    this.messageTime = messageTime;
    this.nickName = nickName;
    this.noticeCount = noticeCount;
    this.svgHead = svgHead;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException at once if the root is not
      // a LinearLayout. id is still unassigned here, but no break can happen on that path, so it
      // is never read.
      LinearLayout itemMessageLong = (LinearLayout) rootView;

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = rootView.findViewById(id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.svg_head;
      // A plain ImageView under svg_head throws ClassCastException here rather than breaking out
      // to the missing-view error.
      SVGAImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // itemMessageLong and the rootView argument are the same object, passed twice so both the
      // public field and getRoot return it.
      return new ItemMessageBinding((LinearLayout) rootView, itemMessageLong, ivStop,
          messageContent, messageTime, nickName, noticeCount, svgHead, userHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
