/*
 * Gives typed, non-null references to the root RelativeLayout of one inflated layout and to three
 * of its children: a text view, a RecyclerView and a SmartRefreshLayout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child by id in a fixed
 * order and builds the holder only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find.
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

public final class FragmentRecommendHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noBg;

  @NonNull
  public final RecyclerView trendsRecycler;

  @NonNull
  public final SmartRefreshLayout trendsSmartRefreshLay;

  private FragmentRecommendHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView noBg,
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
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container, so its layout_*
    // attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root rather than
    // the parent; the parent only supplies LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_recommend_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendHomeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, which skips the constructor with id still
    // set to the failed lookup; e.g. if no_bg is found but trends_recycler is not, the error names
    // trends_recycler and trends_smart_refresh_lay is never searched.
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

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all three children were found.
      return new FragmentRecommendHomeBinding((RelativeLayout) rootView, noBg, trendsRecycler,
          trendsSmartRefreshLay);
    }
    // Labels and local variables live in separate namespaces, so this string can share the label's
    // name; getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
