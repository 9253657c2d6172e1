/*
 * Gathers the five views of the delete_send_details layout into one object. inflate builds the
 * tree and hands its root to bind. bind resolves each view by id in a fixed order and calls the
 * private constructor only when all five were found. A successful bind therefore leaves every
 * public field set and non-null. A failed lookup cuts the sequence short with an exception that
 * names the missing id.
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

public final class DeleteSendDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView goRelaname;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView warnMsg;

  private DeleteSendDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePop,
      @NonNull TextView goRelaname, @NonNull RelativeLayout title, @NonNull TextView titleSecond,
      @NonNull TextView warnMsg) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.goRelaname = goRelaname;
    this.title = title;
    this.titleSecond = titleSecond;
    this.warnMsg = warnMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteSendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteSendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params that match the
    // parent's type without adding it yet.
    View root = inflater.inflate(R.layout.delete_send_details, parent, false);
    // The manual add happens only here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteSendDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the search. If close_pop and
      // go_relaname were both absent, only close_pop would be reported.
      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.go_relaname;
      TextView goRelaname = rootView.findViewById(id);
      if (goRelaname == null) {
        break missingId;
      }

      // The view with the title id must be a RelativeLayout, because the result is assigned to
      // that type and any other widget would fail the cast here.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_second;
      TextView titleSecond = rootView.findViewById(id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.warn_msg;
      TextView warnMsg = rootView.findViewById(id);
      if (warnMsg == null) {
        break missingId;
      }

      return new DeleteSendDetailsBinding((RelativeLayout) rootView, closePop, goRelaname, title,
          titleSecond, warnMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry form. The message then
    // names the view, for example ending in id/warn_msg when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
