/*
 * Binds the item_report layout, a RelativeLayout root, to an ImageView under is_check and a
 * TextView under report_title. inflate and bind share the same path. bind looks up is_check, then
 * report_title, and throws naming the first missing id; otherwise it builds the instance.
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

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView isCheck;

  @NonNull
  public final TextView reportTitle;

  /**
   * Private, so every instance comes from bind with both views already checked against null.
   */
  private ItemReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView isCheck,
      @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.isCheck = isCheck;
    this.reportTitle = reportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. parent only shapes the root's layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // is_check is searched first, so if both ids are absent the exception names is_check.
      id = R.id.is_check;
      ImageView isCheck = rootView.findViewById(id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ItemReportBinding((RelativeLayout) rootView, isCheck, reportTitle);
    }
    // getResourceName maps the saved id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
