/*
 * Binds the activity_guide layout, whose RelativeLayout root holds one required TextView. inflate
 * builds the tree and calls bind, which finds that view by id and constructs the object, or throws
 * a NullPointerException naming the id if it is absent.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView intEnt;

  /**
   * Private, so the single TextView has already passed bind's null check before it is stored.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView intEnt) {
    this.rootView = rootView;
    this.intEnt = intEnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. A true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, this id is the only one the error below can report.
      id = R.id.int_ent;
      TextView intEnt = rootView.findViewById(id);
      if (intEnt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the TextView is found, so a root of another
      // type throws ClassCastException here.
      return new ActivityGuideBinding((RelativeLayout) rootView, intEnt);
    }
    // Converts the int id into its resource name, one ending in id/int_ent, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
