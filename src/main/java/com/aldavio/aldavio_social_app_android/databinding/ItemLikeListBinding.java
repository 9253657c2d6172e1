/*
 * Binds the item_like_list layout, whose LinearLayout root is exposed twice, through getRoot() and
 * the public root field, beside one looked-up RadiuImageView. Either inflate overload passes the
 * tree to bind, which throws if user_header is absent.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadiuImageView userHeader;

  private ItemLikeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull RadiuImageView userHeader) {
    this.rootView = rootView;
    this.root = root;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the root view itself cast to LinearLayout, not a found child, so it needs no null
      // check and is the same object getRoot returns.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.user_header;
      RadiuImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      return new ItemLikeListBinding((LinearLayout) rootView, root, userHeader);
    }
    // user_header is the only lookup that can fail, so id always holds R.id.user_header when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
