/*
 * Binds the pop_check_package layout: a LinearLayout root with six children, among them a
 * ListView, two text views, a plain View and two layouts. inflate builds the tree from
 * R.layout.pop_check_package and passes it to bind, which resolves the children in field order and
 * creates the instance only after all six are found. A missing child ends bind with a
 * NullPointerException naming its ID, so callers get either a complete binding or none.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopCheckPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btmLay;

  @NonNull
  public final ListView checkPackage;

  @NonNull
  public final TextView closePop;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout title;

  private PopCheckPackageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btmLay,
      @NonNull ListView checkPackage, @NonNull TextView closePop, @NonNull TextView confirm,
      @NonNull View line, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btmLay = btmLay;
    this.checkPackage = checkPackage;
    this.closePop = closePop;
    this.confirm = confirm;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCheckPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCheckPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from parent while returning the
    // inflated root; parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.pop_check_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCheckPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btm_lay;
      LinearLayout btmLay = rootView.findViewById(id);
      if (btmLay == null) {
        break missingId;
      }

      id = R.id.check_package;
      // A ListView is bound as found; nothing here sets an adapter on it.
      ListView checkPackage = rootView.findViewById(id);
      if (checkPackage == null) {
        break missingId;
      }

      id = R.id.close_pop;
      TextView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // Because line is declared as View, this lookup can fail only when no view carries the ID,
      // never through a type mismatch.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PopCheckPackageBinding((LinearLayout) rootView, btmLay, checkPackage, closePop,
          confirm, line, title);
    }
    // Only a break reaches this point, so id names the first of the six lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
