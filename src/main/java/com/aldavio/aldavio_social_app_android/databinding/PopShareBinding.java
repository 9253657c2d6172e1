/*
 * Binds the pop_share layout, a LinearLayout root with one ImageView and nine LinearLayout
 * children, to final fields. The inflate overloads create the tree from R.layout.pop_share and
 * delegate to bind, and bind alone can be used on a tree inflated elsewhere. bind looks up the ten
 * children one by one in a fixed order. It constructs the binding only after all are found and
 * throws otherwise, so each public field is non-null for the life of the instance.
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
public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llKsDay;

  @NonNull
  public final LinearLayout llKsFriend;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqSpace;

  @NonNull
  public final LinearLayout llTitokDay;

  @NonNull
  public final LinearLayout llTitokFirend;

  @NonNull
  public final LinearLayout llWx;

  /**
   * Takes the views in the same order as the fields. All but ivClose share the LinearLayout type,
   * so swapping two of them at the call in bind would still compile but bind the wrong views.
   */
  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llKsDay, @NonNull LinearLayout llKsFriend,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llQqSpace,
      @NonNull LinearLayout llTitokDay, @NonNull LinearLayout llTitokFirend,
      @NonNull LinearLayout llWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCopy = llCopy;
    this.llFriend = llFriend;
    this.llKsDay = llKsDay;
    this.llKsFriend = llKsFriend;
    this.llQq = llQq;
    this.llQqSpace = llQqSpace;
    this.llTitokDay = llTitokDay;
    this.llTitokFirend = llTitokFirend;
    this.llWx = llWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind received it, after its cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent, if any, only supplies layout
    // params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first miss. If both ll_qq and ll_wx are absent, id
    // is R.id.ll_qq when the block is left, so only ll_qq appears in the message.
    missingId: {
      id = R.id.iv_close;
      // findViewById checks rootView itself and then its descendants. The assignment to ImageView
      // throws ClassCastException if the view with this ID is of another type.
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

      id = R.id.ll_ks_day;
      LinearLayout llKsDay = rootView.findViewById(id);
      if (llKsDay == null) {
        break missingId;
      }

      id = R.id.ll_ks_friend;
      LinearLayout llKsFriend = rootView.findViewById(id);
      if (llKsFriend == null) {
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

      id = R.id.ll_titok_day;
      LinearLayout llTitokDay = rootView.findViewById(id);
      if (llTitokDay == null) {
        break missingId;
      }

      id = R.id.ll_titok_firend;
      LinearLayout llTitokFirend = rootView.findViewById(id);
      if (llTitokFirend == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      return new PopShareBinding((LinearLayout) rootView, ivClose, llCopy, llFriend, llKsDay,
          llKsFriend, llQq, llQqSpace, llTitokDay, llTitokFirend, llWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
