/*
 * Gives typed access to a layout's root RelativeLayout and to its progress bar, tab strip and
 * ViewPager. Both inflate paths build the view tree and pass its root to bind. bind requires all
 * three children, reports only the first one it fails to find, and builds the holder only when
 * every lookup succeeds.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class HomeListLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private HomeListLayBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressHorizontal, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.progressHorizontal = progressHorizontal;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root that bind expects, with
    // LayoutParams taken from parent when one is given.
    View root = inflater.inflate(R.layout.home_list_lay, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListLayBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control jumps past the return; e.g. if progress_horizontal and tab_layout
    // are found but viewPager is not, id is still the viewPager id and the message names it.
    missingId: {
      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the bound root is not a
      // RelativeLayout.
      return new HomeListLayBinding((RelativeLayout) rootView, progressHorizontal, tabLayout,
          viewPager);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
