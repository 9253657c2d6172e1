/*
 * Drives the phone-change flow from the account safety screen through the details screen to the
 * change screen. It requests a code for the old number and reads the real code from the shared
 * TestServer. A wrong code must be refused without opening any screen; the real code then opens
 * the new-number screen. There a code goes to a new number and is submitted. The test then checks
 * that the server's user record holds the new number and that both change screens are finishing.
 */
package com.aldavio.feature.setting.ui.change_phone;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.ui.AccountSafeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.setting.SettingTestSupport.idle;
import static com.aldavio.feature.setting.SettingTestSupport.nextStarted;
import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account safety: change the phone number, checked by SMS codes to the old and then the new number. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /**
     * Puts one character into each child box in order, so "123456" puts "1" in box 0 through "6"
     * in box 5. The boxes must be EditTexts, and there must be at least as many of them as the
     * code has characters.
     */
    private static void typeCode(ViewGroup boxes, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /**
     * Polls through waitFor until the newest toast equals the text; while no toast exists, the
     * comparison is just false.
     */
    private static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changePhoneRefusesWrongCodeThenMovesToNewNumber() {
        // The returned user JSON supplies the old mobile here and the userCode used in the final
        // server lookup.
        JsonObject me = signIn("mover");
        String oldMobile = me.get("mobile").getAsString();
        AccountSafeActivity safe = open(AccountSafeActivity.class, routeIntent("/setting/account_safe"));
        safe.findViewById(R.id.changeBindingLayout).performClick();
        PhoneDetailsActivity details = open(PhoneDetailsActivity.class, nextStarted(safe));
        details.findViewById(R.id.btn_submit).performClick();
        ChangePhoneActivity change = open(ChangePhoneActivity.class, nextStarted(details));

        // The toast only appears after the server replies, so waiting for it ensures the code
        // exists before lastSmsCode reads it under the "changeOld" purpose.
        change.findViewById(R.id.btn_get_code).performClick();
        waitToast("验证码已发送，请注意接收");
        String sent = TestServer.get().lastSmsCode("changeOld", "+86", oldMobile);
        // Always differs from the real code: a sent "000000" gets "111111", and any other code
        // gets "000000".
        String wrong = sent.equals("000000") ? "111111" : "000000";
        typeCode(change.findViewById(R.id.gjy_serialnumber), wrong);
        change.findViewById(R.id.btn_submit).performClick();
        waitToast("验证码错误");
        // A refused code must leave the flow on this screen.
        assertNull(shadowOf(change).getNextStartedActivity());

        // Same length as the wrong code, so every box is overwritten.
        typeCode(change.findViewById(R.id.gjy_serialnumber), sent);
        change.findViewById(R.id.btn_submit).performClick();
        // Waits, because the next screen starts only when the code check replies.
        Intent next = nextStarted(change);
        assertEquals(ChangeNewPhoneActivity.class.getName(), next.getComponent().getClassName());
        ChangeNewPhoneActivity changeNew = open(ChangeNewPhoneActivity.class, next);

        // Keeps everything after the first three digits, so 13900012345 becomes 13700012345.
        String newMobile = "137" + oldMobile.substring(3);
        ((EditText) changeNew.findViewById(R.id.et_phone)).setText(newMobile);
        changeNew.findViewById(R.id.btn_send_code).performClick();
        // No toast is checked on this screen, so the wait is for the code itself to reach the
        // server's record.
        waitFor("code to the new number", () -> TestServer.get().lastSmsCode("changeNew", "+86", newMobile) != null);
        typeCode(changeNew.findViewById(R.id.gjy_serialnumber), TestServer.get().lastSmsCode("changeNew", "+86", newMobile));
        changeNew.findViewById(R.id.btn_submit).performClick();
        waitFor("the new screen to close", changeNew::isFinishing);
        // Runs the main looper a little longer, so the checks below see work still queued after
        // the new screen finishes.
        idle(100);
        assertEquals(newMobile, TestServer.get().state.user(me.get("userCode").getAsString()).get("mobile").getAsString());
        assertTrue(change.isFinishing());
    }
}
