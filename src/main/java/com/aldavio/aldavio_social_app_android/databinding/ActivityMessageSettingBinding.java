/*
 * Binds the message settings layout, R.layout.activity_message_setting, to typed fields. Three of
 * these fields are SwitchButton toggles from the core UI package, and the rest are LinearLayout
 * rows plus text and image views. inflate creates the tree, and bind resolves eleven IDs in order,
 * returning an instance only if every one is found. The root must be a LinearLayout, and every
 * field is final and non-null once the constructor returns.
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
import com.aldavio.core.ui.view.SwitchButton;

public final class ActivityMessageSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to give to setContentView or to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton autoHideSwitch;

  @NonNull
  public final LinearLayout clearMsg;

  @NonNull
  public final SwitchButton disturbSwitch;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView idCardNumber;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView remarkSet;

  @NonNull
  public final LinearLayout reportLay;

  @NonNull
  public final LinearLayout setFriendMark;

  @NonNull
  public final SwitchButton topSwitch;

  @NonNull
  public final ImageView userHeader;

  /**
   * Private, so each instance comes from bind after all eleven views have passed their null
   * checks.
   */
  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton autoHideSwitch, @NonNull LinearLayout clearMsg,
      @NonNull SwitchButton disturbSwitch, @NonNull ImageView goBack,
      @NonNull TextView idCardNumber, @NonNull TextView nickName, @NonNull TextView remarkSet,
      @NonNull LinearLayout reportLay, @NonNull LinearLayout setFriendMark,
      @NonNull SwitchButton topSwitch, @NonNull ImageView userHeader) {
    this.rootView = rootView;
    this.autoHideSwitch = autoHideSwitch;
    this.clearMsg = clearMsg;
    this.disturbSwitch = disturbSwitch;
    this.goBack = goBack;
    this.idCardNumber = idCardNumber;
    this.nickName = nickName;
    this.remarkSet = remarkSet;
    this.reportLay = reportLay;
    this.setFriendMark = setFriendMark;
    this.topSwitch = topSwitch;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only supplies layout params. This keeps root
    // equal to the inflated view instead of the parent that the inflater would return on attach.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable is updated before each lookup, so on any break it names the view that
    // was not found. If auto_hide_switch and clear_msg resolve but disturb_switch does not, the
    // message names disturb_switch and the later lookups never run.
    missingId: {
      id = R.id.auto_hide_switch;
      // findViewById infers its return type from the assignment, so a view under this ID that is
      // not a SwitchButton fails with ClassCastException rather than null.
      SwitchButton autoHideSwitch = rootView.findViewById(id);
      if (autoHideSwitch == null) {
        break missingId;
      }

      id = R.id.clear_msg;
      LinearLayout clearMsg = rootView.findViewById(id);
      if (clearMsg == null) {
        break missingId;
      }

      id = R.id.disturb_switch;
      SwitchButton disturbSwitch = rootView.findViewById(id);
      if (disturbSwitch == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = rootView.findViewById(id);
      if (goBack == null) {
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

      id = R.id.remark_set;
      TextView remarkSet = rootView.findViewById(id);
      if (remarkSet == null) {
        break missingId;
      }

      id = R.id.report_lay;
      LinearLayout reportLay = rootView.findViewById(id);
      if (reportLay == null) {
        break missingId;
      }

      id = R.id.set_friend_mark;
      LinearLayout setFriendMark = rootView.findViewById(id);
      if (setFriendMark == null) {
        break missingId;
      }

      id = R.id.top_switch;
      SwitchButton topSwitch = rootView.findViewById(id);
      if (topSwitch == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, autoHideSwitch, clearMsg,
          disturbSwitch, goBack, idCardNumber, nickName, remarkSet, reportLay, setFriendMark,
          topSwitch, userHeader);
    }
    // Runs only after a break; it turns the failing ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
