/*
 * Binds the activity_my_photo layout, a RelativeLayout root holding a RecyclerView, two other
 * views and an included title section. bind finds each view by ID; for the title, it hands the
 * found view to TitleLayBinding.bind, so the title's own children are bound as a nested binding
 * object.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityMyPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView checkImg;

  @NonNull
  public final RelativeLayout goCreate;

  @NonNull
  public final ImageView noBg;

  /**
   * A nested binding rather than a View: its views are reached as title's fields, and its root is
   * the view found under R.id.title.
   */
  @NonNull
  public final TitleLayBinding title;

  private ActivityMyPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView checkImg, @NonNull RelativeLayout goCreate, @NonNull ImageView noBg,
      @NonNull TitleLayBinding title) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.goCreate = goCreate;
    this.noBg = noBg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the attach is done with addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_img;
      RecyclerView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.go_create;
      RelativeLayout goCreate = rootView.findViewById(id);
      if (goCreate == null) {
        break missingId;
      }

      id = R.id.no_bg;
      ImageView noBg = rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View, since only its presence is checked here; the nested bind below
      // checks the views inside it and may throw on its own.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      return new ActivityMyPhotoBinding((RelativeLayout) rootView, checkImg, goCreate, noBg,
          binding_title);
    }
    // Reached only after a break, while id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
