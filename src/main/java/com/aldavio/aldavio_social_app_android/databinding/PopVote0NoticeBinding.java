/*
 * Binds the pop_vote_0_notice layout, keeping its two TextViews, tv_buy and tv_share, with the
 * root LinearLayout. Both inflate overloads pass the inflated root to bind. bind returns a binding
 * only when both ids are found, and otherwise throws.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopVote0NoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvShare;

  private PopVote0NoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuy,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVote0NoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVote0NoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that its own root is returned. With attachToParent true,
    // that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.pop_vote_0_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVote0NoticeBinding bind(@NonNull View rootView) {
    int id;
    // tv_buy is checked first, so when both views are missing, the exception names tv_buy.
    missingId: {
      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new PopVote0NoticeBinding((LinearLayout) rootView, tvBuy, tvShare);
    }
    // getResourceName gives the id's package:type/entry name, which the NullPointerException
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
