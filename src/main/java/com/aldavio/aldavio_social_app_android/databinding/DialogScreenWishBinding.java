/*
 * Wraps the dialog_screen_wish layout so callers reach its close control, confirm button, screen
 * container and wish options as typed fields instead of repeated lookups. Callers either use
 * inflate, which builds the view tree from the layout and passes its root to bind, or call bind on
 * a tree they already hold. bind finds every required view before the constructor runs, so a built
 * binding has no null fields. If a view is absent, bind throws a NullPointerException that names
 * the missing id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

/**
 * The constructor is private, so instances come only from bind, and each final field is set once
 * there.
 */
public final class DialogScreenWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView despite its prefix, because bind assigns the iv_close lookup to a TextView
   * variable. The view with that id in this layout must therefore be a TextView.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The wish fields are tvWish2 through tvWish10 plus tvWishAll; there is no field for 1.
   */
  @NonNull
  public final TextView tvWish10;

  @NonNull
  public final TextView tvWish2;

  @NonNull
  public final TextView tvWish3;

  @NonNull
  public final TextView tvWish4;

  @NonNull
  public final TextView tvWish5;

  @NonNull
  public final TextView tvWish6;

  @NonNull
  public final TextView tvWish7;

  @NonNull
  public final TextView tvWish8;

  @NonNull
  public final TextView tvWish9;

  @NonNull
  public final TextView tvWishAll;

  private DialogScreenWishBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull LinearLayout llScreen, @NonNull TextView tvConfirm, @NonNull TextView tvWish10,
      @NonNull TextView tvWish2, @NonNull TextView tvWish3, @NonNull TextView tvWish4,
      @NonNull TextView tvWish5, @NonNull TextView tvWish6, @NonNull TextView tvWish7,
      @NonNull TextView tvWish8, @NonNull TextView tvWish9, @NonNull TextView tvWishAll) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llScreen = llScreen;
    this.tvConfirm = tvConfirm;
    this.tvWish10 = tvWish10;
    this.tvWish2 = tvWish2;
    this.tvWish3 = tvWish3;
    this.tvWish4 = tvWish4;
    this.tvWish5 = tvWish5;
    this.tvWish6 = tvWish6;
    this.tvWish7 = tvWish7;
    this.tvWish8 = tvWish8;
    this.tvWish9 = tvWish9;
    this.tvWishAll = tvWishAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while still letting a non-null parent shape the root's layout params. The add below then
    // attaches it explicitly.
    View root = inflater.inflate(R.layout.dialog_screen_wish, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenWishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was
    // null. Lookups run in a fixed order, so only the first missing view is reported. For example,
    // if iv_close and ll_screen are found but tv_confirm is not, the block exits at the third
    // check with id equal to R.id.tv_confirm.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wish10;
      TextView tvWish10 = rootView.findViewById(id);
      if (tvWish10 == null) {
        break missingId;
      }

      id = R.id.tv_wish2;
      TextView tvWish2 = rootView.findViewById(id);
      if (tvWish2 == null) {
        break missingId;
      }

      id = R.id.tv_wish3;
      TextView tvWish3 = rootView.findViewById(id);
      if (tvWish3 == null) {
        break missingId;
      }

      id = R.id.tv_wish4;
      TextView tvWish4 = rootView.findViewById(id);
      if (tvWish4 == null) {
        break missingId;
      }

      id = R.id.tv_wish5;
      TextView tvWish5 = rootView.findViewById(id);
      if (tvWish5 == null) {
        break missingId;
      }

      id = R.id.tv_wish6;
      TextView tvWish6 = rootView.findViewById(id);
      if (tvWish6 == null) {
        break missingId;
      }

      id = R.id.tv_wish7;
      TextView tvWish7 = rootView.findViewById(id);
      if (tvWish7 == null) {
        break missingId;
      }

      id = R.id.tv_wish8;
      TextView tvWish8 = rootView.findViewById(id);
      if (tvWish8 == null) {
        break missingId;
      }

      id = R.id.tv_wish9;
      TextView tvWish9 = rootView.findViewById(id);
      if (tvWish9 == null) {
        break missingId;
      }

      id = R.id.tv_wish_all;
      TextView tvWishAll = rootView.findViewById(id);
      if (tvWishAll == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new DialogScreenWishBinding((LinearLayout) rootView, ivClose, llScreen, tvConfirm,
          tvWish10, tvWish2, tvWish3, tvWish4, tvWish5, tvWish6, tvWish7, tvWish8, tvWish9,
          tvWishAll);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, for instance one ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
