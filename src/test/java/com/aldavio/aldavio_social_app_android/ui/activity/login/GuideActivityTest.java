/*
 * Robolectric checks of GuideActivity's launch flow, where the test advances the main looper by
 * hand. With empty storage, a consent dialog is up after 600 ms. Agreeing before ticking the box
 * is refused with a toast. Once ticked, agreeing routes to RichAuthLoginActivity and stores
 * isFirstEnter as "true". With isFirstEnter and a token already stored, no dialog appears and the
 * route is CharacterActivity.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: consent on the first run, then the route by what is stored. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * Moves the main looper's clock forward, running tasks that fall due in that span. Without it,
     * the activity's delayed work never runs.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunAsksConsentThenRoutesToLoginWithoutToken() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The dialog is read only after this idle, so it must be shown within 600 ms.
        idle(600);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        // The box is still unticked here, so agree shows a toast and leaves the dialog open.
        privacy.findViewById(R.id.tv_agree).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.isShowing());

        // Ticking tv_check first is what lets the second agree go through.
        privacy.findViewById(R.id.tv_check).performClick();
        privacy.findViewById(R.id.tv_agree).performClick();
        idle(600);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(RichAuthLoginActivity.class.getName(), next.getComponent().getClassName());
        // The default "false" makes this pass only if the activity wrote "true".
        assertEquals("true", SpUtil.getString(RuntimeEnvironment.getApplication(), "isFirstEnter", "false"));
    }

    @Test
    public void laterRunWithoutNicknameSkipsConsentAndAsksForCharacter() {
        // No nickname key is seeded, which is the case that leads to CharacterActivity.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "isFirstEnter", "true");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "user_token", "t1");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        idle(600);
        // Null means no dialog was created during this test.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(com.aldavio.feature.login.ui.CharacterActivity.class.getName(), next.getComponent().getClassName());
    }
}
