/*
 * Gives typed, non-null access to the title_lay views so callers skip repeated findViewById calls.
 * inflate builds the layout and passes its root to bind, and bind can also wrap a root that was
 * inflated elsewhere. bind checks the four required children in a fixed order. It either returns a
 * binding holding them or throws a NullPointerException naming the first missing id.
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

public final class TitleLayBinding implements ViewBinding {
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

  private TitleLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView finishNowPage,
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
  public static TitleLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.title_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the missing view for the
    // message below.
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

      // Requires the layout root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new TitleLayBinding((RelativeLayout) rootView, finishNowPage, follow, title,
          titleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
