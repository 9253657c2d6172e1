/*
 * Binds the pop_vote_notice layout: a root LinearLayout holding close_pop, go_relaname, an image
 * at iv_send_head, tv_name and tv_num. It follows the same ids and order as the first three of
 * pop_vip_notice, then differs in its last two views. inflate creates the tree and hands it to
 * bind. bind checks each id in turn before the private constructor can run, so a returned binding
 * has every field set.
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

public final class PopVoteNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private PopVoteNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull ImageView ivSendHead, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.ivSendHead = ivSendHead;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVoteNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVoteNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the inflater returns the new root. If attachToParent is
    // true, parent cannot be null, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_vote_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVoteNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any of the five lookups breaks to the error path with id still holding
    // that lookup. For example, if only tv_num is absent, the message names tv_num.
    missingId: {
      id = R.id.close_pop;
      TextView closePop = (TextView) rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.go_relaname;
      TextView goRelaname = (TextView) rootView.findViewById(id);
      if (goRelaname == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      ImageView ivSendHead = (ImageView) rootView.findViewById(id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new PopVoteNoticeBinding((LinearLayout) rootView, closePop, goRelaname, ivSendHead,
          tvName, tvNum);
    }
    // Turns the failed id into its resource name and throws, so a caller never receives a binding
    // with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
