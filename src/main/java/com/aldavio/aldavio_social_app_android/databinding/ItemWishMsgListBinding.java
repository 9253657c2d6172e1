/*
 * Binds the item_wish_msg_list layout. The root is a LinearLayout with two image views, a sex
 * image and four text views. inflate builds the tree and hands it to bind, which finds each child
 * by id and throws on the first one missing. As in the other list items, the public root field is
 * the bound root itself, not a separate child.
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

public final class ItemWishMsgListBinding implements ViewBinding {
  /**
   * The LinearLayout root from bind. getRoot and the public root field both return this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemWishMsgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivWish, @NonNull LinearLayout root, @NonNull ImageView sex,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivWish = ivWish;
    this.root = root;
    this.sex = sex;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated view detached with no parent layout params.
   */
  @NonNull
  public static ItemWishMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind is given the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_wish_msg_list, parent, false);
    // Manual attach, which requires the parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishMsgListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      ImageView ivWish = (ImageView) rootView.findViewById(id);
      if (ivWish == null) {
        break missingId;
      }

      // Taken from rootView by a cast, so it needs no id check and cannot cause the missing-view
      // exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every child lookup succeeded, so all fields are non-null.
      return new ItemWishMsgListBinding((LinearLayout) rootView, ivHead, ivWish, root, sex,
          tvContent, tvName, tvText, tvTime);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
