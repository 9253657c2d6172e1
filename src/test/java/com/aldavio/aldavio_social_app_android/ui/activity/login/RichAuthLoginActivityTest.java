package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.content.Intent;
import android.os.Looper;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.feature.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** One-tap carrier login, where the launcher sends a user without a token. */
@RunWith(RobolectricTestRunner.class)
public class RichAuthLoginActivityTest {

    @Test
    public void oneTapFailsAndCodeButtonOpensPhoneLogin() {
        RichAuthLoginActivity rich = Robolectric.buildActivity(RichAuthLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // No carrier can vouch for anyone here: nothing is stored, the user stays on this screen.
        assertEquals("", SpUtil.getString(RuntimeEnvironment.getApplication(), "user_token", ""));
        assertFalse(rich.isFinishing());

        rich.findViewById(R.id.tv_code).performClick();
        Intent next = shadowOf(rich).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
