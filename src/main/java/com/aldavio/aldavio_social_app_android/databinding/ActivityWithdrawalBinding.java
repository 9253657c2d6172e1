/*
 * Holds typed references to the twenty-five child views of the activity_withdrawal layout, under a
 * RelativeLayout root. The children are ImageViews, TextViews, RelativeLayouts, LinearLayouts and
 * one EditText. inflate creates the view tree and forwards it to bind. bind resolves each child by
 * id in alphabetical order of the ids. It either returns a fully populated object or throws a
 * NullPointerException naming the first id it could not find. The object holds only these final
 * references and keeps no other state.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

/**
 * Each public field mirrors one id in the layout. Adding or removing a field means changing the
 * constructor signature, the constructor call in bind, and the matching lookup step together.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. getRoot returns it with the
   * same type, so callers need no cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aliIcon;

  @NonNull
  public final RelativeLayout aliPay;

  /**
   * Declared as a TextView, unlike aliIcon and wxIcon. findViewById infers its return type from
   * the target, so the element under bank_icon must be a TextView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView bankIcon;

  @NonNull
  public final RelativeLayout bankPay;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final TextView childTip;

  @NonNull
  public final LinearLayout childTitleS;

  @NonNull
  public final TextView confirmGoPay;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView finishNowPage;

  @NonNull
  public final ImageView isCheck;

  @NonNull
  public final TextView moreWithdrawal;

  @NonNull
  public final TextView noUserWithdrawal;

  @NonNull
  public final TextView onlyMeTitle;

  @NonNull
  public final LinearLayout payStyle;

  @NonNull
  public final TextView publicTitle;

  /**
   * This is the only EditText in the binding. bind only locates it and sets no listener, filter or
   * initial text.
   */
  @NonNull
  public final EditText scanMoney;

  /**
   * Here the view with id title is a plain RelativeLayout. ActivityWxBindingBinding wraps a view
   * with the same id name in a nested TitleLayBinding instead, so the field type follows each
   * layout separately.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final RelativeLayout titleFirst;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final RelativeLayout useLay;

  @NonNull
  public final TextView userWithdrawal;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final RelativeLayout wxPay;

  /**
   * Private and called only from the single return in bind, with the arguments in declaration
   * order. When all twenty-five children share just a few types, swapping two same-typed
   * parameters would compile silently.
   */
  private ActivityWithdrawalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aliIcon,
      @NonNull RelativeLayout aliPay, @NonNull TextView bankIcon, @NonNull RelativeLayout bankPay,
      @NonNull TextView bankTitle, @NonNull TextView childTip, @NonNull LinearLayout childTitleS,
      @NonNull TextView confirmGoPay, @NonNull TextView desc, @NonNull ImageView finishNowPage,
      @NonNull ImageView isCheck, @NonNull TextView moreWithdrawal,
      @NonNull TextView noUserWithdrawal, @NonNull TextView onlyMeTitle,
      @NonNull LinearLayout payStyle, @NonNull TextView publicTitle, @NonNull EditText scanMoney,
      @NonNull RelativeLayout title, @NonNull TextView titleContent,
      @NonNull RelativeLayout titleFirst, @NonNull TextView titleRight,
      @NonNull RelativeLayout useLay, @NonNull TextView userWithdrawal, @NonNull ImageView wxIcon,
      @NonNull RelativeLayout wxPay) {
    this.rootView = rootView;
    this.aliIcon = aliIcon;
    this.aliPay = aliPay;
    this.bankIcon = bankIcon;
    this.bankPay = bankPay;
    this.bankTitle = bankTitle;
    this.childTip = childTip;
    this.childTitleS = childTitleS;
    this.confirmGoPay = confirmGoPay;
    this.desc = desc;
    this.finishNowPage = finishNowPage;
    this.isCheck = isCheck;
    this.moreWithdrawal = moreWithdrawal;
    this.noUserWithdrawal = noUserWithdrawal;
    this.onlyMeTitle = onlyMeTitle;
    this.payStyle = payStyle;
    this.publicTitle = publicTitle;
    this.scanMoney = scanMoney;
    this.title = title;
    this.titleContent = titleContent;
    this.titleFirst = titleFirst;
    this.titleRight = titleRight;
    this.useLay = useLay;
    this.userWithdrawal = userWithdrawal;
    this.wxIcon = wxIcon;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. The view is added below, and only when
    // asked, so bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, which is exactly the missing one whenever the block is
    // exited by break.
    int id;
    // Lookups run in order and stop at the first null, so when several views are missing only the
    // earliest is reported. Example: if both desc and wx_pay are absent, eight lookups succeed,
    // desc fails ninth, and the message names desc.
    missingId: {
      id = R.id.ali_icon;
      ImageView aliIcon = rootView.findViewById(id);
      if (aliIcon == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      RelativeLayout aliPay = rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.bank_icon;
      TextView bankIcon = rootView.findViewById(id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bank_pay;
      RelativeLayout bankPay = rootView.findViewById(id);
      if (bankPay == null) {
        break missingId;
      }

      id = R.id.bank_title;
      TextView bankTitle = rootView.findViewById(id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.child_tip;
      TextView childTip = rootView.findViewById(id);
      if (childTip == null) {
        break missingId;
      }

      id = R.id.child_title_s;
      LinearLayout childTitleS = rootView.findViewById(id);
      if (childTitleS == null) {
        break missingId;
      }

      id = R.id.confirm_go_pay;
      TextView confirmGoPay = rootView.findViewById(id);
      if (confirmGoPay == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.finish_now_page;
      ImageView finishNowPage = rootView.findViewById(id);
      if (finishNowPage == null) {
        break missingId;
      }

      id = R.id.is_check;
      ImageView isCheck = rootView.findViewById(id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.more_withdrawal;
      TextView moreWithdrawal = rootView.findViewById(id);
      if (moreWithdrawal == null) {
        break missingId;
      }

      id = R.id.no_user_withdrawal;
      TextView noUserWithdrawal = rootView.findViewById(id);
      if (noUserWithdrawal == null) {
        break missingId;
      }

      id = R.id.only_me_title;
      TextView onlyMeTitle = rootView.findViewById(id);
      if (onlyMeTitle == null) {
        break missingId;
      }

      id = R.id.pay_style;
      LinearLayout payStyle = rootView.findViewById(id);
      if (payStyle == null) {
        break missingId;
      }

      id = R.id.public_title;
      TextView publicTitle = rootView.findViewById(id);
      if (publicTitle == null) {
        break missingId;
      }

      id = R.id.scan_money;
      EditText scanMoney = rootView.findViewById(id);
      if (scanMoney == null) {
        break missingId;
      }

      // If the tree holds more than one view with the same id, findViewById returns the first it
      // meets while traversing. Duplicate ids inside this layout would therefore bind to whichever
      // comes first.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_first;
      RelativeLayout titleFirst = rootView.findViewById(id);
      if (titleFirst == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.use_lay;
      RelativeLayout useLay = rootView.findViewById(id);
      if (useLay == null) {
        break missingId;
      }

      id = R.id.user_withdrawal;
      TextView userWithdrawal = rootView.findViewById(id);
      if (userWithdrawal == null) {
        break missingId;
      }

      id = R.id.wx_icon;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      RelativeLayout wxPay = rootView.findViewById(id);
      if (wxPay == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A missing child is therefore
      // reported before any ClassCastException caused by a wrong root type.
      return new ActivityWithdrawalBinding((RelativeLayout) rootView, aliIcon, aliPay, bankIcon,
          bankPay, bankTitle, childTip, childTitleS, confirmGoPay, desc, finishNowPage, isCheck,
          moreWithdrawal, noUserWithdrawal, onlyMeTitle, payStyle, publicTitle, scanMoney, title,
          titleContent, titleFirst, titleRight, useLay, userWithdrawal, wxIcon, wxPay);
    }
    // The message carries the resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
