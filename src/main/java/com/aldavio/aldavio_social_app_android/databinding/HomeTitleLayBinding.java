/*
 * Holds a RelativeLayout root together with two RelativeLayout containers and two image views from
 * one layout. Each inflate call builds the tree and hands it to bind. bind searches for the four
 * ids in order and constructs the holder only when all are found. Otherwise it stops at the first
 * missing id and throws an exception carrying that id's resource name.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class HomeTitleLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout charetsLay;

  @NonNull
  public final ImageView ranking;

  @NonNull
  public final ImageView task;

  @NonNull
  public final RelativeLayout taskLay;

  private HomeTitleLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout charetsLay, @NonNull ImageView ranking, @NonNull ImageView task,
      @NonNull RelativeLayout taskLay) {
    this.rootView = rootView;
    this.charetsLay = charetsLay;
    this.ranking = ranking;
    this.task = task;
    this.taskLay = taskLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_* attributes wait until a caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is a separate step, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.home_title_lay, parent, false);
    // attachToParent true with a null parent throws at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleLayBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id left at that lookup; e.g. if charets_lay and ranking exist
    // but task does not, the message names task and task_lay is never searched.
    missingId: {
      id = R.id.charets_lay;
      RelativeLayout charetsLay = rootView.findViewById(id);
      if (charetsLay == null) {
        break missingId;
      }

      id = R.id.ranking;
      ImageView ranking = rootView.findViewById(id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.task;
      // The lookup's result is cast to ImageView at assignment, so a differently typed view with
      // this id throws ClassCastException instead of hitting the null check.
      ImageView task = rootView.findViewById(id);
      if (task == null) {
        break missingId;
      }

      id = R.id.task_lay;
      RelativeLayout taskLay = rootView.findViewById(id);
      if (taskLay == null) {
        break missingId;
      }

      // Reached only with all four children non-null; a root that is not a RelativeLayout fails
      // the cast.
      return new HomeTitleLayBinding((RelativeLayout) rootView, charetsLay, ranking, task,
          taskLay);
    }
    // The label and this variable may share a name because labels use a separate namespace; the
    // message shows the readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
