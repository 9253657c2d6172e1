package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.aldavio.feature.profile.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.idle;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Edit my profile (/my/edit_personal): the nickname editor refuses an empty name and saves a new one. */
@RunWith(RobolectricTestRunner.class)
public class EditPersonalActivityTest {

    @Test
    public void nicknameEditRefusesEmptyAndSavesNewName() {
        JsonObject me = user("旧名字", 2);
        signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPersonalActivity.class);
        EditPersonalActivity edit = Robolectric.buildActivity(EditPersonalActivity.class, intent).setup().get();
        TextView nick = edit.findViewById(R.id.nick_name_text);
        await(() -> "旧名字".contentEquals(nick.getText()));

        edit.findViewById(R.id.nick_name_layout).performClick();
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(EditChangeTextActivity.class.getName(), next.getComponent().getClassName());
        EditChangeTextActivity text = Robolectric.buildActivity(EditChangeTextActivity.class, next).setup().get();
        EditText input = text.findViewById(R.id.user_update_input_content_et);
        assertEquals("旧名字", input.getText().toString());

        input.setText("");
        text.findViewById(R.id.update_complete_tv).performClick();
        assertEquals("请输入内", ShadowToast.getTextOfLatestToast());
        idle(300);
        assertEquals("旧名字", me.get("nickName").getAsString());

        input.setText("新名字");
        text.findViewById(R.id.update_complete_tv).performClick();
        await(() -> "新名字".equals(me.get("nickName").getAsString()));
        assertEquals("新名字", me.get("nickName").getAsString());
    }
}
