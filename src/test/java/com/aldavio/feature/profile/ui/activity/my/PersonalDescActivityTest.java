/*
 * Opens the details screen by route for the signed-in user and checks the text fields, the banner
 * built from the photo wall, and the verification link. The user's JsonObject is given an
 * introduction and two wall URLs before sign-in. The activity is built from the intent the route
 * navigation started. The wait covers both the profile data and a gender other than −1, since both
 * are filled by the load.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.feature.profile.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.started;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile details (/my/personal_desc): my details with the wall as a banner; an unverified ID icon leads to verification. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDescActivityTest {

    @Test
    public void detailsShowProfileAndUnverifiedIconOpensVerification() {
        JsonObject me = user("细节控", 1);
        me.addProperty("introduce", "周末看展");
        me.addProperty("wallImgs", "https://cdn.example/a.jpg,https://cdn.example/b.jpg");
        String code = signIn(me);

        ARouter.getInstance().build("/my/personal_desc").withString("user_id", code).navigation(RuntimeEnvironment.getApplication());
        Intent open = started();
        PersonalDescActivity desc = Robolectric.buildActivity(PersonalDescActivity.class, open).setup().get();
        await(() -> desc.userData != null && desc.gender != -1);

        assertEquals("细节控", desc.nickName.getText().toString());
        // The user code is shown as is, matching the code returned by sign-in.
        assertEquals(code, desc.userCodeText.getText().toString());
        assertEquals("周末看展", desc.introduce.getText().toString());
        // The two comma-separated URLs become two banner images.
        assertEquals(2, desc.wallImages.size());
        assertEquals(View.VISIBLE, desc.banner.getVisibility());
        // A height above zero shows the banner was laid out with real size, not only made visible.
        assertTrue("the photo wall gets room on the screen", desc.banner.getHeight() > 0);

        // The user has no verified ID, so the icon opens the authentication screen.
        desc.verifyIdcardIcon.performClick();
        assertEquals(MyAuthenticationActivity.class.getName(),
                shadowOf(desc).getNextStartedActivity().getComponent().getClassName());
    }
}
