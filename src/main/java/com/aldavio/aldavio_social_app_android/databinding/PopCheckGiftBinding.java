/*
 * Binds the pop_check_gift layout: a LinearLayout root holding a RecyclerView, three text views
 * and a RelativeLayout. inflate creates the tree and passes it to bind, which looks up each child
 * by ID in field order and builds the instance only when all five exist. The RecyclerView is bound
 * as a plain reference; nothing here sets an adapter or layout manager on it.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class PopCheckGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView checkGiftRecycler;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView goMoney;

  @NonNull
  public final TextView myMoney;

  @NonNull
  public final RelativeLayout title;

  private PopCheckGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkGiftRecycler, @NonNull TextView giftTitle,
      @NonNull TextView goMoney, @NonNull TextView myMoney, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.checkGiftRecycler = checkGiftRecycler;
    this.giftTitle = giftTitle;
    this.goMoney = goMoney;
    this.myMoney = myMoney;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCheckGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, since
    // LayoutInflater has no parent to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCheckGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while still
    // returning the root; a true attachToParent with a null parent cannot reach addView safely.
    View root = inflater.inflate(R.layout.pop_check_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCheckGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_gift_recycler;
      RecyclerView checkGiftRecycler = rootView.findViewById(id);
      if (checkGiftRecycler == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = rootView.findViewById(id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.go_money;
      TextView goMoney = rootView.findViewById(id);
      if (goMoney == null) {
        break missingId;
      }

      id = R.id.my_money;
      TextView myMoney = rootView.findViewById(id);
      if (myMoney == null) {
        break missingId;
      }

      // Here title is cast to RelativeLayout, so the view with that ID in pop_check_gift must be
      // one; IDs are shared across layouts, so other bindings may type the same ID differently.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new PopCheckGiftBinding((LinearLayout) rootView, checkGiftRecycler, giftTitle, goMoney,
          myMoney, title);
    }
    // id still holds the ID whose lookup broke out of the block, which makes that lookup's view
    // the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
