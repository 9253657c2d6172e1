/*
 * Drives the phone-binding screen end to end under Robolectric. It opens the screen with openid
 * and unionid extras, requests an SMS code, reads that code back from the test server and submits
 * it. Success is judged once the screen finishes: the stored user id must match both the server's
 * mobile index and the IM's current user, and a bind query made with the stored token must report
 * WeChat linked and the same mobile.
 */
package com.aldavio.feature.login.ui;

import android.content.Intent;
import android.widget.EditText;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.profile.ProfileTestUsers.post;
import static org.junit.Assert.assertEquals;

/**
 * "/login/bind_phone_code": a new WeChat user binds a phone, with the extras the WeChat login's 9006
 * reply hands on (that reply can't be had here: the WeChat sign-in is a stand-in that grants nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneCodeActivityTest {

    @Test
    public void phoneBoundBySmsCodeLogsInWithWeChatLinked() {
        String mobile = "13800000731";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingPhoneCodeActivity.class)
                .putExtra("openid", "wx-open-0731").putExtra("unionid", "wx-union-0731");
        BindingPhoneCodeActivity bind = Robolectric.buildActivity(BindingPhoneCodeActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.phone_code)).setText(mobile);
        bind.findViewById(R.id.send_verify_code).performClick();
        // The toast is the signal that the code request completed; reading the code before it
        // could return null.
        TestLooper.until("the SMS code", () -> "请注意查收验证码！".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) bind.findViewById(R.id.test_verify_code)).setText(TestServer.get().lastSmsCode("login", "+86", mobile));
        bind.findViewById(R.id.go_login).performClick();
        // The screen finishes only after the IM login, so the token and id read below are final by
        // then.
        TestLooper.until("the IM login to close the screen", bind::isFinishing);
        String token = SpUtil.getString(bind, "user_token", "");
        // byMobile is keyed by the prefix, a space and the number, for example "+86 13800000731".
        assertEquals(TestServer.get().state.byMobile.get("+86 " + mobile), SpUtil.getString(bind, "user_id", ""));
        assertEquals(SpUtil.getString(bind, "user_id", ""), OpenImManager.getInstance().currentUserId);
        // Queries the server directly with the stored token, so the two assertions below check
        // server state rather than anything the app cached.
        JsonObject bound = post("v2/user/bind", token).getAsJsonObject("data");
        assertEquals(1, bound.get("isBindWechat").getAsInt());
        assertEquals(mobile, bound.get("mobile").getAsString());
    }
}
