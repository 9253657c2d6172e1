/*
 * Gives typed access to the pop_view_max_img layout: a close control, a count text and a Banner,
 * all held under a root RelativeLayout. inflate builds the tree and passes it to bind. bind looks
 * up the three ids in a fixed order and stops at the first one that is missing. Because the
 * constructor is private, any binding that exists has all three fields set.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.youth.banner.Banner;

public final class PopViewMaxImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final TextView countImg;

  /**
   * A view from the com.youth.banner library. The cast in bind requires that mz_banner be declared
   * as Banner or a subclass in this layout.
   */
  @NonNull
  public final Banner mzBanner;

  private PopViewMaxImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closePop,
      @NonNull TextView countImg, @NonNull Banner mzBanner) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.countImg = countImg;
    this.mzBanner = mzBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewMaxImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewMaxImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.pop_view_max_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewMaxImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_pop, count_img, mz_banner. If count_img and mz_banner are
    // both absent, the exception names count_img, because the break happens at the first miss.
    missingId: {
      id = R.id.close_pop;
      ImageView closePop = (ImageView) rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.count_img;
      TextView countImg = (TextView) rootView.findViewById(id);
      if (countImg == null) {
        break missingId;
      }

      id = R.id.mz_banner;
      Banner mzBanner = (Banner) rootView.findViewById(id);
      if (mzBanner == null) {
        break missingId;
      }

      return new PopViewMaxImgBinding((RelativeLayout) rootView, closePop, countImg, mzBanner);
    }
    // Reached only after a break, with id still set to the lookup that failed, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
