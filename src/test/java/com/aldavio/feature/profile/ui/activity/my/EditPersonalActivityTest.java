/*
 * Exercises the profile editor. Each field opens either a separate text-editing activity or a
 * dialog, and the saved value is read back from the user's JsonObject that the test holds. Text
 * fields run edit screen, then EditChangeTextActivity built from the recorded intent, then the
 * complete tap, then that activity finishing. Between such round trips the edit screen is paused
 * and resumed before its next tap. Pickers are dialogs fetched with ShadowDialog.getLatestDialog,
 * so each is read right after it is opened.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.feature.profile.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.aldavio.feature.profile.ProfileTestUsers.await;
import static com.aldavio.feature.profile.ProfileTestUsers.idle;
import static com.aldavio.feature.profile.ProfileTestUsers.row;
import static com.aldavio.feature.profile.ProfileTestUsers.signIn;
import static com.aldavio.feature.profile.ProfileTestUsers.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Edit my profile (/my/edit_personal): the nickname editor refuses an empty name and saves a new one; other text fields save. */
@RunWith(RobolectricTestRunner.class)
public class EditPersonalActivityTest {

    @Test
    public void nicknameEditRefusesEmptyAndSavesNewName() {
        JsonObject me = user("旧名字", 2);
        signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPersonalActivity.class);
        EditPersonalActivity edit = Robolectric.buildActivity(EditPersonalActivity.class, intent).setup().get();
        TextView nick = edit.findViewById(R.id.nick_name_text);
        // The nickname is loaded after setup, so it is awaited before its row is tapped.
        await(() -> "旧名字".contentEquals(nick.getText()));

        edit.findViewById(R.id.nick_name_layout).performClick();
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(EditChangeTextActivity.class.getName(), next.getComponent().getClassName());
        EditChangeTextActivity text = Robolectric.buildActivity(EditChangeTextActivity.class, next).setup().get();
        EditText input = text.findViewById(R.id.user_update_input_content_et);
        // The editor opens prefilled with the current name, which shows the intent carried it
        // over.
        assertEquals("旧名字", input.getText().toString());

        input.setText("");
        text.findViewById(R.id.update_complete_tv).performClick();
        // An empty name is refused with this toast.
        assertEquals("请输入内", ShadowToast.getTextOfLatestToast());
        // Settling lets any queued work finish, so the unchanged name shows nothing was saved,
        // rather than a save still pending.
        TestLooper.settle();
        assertEquals("旧名字", me.get("nickName").getAsString());

        input.setText("新名字");
        text.findViewById(R.id.update_complete_tv).performClick();
        // Both conditions are needed: the server object holding the new name, and the editor
        // closing itself after the save.
        await(() -> "新名字".equals(me.get("nickName").getAsString()) && text.isFinishing());
        assertEquals("新名字", me.get("nickName").getAsString());
    }

    @Test
    public void introductionAndWechatAreSavedWithoutTouchingTheNickname() {
        JsonObject me = user("留名字", 1);
        signIn(me);
        org.robolectric.android.controller.ActivityController<EditPersonalActivity> screen = Robolectric.buildActivity(
                EditPersonalActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditPersonalActivity.class)).setup();
        EditPersonalActivity edit = screen.get();
        await(() -> "留名字".contentEquals(edit.nickNameText.getText()));

        edit.findViewById(R.id.introduce_layout).performClick();
        EditChangeTextActivity intro = Robolectric.buildActivity(EditChangeTextActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        // The same editor activity is reused for each text field, and its title tells which field
        // it edits.
        assertEquals("修改个人介绍", intro.mUpdateTitleTv.getText().toString());
        intro.userUpdateInputContentEt.setText("喜欢爬山");
        intro.mUpdateCompleteTv.performClick();
        await(() -> intro.isFinishing() && "喜欢爬山".contentEquals(edit.introduceText.getText()));
        // The introduction is checked on the server object after the edit screen shows it.
        assertEquals("喜欢爬山", me.get("introduce").getAsString());

        screen.pause().resume(); // back on the edit screen, which takes the next tap again
        edit.findViewById(R.id.wechat_layout).performClick();
        EditChangeTextActivity wechat = Robolectric.buildActivity(EditChangeTextActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        assertEquals("修改微信", wechat.mUpdateTitleTv.getText().toString());
        wechat.userUpdateInputContentEt.setText("wx_climber");
        wechat.mUpdateCompleteTv.performClick();
        await(() -> wechat.isFinishing() && "wx_climber".contentEquals(edit.wechatText.getText()));
        assertEquals("wx_climber", me.get("wechatNum").getAsString());
        // The name is checked in both preferences and on the server, so saving other fields did
        // not overwrite it.
        assertEquals("留名字", SpUtil.getString(edit, "user_nick_name", ""));
        assertEquals("留名字", me.get("nickName").getAsString());

        // The address picker: a province, its city and a district, each from its tab's list.
        screen.pause().resume();
        // The address picker opens as a dialog whose single recycler view shows one level at a
        // time.
        edit.findViewById(R.id.address_layout).performClick();
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Three levels, province, city and district, and the first row is tapped at each.
        for (int level = 0; level < 3; level++) {
            // The current list is kept by reference, so the wait below can tell when the adapter
            // has been handed the next level's list.
            Object shown = ((ListAdapter<?, ?>) regions.getAdapter()).getCurrentList();
            row(regions, 0).performClick();
            // the next level's list is diffed off the main thread: tap it once it is shown
            if (level < 2) await(() -> ((ListAdapter<?, ?>) regions.getAdapter()).getCurrentList() != shown);
        }
        // The address text ends with the district name once the last pick is saved. The full text
        // must then equal the three server names joined with hyphens.
        await(() -> edit.addressText.getText().toString().endsWith("-" + me.get("areaName").getAsString()));
        assertEquals(edit.addressText.getText().toString(), me.get("provinceName").getAsString() + "-"
                + me.get("cityName").getAsString() + "-" + me.get("areaName").getAsString());
    }

    @Test
    public void aBirthdayRefusedByTheAgeCheckIsNotSavedWithTheNextEdit() {
        JsonObject me = user("生日主", 1);
        signIn(me);
        org.robolectric.android.controller.ActivityController<EditPersonalActivity> screen = Robolectric.buildActivity(
                EditPersonalActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditPersonalActivity.class)).setup();
        EditPersonalActivity edit = screen.get();
        await(() -> "生日主".contentEquals(edit.nickNameText.getText()));

        // A 1990 birthday is accepted first, giving a saved value to compare against later.
        pickBirthYear(edit, 1990);
        await(() -> edit.birthdayText.getText().toString().startsWith("1990-"));
        // The accepted text is kept to check that the refused pick below never replaces it.
        String saved = edit.birthdayText.getText().toString();
        screen.pause().resume();
        // The current year gives an age under 18, which the age check refuses with the toast
        // below.
        pickBirthYear(edit, Calendar.getInstance().get(Calendar.YEAR));
        assertEquals("小于18不能注册哦~", ShadowToast.getTextOfLatestToast());

        // Any later save (here the education) leaves the birthday as the last accepted one.
        screen.pause().resume();
        edit.findViewById(R.id.education_layout).performClick();
        // The education picker is confirmed without changing its selection. The awaited education
        // text shows what that saves.
        TestLooper.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "选定").performClick();
        await(() -> "小学".contentEquals(edit.educationText.getText()));
        assertEquals(saved, edit.birthdayText.getText().toString());
        // Both the screen text and the stored preference still hold the accepted birthday, so the
        // refused one was not carried into this save.
        assertEquals(saved, SpUtil.getString(edit, "birthday", ""));
    }

    /**
     * Opens the birthday dialog, sets the NumberPicker found in its view tree to the given year,
     * and confirms. It then idles so the confirm is handled before the caller checks the result.
     */
    private static void pickBirthYear(EditPersonalActivity edit, int year) {
        edit.findViewById(R.id.birthday_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) TestLooper.find(picker.getWindow().getDecorView(), NumberPicker.class, null)).setValue(year);
        TestLooper.find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        idle(100);
    }
}
