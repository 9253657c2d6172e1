/*
 * Binds oauth_root_view2, a RelativeLayout root with a state text view, a logo image view and the
 * tv_code text view. inflate produces the tree and bind resolves the three children in that order.
 * bind returns a binding only when all are present and otherwise throws with the name of the first
 * missing id.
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

public final class OauthRootView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cmccOuathStateText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvCode;

  private OauthRootView2Binding(@NonNull RelativeLayout rootView,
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
  public static OauthRootView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthRootView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens separately so that
    // root is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.oauth_root_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthRootView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First of three lookups; a missing view stops the search here and the later ids are not
      // checked.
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

      // The root cast to RelativeLayout is unchecked and throws ClassCastException if the layout's
      // top element has another type.
      return new OauthRootView2Binding((RelativeLayout) rootView, cmccOuathStateText, logo, tvCode);
    }
    // id holds the lookup that failed, for example R.id.logo if only the state text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
