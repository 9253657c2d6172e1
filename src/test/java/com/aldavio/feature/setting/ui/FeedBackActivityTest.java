/*
 * Picks the first feedback type. It then checks that submitting with no text only toasts and
 * leaves the screen open, while submitting with text gets the success toast and closes the screen.
 */
package com.aldavio.feature.setting.ui;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.feature.setting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Feedback: a type and a text; an empty text is refused before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void emptyTextIsRefusedAndAFilledOneIsSent() {
        signIn("critic");
        FeedBackActivity feedback = open(FeedBackActivity.class, routeIntent("/setting/feedback"));
        // A type is picked first, so the missing text is the only reason left for the refusal.
        TestLooper.row(feedback.mRecyclerView, 0).performClick();

        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入反馈的内容", ShadowToast.getTextOfLatestToast());
        // Settling runs any queued work; if the empty text had been sent, the screen could have
        // closed.
        TestLooper.settle();
        assertFalse(feedback.isFinishing());

        feedback.mInputView.setText("聊天页偶尔卡顿");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // The success toast appears only after the server accepts, and the screen closes after
        // that.
        waitFor("the feedback to be accepted", () -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the screen to close", feedback::isFinishing);
    }
}
