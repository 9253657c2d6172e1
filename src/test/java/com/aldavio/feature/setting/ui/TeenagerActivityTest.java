/*
 * Turns teenager mode on with a password and checks the server's `teenagerOpen` flag, 1 for on and
 * 0 for off. A new `GuideActivity` then stands for the next app start, and it must open teenager
 * mode. A wrong password there is refused with a toast, and the right one turns the mode off and
 * opens `MainActivity`. The confirm taps are spaced half a second apart for the launcher's tap
 * guard.
 */
package com.aldavio.feature.setting.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.login.GuideActivity;
import com.aldavio.feature.setting.R;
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

/** Teenager mode: set a password; the app then opens on teenager mode until that password turns it off. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerActivityTest {

    /**
     * Sets the whole password as the text of each `EditText` inside the input box.
     */
    private static void typePassword(TeenagerStartActivity start, String pwd) {
        ViewGroup box = start.findViewById(R.id.verification_code_input);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                ((EditText) box.getChildAt(i)).setText(pwd);
            }
        }
    }

    /**
     * Reads the user's `teenagerOpen` flag from the server record, under the state's lock.
     */
    private static int teenagerOpen(JsonObject me) {
        synchronized (TestServer.get().state) {
            return TestServer.get().state.user(me.get("userCode").getAsString()).get("teenagerOpen").getAsInt();
        }
    }

    @Test
    public void passwordLocksTheAppInTeenagerModeUntilEnteredAgain() {
        JsonObject me = signIn("teen");
        TeenagerActivity intro = open(TeenagerActivity.class, routeIntent("/setting/teenager"));
        // The intro's confirm starts the screen where the password is set.
        intro.findViewById(R.id.teenager_confirm).performClick();
        TeenagerStartActivity start = open(TeenagerStartActivity.class, nextStarted(intro));
        // Leaves half a second since the intro's confirm tap, the gap the tap guard described
        // below needs.
        idle(500);
        typePassword(start, "135790");
        start.findViewById(R.id.teenager_confirm).performClick();
        Intent locked = nextStarted(start);
        assertEquals(TeenagerAlreadyActivity.class.getName(), locked.getComponent().getClassName());
        // Setting the password must have turned the mode on at the server.
        assertEquals(1, teenagerOpen(me));

        // The next start of the app opens on teenager mode.
        GuideActivity guide = open(GuideActivity.class, new Intent());
        Intent first = nextStarted(guide);
        assertEquals(TeenagerAlreadyActivity.class.getName(), first.getComponent().getClassName());
        TeenagerAlreadyActivity already = open(TeenagerAlreadyActivity.class, first);

        already.findViewById(R.id.sure).performClick();
        TeenagerStartActivity close = open(TeenagerStartActivity.class, nextStarted(already));
        // The closing screen loads the stored mode first; typing before it is 1 would test the
        // wrong flow.
        waitFor("the stored mode", () -> close.teenagerOpen == 1);
        typePassword(close, "000000");
        close.findViewById(R.id.teenager_confirm).performClick();
        // A wrong password only toasts and leaves the server flag at 1.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, teenagerOpen(me));

        idle(600); // the launcher's double-tap guard lets taps through half a second apart
        typePassword(close, "135790");
        close.findViewById(R.id.teenager_confirm).performClick();
        // The right password turns the mode off at the server and lands on the main screen.
        Intent main = nextStarted(close);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, teenagerOpen(me));
    }
}
