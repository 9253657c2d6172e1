/*
 * Binds the activity_detail layout: a TextView, a RecyclerView and a SmartRefreshLayout as direct
 * fields, plus an included title section wrapped in its own TitleLayBinding. inflate creates the
 * tree and passes it to bind. bind finds each view by id and, for the title, hands the found view
 * on to TitleLayBinding.bind. Callers then reach the title's contents through that nested binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataStyle;

  @NonNull
  public final RecyclerView rechargeDetailsRecycler;

  @NonNull
  public final SmartRefreshLayout rechargeDetailsSmart;

  /**
   * Holds a nested binding rather than a view, so the title's child views are reached as
   * title.<field>.
   */
  @NonNull
  public final TitleLayBinding title;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataStyle,
      @NonNull RecyclerView rechargeDetailsRecycler,
      @NonNull SmartRefreshLayout rechargeDetailsSmart, @NonNull TitleLayBinding title) {
    this.rootView = rootView;
    this.noDataStyle = noDataStyle;
    this.rechargeDetailsRecycler = rechargeDetailsRecycler;
    this.rechargeDetailsSmart = rechargeDetailsSmart;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, then adds it to parent
    // when asked; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup's result is cast to the declared type, so a view with the right id but the wrong
    // class fails with ClassCastException rather than reaching the missing-id message.
    missingId: {
      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      id = R.id.recharge_details_recycler;
      RecyclerView rechargeDetailsRecycler = rootView.findViewById(id);
      if (rechargeDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.recharge_details_smart;
      SmartRefreshLayout rechargeDetailsSmart = rootView.findViewById(id);
      if (rechargeDetailsSmart == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because only TitleLayBinding.bind uses it; the null check here
      // covers only the presence of the included view itself.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayBinding binding_title = TitleLayBinding.bind(title);

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityDetailBinding((LinearLayout) rootView, noDataStyle, rechargeDetailsRecycler,
          rechargeDetailsSmart, binding_title);
    }
    // Reports only the first missing id in lookup order, since later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
