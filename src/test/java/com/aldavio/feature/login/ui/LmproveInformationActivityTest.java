/*
 * Tests the first-profile screen that follows the constellation step. open creates a fresh server
 * user, stores its token and id the way login does, and starts the screen with constStarId "2".
 * The main case logs the IM in first, then fills in nickname, gender, head image and birth year,
 * and checks the server profile, the start of the main screen and the IM nickname. Two refusal
 * cases check that a blank nickname, an age under eighteen, or a birthday one day short of
 * eighteen years leaves the server nickname empty.
 */
package com.aldavio.feature.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestGallery;
import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.feature.login.R;
import com.google.gson.JsonObject;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "/login/improve_info": a new user completes the first profile (with a head image) and lands on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LmproveInformationActivityTest {

    /** A new user (no profile yet), signed in as the login screen stores it; the screen as the constellation step opens it. */
    private static LmproveInformationActivity open(String mobile, JsonObject[] user) {
        Context app = RuntimeEnvironment.getApplication();
        // The array is an out-parameter, so callers get the server user object alongside the
        // returned screen.
        user[0] = TestServer.get().state.newUser("+86", mobile);
        String code = user[0].get("userCode").getAsString();
        SpUtil.putString(app, "user_token", TestServer.get().state.issueToken(code));
        SpUtil.putString(app, "user_id", code);
        // The id is passed as a string, the same form CharacterActivityTest sees the constellation
        // screen send.
        Intent intent = new Intent(app, LmproveInformationActivity.class).putExtra("constStarId", "2");
        return Robolectric.buildActivity(LmproveInformationActivity.class, intent).setup().get();
    }

    /** Taps the birthday field and submits the picker with {@code year} (month and day as shown). */
    private static void pickBirthYear(LmproveInformationActivity screen, int year) {
        // The app ignores a tap within 1.5 s of the last one on the same key (another screen's may share it).
        try {
            // Sleeping 1600 ms clears the 1.5 s window with a margin.
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            // Rethrows unchecked so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
        screen.findViewById(R.id.tv_birthday).performClick();
        // The picker's year is set on the first NumberPicker found, and the confirm button is
        // found by its label; month and day keep their shown values.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) TestLooper.find(picker.getWindow().getDecorView(), NumberPicker.class, null)).setValue(year);
        TestLooper.find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // Gives the dialog's callback time to write the birthday field.
        TestLooper.idle(100);
    }

    /** What the IM holds about the signed-in user (null when no IM session is open). */
    private static UserInfo imSelf() {
        // A one-element array lets the anonymous callback hand its result out.
        UserInfo[] self = new UserInfo[1];
        OpenIMClient.getInstance().userInfoManager.getSelfUserInfo(new OnBase<UserInfo>() {
            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onSuccess(UserInfo info) {
                self[0] = info;
            }
        });
        // Returns whatever the callback set before getSelfUserInfo returned. If the callback runs
        // later or onError fires, this is null, and callers treat that as not yet loaded.
        return self[0];
    }

    @Test
    public void completedProfileIsSavedAndMainScreenOpens() {
        JsonObject[] u = new JsonObject[1];
        LmproveInformationActivity screen = open("13800000721", u);
        // The login screen has logged the IM in before the onboarding.
        OpenImManager.getInstance().loginWithToken(u[0].get("userCode").getAsString(), SpUtil.getString(screen, "user_token", ""));
        // Waits until the service is logged in and the IM's self info names this user, so the
        // later nickname update has a session to apply to.
        TestLooper.until("the IM login", () -> OpenImManager.getInstance().isServiceLoggedIn()
                && imSelf() != null && u[0].get("userCode").getAsString().equals(imSelf().getUserID()));
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("Cai");
        screen.findViewById(R.id.iv_female).performClick();
        // The gallery hook must be installed before the head tap opens the picker.
        TestGallery.install();
        screen.findViewById(R.id.iv_head).performClick();
        TestGallery.pick(screen, TestGallery.photo("head"));
        // Waits for the upload before the birthday step, so its result is in place before submit.
        TestLooper.until("the head upload", () -> screen.headUploadDone);
        pickBirthYear(screen, 1995);
        // Shows that nickname, gender, head and birthday together are enough to enable submit.
        assertTrue(screen.findViewById(R.id.rl_submit_information).isEnabled());
        screen.findViewById(R.id.rl_submit_information).performClick();

        // The server object is read live, so the nickname turning "Cai" marks the profile request
        // as handled.
        TestLooper.until("the profile on the server", () -> "Cai".equals(u[0].get("nickName").getAsString()));
        // Gender 1 is female, matching the iv_female tap.
        assertEquals(1, u[0].get("gender").getAsInt());
        assertTrue(u[0].get("birthday").getAsString().startsWith("1995-"));
        assertEquals(2, u[0].get("constStarId").getAsInt());
        // The head image must be a URL under the server's files/ path, which shows the uploaded
        // URL was sent.
        assertTrue(u[0].get("imgHead").getAsString().startsWith(TestServer.base() + "files/"));
        TestLooper.until("the main screen", () -> {
            // Reads starts recorded on the application, because the main screen may be started
            // from a context other than this activity.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("Cai", SpUtil.getString(screen, "user_nick_name", ""));
        assertEquals("Cai", imSelf().getNickname());
    }

    @Test
    public void blankNicknameAndUnderEighteenAreRefused() {
        JsonObject[] u = new JsonObject[1];
        LmproveInformationActivity screen = open("13800000722", u);
        View submit = screen.findViewById(R.id.rl_submit_information);
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("  ");
        View male = screen.findViewById(R.id.iv_male);
        // getCurrent returns the drawable for the current state, so a different object after the
        // tap means the selected state changed.
        Drawable unpicked = male.getBackground().getCurrent();
        male.performClick();
        assertNotSame("the picked gender looks different", unpicked, male.getBackground().getCurrent());
        // No birthday picked yet: the submit button stays off.
        assertFalse(submit.isEnabled());

        // The current year minus 10 gives an under-eighteen birthday on any run date.
        pickBirthYear(screen, Calendar.getInstance().get(Calendar.YEAR) - 10);
        submit.performClick();
        // The nickname is checked before the age, so with a blank nickname the first toast asks
        // for it.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("Dan");
        submit.performClick();
        assertEquals("小于18不能注册哦", ShadowToast.getTextOfLatestToast());
        // Drains pending work so that any request sent would have reached the server before the
        // check.
        TestLooper.settle();
        assertEquals("", u[0].get("nickName").getAsString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void birthdayTomorrowEighteenYearsAgoIsRefused() {
        JsonObject[] u = new JsonObject[1];
        LmproveInformationActivity screen = open("13800000723", u);
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("Eve");
        // Today minus 18 years plus one day is the earliest birthday that is still under eighteen,
        // so this is the boundary case.
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -18);
        // The birthday is written to the field directly, as yyyy-MM-dd, instead of through the
        // picker, so the exact day can be chosen.
        birth.add(Calendar.DAY_OF_MONTH, 1);
        ((TextView) screen.findViewById(R.id.tv_birthday)).setText(new java.text.SimpleDateFormat("yyyy-MM-dd").format(birth.getTime()));
        screen.findViewById(R.id.iv_female).performClick();
        screen.findViewById(R.id.rl_submit_information).performClick();
        TestLooper.settle();
        // An empty server nickname means the submit was refused.
        assertEquals("", u[0].get("nickName").getAsString());
    }
}
