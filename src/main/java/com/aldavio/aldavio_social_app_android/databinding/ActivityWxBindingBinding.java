/*
 * Holds typed references to the activity_wx_binding layout: a RelativeLayout root, four plain
 * TextView and ImageView children, and an included title layout exposed as a nested
 * TitleLayBinding. inflate hands the tree to bind. bind resolves each id in turn, wraps the title
 * view, and throws a NullPointerException naming the first id that is missing.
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

/**
 * 绑定微信或是更换微信
 */
public final class ActivityWxBindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeWx;

  @NonNull
  public final TextView childTitle;

  /**
   * Typed as a binding rather than a view. Callers reach the included layout's children through
   * its fields and the included root through title.getRoot().
   */
  @NonNull
  public final TitleLayBinding title;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView wxName;

  private ActivityWxBindingBinding(@NonNull RelativeLayout rootView, @NonNull TextView changeWx,
      @NonNull TextView childTitle, @NonNull TitleLayBinding title, @NonNull ImageView userHeader,
      @NonNull TextView wxName) {
    this.rootView = rootView;
    this.changeWx = changeWx;
    this.childTitle = childTitle;
    this.title = title;
    this.userHeader = userHeader;
    this.wxName = wxName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens by hand below, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_wx_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change_wx;
      TextView changeWx = rootView.findViewById(id);
      if (changeWx == null) {
        break missingId;
      }

      id = R.id.child_title;
      TextView childTitle = rootView.findViewById(id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested binding built next.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before user_header and wx_name are checked. If TitleLayBinding.bind throws, that
      // exception surfaces instead of a report about a later missing view.
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.wx_name;
      TextView wxName = rootView.findViewById(id);
      if (wxName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass. A root of another class
      // fails here with ClassCastException.
      return new ActivityWxBindingBinding((RelativeLayout) rootView, changeWx, childTitle,
          binding_title, userHeader, wxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
