/*
 * Binds the activity_room_agreement layout, a LinearLayout root holding a WebView and the app's
 * ScrollBottomScrollView among its five required views, to typed fields. inflate builds the tree
 * and delegates to bind. bind resolves each view by ID in a fixed order, throws for the first one
 * it cannot find, and otherwise returns an instance with final, non-null fields that keep pointing
 * at that tree.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.view.ScrollBottomScrollView;

public final class ActivityRoomAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  /**
   * Typed as the app's own ScrollBottomScrollView, so the layout must use that class under
   * R.id.scrollView or the assignment in bind throws.
   */
  @NonNull
  public final ScrollBottomScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityRoomAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishNowPage, @NonNull ScrollBottomScrollView scrollView,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build the root's layout params, and the explicit addView
    // below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id left at that view's ID, so the first missing view in order,
    // from finish_now_page to web_view, is the one reported.
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic findViewById result is cast to ScrollBottomScrollView on assignment, so a
      // plain ScrollView under this ID would throw ClassCastException rather than return null.
      ScrollBottomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout.
      return new ActivityRoomAgreementBinding((LinearLayout) rootView, finishNowPage, scrollView,
          tvConfirm, tvTitle, webView);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
