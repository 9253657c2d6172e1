/*
 * Holds typed references to thirteen child views of the pop_prop_show layout, whose root is a
 * RelativeLayout: four ImageViews, two LinearLayouts, two RelativeLayouts and five TextViews. Both
 * inflate methods create the tree and pass it to bind, and a view that is already inflated can go
 * to bind directly. bind looks up the children one at a time in a fixed order and stops at the
 * first ID it cannot find, which it reports in the thrown exception. Only a full set of lookups
 * produces an instance, so every public field is non-null and points into the tree returned by
 * getRoot.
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

public final class PopPropShowBinding implements ViewBinding {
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
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are matched by position, and several of them share a type; swapping tvFreeName and
   * tvFreePrice, for example, would still compile but leave each field pointing at the other's
   * view. Keep this parameter order, the field order and the final call in bind in step.
   */
  private PopPropShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommen1, @NonNull ImageView ivCommen2,
      @NonNull LinearLayout llHomeVip, @NonNull LinearLayout llToday,
      @NonNull RelativeLayout rlShow1, @NonNull RelativeLayout rlShow2,
      @NonNull TextView tvFreeName, @NonNull TextView tvFreePrice, @NonNull TextView tvGoddessName,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvTime) {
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
    this.tvMonthPrice = tvMonthPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPropShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params of the root RelativeLayout are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPropShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built; the add happens below,
    // so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pop_prop_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPropShowBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the error below.
    int id;
    missingId: {
      // The order of these thirteen lookups decides which ID is reported when more than one is
      // missing: with both iv_buy and tv_time absent, only iv_buy is named, because the checks
      // stop at the first null.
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

      id = R.id.tv_month_price;
      TextView tvMonthPrice = rootView.findViewById(id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all thirteen lookups succeed.
      return new PopPropShowBinding((RelativeLayout) rootView, ivBuy, ivClose, ivCommen1, ivCommen2,
          llHomeVip, llToday, rlShow1, rlShow2, tvFreeName, tvFreePrice, tvGoddessName,
          tvMonthPrice, tvTime);
    }
    // Reaching this line means some lookup returned null, and id still holds that view's ID;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
