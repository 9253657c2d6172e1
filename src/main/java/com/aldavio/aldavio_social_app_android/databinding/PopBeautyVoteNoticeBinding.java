/*
 * Wraps the pop_beauty_vote_notice layout in an object that holds its root LinearLayout and five
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which finds each child by ID and calls the
 * private constructor only after all five lookups succeed. A missing child stops binding with a
 * NullPointerException that names that ID, so an instance never holds a null field.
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
import com.aldavio.core.ui.util.MyProgressBar;

public final class PopBeautyVoteNoticeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final MyProgressBar pbLevel;

  @NonNull
  public final TextView tvName;

  private PopBeautyVoteNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull ImageView ivSendHead, @NonNull MyProgressBar pbLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.ivSendHead = ivSendHead;
    this.pbLevel = pbLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBeautyVoteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBeautyVoteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater give the root layout params
    // from parent, but it still returns the inflated root rather than the parent. Attaching is
    // then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_beauty_vote_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBeautyVoteNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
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

      id = R.id.pb_level;
      MyProgressBar pbLevel = rootView.findViewById(id);
      if (pbLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires the bound root to be a
      // LinearLayout.
      return new PopBeautyVoteNoticeBinding((LinearLayout) rootView, closePop, goRelaname,
          ivSendHead, pbLevel, tvName);
    }
    // Reached only through a break, so id holds the first ID that found nothing. For example, if
    // close_pop is found but go_relaname is not, id is R.id.go_relaname and the message carries
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
