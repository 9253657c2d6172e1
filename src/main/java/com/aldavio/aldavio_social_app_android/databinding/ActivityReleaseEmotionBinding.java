/*
 * Binds the activity_release_emotion layout, whose root is a LinearLayout, to typed fields for its
 * nine required views, including an EditText and a RecyclerView. inflate builds the tree and
 * delegates to bind. bind looks up each view by ID in a fixed order and either throws for the
 * first one it cannot find or returns an instance whose fields are final and never null. The
 * instance never re-reads the tree, so replacing a view in the hierarchy later does not update
 * these fields.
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

public final class ActivityReleaseEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btmCheck;

  @NonNull
  public final RecyclerView checkImg;

  @NonNull
  public final TextView checkSubject;

  @NonNull
  public final ImageView finishNowPage;

  /**
   * Typed TextView here, while ActivityReleaseTrendsBinding binds the same R.id.release as an
   * ImageView, because each binding follows its own layout.
   */
  @NonNull
  public final TextView release;

  @NonNull
  public final EditText releaseContent;

  @NonNull
  public final TextView subjectContent;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView visibleMode;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private ActivityReleaseEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btmCheck, @NonNull RecyclerView checkImg,
      @NonNull TextView checkSubject, @NonNull ImageView finishNowPage, @NonNull TextView release,
      @NonNull EditText releaseContent, @NonNull TextView subjectContent,
      @NonNull RelativeLayout title, @NonNull TextView visibleMode) {
    this.rootView = rootView;
    this.btmCheck = btmCheck;
    this.checkImg = checkImg;
    this.checkSubject = checkSubject;
    this.finishNowPage = finishNowPage;
    this.release = release;
    this.releaseContent = releaseContent;
    this.subjectContent = subjectContent;
    this.title = title;
    this.visibleMode = visibleMode;
  }

  /**
   * Covariant override: callers receive the LinearLayout root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the view is attached only
    // by the explicit addView below. attachToParent true with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.activity_release_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseEmotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break jumps past the return to the error path, with id holding the last looked-up ID,
    // which is the one that came back null.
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

      id = R.id.check_subject;
      TextView checkSubject = rootView.findViewById(id);
      if (checkSubject == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.release;
      // findViewById's generic result is cast on assignment. If this layout held a non-TextView
      // under R.id.release, the assignment would throw ClassCastException instead of yielding
      // null.
      TextView release = rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.release_content;
      EditText releaseContent = rootView.findViewById(id);
      if (releaseContent == null) {
        break missingId;
      }

      id = R.id.subject_content;
      TextView subjectContent = rootView.findViewById(id);
      if (subjectContent == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visible_mode;
      TextView visibleMode = rootView.findViewById(id);
      if (visibleMode == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, matching the declared type of rootView and getRoot.
      return new ActivityReleaseEmotionBinding((LinearLayout) rootView, btmCheck, checkImg,
          checkSubject, finishNowPage, release, releaseContent, subjectContent, title, visibleMode);
    }
    // Builds the message from the resource name of the failed ID, e.g. a missing visible_mode view
    // is named by the entry behind R.id.visible_mode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
