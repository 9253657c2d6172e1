/*
 * Exposes a RelativeLayout root and eight required children, including a TabLayout, a ViewPager, a
 * title container and several image and text views. The inflate overloads create the tree and bind
 * wires it. bind tries each id in turn and stops at the first one that is absent, throwing with
 * that id's name instead of returning a partly filled holder. Because the constructor is private
 * and called only from bind, every field of a returned instance is non-null.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldavio.aldavio_social_app_android.R;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView floatingButton;

  @NonNull
  public final ImageView floatingTask;

  @NonNull
  public final TextView noticeCount;

  @NonNull
  public final ImageView remind;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView floatingButton, @NonNull ImageView floatingTask,
      @NonNull TextView noticeCount, @NonNull ImageView remind, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout title, @NonNull TextView titleContent,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.floatingTask = floatingTask;
    this.noticeCount = noticeCount;
    this.remind = remind;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleContent = titleContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and uses no parent for LayoutParams, so the root's own
    // layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; had it been true, inflate
    // would return the parent and the later cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    // A true flag with a null parent throws at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written; e.g. with floating_button, floating_task and notice_count
    // present but remind absent, the break leaves id at remind and the last four ids are skipped.
    missingId: {
      id = R.id.floating_button;
      ImageView floatingButton = rootView.findViewById(id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.floating_task;
      ImageView floatingTask = rootView.findViewById(id);
      if (floatingTask == null) {
        break missingId;
      }

      id = R.id.notice_count;
      TextView noticeCount = rootView.findViewById(id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.remind;
      ImageView remind = rootView.findViewById(id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById searches rootView and all its descendants depth-first, so nested views are
      // found at any depth, and if an id repeats, the first match in that order is the one
      // returned.
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached with all eight children resolved; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentSquareBinding((RelativeLayout) rootView, floatingButton, floatingTask,
          noticeCount, remind, tabLayout, title, titleContent, viewPager);
    }
    // The label and this local variable share a name without conflict; the message carries the
    // readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
