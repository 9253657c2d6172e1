/*
 * Drives the report flow under Robolectric. It opens the chat settings screen for a peer and
 * clicks its report entry, then builds the report screen from the intent that click started.
 * Submitting with a reason but no text must be refused with a toast. Submitting with text must
 * finish the screen and leave a server report whose sender, target, reason and content match the
 * ones chosen.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.chat.ChatTestSupport.User;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.aldavio.feature.chat.ChatTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a user (/chat/report, from the chat settings): a reason and a text go to prosecution/people. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void reportNeedsTextThenReachesServer() {
        User me = ChatTestSupport.loggedIn("小雨");
        User peer = ChatTestSupport.user("阿杰");
        // The peer's code put here is what the filed report's userCode is checked against at the
        // end, so it has to travel through both screens.
        Intent toSettings = new Intent(RuntimeEnvironment.getApplication(), MessageSettingActivity.class);
        toSettings.putExtra("user_id", peer.code);
        toSettings.putExtra("nick_name", peer.nickName);
        MessageSettingActivity settings = Robolectric.buildActivity(MessageSettingActivity.class, toSettings).setup().get();
        settings.findViewById(R.id.report_container).performClick();
        // getNextStartedActivity returns the intent the click queued, so the report screen gets
        // whatever extras the settings screen put on it rather than a hand-made intent.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        RecyclerView reasons = report.findViewById(R.id.recyclerview);
        // Reasons load asynchronously; waiting for the reason text keeps the row click below from
        // landing on an empty list.
        until(() -> ChatTestSupport.shownTexts(reasons).contains("骚扰谩骂"));
        // Row 1 is clicked and the title asserted later is that same reason text, so the test
        // relies on that reason sitting at position 1.
        TestLooper.row(reasons, 1).performClick();
        report.findViewById(R.id.report).performClick();
        // With a reason chosen but the text field empty, the click only raises this toast and the
        // screen stays open.
        assertEquals("请输入举报的内容", ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.intro)).setText("多次发骚扰消息");
        report.findViewById(R.id.report).performClick();
        // Finishing is the signal that the submit went through; the server list is read only after
        // it.
        until(report::isFinishing);
        List<JsonObject> reports = ChatTestSupport.serverChatList("reports");
        // The report this submit added is the newest, so it is read from the end of the list.
        JsonObject filed = reports.get(reports.size() - 1);
        assertEquals(me.code, filed.get("from").getAsString());
        assertEquals(peer.code, filed.get("userCode").getAsString());
        assertEquals("骚扰谩骂", filed.get("title").getAsString());
        assertEquals("多次发骚扰消息", filed.get("content").getAsString());
    }
}
