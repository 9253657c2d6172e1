/*
 * Gives typed access to the three child views of the item_gift layout. The inflate overloads
 * create the tree and pass it to bind, which finds each child by id and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.RadiuImageView;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView giftImg;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView tvName;

  private ItemGiftBinding(@NonNull LinearLayout rootView, @NonNull RadiuImageView giftImg,
      @NonNull TextView giftName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens in the branch below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gift_img;
      // The view found under gift_img must be a RadiuImageView, or the assignment throws
      // ClassCastException.
      RadiuImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGiftBinding((LinearLayout) rootView, giftImg, giftName, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
