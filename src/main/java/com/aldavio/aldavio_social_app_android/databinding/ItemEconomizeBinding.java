/*
 * Wraps a layout whose root is a RelativeLayout holding one TextView, giving typed access to both.
 * Callers either inflate the layout, which then passes the new root to bind, or call bind on a
 * view they already have; bind finds the TextView by ID and either builds the binding or throws.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ItemEconomizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView economizeContent;

  private ItemEconomizeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView economizeContent) {
    this.rootView = rootView;
    this.economizeContent = economizeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than the parent, so bind gets
    // the right view; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_economize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomizeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.economize_content;
      TextView economizeContent = rootView.findViewById(id);
      if (economizeContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemEconomizeBinding((RelativeLayout) rootView, economizeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
