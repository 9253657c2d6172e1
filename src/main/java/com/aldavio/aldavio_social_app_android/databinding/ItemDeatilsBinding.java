/*
 * Binds the item_deatils layout, a RelativeLayout root with three TextViews (balance_count,
 * balance_desc, balance_time), to typed fields. The inflate overloads build the tree and pass it
 * to bind, which checks each of the three ids before building an instance.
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

public final class ItemDeatilsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final TextView balanceDesc;

  @NonNull
  public final TextView balanceTime;

  /**
   * The three TextView arguments share one type, so their order must match the call in bind; a
   * swap would compile but bind, say, the count field to the time view.
   */
  private ItemDeatilsBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceCount,
      @NonNull TextView balanceDesc, @NonNull TextView balanceTime) {
    this.rootView = rootView;
    this.balanceCount = balanceCount;
    this.balanceDesc = balanceDesc;
    this.balanceTime = balanceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the item's own root as the return value for bind to cast; attaching to the
    // parent happens next and only when requested.
    View root = inflater.inflate(R.layout.item_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeatilsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.balance_count;
      TextView balanceCount = rootView.findViewById(id);
      if (balanceCount == null) {
        break missingId;
      }

      id = R.id.balance_desc;
      TextView balanceDesc = rootView.findViewById(id);
      if (balanceDesc == null) {
        break missingId;
      }

      id = R.id.balance_time;
      TextView balanceTime = rootView.findViewById(id);
      if (balanceTime == null) {
        break missingId;
      }

      return new ItemDeatilsBinding((RelativeLayout) rootView, balanceCount, balanceDesc,
          balanceTime);
    }
    // Example: if balance_count is found but balance_desc is not, id is R.id.balance_desc when the
    // block is left, so the message ends with a name of the form package:id/balance_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
