/*
 * Binds the fragment_goddess layout, whose root is a LinearLayout, to four typed children: a
 * MaterialHeader, a LinearLayout stored as noBg, a SmartRefreshLayout and a RecyclerView. inflate
 * builds the tree and calls bind. bind checks header, no_bg, recharge_details_smart and
 * recyclerView in that order, and constructs the binding only when all four are present. If a
 * view's type in the layout does not match its field, the generic findViewById result fails with
 * ClassCastException on assignment.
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
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoddessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final LinearLayout noBg;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGoddessBinding(@NonNull LinearLayout rootView, @NonNull MaterialHeader header,
      @NonNull LinearLayout noBg, @NonNull SmartRefreshLayout rechargeDetailsSmart,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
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
  public static FragmentGoddessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoddessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but with attach set to false, so attaching happens only in
    // the addView call that follows, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goddess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoddessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Failures stop at the first absent view. A layout lacking both header and recyclerView
      // reports only header, since header is checked first.
      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_bg;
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

      // The root is cast to LinearLayout only here, after the four lookups, matching the return
      // type of getRoot.
      return new FragmentGoddessBinding((LinearLayout) rootView, header, noBg, rechargeDetailsSmart,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
