/*
 * Binds the item_star layout, whose root must be a RelativeLayout with three required children:
 * isCheckStar, starImg and whatStar. inflate creates the tree and forwards its root to bind, which
 * returns an immutable binding when all three lookups succeed or throws a NullPointerException
 * naming the first missing id.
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

public final class ItemStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView isCheckStar;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final TextView whatStar;

  private ItemStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView isCheckStar,
      @NonNull ImageView starImg, @NonNull TextView whatStar) {
    this.rootView = rootView;
    this.isCheckStar = isCheckStar;
    this.starImg = starImg;
    this.whatStar = whatStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_star, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing view breaks out here; only three successful lookups reach the return.
    missingId: {
      // Order matters for reporting: if is_check_star resolves but star_img and what_star do not,
      // the exception names star_img.
      id = R.id.is_check_star;
      ImageView isCheckStar = rootView.findViewById(id);
      if (isCheckStar == null) {
        break missingId;
      }

      id = R.id.star_img;
      ImageView starImg = rootView.findViewById(id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.what_star;
      TextView whatStar = rootView.findViewById(id);
      if (whatStar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemStarBinding((RelativeLayout) rootView, isCheckStar, starImg, whatStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
