/*
 * Binds the item_me_wish_list layout, a LinearLayout root holding a RecyclerView plus several
 * ImageViews and TextViews. Nine of these views are found by id, and root is taken from the root
 * view itself. inflate builds the tree and forwards it to bind. bind walks the ids in a fixed
 * order, casting the root partway through, and constructs the binding only after the last lookup
 * succeeds; otherwise it throws with the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ItemMeWishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivWish;

  /**
   * Only the widget is held here; this class sets no adapter or layout manager, leaving that to
   * the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewImage;

  /**
   * Refers to the same LinearLayout that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvTime;

  private ItemMeWishListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView ivHead, @NonNull ImageView ivWish,
      @NonNull RecyclerView recyclerViewImage, @NonNull LinearLayout root,
      @NonNull ImageView sex, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPersonNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivHead = ivHead;
    this.ivWish = ivWish;
    this.recyclerViewImage = recyclerViewImage;
    this.root = root;
    this.sex = sex;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_me_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeWishListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      ImageView ivWish = rootView.findViewById(id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.recyclerView_image;
      // The view under recyclerView_image must be a RecyclerView or a subclass, else the generic
      // cast throws ClassCastException.
      RecyclerView recyclerViewImage = rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so a later failure still reports the
      // view being searched, not the root.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      TextView tvPersonNum = rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Both casts of rootView yield the same object, stored as rootView and as root.
      return new ItemMeWishListBinding((LinearLayout) rootView, delete, ivHead, ivWish,
          recyclerViewImage, root, sex, tvContent, tvName, tvPersonNum, tvTime);
    }
    // For example, if every view through tv_person_num exists but tv_time does not, id is
    // R.id.tv_time and the message ends with id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
