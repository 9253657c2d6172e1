/*
 * Walks through deleting an account. A reason must be picked before a confirm dialog appears.
 * Agreeing opens the SMS screen, where the code the server issued for purpose "delete" is typed
 * into the digit boxes. Confirming signs the user out to `LoginActivity`, and the server then
 * holds neither the number's account nor the token.
 */
package com.aldavio.feature.setting.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.feature.login.ui.LoginActivity;
import com.aldavio.feature.setting.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.aldavio.feature.setting.SettingTestSupport.nextStarted;
import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Delete the account: a reason, then an SMS code to the bound number; the user is signed out. */
@RunWith(RobolectricTestRunner.class)
public class AccoutLogoutsActivityTest {

    @Test
    public void deletingTheAccountNeedsAReasonAndTheSmsCode() {
        JsonObject me = signIn("gone");
        // The mobile comes from the server's record and is the key for finding the SMS code below.
        String mobile = me.get("mobile").getAsString();
        AccoutLogoutsActivity reasons = open(AccoutLogoutsActivity.class, routeIntent("/setting/logout"));
        // With no reason picked, confirming must open no dialog at all.
        reasons.findViewById(R.id.tv_confirm).performClick();
        assertNull("no reason, no confirmation", ShadowDialog.getLatestDialog());

        // The `noDisturbLayout` row serves here as the reason that gets picked.
        reasons.findViewById(R.id.noDisturbLayout).performClick();
        reasons.findViewById(R.id.tv_confirm).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_agree).performClick();
        Intent next = nextStarted(reasons);
        assertEquals(AccoutLogoutsSmsActivity.class.getName(), next.getComponent().getClassName());
        AccoutLogoutsSmsActivity sms = open(AccoutLogoutsSmsActivity.class, next);

        sms.findViewById(R.id.send_code).performClick();
        // `lastSmsCode` stays null until the server has issued a code for this purpose, prefix and
        // number.
        waitFor("the code", () -> TestServer.get().lastSmsCode("delete", "+86", mobile) != null);
        String code = TestServer.get().lastSmsCode("delete", "+86", mobile);
        ViewGroup boxes = sms.findViewById(R.id.codeInputLayout);
        // One character per child of `codeInputLayout`: a 6-digit code fills children 0 to 5.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        sms.findViewById(R.id.tv_confirm).performClick();

        Intent login = nextStarted(sms);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // `byMobile` keys are the prefix, a space, then the number. Null there means the account
        // is gone, and null in `tokens` means the session token no longer works.
        assertNull(TestServer.get().state.byMobile.get("+86 " + mobile));
        assertNull(TestServer.get().state.tokens.get(me.get("token").getAsString()));
    }
}
