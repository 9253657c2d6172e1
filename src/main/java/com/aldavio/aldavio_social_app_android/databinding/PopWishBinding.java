/*
 * Binds the pop_wish layout by finding its seven child views once and keeping them, with the root
 * LinearLayout, in final fields. inflate creates the view tree and passes it to bind, and bind
 * either returns a fully populated binding or throws, naming the first absent id.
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

public final class PopWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView propImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWishName;

  private PopWishBinding(@NonNull LinearLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull ImageView headImg, @NonNull ImageView propImg,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvWishName) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.headImg = headImg;
    this.propImg = propImg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvWishName = tvWishName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: no parent and no attach, so the root's own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, not the parent;
    // the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.pop_wish, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: a layout lacking head_img passes close_pop and go_relaname, breaks with id equal to
    // R.id.head_img, and never searches for prop_img or the views after it.
    missingId: {
      id = R.id.close_pop;
      // The local's declared type fixes the class findViewById casts to, so a close_pop view that
      // is not a TextView throws ClassCastException here.
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.go_relaname;
      TextView goRelaname = rootView.findViewById(id);
      if (goRelaname == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.prop_img;
      ImageView propImg = rootView.findViewById(id);
      if (propImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wish_name;
      TextView tvWishName = rootView.findViewById(id);
      if (tvWishName == null) {
        break missingId;
      }

      return new PopWishBinding((LinearLayout) rootView, closePop, goRelaname, headImg, propImg,
          tvName, tvPrice, tvWishName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
