/*
 * Binds the pop_say_message layout, a LinearLayout root with eight child views, to final typed
 * fields. It shares its close_pop, content, go_say_hi, money, money_icon and prop_img ids with the
 * pop_say_hi binding and adds desc and title. inflate builds the tree detached, optionally adds it
 * to parent, then calls bind. bind returns a binding only when every lookup succeeds, and
 * otherwise throws naming the first missing id.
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

public final class PopSayMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView goSayHi;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final ImageView propImg;

  @NonNull
  public final TextView title;

  private PopSayMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closePop,
      @NonNull TextView content, @NonNull TextView desc, @NonNull TextView goSayHi,
      @NonNull TextView money, @NonNull ImageView moneyIcon, @NonNull ImageView propImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.content = content;
    this.desc = desc;
    this.goSayHi = goSayHi;
    this.money = money;
    this.moneyIcon = moneyIcon;
    this.propImg = propImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSayMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned root is the layout's own; when attaching is
    // requested, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_say_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSayMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the view that was not
      // found.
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

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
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

      // Last of eight lookups; title is a TextView here, and a view of an incompatible class under
      // this id throws ClassCastException from the implicit cast.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, checked only after all eight views were found.
      return new PopSayMessageBinding((LinearLayout) rootView, closePop, content, desc, goSayHi,
          money, moneyIcon, propImg, title);
    }
    // Reached only through a break; the resource name of the missing id, not its integer value,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
