/*
 * Binds the activity_reciver_gift layout, a RelativeLayout root holding a TabLayout and a
 * ViewPager among its required views, to typed fields. Both inflate overloads build the tree and
 * hand it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * resolves five views by ID, fails on the first one it cannot find, and otherwise constructs an
 * instance that keeps only final references.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class ActivityReciverGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout childTip;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityReciverGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout childTip, @NonNull ImageView finishNowPage,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.childTip = childTip;
    this.finishNowPage = finishNowPage;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReciverGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReciverGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout params. Attaching happens separately,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reciver_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReciverGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order child_tip, finish_now_page, tabLayout, title, view_pager. The first
    // null breaks out with id left at that view's ID.
    missingId: {
      id = R.id.child_tip;
      RelativeLayout childTip = rootView.findViewById(id);
      if (childTip == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A tree with a different root type
      // passed to bind throws ClassCastException here.
      return new ActivityReciverGiftBinding((RelativeLayout) rootView, childTip, finishNowPage,
          tabLayout, title, viewPager);
    }
    // Reports the resource name of the missing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
