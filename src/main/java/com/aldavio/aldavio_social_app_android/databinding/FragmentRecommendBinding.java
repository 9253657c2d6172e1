/*
 * Binds the fragment_recommend layout, a LinearLayout root, to five views: a RecyclerView, a
 * TextView, a SmartRefreshLayout and that library's MaterialHeader and BallPulseFooter. Both
 * inflate overloads finish in bind, which resolves the five ids in a fixed order and builds the
 * binding only when none is null. A missing id ends the lookups at once and is reported through
 * its resource name in a NullPointerException.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BallPulseFooter from the scwang refresh library; the element under footer must be
   * declared with that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView noBg;

  @NonNull
  public final RecyclerView trendsRecycler;

  @NonNull
  public final SmartRefreshLayout trendsSmartRefreshLay;

  private FragmentRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull BallPulseFooter footer, @NonNull MaterialHeader header, @NonNull TextView noBg,
      @NonNull RecyclerView trendsRecycler, @NonNull SmartRefreshLayout trendsSmartRefreshLay) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.noBg = noBg;
    this.trendsRecycler = trendsRecycler;
    this.trendsSmartRefreshLay = trendsSmartRefreshLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root; the attach step below
    // adds that same root when requested.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added before bind, so
      // it stays in the parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // footer is checked first, so if it is missing the error names footer regardless of whether
      // header, no_bg or the others exist.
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

      // The LinearLayout cast happens only after all five views were found; a different root class
      // throws ClassCastException here.
      return new FragmentRecommendBinding((LinearLayout) rootView, footer, header, noBg,
          trendsRecycler, trendsSmartRefreshLay);
    }
    // Example: with footer, header and no_bg present but trends_recycler missing, id holds
    // R.id.trends_recycler, and its resource name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
