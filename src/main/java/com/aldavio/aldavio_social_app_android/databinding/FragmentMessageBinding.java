/*
 * Exposes the views of the fragment_message layout as typed fields: a notice row with its text, a
 * title area holding a TabLayout, and a ViewPager2 for the pages. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves all five IDs and returns the holder, or
 * throws as soon as one is missing. The binding only finds views; linking the tabs to the pager
 * and filling the notice text must be done by the code that holds it.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Has the same RelativeLayout type as the root but is a separate child found by tab_title.
   */
  @NonNull
  public final RelativeLayout tabTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNotice, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout tabTitle, @NonNull TextView tvNotice,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llNotice = llNotice;
    this.tabLayout = tabLayout;
    this.tabTitle = tabTitle;
    this.tvNotice = tvNotice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root lacks layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below rather than by the inflater, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in fixed order; the first that returns null exits with id holding its ID. If
    // tv_notice is missing, the three views found before it are discarded and the error names
    // tv_notice.
    missingId: {
      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_title;
      RelativeLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMessageBinding((RelativeLayout) rootView, llNotice, tabLayout, tabTitle,
          tvNotice, viewPager);
    }
    // Converts the failing ID to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
