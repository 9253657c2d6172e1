/*
 * Holds typed references to the check_international_code layout: a RelativeLayout root with an
 * ImageView, a RecyclerView, a RelativeLayout, a TextView and a plain View. inflate creates the
 * tree and forwards it to bind. bind looks up the five children in a fixed order and returns an
 * object only when all are present. The first missing id aborts binding with a
 * NullPointerException that names that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class CheckInternationalCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closePop;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView internationalCodeRecyclerview;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleSecond;

  /**
   * Typed as plain View, so whatever view class sits under view_line binds without a cast failure.
   */
  @NonNull
  public final View viewLine;

  private CheckInternationalCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closePop, @NonNull RecyclerView internationalCodeRecyclerview,
      @NonNull RelativeLayout title, @NonNull TextView titleSecond, @NonNull View viewLine) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.internationalCodeRecyclerview = internationalCodeRecyclerview;
    this.title = title;
    this.titleSecond = titleSecond;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInternationalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInternationalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.check_international_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInternationalCodeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported when several are missing. Example: with both
    // title and view_line absent, title fails third and is the one named.
    missingId: {
      id = R.id.close_pop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.international_code_recyclerview;
      RecyclerView internationalCodeRecyclerview = rootView.findViewById(id);
      if (internationalCodeRecyclerview == null) {
        break missingId;
      }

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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups pass.
      return new CheckInternationalCodeBinding((RelativeLayout) rootView, closePop,
          internationalCodeRecyclerview, title, titleSecond, viewLine);
    }
    // getResourceName gives the missing view's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
