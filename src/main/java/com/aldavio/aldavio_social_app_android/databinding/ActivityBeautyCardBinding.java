/*
 * Holds the views of the activity_beauty_card layout: a LinearLayout root, a separate LinearLayout
 * child ll_root, an SVGAImageView, two ImageViews and four TextViews. bind finds each child by id
 * in alphabetical order of id name and builds the holder only if all eight exist. The first absent
 * one ends binding with a NullPointerException naming it. Both inflate overloads delegate to bind,
 * so all three entry points share that check.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityBeautyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView only if the root's own id is not ll_root; findViewById also matches the
   * view it is called on, so in that case both would be the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView sex;

  /**
   * Typed as the svgaplayer SVGAImageView, so the view at svg_head must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final ImageView userHeader;

  private ActivityBeautyCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ImageView sex, @NonNull SVGAImageView svgHead, @NonNull TextView tvName,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.sex = sex;
    this.svgHead = svgHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; add getRoot() to a container to display
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beauty_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyCardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // If, say, tv_num2 is absent, ll_root through tv_num1 resolve first and the break leaves id as
    // R.id.tv_num2, which the code after the block reports.
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.svg_head;
      SVGAImageView svgHead = rootView.findViewById(id);
      if (svgHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root itself must be a LinearLayout for this cast to pass.
      return new ActivityBeautyCardBinding((LinearLayout) rootView, llRoot, sex, svgHead, tvName,
          tvNum1, tvNum2, tvNum3, userHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
