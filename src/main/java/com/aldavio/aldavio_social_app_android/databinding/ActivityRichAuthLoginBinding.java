/*
 * Binds the activity_rich_auth_login layout, a RelativeLayout root with two TextViews and one
 * ImageView, to typed fields. inflate builds the tree and passes it to bind. bind finds each view
 * by ID, throws on the first one missing, and otherwise returns an instance holding final,
 * non-null references.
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

public final class ActivityRichAuthLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cmccOuathStateText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so only bind, after its null checks, can create instances.
   */
  private ActivityRichAuthLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cmccOuathStateText, @NonNull ImageView logo, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.cmccOuathStateText = cmccOuathStateText;
    this.logo = logo;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when given, while attaching is done explicitly
    // below and only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rich_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichAuthLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is cmcc_ouath_state_text, logo, tv_code. A null result breaks out with id naming the
    // view that was not found.
    missingId: {
      id = R.id.cmcc_ouath_state_text;
      TextView cmccOuathStateText = rootView.findViewById(id);
      if (cmccOuathStateText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout.
      return new ActivityRichAuthLoginBinding((RelativeLayout) rootView, cmccOuathStateText, logo,
          tvCode);
    }
    // Reports the missing view by resource name, not by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
