/*
 * Handles the message-vibrate switch. It stores the new state under message_vibrate_enabled.
 * Switching on gives a single 200 ms vibration as a preview, and switching off cancels vibration
 * through VibrateUtil. The preference is written before the null-context check.
 */
package com.aldavio.feature.setting.ui;

import android.content.Context;
import android.os.Vibrator;
import android.widget.CompoundButton;

import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.VibrateUtil;

class MessageVibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingMessageActivity activity;

    public MessageVibrateSwitchListener(final SettingMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final Context context = this.activity;
        SpUtil.putBoolean(context, "message_vibrate_enabled", b);
        if (b) {
            if (context == null) {
                return;
            }
            try {
                final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // A device without a vibrator gets no preview, and an exception from the service
                // is logged, not thrown.
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(200L);
                }
            }
            catch (Exception ex) {
                AppLog.logException(ex);
            }
        }
        else {
            VibrateUtil.cancelVibrate(context);
        }
    }
}
