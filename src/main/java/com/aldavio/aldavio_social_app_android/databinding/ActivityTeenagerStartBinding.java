/*
 * Binds the activity_teenager_start layout: a LinearLayout root holding a tv_start TextView and a
 * VerifyCodeEditText under the vcet_1 id. bind looks the two up in that order and constructs the
 * binding only when both exist, so the fields are never null once an instance exists.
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
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

public final class ActivityTeenagerStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final VerifyCodeEditText vcet1;

  private ActivityTeenagerStartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStart,
      @NonNull VerifyCodeEditText vcet1) {
    this.rootView = rootView;
    this.tvStart = tvStart;
    this.vcet1 = vcet1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teenager_start, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so attachToParent set to true needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Overwriting id before each lookup is what lets the throw report the right view: if
      // tv_start is present but vcet_1 is missing, the message names vcet_1.
      id = R.id.vcet_1;
      VerifyCodeEditText vcet1 = rootView.findViewById(id);
      if (vcet1 == null) {
        break missingId;
      }

      return new ActivityTeenagerStartBinding((LinearLayout) rootView, tvStart, vcet1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
