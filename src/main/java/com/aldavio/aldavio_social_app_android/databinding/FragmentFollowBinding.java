/*
 * Holds typed references to the fragment_follow layout: a RelativeLayout root, a text view, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the views and delegates to bind, which
 * resolves the three children in a fixed order and throws before construction if any is absent.
 * getRoot returns the RelativeLayout itself, narrowing the interface's plain View return type.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noBg;

  @NonNull
  public final RecyclerView trendsRecycler;

  @NonNull
  public final SmartRefreshLayout trendsSmartRefreshLay;

  private FragmentFollowBinding(@NonNull RelativeLayout rootView, @NonNull TextView noBg,
      @NonNull RecyclerView trendsRecycler, @NonNull SmartRefreshLayout trendsSmartRefreshLay) {
    this.rootView = rootView;
    this.noBg = noBg;
    this.trendsRecycler = trendsRecycler;
    this.trendsSmartRefreshLay = trendsSmartRefreshLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from it without
    // being added. When attachToParent is true, the root is added explicitly, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_bg;
      TextView noBg = rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      id = R.id.trends_recycler;
      RecyclerView trendsRecycler = rootView.findViewById(id);
      if (trendsRecycler == null) {
        break missingId;
      }

      id = R.id.trends_smart_refresh_lay;
      SmartRefreshLayout trendsSmartRefreshLay = rootView.findViewById(id);
      if (trendsSmartRefreshLay == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-id message.
      return new FragmentFollowBinding((RelativeLayout) rootView, noBg, trendsRecycler,
          trendsSmartRefreshLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
