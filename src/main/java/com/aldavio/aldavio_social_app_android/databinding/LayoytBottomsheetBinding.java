/*
 * Gives typed access to the recycler view and image view of layoyt_bottomsheet, whose root is a
 * LinearLayout. Each inflate overload inflates that layout and passes the result to bind. bind
 * looks up both children and either returns a complete binding or throws naming the missing id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class LayoytBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentShareRecyclerView;

  @NonNull
  public final ImageView reBackImg;

  private LayoytBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentShareRecyclerView, @NonNull ImageView reBackImg) {
    this.rootView = rootView;
    this.fragmentShareRecyclerView = fragmentShareRecyclerView;
    this.reBackImg = reBackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller decides where the
   * returned root is added.
   */
  @NonNull
  public static LayoytBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoytBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layoyt_bottomsheet, parent, false);
    // Requires a non-null parent when attachToParent is true; the view is added after inflation,
    // at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoytBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The recycler view is searched first; if it is missing, re_back_img is not looked up and
      // the exception names fragment_share_recyclerView.
      id = R.id.fragment_share_recyclerView;
      RecyclerView fragmentShareRecyclerView = rootView.findViewById(id);
      if (fragmentShareRecyclerView == null) {
        break missingId;
      }

      id = R.id.re_back_img;
      ImageView reBackImg = rootView.findViewById(id);
      if (reBackImg == null) {
        break missingId;
      }

      return new LayoytBottomsheetBinding((LinearLayout) rootView, fragmentShareRecyclerView,
          reBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
