/*
 * Binds the activity_release_trends layout, a LinearLayout root with twelve required views, to
 * typed fields. Most of them are ImageViews, plus an EditText, a RecyclerView, two RelativeLayouts
 * and two TextViews. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks each view up by ID, stops at the first absent one and throws with its name, and otherwise
 * builds an instance with final, non-null fields. The instance is a fixed snapshot of references
 * into the tree it was given.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityReleaseTrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btmCheck;

  @NonNull
  public final RecyclerView checkImg;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivVideo;

  /**
   * R.id.release is an ImageView in this layout, unlike the TextView that
   * ActivityReleaseEmotionBinding binds under the same ID.
   */
  @NonNull
  public final ImageView release;

  @NonNull
  public final EditText releaseContent;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView visibleMode;

  /**
   * Private, so the twelve non-null guarantees come from bind's checks rather than from callers.
   */
  private ActivityReleaseTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btmCheck, @NonNull RecyclerView checkImg,
      @NonNull ImageView finishNowPage, @NonNull ImageView ivImg, @NonNull ImageView ivNotice,
      @NonNull ImageView ivVideo, @NonNull ImageView release, @NonNull EditText releaseContent,
      @NonNull RelativeLayout title, @NonNull ImageView userHeader, @NonNull TextView userName,
      @NonNull TextView visibleMode) {
    this.rootView = rootView;
    this.btmCheck = btmCheck;
    this.checkImg = checkImg;
    this.finishNowPage = finishNowPage;
    this.ivImg = ivImg;
    this.ivNotice = ivNotice;
    this.ivVideo = ivVideo;
    this.release = release;
    this.releaseContent = releaseContent;
    this.title = title;
    this.userHeader = userHeader;
    this.userName = userName;
    this.visibleMode = visibleMode;
  }

  /**
   * Returns the LinearLayout root itself rather than a generic View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater call, so parent only shapes the root's layout
    // params. The separate addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_release_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseTrendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups in fixed order, from btm_check to visible_mode. Any null breaks out with id
    // still set to that lookup's ID, so only the first missing view is reported even if several
    // are absent.
    missingId: {
      id = R.id.btm_check;
      RelativeLayout btmCheck = rootView.findViewById(id);
      if (btmCheck == null) {
        break missingId;
      }

      id = R.id.check_img;
      RecyclerView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.release;
      // The declared type must match the view in this layout. findViewById returns a generic type,
      // so a mismatch surfaces as ClassCastException on assignment rather than as a null.
      ImageView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.release_content;
      EditText releaseContent = rootView.findViewById(id);
      if (releaseContent == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.visible_mode;
      TextView visibleMode = rootView.findViewById(id);
      if (visibleMode == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast assumes the given tree's root is a
      // LinearLayout.
      return new ActivityReleaseTrendsBinding((LinearLayout) rootView, btmCheck, checkImg,
          finishNowPage, ivImg, ivNotice, ivVideo, release, releaseContent, title, userHeader,
          userName, visibleMode);
    }
    // getResourceName maps the failed integer ID back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
