/*
 * Gives typed access to the activity_wish_notice layout: a refresh layout with its header and
 * footer, a RecyclerView and a no_bg LinearLayout. bind finds these five required views in order
 * and returns a holder, or throws naming the first view it could not find. The inflate overloads
 * inflate the layout and pass its root to bind. There is no finish_now_page lookup, so a layout
 * without that view still binds here.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWishNoticeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LinearLayout noBg;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWishNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header, @NonNull LinearLayout noBg,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.noBg = noBg;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching still gives the root that parent's layout
    // params before addView runs.
    View root = inflater.inflate(R.layout.activity_wish_notice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If the layout holds the same id more than once, findViewById returns the first match its
      // search reaches. The order of these checks picks which absent id is reported.
      id = R.id.footer;
      BallPulseFooter footer = (BallPulseFooter) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = (MaterialHeader) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_bg;
      LinearLayout noBg = (LinearLayout) rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = (SmartRefreshLayout) rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The same id is used by the recyclerView lookups of the other screens; only the layout
      // inflated in this file decides which view it finds.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityWishNoticeBinding((LinearLayout) rootView, footer, header, noBg,
          rechargeDetailsSmart, recyclerView);
    }
    // Only a break reaches this point. Because id was set before each lookup, the name refers to
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
