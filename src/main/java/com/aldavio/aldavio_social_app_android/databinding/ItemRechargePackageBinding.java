/*
 * Binds the item_recharge_package layout, whose root is a RelativeLayout, to four typed fields:
 * three TextViews and an inner RelativeLayout. inflate creates the view tree and always passes its
 * root to bind. bind finds each id in order and throws at the first one it cannot find; otherwise
 * it builds the instance through the private constructor.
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

public final class ItemRechargePackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activity;

  @NonNull
  public final TextView cashCount;

  /**
   * Found by id lay_bg. Because findViewById checks the view itself before its children, this
   * would be the root object if the root carried that id.
   */
  @NonNull
  public final RelativeLayout layBg;

  @NonNull
  public final TextView packageCount;

  private ItemRechargePackageBinding(@NonNull RelativeLayout rootView, @NonNull TextView activity,
      @NonNull TextView cashCount, @NonNull RelativeLayout layBg, @NonNull TextView packageCount) {
    this.rootView = rootView;
    this.activity = activity;
    this.cashCount = cashCount;
    this.layBg = layBg;
    this.packageCount = packageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done separately,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargePackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The order of these four checks decides which id is reported. With activity and
      // package_count both absent, activity is named.
      id = R.id.activity;
      TextView activity = rootView.findViewById(id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.cash_count;
      TextView cashCount = rootView.findViewById(id);
      if (cashCount == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      RelativeLayout layBg = rootView.findViewById(id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.package_count;
      TextView packageCount = rootView.findViewById(id);
      if (packageCount == null) {
        break missingId;
      }

      // Runs only after all four views were found. The cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ItemRechargePackageBinding((RelativeLayout) rootView, activity, cashCount, layBg,
          packageCount);
    }
    // id still holds the failing lookup's value, so getResourceName yields its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
