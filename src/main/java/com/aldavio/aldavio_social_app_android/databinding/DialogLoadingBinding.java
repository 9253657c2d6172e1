/*
 * Binds the dialog_loading layout, pairing an AVLoadingIndicatorView and a LoadingView from two
 * external widget libraries under a RelativeLayout root. The inflate overloads produce the view
 * tree and delegate to bind. bind finds both widgets by id, avi first, and constructs the binding
 * only when both exist. If either is missing, bind throws with that id's resource name. After
 * that, the binding just exposes the widgets and the root.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.mingle.widget.LoadingView;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LoadingView loadView;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull LoadingView loadView) {
    this.rootView = rootView;
    this.avi = avi;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the root is attached afterwards when asked.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // This path needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      // The id here is loadView in mixed case, unlike the lowercase ids in the other layouts. The
      // lookup works as long as it matches the id declared in the layout.
      id = R.id.loadView;
      LoadingView loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      // A successful return requires a RelativeLayout root and both widgets present. Missing
      // widgets exit above, and a different root type fails this cast.
      return new DialogLoadingBinding((RelativeLayout) rootView, avi, loadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
