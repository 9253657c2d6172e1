/*
 * Binds the real-person layout, made of two TextViews, two ImageViews and the included title
 * layout under a RelativeLayout root. inflate builds the tree and passes it to bind. bind finds
 * each id in order, wraps the title view in a nested TitleLayBinding, and either constructs the
 * instance or throws naming the first missing id.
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

public final class ActivityRealPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final TextView firstLike;

  @NonNull
  public final ImageView goAuth;

  /**
   * A nested binding for the included title layout rather than a View.
   */
  @NonNull
  public final TitleLayBinding title;

  @NonNull
  public final ImageView userHeader;

  private ActivityRealPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authTitle, @NonNull TextView firstLike, @NonNull ImageView goAuth,
      @NonNull TitleLayBinding title, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.authTitle = authTitle;
    this.firstLike = firstLike;
    this.goAuth = goAuth;
    this.title = title;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. attachToParent set to true requires a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityRealPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is kept outside the labeled block so it still holds the failing id after a break.
    missingId: {
      id = R.id.auth_title;
      TextView authTitle = rootView.findViewById(id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.first_like;
      TextView firstLike = rootView.findViewById(id);
      if (firstLike == null) {
        break missingId;
      }

      id = R.id.go_auth;
      ImageView goAuth = rootView.findViewById(id);
      if (goAuth == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title is bound before the user_header lookup. If user_header is missing, this nested
      // binding has already been built and is discarded when bind throws.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // All five lookups succeeded. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityRealPersonalBinding((RelativeLayout) rootView, authTitle, firstLike,
          goAuth, binding_title, userHeader);
    }
    // Reached only through a break. The message carries the resource name of the id whose view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
