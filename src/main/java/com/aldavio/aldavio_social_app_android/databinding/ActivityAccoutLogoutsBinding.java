/*
 * Binds the activity_accout_logouts layout, exposing its seven required children as final typed
 * fields beside a LinearLayout root. Both inflate overloads end in bind, which is also the entry
 * point for an already inflated view. bind checks the ids in a fixed order and builds the holder
 * only when every one resolves.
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

/**
 * A view binding for the activity_accout_logouts.xml layout.
 */
public final class ActivityAccoutLogoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final LinearLayout llNolike;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  /**
   * Only bind calls this, after confirming each argument is non-null, so the fields never hold
   * null.
   */
  private ActivityAccoutLogoutsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2, @NonNull LinearLayout llNolike,
      @NonNull LinearLayout llSafe, @NonNull TextView tvConfirm, @NonNull TextView tvReason1,
      @NonNull TextView tvReason2) {
    this.rootView = rootView;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.llNolike = llNolike;
    this.llSafe = llSafe;
    this.tvConfirm = tvConfirm;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccoutLogoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccoutLogoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root, which bind needs, even
    // when the caller asked to attach it.
    View root = inflater.inflate(R.layout.activity_accout_logouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccoutLogoutsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // Breaking out of this block is the only way to reach the throw below; the order of lookups
    // decides which id is named when several are absent, here iv_check1 before iv_check2.
    missingId: {
      id = R.id.iv_check1;
      // The assignment casts the generic result to ImageView, so a differently typed view with
      // this id throws ClassCastException instead of taking the missing-id path.
      ImageView ivCheck1 = rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_nolike;
      LinearLayout llNolike = rootView.findViewById(id);
      if (llNolike == null) {
        break missingId;
      }

      id = R.id.ll_safe;
      LinearLayout llSafe = rootView.findViewById(id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reason1;
      TextView tvReason1 = rootView.findViewById(id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = rootView.findViewById(id);
      if (tvReason2 == null) {
        break missingId;
      }

      return new ActivityAccoutLogoutsBinding((LinearLayout) rootView, ivCheck1, ivCheck2,
          llNolike, llSafe, tvConfirm, tvReason1, tvReason2);
    }
    // The message reports only the first missing id; ids later in the sequence were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
