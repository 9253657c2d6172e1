/*
 * Binds the fragment_beauty_task_list layout, exposing a RecyclerView and a text view named no_bg.
 * inflate builds the tree and hands it to bind. bind finds both views by id and fails fast with a
 * NullPointerException naming the first one not found.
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

public final class FragmentBeautyTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final TextView noBg;

  private FragmentBeautyTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecyclerview, @NonNull TextView noBg) {
    this.rootView = rootView;
    this.homeRecyclerview = homeRecyclerview;
    this.noBg = noBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs; attaching is optional and
    // done explicitly after inflation.
    View root = inflater.inflate(R.layout.fragment_beauty_task_list, parent, false);
    // If attachToParent is true but parent is null, this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyTaskListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // home_recyclerview is looked up before no_bg, so when both are absent the message names
    // home_recyclerview.
    missingId: {
      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = rootView.findViewById(id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_bg;
      TextView noBg = rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentBeautyTaskListBinding((LinearLayout) rootView, homeRecyclerview, noBg);
    }
    // Only reached on a break, so the resource name is that of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
