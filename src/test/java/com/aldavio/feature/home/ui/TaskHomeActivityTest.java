/*
 * Checks daily sign-in and task rewards against the test server's wallet. The first test signs in
 * on the task page and claims a finished follow task; the balance must rise by 5 each time, and
 * repeat clicks must change nothing. The second finds the sign-in dialog the home tab shows, signs
 * in through it, and checks that a second home tab that day shows no dialog. The third signs in
 * from one task page while an older page still offers sign-in, and checks that the server's
 * refusal text reaches a popup.
 */
package com.aldavio.feature.home.ui;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.feature.home.R;
import com.aldavio.feature.home.bean.TaskInfoBean;
import com.aldavio.feature.profile.ProfileTestUsers;
import com.aldavio.feature.profile.ui.activity.my.MyAuthenticationActivity;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;

import static com.aldavio.feature.home.ui.HomeUsers.state;
import static com.aldavio.feature.home.ui.HomeUsers.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily sign-in (home tab dialog and task page) and task rewards: the wallet grows by the server's awards only, once each; an unfinished task opens its page. */
@RunWith(RobolectricTestRunner.class)
public class TaskHomeActivityTest {

    @Test
    public void signsInOnceAndClaimsADoneTaskOnce() {
        // A new user starts with an empty wallet, which the first balance check relies on.
        JsonObject me = HomeUsers.loggedIn("taskUser");
        String code = ServerState.code(me);
        TaskHomeActivity task = Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
        TextView sign = task.findViewById(R.id.signButton);
        // Both the button text and the loaded task list are awaited before clicking, so the click
        // cannot race the first load.
        until(() -> "签到".contentEquals(sign.getText()) && task.tasks != null);
        assertEquals(0, state().balance(code));

        sign.performClick();
        until(() -> "已签".contentEquals(sign.getText()));
        assertEquals("1", ((TextView) task.findViewById(R.id.signNumText)).getText().toString());
        // A sign-in awards 5 coins and sets the day counter to 1.
        assertEquals(5, state().balance(code));
        // A second click after signing must not pay again; settling runs every pending reply
        // before the balance is checked.
        sign.performClick();
        TestLooper.settle();
        assertEquals(5, state().balance(code));

        // "关注一位用户" is done once I follow someone; an unfinished task can't be claimed.
        state().focus.computeIfAbsent(code, k -> new LinkedHashSet<>()).add(ServerState.code(HomeUsers.user("followed")));
        task.loadTaskInfo();
        // Status 1 here is done but unclaimed; after the claim below it becomes 2.
        until(() -> task.tasks.get(2).getStatus() == 1);
        // An unfinished task opens the page that completes it: "完成实名认证" the verification page.
        HomeUsers.row(task.taskList, 3).performClick();
        assertEquals(MyAuthenticationActivity.class.getName(), ProfileTestUsers.started().getComponent().getClassName());
        HomeUsers.row(task.taskList, 2).performClick();
        until(() -> task.tasks.get(2).getStatus() == 2);
        // Claiming adds 5 more, from 5 to 10.
        assertEquals(10, state().balance(code));
        // A second claim of the same task leaves the balance at 10.
        HomeUsers.row(task.taskList, 2).performClick();
        TestLooper.settle();
        assertEquals(10, state().balance(code));
    }

    /** The home tab's sign-in dialog among the dialogs shown so far (the main screen opens others too). */
    private static Dialog signDialog() {
        // Dialogs are scanned in the order shown. Only one that is still showing and has the sign
        // button counts, so the main screen's other dialogs are passed over.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_sign) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void homeTabsDialogSignsInAndIsNotShownAgainThatDay() {
        String code = ServerState.code(HomeUsers.loggedIn("dialogSigner"));
        HomeFragmentTest.openHomeTab();
        until(() -> signDialog() != null);
        Dialog dialog = signDialog();
        // A drawable on the close icon shows the dialog's images were set.
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_close)).getDrawable());
        dialog.findViewById(R.id.tv_sign).performClick();
        // The sign click closes the dialog at once, before the server answers; the balance is then
        // awaited.
        assertFalse(dialog.isShowing());
        until(() -> state().balance(code) == 5);

        HomeFragmentTest.openHomeTab();
        TestLooper.settle();
        // Settling first gives a late dialog time to appear, so none showing means the home tab
        // skips it after that day's sign-in.
        assertNull(signDialog());
    }

    @Test
    public void signingInTwiceShowsTheServersRefusalInThePopup() {
        HomeUsers.loggedIn("twiceUser");
        // Two task pages are built before either signs in, so both show the sign button.
        TextView stale = Robolectric.buildActivity(TaskHomeActivity.class).setup().get().findViewById(R.id.signButton);
        TextView sign = Robolectric.buildActivity(TaskHomeActivity.class).setup().get().findViewById(R.id.signButton);
        until(() -> "签到".contentEquals(stale.getText()) && "签到".contentEquals(sign.getText()));
        sign.performClick();
        until(() -> "已签".contentEquals(sign.getText()));

        // The first page still offers 签到; the server refuses today's second sign-in with a popup code.
        stale.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The popup is awaited through the application shadow because the reply arrives
        // asynchronously.
        until(() -> app.getLatestPopupWindow() != null);
        PopupWindow popup = app.getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("今日已签到", ((TextView) popup.getContentView().findViewById(R.id.warn_msg)).getText().toString());
    }
}
