/*
 * Binds the pop_say_hi layout, a LinearLayout root with six child views, to final typed fields.
 * inflate creates the tree from the layout resource, optionally adds it to a parent, and hands it
 * to bind. bind checks each id in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopSayHiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goSayHi;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final ImageView propImg;

  private PopSayHiBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePop,
      @NonNull TextView content, @NonNull TextView goSayHi, @NonNull TextView money,
      @NonNull ImageView moneyIcon, @NonNull ImageView propImg) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.content = content;
    this.goSayHi = goSayHi;
    this.money = money;
    this.moneyIcon = moneyIcon;
    this.propImg = propImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSayHiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSayHiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // First of six lookups; the order decides which id is reported when more than one is
      // missing.
      id = R.id.close_pop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.go_say_hi;
      TextView goSayHi = rootView.findViewById(id);
      if (goSayHi == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_icon;
      ImageView moneyIcon = rootView.findViewById(id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.prop_img;
      ImageView propImg = rootView.findViewById(id);
      if (propImg == null) {
        break missingId;
      }

      // All six views were found; the root cast then requires a LinearLayout and throws
      // ClassCastException for any other type.
      return new PopSayHiBinding((LinearLayout) rootView, closePop, content, goSayHi, money,
          moneyIcon, propImg);
    }
    // Only a break reaches here, with id still holding the failed lookup's value, turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
