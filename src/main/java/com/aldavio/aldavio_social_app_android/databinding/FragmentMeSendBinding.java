/*
 * Binds the fragment_me_send layout to typed fields for its recycler list, the refresh container
 * and the empty-state text. Callers use an inflate overload, which inflates the layout and
 * delegates to bind. They can also call bind directly on a view tree that is already inflated.
 * bind checks the three required IDs in order and either returns the holder or throws naming the
 * first missing one. getRoot returns the inflated top-level RelativeLayout.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final SmartRefreshLayout giftSmart;

  @NonNull
  public final TextView noDataStyle;

  private FragmentMeSendBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView giftRecycler, @NonNull SmartRefreshLayout giftSmart,
      @NonNull TextView noDataStyle) {
    this.rootView = rootView;
    this.giftRecycler = giftRecycler;
    this.giftSmart = giftSmart;
    this.noDataStyle = noDataStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSendBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut gives a root with no parent layout params, which the caller must attach
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when a parent is given; the parent only shapes layout
    // params, and the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early-exit path: the first absent view breaks out with id
    // naming it, and the code after the block turns that into an exception.
    missingId: {
      id = R.id.gift_recycler;
      RecyclerView giftRecycler = rootView.findViewById(id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.gift_smart;
      SmartRefreshLayout giftSmart = rootView.findViewById(id);
      if (giftSmart == null) {
        break missingId;
      }

      id = R.id.no_data_style;
      TextView noDataStyle = rootView.findViewById(id);
      if (noDataStyle == null) {
        break missingId;
      }

      // Reaching this point means all three views were found; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new FragmentMeSendBinding((RelativeLayout) rootView, giftRecycler, giftSmart,
          noDataStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
