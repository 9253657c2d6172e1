/*
 * Binds the activity_account_safe layout. inflate creates the view tree, and bind locates nine
 * required children by id and stores them with the root in final fields of one immutable holder.
 * The root must be a LinearLayout and every child must exist with its declared class, or bind
 * throws before any instance is made.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

/**
 * A view binding for the activity_account_safe.xml layout.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it; getRoot returns this reference
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final RelativeLayout bindingPhone;

  @NonNull
  public final ImageView firstContent;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final ImageView secondContent;

  @NonNull
  public final ImageView thirdContent;

  @NonNull
  public final RelativeLayout wxBindLay;

  @NonNull
  public final TextView wxText;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView, @NonNull TextView bankText,
      @NonNull RelativeLayout bindingPhone, @NonNull ImageView firstContent,
      @NonNull TextView phoneText, @NonNull RelativeLayout rlLogout,
      @NonNull ImageView secondContent, @NonNull ImageView thirdContent,
      @NonNull RelativeLayout wxBindLay, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.bankText = bankText;
    this.bindingPhone = bindingPhone;
    this.firstContent = firstContent;
    this.phoneText = phoneText;
    this.rlLogout = rlLogout;
    this.secondContent = secondContent;
    this.thirdContent = thirdContent;
    this.wxBindLay = wxBindLay;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; attachment is left to the explicit addView
    // below, so the returned binding wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    // With attachToParent true, a null parent fails at addView; with false, the root is left
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // Each lookup stores its id first, so a break carries the failing id out; for example, if
    // bank_text is present but binding_phone is not, id holds binding_phone when the block exits.
    missingId: {
      id = R.id.bank_text;
      TextView bankText = rootView.findViewById(id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.binding_phone;
      RelativeLayout bindingPhone = rootView.findViewById(id);
      if (bindingPhone == null) {
        break missingId;
      }

      id = R.id.first_content;
      ImageView firstContent = rootView.findViewById(id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = rootView.findViewById(id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.second_content;
      ImageView secondContent = rootView.findViewById(id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.third_content;
      ImageView thirdContent = rootView.findViewById(id);
      if (thirdContent == null) {
        break missingId;
      }

      id = R.id.wx_bind_lay;
      RelativeLayout wxBindLay = rootView.findViewById(id);
      if (wxBindLay == null) {
        break missingId;
      }

      id = R.id.wx_text;
      TextView wxText = rootView.findViewById(id);
      if (wxText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the LinearLayout cast fails with
      // ClassCastException if the layout root is another class.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, bankText, bindingPhone,
          firstContent, phoneText, rlLogout, secondContent, thirdContent, wxBindLay, wxText);
    }
    // Resolves the numeric id left by the last assignment before the break into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
