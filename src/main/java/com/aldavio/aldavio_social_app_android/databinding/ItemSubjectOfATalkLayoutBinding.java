/*
 * Binds the talk-subject item layout, a RelativeLayout root with a count text, a title text and an
 * image. inflate builds the view tree and hands it to bind, which looks each child up by id and
 * either returns a complete binding or throws a NullPointerException naming the first missing id.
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

public final class ItemSubjectOfATalkLayoutBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot so callers can place the whole item in a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subjectCount;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final ImageView userHeader;

  private ItemSubjectOfATalkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subjectCount, @NonNull TextView subjectTitle,
      @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.subjectCount = subjectCount;
    this.subjectTitle = subjectTitle;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectOfATalkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectOfATalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_subject_of_a_talk_layout, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectOfATalkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order count, title, image; only the first absent one is reported, even if
    // several are missing.
    missingId: {
      id = R.id.subject_count;
      TextView subjectCount = rootView.findViewById(id);
      if (subjectCount == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a RelativeLayout.
      return new ItemSubjectOfATalkLayoutBinding((RelativeLayout) rootView, subjectCount,
          subjectTitle, userHeader);
    }
    // id is the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
