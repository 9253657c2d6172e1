/*
 * Drives the verification screen into the real-name form and checks that submitting a name and ID
 * number stops where the face check fails to launch. After that, neither the user's server record
 * nor the local preference shows real name as verified. The test then returns to the first screen,
 * which is still alive, to show that the real-person check is refused while real name is missing.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.widget.EditText;

import com.aldavio.core.base.util.SpUtil;
import com.aldavio.feature.profile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.state;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Verification (/my/authentication): real name needs the face check, which can't run here, so nothing is granted. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest {

    @Test
    public void realNameStopsAtTheFaceCheckAndRealPersonNeedsRealName() {
        String me = signIn(user("认证者", 1));
        MyAuthenticationActivity auth = Robolectric.buildActivity(MyAuthenticationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAuthenticationActivity.class)).setup().get();
        // Waits for gender and verifyStatus to leave their initial values, so the click below acts
        // on loaded data rather than defaults.
        await(() -> auth.gender != -1 && auth.verifyStatus != null);
        auth.findViewById(R.id.tv_authenticationButton).performClick();
        // Robolectric records a started activity instead of launching it, so the intent is read
        // here and the next screen is built from it by hand.
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(RealNameAuthenticationActivity.class.getName(), next.getComponent().getClassName());

        RealNameAuthenticationActivity realName = Robolectric.buildActivity(RealNameAuthenticationActivity.class, next)
                .setup().get();
        ((EditText) realName.findViewById(R.id.edit_name)).setText("张三");
        ((EditText) realName.findViewById(R.id.edit_id_num)).setText("110105199003071239");
        realName.findViewById(R.id.lay_txt).performClick();
        realName.findViewById(R.id.btn_commit).performClick();
        // The face check cannot launch here, so the flow ends in a toast starting with 拉起人脸失败;
        // String.valueOf turns a missing toast into "null", so startsWith never throws while
        // polling.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("拉起人脸失败"));
        // A user record may lack verifyIdcard entirely, so absence counts as 0.
        assertEquals(0, state().user(me).has("verifyIdcard") ? state().user(me).get("verifyIdcard").getAsInt() : 0);
        assertFalse(state().user(me).has("realName"));
        // The local preference, read with 0 as its default, must also still be 0.
        assertEquals(0, SpUtil.getInt(0, "verifyIdcard", realName));

        // auth was built at the start of the test; its real-person button checks real-name status
        // and refuses with a toast.
        auth.findViewById(R.id.tv_realPersonButton).performClick();
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
    }
}
