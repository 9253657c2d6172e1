/*
 * Tests the WeChat row on the account safety screen. In the first test the row is unbound, and
 * tapping it only toasts because this device has no WeChat app. In the second test an openid is
 * written straight into the server's user record. The row then shows as bound, and tapping it
 * opens `WxBindingActivity`, whose `change_wx` button clears the openid on the server.
 */
package com.aldavio.feature.setting.ui;

import android.content.Intent;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.util.ConfigureUtils;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.ui.change_phone.WxBindingActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.aldavio.feature.setting.SettingTestSupport.nextStarted;
import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** Account safety: WeChat bind (no WeChat app on this device) and unbind. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    @Test
    public void bindingWeChatWithoutTheAppSaysSo() {
        // The launcher sets up the SDKs (WeChat's API among them) once the user has consented.
        ConfigureUtils.init(RuntimeEnvironment.getApplication());
        // `signIn` stores the token the screen reads, so it must come before `open`.
        signIn("nowx");
        AccountSafeActivity safe = open(AccountSafeActivity.class, routeIntent("/setting/account_safe"));
        // The bound state comes from the server, so the test waits for the label instead of
        // reading it right after opening.
        waitFor("bind state", () -> "未绑定".contentEquals(((TextView) safe.findViewById(R.id.wechat)).getText()));

        safe.findViewById(R.id.wechatLayout).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unbindingWeChatClearsItOnTheServer() {
        JsonObject me = signIn("haswx");
        // The test edits this object and later reads it as the server's own record of the user.
        JsonObject record = TestServer.get().state.user(me.get("userCode").getAsString());
        synchronized (TestServer.get().state) {
            // Any non-empty openid makes the screen show the row as bound.
            record.addProperty("wechatOpenid", "wx-open-" + me.get("userCode").getAsString());
        }
        AccountSafeActivity safe = open(AccountSafeActivity.class, routeIntent("/setting/account_safe"));
        waitFor("bind state", () -> "已绑定".contentEquals(((TextView) safe.findViewById(R.id.wechat)).getText()));

        safe.findViewById(R.id.wechatLayout).performClick();
        // When bound, the tap starts the binding screen instead of showing a toast.
        Intent next = nextStarted(safe);
        assertEquals(WxBindingActivity.class.getName(), next.getComponent().getClassName());
        WxBindingActivity wx = open(WxBindingActivity.class, next);
        wx.findViewById(R.id.change_wx).performClick();
        // The screen closes once the server's reply is handled, so the openid is read only after
        // that, under the state's lock.
        waitFor("the binding screen to close", wx::isFinishing);
        synchronized (TestServer.get().state) {
            assertEquals("", record.get("wechatOpenid").getAsString());
        }
    }
}
