/*
 * Binds the activity_setting_message layout by finding four views under a LinearLayout root: a
 * RelativeLayout, a LinearLayout and two Switch widgets. inflate builds the tree and delegates to
 * bind. bind returns a binding only when all four are found and otherwise throws, naming the first
 * missing id.
 */
package com.aldavio.aldavio_social_app_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldavio.aldavio_social_app_android.R;

public final class ActivitySettingMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlShake;

  /**
   * bind casts the view with id rl_voice to LinearLayout, so the layout must place a LinearLayout
   * or subclass there, or a ClassCastException results.
   */
  @NonNull
  public final LinearLayout rlVoice;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  private ActivitySettingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlShake, @NonNull LinearLayout rlVoice, @NonNull Switch switch1,
      @NonNull Switch switch2) {
    this.rootView = rootView;
    this.rlShake = rlShake;
    this.rlVoice = rlVoice;
    this.switch1 = switch1;
    this.switch2 = switch2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The parent only supplies layout params, and addView attaches the
    // root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMessageBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error message.
    int id;
    // Order is rl_shake, rl_voice, switch1, switch2. If only switch2 is absent, the first three
    // lookups pass and id ends at R.id.switch2.
    missingId: {
      id = R.id.rl_shake;
      RelativeLayout rlShake = (RelativeLayout) rootView.findViewById(id);
      if (rlShake == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      LinearLayout rlVoice = (LinearLayout) rootView.findViewById(id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = (Switch) rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = (Switch) rootView.findViewById(id);
      if (switch2 == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root must be a LinearLayout for this cast.
      return new ActivitySettingMessageBinding((LinearLayout) rootView, rlShake, rlVoice, switch1,
          switch2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
