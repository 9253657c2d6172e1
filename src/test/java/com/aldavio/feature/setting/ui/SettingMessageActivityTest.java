/*
 * Toggles the sound switch once and the vibrate switch twice. A second instance of the screen must
 * then show sound on and vibrate off, proving each switch's last state is kept.
 */
package com.aldavio.feature.setting.ui;

import android.widget.CompoundButton;

import com.aldavio.feature.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Notification switches: sound and vibration are kept and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class SettingMessageActivityTest {

    @Test
    public void switchesAreKept() {
        signIn("quiet");
        // Sound ends up changed and vibrate back where it started, so the second visit checks both
        // a change and the last of two taps.
        SettingMessageActivity first = open(SettingMessageActivity.class, routeIntent("/setting/setting_message"));
        ((CompoundButton) first.findViewById(R.id.sound_switch)).performClick();
        ((CompoundButton) first.findViewById(R.id.vibrate_switch)).performClick();
        ((CompoundButton) first.findViewById(R.id.vibrate_switch)).performClick();

        // A new instance reads the kept values, not the first screen's views.
        SettingMessageActivity again = open(SettingMessageActivity.class, routeIntent("/setting/setting_message"));
        assertTrue(((CompoundButton) again.findViewById(R.id.sound_switch)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.vibrate_switch)).isChecked());
    }
}
