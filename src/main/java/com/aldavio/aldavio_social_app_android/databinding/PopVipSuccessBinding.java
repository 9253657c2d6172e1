/*
 * Binds the pop_vip_success layout: an ImageView and three TextViews under a root LinearLayout.
 * inflate produces the view tree and calls bind. bind looks up iv_vip, tv_confirm, tv_name and
 * tv_vip_name in turn and throws with the name of the first one that is absent. Only a lookup
 * where all four succeed reaches the private constructor, so the fields are never null.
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

public final class PopVipSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipName;

  private PopVipSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the inflater returns it and not the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVipSuccessBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the whole subtree under rootView, so these views may sit at any depth.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = (TextView) rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which fails if a tree from some other layout is passed in.
      return new PopVipSuccessBinding((LinearLayout) rootView, ivVip, tvConfirm, tvName,
          tvVipName);
    }
    // Only reached through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
