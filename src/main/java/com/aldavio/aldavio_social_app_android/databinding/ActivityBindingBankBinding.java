/*
 * Collects the views of the activity_binding_bank layout: two EditTexts for the bank name and card
 * number, and three TextViews for confirm, the ID card number and the nickname. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves every view or throws, so a
 * returned binding never holds a null field.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivityBindingBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView idCardNumber;

  @NonNull
  public final TextView nickName;

  private ActivityBindingBankBinding(@NonNull LinearLayout rootView, @NonNull EditText bankName,
      @NonNull EditText cardNumber, @NonNull TextView confirm, @NonNull TextView idCardNumber,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.cardNumber = cardNumber;
    this.confirm = confirm;
    this.idCardNumber = idCardNumber;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView call below does it instead, which means
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_binding_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBankBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this labelled block with id set to the view that was not
    // found. Only a complete set of five views reaches the constructor.
    missingId: {
      id = R.id.bank_name;
      EditText bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.id_card_number;
      TextView idCardNumber = rootView.findViewById(id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws here even when
      // all five IDs were found.
      return new ActivityBindingBankBinding((LinearLayout) rootView, bankName, cardNumber, confirm,
          idCardNumber, nickName);
    }
    // The message carries the resource name of the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
