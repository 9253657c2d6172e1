/*
 * Wraps the fragment_person_dynamic_list layout, a LinearLayout root holding a RecyclerView and a
 * TextView, in a binding whose two public fields are resolved once. inflate builds the tree and
 * delegates to bind, which returns an instance only if both ids resolve and otherwise throws with
 * the missing id's resource name.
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

public final class FragmentPersonDynamicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final TextView noBg;

  private FragmentPersonDynamicListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPersonDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root; the optional
    // addView below attaches that same object, and the binding and parent share one view.
    View root = inflater.inflate(R.layout.fragment_person_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonDynamicListBinding bind(@NonNull View rootView) {
    // Looks up the required views in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = rootView.findViewById(id);
      // Lookups stop at the first failure: if home_recyclerview is absent, no_bg is never
      // searched, and the message names home_recyclerview even when both ids are missing.
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_bg;
      TextView noBg = rootView.findViewById(id);
      if (noBg == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root class throws ClassCastException
      // here instead of the missing-view error.
      return new FragmentPersonDynamicListBinding((LinearLayout) rootView, homeRecyclerview, noBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
