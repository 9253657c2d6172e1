/*
 * Wraps the activity_balance_home layout in a holder with typed, final references to its
 * LinearLayout root and eleven child views. Both inflate overloads end in bind, which looks the
 * children up by id in alphabetical order of id name. bind builds the holder only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first id not found.
 * Nothing changes after construction, so callers read the public fields directly and place
 * getRoot() on screen.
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

public final class ActivityBalanceHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); bind casts the view it receives to LinearLayout,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout diamondLay;

  @NonNull
  public final ImageView diamondTitle;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final LinearLayout moneyLay;

  @NonNull
  public final ImageView moneyTitle;

  @NonNull
  public final TextView myDiamond;

  @NonNull
  public final TextView myMoney;

  @NonNull
  public final TextView myVitality;

  @NonNull
  public final ImageView tipsTitle;

  @NonNull
  public final LinearLayout vitalityLay;

  @NonNull
  public final ImageView vitalityTitle;

  private ActivityBalanceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diamondLay, @NonNull ImageView diamondTitle,
      @NonNull ImageView finishNowPage, @NonNull LinearLayout moneyLay,
      @NonNull ImageView moneyTitle, @NonNull TextView myDiamond, @NonNull TextView myMoney,
      @NonNull TextView myVitality, @NonNull ImageView tipsTitle, @NonNull LinearLayout vitalityLay,
      @NonNull ImageView vitalityTitle) {
    this.rootView = rootView;
    this.diamondLay = diamondLay;
    this.diamondTitle = diamondTitle;
    this.finishNowPage = finishNowPage;
    this.moneyLay = moneyLay;
    this.moneyTitle = moneyTitle;
    this.myDiamond = myDiamond;
    this.myMoney = myMoney;
    this.myVitality = myVitality;
    this.tipsTitle = tipsTitle;
    this.vitalityLay = vitalityLay;
    this.vitalityTitle = vitalityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than parent;
    // a given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_balance_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is absent the exception comes after the root has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup the break leaves id holding the id that failed; e.g. with my_diamond
    // absent, the first five lookups pass and id equals R.id.my_diamond when control reaches the
    // code after the block.
    missingId: {
      id = R.id.diamond_lay;
      LinearLayout diamondLay = rootView.findViewById(id);
      if (diamondLay == null) {
        break missingId;
      }

      id = R.id.diamond_title;
      ImageView diamondTitle = rootView.findViewById(id);
      if (diamondTitle == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.money_lay;
      LinearLayout moneyLay = rootView.findViewById(id);
      if (moneyLay == null) {
        break missingId;
      }

      id = R.id.money_title;
      ImageView moneyTitle = rootView.findViewById(id);
      if (moneyTitle == null) {
        break missingId;
      }

      id = R.id.my_diamond;
      TextView myDiamond = rootView.findViewById(id);
      if (myDiamond == null) {
        break missingId;
      }

      id = R.id.my_money;
      TextView myMoney = rootView.findViewById(id);
      if (myMoney == null) {
        break missingId;
      }

      id = R.id.my_vitality;
      TextView myVitality = rootView.findViewById(id);
      if (myVitality == null) {
        break missingId;
      }

      id = R.id.tips_title;
      ImageView tipsTitle = rootView.findViewById(id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.vitality_lay;
      LinearLayout vitalityLay = rootView.findViewById(id);
      if (vitalityLay == null) {
        break missingId;
      }

      id = R.id.vitality_title;
      ImageView vitalityTitle = rootView.findViewById(id);
      if (vitalityTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityBalanceHomeBinding((LinearLayout) rootView, diamondLay, diamondTitle,
          finishNowPage, moneyLay, moneyTitle, myDiamond, myMoney, myVitality, tipsTitle,
          vitalityLay, vitalityTitle);
    }
    // The name has the form package:id/entry, e.g.
    // com.aldavio.aldavio_social_app_android:id/my_diamond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
