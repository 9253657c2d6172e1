/*
 * Holds typed references to the views of the activity_wish_push layout: a LinearLayout root, nine
 * LinearLayout rows, one EditText and two TextViews. Callers either inflate the layout, which ends
 * in bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order and builds the object only when every lookup succeeds. The first id that cannot be
 * found aborts binding with a NullPointerException that names that resource.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

/**
 * 心愿发布
 */
public final class ActivityWishPushBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot. bind casts the inflated root to
   * LinearLayout, so a layout whose top element is another view class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWish1;

  @NonNull
  public final LinearLayout llWish2;

  @NonNull
  public final LinearLayout llWish3;

  @NonNull
  public final LinearLayout llWish4;

  @NonNull
  public final LinearLayout llWish5;

  @NonNull
  public final LinearLayout llWish6;

  @NonNull
  public final LinearLayout llWish7;

  @NonNull
  public final LinearLayout llWish8;

  @NonNull
  public final LinearLayout llWish9;

  @NonNull
  public final EditText releaseContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  private ActivityWishPushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWish1,
      @NonNull LinearLayout llWish2, @NonNull LinearLayout llWish3, @NonNull LinearLayout llWish4,
      @NonNull LinearLayout llWish5, @NonNull LinearLayout llWish6, @NonNull LinearLayout llWish7,
      @NonNull LinearLayout llWish8, @NonNull LinearLayout llWish9,
      @NonNull EditText releaseContent, @NonNull TextView tvConfirm, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llWish1 = llWish1;
    this.llWish2 = llWish2;
    this.llWish3 = llWish3;
    this.llWish4 = llWish4;
    this.llWish5 = llWish5;
    this.llWish6 = llWish6;
    this.llWish7 = llWish7;
    this.llWish8 = llWish8;
    this.llWish9 = llWish9;
    this.releaseContent = releaseContent;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. With true, inflate would return the parent instead, so attaching is
    // done by hand and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_wish_push, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishPushBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path knows which
    // view was missing.
    int id;
    // Each lookup stores its id first and breaks out on null, so reaching the return means all
    // twelve children exist. Example: if ll_wish4 is absent, three lookups succeed, id is left at
    // R.id.ll_wish4 and control jumps past the return.
    missingId: {
      id = R.id.ll_wish1;
      LinearLayout llWish1 = rootView.findViewById(id);
      if (llWish1 == null) {
        break missingId;
      }

      id = R.id.ll_wish2;
      LinearLayout llWish2 = rootView.findViewById(id);
      if (llWish2 == null) {
        break missingId;
      }

      id = R.id.ll_wish3;
      LinearLayout llWish3 = rootView.findViewById(id);
      if (llWish3 == null) {
        break missingId;
      }

      id = R.id.ll_wish4;
      LinearLayout llWish4 = rootView.findViewById(id);
      if (llWish4 == null) {
        break missingId;
      }

      id = R.id.ll_wish5;
      LinearLayout llWish5 = rootView.findViewById(id);
      if (llWish5 == null) {
        break missingId;
      }

      id = R.id.ll_wish6;
      LinearLayout llWish6 = rootView.findViewById(id);
      if (llWish6 == null) {
        break missingId;
      }

      id = R.id.ll_wish7;
      LinearLayout llWish7 = rootView.findViewById(id);
      if (llWish7 == null) {
        break missingId;
      }

      id = R.id.ll_wish8;
      LinearLayout llWish8 = rootView.findViewById(id);
      if (llWish8 == null) {
        break missingId;
      }

      id = R.id.ll_wish9;
      LinearLayout llWish9 = rootView.findViewById(id);
      if (llWish9 == null) {
        break missingId;
      }

      id = R.id.release_content;
      EditText releaseContent = rootView.findViewById(id);
      if (releaseContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityWishPushBinding((LinearLayout) rootView, llWish1, llWish2, llWish3,
          llWish4, llWish5, llWish6, llWish7, llWish8, llWish9, releaseContent, tvConfirm, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
