/*
 * Holds typed references to thirteen child views of the pop_prop_two_show layout, whose root is a
 * RelativeLayout: four ImageViews, two LinearLayouts, two RelativeLayouts and five TextViews,
 * among them tvGoddessPrice. The inflate methods create the tree and pass it to bind, which also
 * accepts a view that is already inflated. bind checks each child by ID in a fixed order and
 * throws at the first one it cannot find. Only a complete set produces an instance, so all public
 * fields are non-null and belong to the tree that getRoot returns.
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

public final class PopPropTwoShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommen1;

  @NonNull
  public final ImageView ivCommen2;

  @NonNull
  public final LinearLayout llHomeVip;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final RelativeLayout rlShow1;

  @NonNull
  public final RelativeLayout rlShow2;

  @NonNull
  public final TextView tvFreeName;

  @NonNull
  public final TextView tvFreePrice;

  @NonNull
  public final TextView tvGoddessName;

  @NonNull
  public final TextView tvGoddessPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * The fourteen arguments are matched by position, and many share a type; passing tvGoddessName
   * where tvGoddessPrice belongs would compile but bind each field to the wrong view. This order
   * has to stay in line with the constructor call in bind.
   */
  private PopPropTwoShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommen1, @NonNull ImageView ivCommen2,
      @NonNull LinearLayout llHomeVip, @NonNull LinearLayout llToday,
      @NonNull RelativeLayout rlShow1, @NonNull RelativeLayout rlShow2,
      @NonNull TextView tvFreeName, @NonNull TextView tvFreePrice, @NonNull TextView tvGoddessName,
      @NonNull TextView tvGoddessPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
    this.ivCommen1 = ivCommen1;
    this.ivCommen2 = ivCommen2;
    this.llHomeVip = llHomeVip;
    this.llToday = llToday;
    this.rlShow1 = rlShow1;
    this.rlShow2 = rlShow2;
    this.tvFreeName = tvFreeName;
    this.tvFreePrice = tvFreePrice;
    this.tvGoddessName = tvGoddessName;
    this.tvGoddessPrice = tvGoddessPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPropTwoShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root RelativeLayout gets no layout params from its XML until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPropTwoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is always the layout's own view; the manual add
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_prop_two_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPropTwoShowBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      // Because the lookups run in this order and stop at the first null, only one missing ID is
      // ever reported: if tv_goddess_price and tv_time are both absent, the message names
      // tv_goddess_price.
      id = R.id.iv_buy;
      ImageView ivBuy = rootView.findViewById(id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_commen1;
      ImageView ivCommen1 = rootView.findViewById(id);
      if (ivCommen1 == null) {
        break missingId;
      }

      id = R.id.iv_commen2;
      ImageView ivCommen2 = rootView.findViewById(id);
      if (ivCommen2 == null) {
        break missingId;
      }

      id = R.id.ll_home_vip;
      LinearLayout llHomeVip = rootView.findViewById(id);
      if (llHomeVip == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = rootView.findViewById(id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.rl_show1;
      RelativeLayout rlShow1 = rootView.findViewById(id);
      if (rlShow1 == null) {
        break missingId;
      }

      id = R.id.rl_show2;
      RelativeLayout rlShow2 = rootView.findViewById(id);
      if (rlShow2 == null) {
        break missingId;
      }

      id = R.id.tv_free_name;
      TextView tvFreeName = rootView.findViewById(id);
      if (tvFreeName == null) {
        break missingId;
      }

      id = R.id.tv_free_price;
      TextView tvFreePrice = rootView.findViewById(id);
      if (tvFreePrice == null) {
        break missingId;
      }

      id = R.id.tv_goddess_name;
      TextView tvGoddessName = rootView.findViewById(id);
      if (tvGoddessName == null) {
        break missingId;
      }

      id = R.id.tv_goddess_price;
      TextView tvGoddessPrice = rootView.findViewById(id);
      if (tvGoddessPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root type throws ClassCastException
      // after every child has been found.
      return new PopPropTwoShowBinding((RelativeLayout) rootView, ivBuy, ivClose, ivCommen1,
          ivCommen2, llHomeVip, llToday, rlShow1, rlShow2, tvFreeName, tvFreePrice, tvGoddessName,
          tvGoddessPrice, tvTime);
    }
    // Control reaches here only through a break, with id holding the failed lookup's ID; the
    // NullPointerException carries that resource name, so layout edits that drop or rename one of
    // these IDs show up at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
