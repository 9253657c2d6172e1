/*
 * Wraps the title_no_bg_lay layout in typed fields for its ImageView, two TextViews and inner
 * RelativeLayout. It uses the same field names and ids as the title_lay binding, so code reads
 * either one the same way, though the two classes share no type beyond ViewBinding. inflate
 * creates the views and hands the root to bind. bind verifies each child and fails fast on the
 * first absent one.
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

public final class TitleNoBgLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TextView follow;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  private TitleNoBgLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView finishNowPage,
      @NonNull TextView follow, @NonNull RelativeLayout title, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.follow = follow;
    this.title = title;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleNoBgLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleNoBgLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attach is false here, parent only supplies layout parameters; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.title_no_bg_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleNoBgLayBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, the break skips the constructor and falls through to the throw with id
    // still set to that view, and the views after it are never looked up.
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      return new TitleNoBgLayBinding((RelativeLayout) rootView, finishNowPage, follow, title,
          titleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
