/*
 * Binds the title_img_lay layout: a RelativeLayout root with two ImageViews, a nested
 * RelativeLayout and a TextView, each found once in bind and kept in final fields. inflate creates
 * the tree and hands it to bind, which returns a full binding or throws, naming the first id not
 * found.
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

public final class TitleImgLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final ImageView search;

  /**
   * The nested container with id title; its type must be RelativeLayout for bind's typed lookup to
   * succeed.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  private TitleImgLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView finishNowPage,
      @NonNull ImageView search, @NonNull RelativeLayout title, @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.search = search;
    this.title = title;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleImgLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleImgLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's root for bind; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.title_img_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleImgLayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: with finish_now_page and search present but title absent, id is R.id.title at the
    // break, and title_content is never looked up.
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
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

      return new TitleImgLayBinding((RelativeLayout) rootView, finishNowPage, search, title,
          titleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
