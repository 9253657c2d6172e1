/*
 * Gives typed references to the pop_share_beauty layout's LinearLayout root and its six child
 * views. Both inflate overloads build the view tree and pass it to bind, which finds each child by
 * ID and hands them all to the private constructor. Callers that already hold an inflated tree
 * call bind directly. An instance exists only when every lookup succeeded, so none of its fields
 * is null.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

@SuppressWarnings("all")
public final class PopShareBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqSpace;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private PopShareBeautyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llFriend, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqSpace, @NonNull LinearLayout llWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCopy = llCopy;
    this.llFriend = llFriend;
    this.llQq = llQq;
    this.llQqSpace = llQqSpace;
    this.llWx = llWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it.
    View root = inflater.inflate(R.layout.pop_share_beauty, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBeautyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The first null lookup leaves this block, so only the first missing view is reported. For
    // example, if ll_copy is absent, the message names ll_copy and the views after it are never
    // searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_space;
      LinearLayout llQqSpace = rootView.findViewById(id);
      if (llQqSpace == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new PopShareBeautyBinding((LinearLayout) rootView, ivClose, llCopy, llFriend, llQq,
          llQqSpace, llWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
