/*
 * Exercises the constellation picker from both of its entry points. A shared helper lays out the
 * grid so that its view holders exist, taps one cell and submits. With no extras, the pick is kept
 * locally and handed to the profile screen as a string id. With type 1, as the profile editor
 * opens it, a signed-in user's change is sent to the server and the screen finishes with
 * RESULT_OK.
 */
package com.aldavio.feature.login.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.base.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** "/login/character": the user picks a constellation, during onboarding or from the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class CharacterActivityTest {

    /** Taps the star at {@code position} in the grid, then the submit button. */
    private static void pickAndSubmit(CharacterActivity character, int position) {
        RecyclerView stars = character.starRecycler;
        // Robolectric gives the RecyclerView no size of its own, so it is measured and laid out by
        // hand; without this, findViewHolderForAdapterPosition finds no holder.
        stars.measure(0, 0);
        stars.layout(0, 0, 1080, 1920);
        // Lets the adapter bind its rows before the tap.
        TestLooper.idle(300);
        stars.findViewHolderForAdapterPosition(position).itemView.performClick();
        character.submitView.performClick();
    }

    @Test
    public void pickedConstellationIsKeptAndProfileOpens() {
        CharacterActivity character = Robolectric.buildActivity(CharacterActivity.class).setup().get();
        pickAndSubmit(character, 1);

        Intent next = shadowOf(character).getNextStartedActivity();
        assertEquals(LmproveInformationActivity.class.getName(), next.getComponent().getClassName());
        // Position 1 gives id "2", and position 4 later gives 5, so the id is the position plus
        // one.
        assertEquals("2", next.getStringExtra("constStarId"));
        assertEquals("金牛座", SpUtil.getString(character, "constStarName", ""));
    }

    @Test
    public void profileEditorChangeIsSavedOnServer() {
        JsonObject u = TestServer.get().state.newUser("+86", "13800000711");
        u.addProperty("constStarId", 1);
        // The token is stored under the key the screen reads, so its server call runs as this
        // user.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "user_token",
                TestServer.get().state.issueToken(u.get("userCode").getAsString()));
        // As the profile editor opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CharacterActivity.class).putExtra("type", 1);
        CharacterActivity character = Robolectric.buildActivity(CharacterActivity.class, intent).setup().get();
        pickAndSubmit(character, 4);

        TestLooper.until("the activity to finish", character::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(character).getResultCode());
        // u is read after the request, so this relies on newUser returning the object that the
        // server updates.
        assertEquals(5, u.get("constStarId").getAsInt());
        assertEquals("狮子座", SpUtil.getString(character, "constStarName", ""));
    }
}
