/*
 * Binds the item_wish_list layout to typed fields. The root is a RelativeLayout containing five
 * image views, two linear layouts, a RecyclerView and five text views. Both inflate overloads end
 * in bind, which resolves each required child by id in a fixed order and throws on the first one
 * missing. The root field is not a child lookup: it is the bound root view itself, so root and
 * getRoot refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ItemWishListBinding implements ViewBinding {
  /**
   * The bound root, cast from bind's argument, so the layout must have a RelativeLayout at its
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadWho;

  @NonNull
  public final ImageView ivSendWish;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llWishHas;

  @NonNull
  public final RecyclerView recyclerViewImage;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvTime;

  private ItemWishListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView ivHead, @NonNull ImageView ivHeadWho, @NonNull ImageView ivSendWish,
      @NonNull ImageView ivWish, @NonNull LinearLayout llItem, @NonNull LinearLayout llWishHas,
      @NonNull RecyclerView recyclerViewImage, @NonNull RelativeLayout root,
      @NonNull ImageView sex, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvPersonNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivHead = ivHead;
    this.ivHeadWho = ivHeadWho;
    this.ivSendWish = ivSendWish;
    this.ivWish = ivWish;
    this.llItem = llItem;
    this.llWishHas = llWishHas;
    this.recyclerViewImage = recyclerViewImage;
    this.root = root;
    this.sex = sex;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPersonNum = tvPersonNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the RelativeLayout root, not the parent. Attaching
    // is then done separately.
    View root = inflater.inflate(R.layout.item_wish_list, parent, false);
    // Attaching uses the parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once the block is left it still holds the id that came back
    // null.
    int id;
    // Fourteen children are checked here. A null result at any step skips every later check and
    // the constructor.
    missingId: {
      id = R.id.delete;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_who;
      ImageView ivHeadWho = (ImageView) rootView.findViewById(id);
      if (ivHeadWho == null) {
        break missingId;
      }

      id = R.id.iv_send_wish;
      ImageView ivSendWish = (ImageView) rootView.findViewById(id);
      if (ivSendWish == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      ImageView ivWish = (ImageView) rootView.findViewById(id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_wish_has;
      LinearLayout llWishHas = (LinearLayout) rootView.findViewById(id);
      if (llWishHas == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Whatever adapter or layout manager it needs has to
      // be set by the caller.
      id = R.id.recyclerView_image;
      RecyclerView recyclerViewImage = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, so this step cannot fail with a missing id; a root of the
      // wrong type throws ClassCastException instead.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = (TextView) rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once cast as the private root, and once as the root
      // field built above.
      return new ItemWishListBinding((RelativeLayout) rootView, delete, ivHead, ivHeadWho,
          ivSendWish, ivWish, llItem, llWishHas, recyclerViewImage, root, sex, tvContent, tvName,
          tvOpen, tvPersonNum, tvTime);
    }
    // The first missing id's resource name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
