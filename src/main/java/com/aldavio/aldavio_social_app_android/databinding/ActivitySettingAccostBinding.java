/*
 * Binds the activity_setting_accost layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up nine child views by id and passes
 * them, with the root, to the private constructor. Callers then reach the input field, three
 * layouts, the list, three switches and the confirm text through final references, with no further
 * lookups. A binding is returned only when every one of the nine views was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.ui.view.SwitchButton;

public final class ActivitySettingAccostBinding implements ViewBinding {
  /**
   * Root of the bound tree, readable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final LinearLayout llRandom;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwitchButton topSwitch1;

  @NonNull
  public final SwitchButton topSwitch2;

  @NonNull
  public final SwitchButton topSwitch3;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySettingAccostBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llQuick, @NonNull LinearLayout llRandom,
      @NonNull LinearLayout llStatus, @NonNull RecyclerView recyclerview,
      @NonNull SwitchButton topSwitch1, @NonNull SwitchButton topSwitch2,
      @NonNull SwitchButton topSwitch3, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llQuick = llQuick;
    this.llRandom = llRandom;
    this.llStatus = llStatus;
    this.recyclerview = recyclerview;
    this.topSwitch1 = topSwitch1;
    this.topSwitch2 = topSwitch2;
    this.topSwitch3 = topSwitch3;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAccostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAccostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it. Attaching is left
    // to addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_setting_accost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAccostBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if et_input and ll_quick
    // exist but ll_random does not, id holds R.id.ll_random when the block breaks, and that is the
    // name reported.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_quick;
      LinearLayout llQuick = (LinearLayout) rootView.findViewById(id);
      if (llQuick == null) {
        break missingId;
      }

      id = R.id.ll_random;
      LinearLayout llRandom = (LinearLayout) rootView.findViewById(id);
      if (llRandom == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = (LinearLayout) rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top_switch1;
      SwitchButton topSwitch1 = (SwitchButton) rootView.findViewById(id);
      if (topSwitch1 == null) {
        break missingId;
      }

      id = R.id.top_switch2;
      SwitchButton topSwitch2 = (SwitchButton) rootView.findViewById(id);
      if (topSwitch2 == null) {
        break missingId;
      }

      id = R.id.top_switch3;
      SwitchButton topSwitch3 = (SwitchButton) rootView.findViewById(id);
      if (topSwitch3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The layout's root must itself be a
      // LinearLayout, or this cast throws ClassCastException instead of the missing-view error.
      return new ActivitySettingAccostBinding((LinearLayout) rootView, etInput, llQuick, llRandom,
          llStatus, recyclerview, topSwitch1, topSwitch2, topSwitch3, tvConfirm);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
