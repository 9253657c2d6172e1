/*
 * Binds no_data_layout, whose root LinearLayout is itself exposed as noData alongside the
 * tv_refresh text view. bind needs only one id lookup, since it takes the root directly from its
 * argument, and it throws if tv_refresh cannot be found.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root view itself here rather than finding a child.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView tvRefresh;

  private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noData,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.noData = noData;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout noData = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new NoDataLayoutBinding((LinearLayout) rootView, noData, tvRefresh);
    }
    // Only reached when tv_refresh is absent, the sole id checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
