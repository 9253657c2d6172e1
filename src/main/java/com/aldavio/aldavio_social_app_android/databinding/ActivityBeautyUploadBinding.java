/*
 * Wraps the activity_beauty_upload layout so callers read its views as fields instead of searching
 * the tree. Both inflate methods end in bind, and an already inflated root can also go straight to
 * bind. Each binding owns one root LinearLayout, returned by getRoot, plus a release TextView, a
 * releaseContent EditText and a userHeader RadiuImageView.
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
import com.aldavio.core.ui.view.RadiuImageView;

public final class ActivityBeautyUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView release;

  @NonNull
  public final EditText releaseContent;

  @NonNull
  public final RadiuImageView userHeader;

  private ActivityBeautyUploadBinding(@NonNull LinearLayout rootView, @NonNull TextView release,
      @NonNull EditText releaseContent, @NonNull RadiuImageView userHeader) {
    this.rootView = rootView;
    this.release = release;
    this.releaseContent = releaseContent;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beauty_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before the null test. If release_content were absent, id
    // would still hold R.id.release_content at the break, and the error below would name that
    // view.
    missingId: {
      id = R.id.release;
      TextView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.release_content;
      EditText releaseContent = rootView.findViewById(id);
      if (releaseContent == null) {
        break missingId;
      }

      id = R.id.user_header;
      RadiuImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityBeautyUploadBinding((LinearLayout) rootView, release, releaseContent,
          userHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
