/*
 * Keeps a typed reference to the one text view in the cril_text layout. The inflate methods build
 * the view tree and pass its root to bind. bind looks up noticeCount by id and wraps it together
 * with the RelativeLayout root. Callers then read noticeCount directly and use getRoot to place
 * the tree on screen.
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

public final class CrilTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeCount;

  private CrilTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView noticeCount) {
    this.rootView = rootView;
    this.noticeCount = noticeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrilTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container type to build layout params for, so the root
    // stays without params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrilTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so that the inflater can make layout params that suit it, and
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cril_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrilTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.notice_count;
      TextView noticeCount = rootView.findViewById(id);
      if (noticeCount == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, because this cast throws for any other root
      // type.
      return new CrilTextBinding((RelativeLayout) rootView, noticeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
