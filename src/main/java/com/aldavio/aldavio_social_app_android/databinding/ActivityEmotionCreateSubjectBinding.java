/*
 * Gives typed access to the eight views of the activity_emotion_create_subject layout under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind checks each id in turn
 * and constructs the binding only once all eight are found, or else throws a NullPointerException
 * that names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityEmotionCreateSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final RelativeLayout checkImgLay;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final ImageView reduceImg;

  /**
   * subjectContent and subjectTitle are EditText, so the view found under each id must be an
   * EditText or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText subjectContent;

  @NonNull
  public final TextView subjectFirst;

  @NonNull
  public final TextView subjectSecond;

  @NonNull
  public final EditText subjectTitle;

  private ActivityEmotionCreateSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImg, @NonNull RelativeLayout checkImgLay, @NonNull TextView imgTitle,
      @NonNull ImageView reduceImg, @NonNull EditText subjectContent,
      @NonNull TextView subjectFirst, @NonNull TextView subjectSecond,
      @NonNull EditText subjectTitle) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.checkImgLay = checkImgLay;
    this.imgTitle = imgTitle;
    this.reduceImg = reduceImg;
    this.subjectContent = subjectContent;
    this.subjectFirst = subjectFirst;
    this.subjectSecond = subjectSecond;
    this.subjectTitle = subjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionCreateSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that attach the root themselves, for example through
    // setContentView, where no parent is known at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionCreateSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root rather than the parent. That
    // keeps the argument passed to bind the view that bind expects.
    View root = inflater.inflate(R.layout.activity_emotion_create_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmotionCreateSubjectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order fixes which id is reported. If both reduce_img and subject_title are
    // missing, the error names reduce_img, because its lookup comes first and breaks out before
    // subject_title is checked.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.check_img_lay;
      RelativeLayout checkImgLay = rootView.findViewById(id);
      if (checkImgLay == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.reduce_img;
      ImageView reduceImg = rootView.findViewById(id);
      if (reduceImg == null) {
        break missingId;
      }

      id = R.id.subject_content;
      EditText subjectContent = rootView.findViewById(id);
      if (subjectContent == null) {
        break missingId;
      }

      id = R.id.subject_first;
      TextView subjectFirst = rootView.findViewById(id);
      if (subjectFirst == null) {
        break missingId;
      }

      id = R.id.subject_second;
      TextView subjectSecond = rootView.findViewById(id);
      if (subjectSecond == null) {
        break missingId;
      }

      id = R.id.subject_title;
      EditText subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      // Construction happens only after all eight lookups succeed, so callers never get a partly
      // filled binding.
      return new ActivityEmotionCreateSubjectBinding((LinearLayout) rootView, checkImg, checkImgLay,
          imgTitle, reduceImg, subjectContent, subjectFirst, subjectSecond, subjectTitle);
    }
    // Only a break reaches this point, so id is always the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
