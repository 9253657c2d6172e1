/*
 * Holds the root LinearLayout of one inflated layout plus eight required children, among them a
 * SmartRefreshLayout with its MaterialHeader and BallPulseFooter, a RecyclerView and several image
 * views. Inflation always runs through bind, which resolves the children one at a time in
 * declaration order and builds the holder only if none is missing. The first missing child ends
 * the lookup, and its id is reported in a NullPointerException. After construction, every public
 * field points at a view inside the tree that getRoot returns.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final LinearLayout noBg;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView finishNowPage,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header,
      @NonNull ImageView ivCreate, @NonNull ImageView ivMe, @NonNull LinearLayout noBg,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.finishNowPage = finishNowPage;
    this.footer = footer;
    this.header = header;
    this.ivCreate = ivCreate;
    this.ivMe = ivMe;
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
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach step, so the caller owns where the returned root ends
    // up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's LayoutParams; because attachToRoot is false,
    // the call returns the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    // Callers that pass true must supply a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id holding exactly the view
    // that was absent; e.g. if finish_now_page and footer exist but header does not, the message
    // names header and the remaining five ids are never searched.
    missingId: {
      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.footer;
      BallPulseFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = rootView.findViewById(id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.no_bg;
      // The result of the generic lookup is cast to the declared type at assignment, so a view
      // with this id that is not a LinearLayout throws ClassCastException instead of reaching the
      // null check.
      LinearLayout noBg = rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root cast fails with
      // ClassCastException if the bound view is not a LinearLayout.
      return new FragmentRoomBinding((LinearLayout) rootView, finishNowPage, footer, header,
          ivCreate, ivMe, noBg, rechargeDetailsSmart, recyclerView);
    }
    // Only the first missing id is reported; if several are absent, fixing one may expose the next
    // on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
