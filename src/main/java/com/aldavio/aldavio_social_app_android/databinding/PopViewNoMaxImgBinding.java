/*
 * Binds the pop_view_no_max_img layout: a root LinearLayout holding a close image, a count text
 * and a single ImageView, max_img. inflate creates the tree and hands it to bind. bind confirms
 * that each id exists before the private constructor runs. As a result, every public field of a
 * returned binding is non-null, and a missing id turns into a NullPointerException that names it.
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

public final class PopViewNoMaxImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final TextView countImg;

  @NonNull
  public final ImageView maxImg;

  private PopViewNoMaxImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePop,
      @NonNull TextView countImg, @NonNull ImageView maxImg) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.countImg = countImg;
    this.maxImg = maxImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopViewNoMaxImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopViewNoMaxImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. A true attachToParent then
    // adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.pop_view_no_max_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopViewNoMaxImgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, so when max_img alone is missing, the
    // exception names max_img.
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

      id = R.id.max_img;
      ImageView maxImg = (ImageView) rootView.findViewById(id);
      if (maxImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, which holds when it came from inflate of
      // this layout.
      return new PopViewNoMaxImgBinding((LinearLayout) rootView, closePop, countImg, maxImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
