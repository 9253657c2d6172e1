/*
 * Binds the pop_gif_notice layout: a LinearLayout root holding one image view and five text views.
 * Four of its child IDs, close_pop, go_relaname, iv_send_head and tv_name, also appear in
 * PopBeautyVoteNoticeBinding; here title_second and tv_desc are bound where that class binds
 * pb_level. bind looks the children up in field order and builds the instance only when all six
 * are found, otherwise throwing a NullPointerException that names the first missing ID.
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

public final class PopGifNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private PopGifNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull ImageView ivSendHead,
      @NonNull TextView titleSecond, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.ivSendHead = ivSendHead;
    this.titleSecond = titleSecond;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGifNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGifNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflated root, not the parent, is what gets
    // bound, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_gif_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGifNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run close_pop, go_relaname, iv_send_head, title_second, tv_desc, tv_name; the first
    // null breaks out with id set to that ID, and the later ones are skipped.
    missingId: {
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.go_relaname;
      TextView goRelaname = rootView.findViewById(id);
      if (goRelaname == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      ImageView ivSendHead = rootView.findViewById(id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = rootView.findViewById(id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires pop_gif_notice's root to be
      // a LinearLayout.
      return new PopGifNoticeBinding((LinearLayout) rootView, closePop, goRelaname, ivSendHead,
          titleSecond, tvDesc, tvName);
    }
    // For example, if tv_desc is absent, id is R.id.tv_desc and the message ends with its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
