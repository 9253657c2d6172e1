/*
 * Binds the item_decrypt layout, a RelativeLayout root holding two TextViews and one ImageView, to
 * typed fields. Each inflate overload builds the view tree and hands its root to bind. bind
 * confirms all three children exist before building an instance, so every field holds a view.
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

public final class ItemDecryptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView decryptCount;

  @NonNull
  public final TextView economizeContent;

  @NonNull
  public final ImageView isCheck;

  /**
   * decryptCount and economizeContent share the TextView type, so their positions must match the
   * call in bind; a swap would compile yet bind each field to the other view.
   */
  private ItemDecryptBinding(@NonNull RelativeLayout rootView, @NonNull TextView decryptCount,
      @NonNull TextView economizeContent, @NonNull ImageView isCheck) {
    this.rootView = rootView;
    this.decryptCount = decryptCount;
    this.economizeContent = economizeContent;
    this.isCheck = isCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated item root, not the parent, as the return value that bind
    // casts; the parent is joined below only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_decrypt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecryptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.decrypt_count;
      TextView decryptCount = rootView.findViewById(id);
      if (decryptCount == null) {
        break missingId;
      }

      id = R.id.economize_content;
      TextView economizeContent = rootView.findViewById(id);
      if (economizeContent == null) {
        break missingId;
      }

      id = R.id.is_check;
      // The declared ImageView type is an implicit cast, so a layout that gives is_check a view
      // that is not an ImageView throws ClassCastException here instead of taking the missing-view
      // path.
      ImageView isCheck = rootView.findViewById(id);
      if (isCheck == null) {
        break missingId;
      }

      return new ItemDecryptBinding((RelativeLayout) rootView, decryptCount, economizeContent,
          isCheck);
    }
    // Example: with decrypt_count and economize_content found but is_check absent, id is
    // R.id.is_check, and the message ends with a name of the form package:id/is_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
