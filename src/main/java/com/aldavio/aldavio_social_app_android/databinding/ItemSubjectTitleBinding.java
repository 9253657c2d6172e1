/*
 * Binds the subject-title item layout, exposing a hot count, a description, a title, a subscript
 * image and its text as typed fields over a RelativeLayout root. Either inflate overload builds
 * the tree and passes its root to bind; bind checks the five children in declaration order and
 * returns a binding only when all exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. Fields are final and set once in the private constructor,
 * so a binding always refers to the views of the one tree it was built from.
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

public final class ItemSubjectTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotCount;

  @NonNull
  public final TextView subjectDesc;

  @NonNull
  public final TextView subjectTitle;

  /**
   * An ImageView, while subscriptText below is a TextView; each id must keep its type in the
   * layout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView subscript;

  @NonNull
  public final TextView subscriptText;

  private ItemSubjectTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView hotCount,
      @NonNull TextView subjectDesc, @NonNull TextView subjectTitle,
      @NonNull ImageView subscript, @NonNull TextView subscriptText) {
    this.rootView = rootView;
    this.hotCount = hotCount;
    this.subjectDesc = subjectDesc;
    this.subjectTitle = subjectTitle;
    this.subscript = subscript;
    this.subscriptText = subscriptText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root; attaching is done by hand only
    // when asked.
    View root = inflater.inflate(R.layout.item_subject_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectTitleBinding bind(@NonNull View rootView) {
    int id;
    // If subject_desc is missing, the block exits with id set to R.id.subject_desc, and the three
    // lookups after it are skipped.
    missingId: {
      id = R.id.hot_count;
      TextView hotCount = rootView.findViewById(id);
      if (hotCount == null) {
        break missingId;
      }

      id = R.id.subject_desc;
      TextView subjectDesc = rootView.findViewById(id);
      if (subjectDesc == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = rootView.findViewById(id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.subscript;
      ImageView subscript = rootView.findViewById(id);
      if (subscript == null) {
        break missingId;
      }

      id = R.id.subscript_text;
      TextView subscriptText = rootView.findViewById(id);
      if (subscriptText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException rather
      // than the missing-view error.
      return new ItemSubjectTitleBinding((RelativeLayout) rootView, hotCount, subjectDesc,
          subjectTitle, subscript, subscriptText);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
