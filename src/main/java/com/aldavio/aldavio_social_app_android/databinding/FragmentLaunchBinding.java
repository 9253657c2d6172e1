/*
 * Gives typed access to the fragment_launch layout: a Button, an ImageView and a RadioGroup under
 * a RelativeLayout root. inflate produces the tree, and bind checks btn_start, iv_launch and
 * rg_indicate in that order. The private constructor stores them only once all three exist.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class FragmentLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivLaunch;

  @NonNull
  public final RadioGroup rgIndicate;

  private FragmentLaunchBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivLaunch, @NonNull RadioGroup rgIndicate) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivLaunch = ivLaunch;
    this.rgIndicate = rgIndicate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately rather than through the inflater, so a true attachToParent with
    // a null parent fails at addView, not inside inflation.
    View root = inflater.inflate(R.layout.fragment_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_launch;
      ImageView ivLaunch = rootView.findViewById(id);
      if (ivLaunch == null) {
        break missingId;
      }

      id = R.id.rg_indicate;
      RadioGroup rgIndicate = rootView.findViewById(id);
      if (rgIndicate == null) {
        break missingId;
      }

      // Reaching the constructor proves all three lookups succeeded. The RelativeLayout cast is
      // the last check and throws ClassCastException for any other root type.
      return new FragmentLaunchBinding((RelativeLayout) rootView, btnStart, ivLaunch, rgIndicate);
    }
    // A missing view yields a NullPointerException whose text is the fixed prefix followed by the
    // resource name. For example, if only the radio group is absent, the text ends with the name
    // of rg_indicate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
