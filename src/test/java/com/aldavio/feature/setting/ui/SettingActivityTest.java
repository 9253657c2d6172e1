/*
 * Tests the settings menu opened by its route. Two menu rows must start `WebViewActivity` with a
 * title and a page address, and the web page must open without closing at once. Logging out
 * through the confirm dialog must revoke the token on the server, clear the IM manager's current
 * user and the stored token, and start `LoginActivity`.
 */
package com.aldavio.feature.setting.ui;

import android.app.Dialog;
import android.content.Intent;

import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.feature.login.ui.LoginActivity;
import com.aldavio.feature.setting.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.aldavio.feature.setting.SettingTestSupport.nextStarted;
import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings menu (opened by the My tab's route): H5 pages and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void menuOpensH5PagesInTheWebView() {
        signIn("menu");
        Intent route = routeIntent("/setting/setting");
        // The route itself must resolve to this screen.
        assertEquals(SettingActivity.class.getName(), route.getComponent().getClassName());
        SettingActivity setting = open(SettingActivity.class, route);

        setting.findViewById(R.id.user_agreement_layout).performClick();
        // `nextStarted` looks at intents started by the screen and by the application, so it finds
        // the web page wherever it was started from.
        Intent web = nextStarted(setting);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        // The agreement's full address is checked; for the about page, only the file name at the
        // end is.
        assertEquals("https://www.server.example/h5/user_agreement.html", web.getStringExtra("web_view_url"));

        setting.findViewById(R.id.about_us_layout).performClick();
        web = nextStarted(setting);
        assertEquals("关于我们", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("web_view_url").endsWith("h5AboutUs.html"));
        // The web page must accept the intent's title and address and stay open.
        WebViewActivity page = open(WebViewActivity.class, web);
        assertFalse(page.isFinishing());
    }

    @Test
    public void logOutEndsServerAndImSessionsAndLandsOnLogin() {
        JsonObject me = signIn("leaver");
        String token = me.get("token").getAsString();
        // Sets the IM manager's current user so that clearing it on logout can be seen.
        OpenImManager.getInstance().currentUserId = me.get("userCode").getAsString();
        SettingActivity setting = open(SettingActivity.class, routeIntent("/setting/setting"));

        setting.findViewById(R.id.login_out).performClick();
        // Logging out only asks first; `dialog_submit` is what carries it out.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.dialog_submit).performClick();

        Intent login = nextStarted(setting);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Every part of the session must be ended: the server token, the IM user and the stored
        // token.
        assertNull(TestServer.get().state.tokens.get(token));
        assertNull(OpenImManager.getInstance().currentUserId);
        // The fallback "x" would come back for a missing key, so "" shows the key is still stored
        // but emptied.
        assertEquals("", SpUtil.getString(RuntimeEnvironment.getApplication(), "user_token", "x"));
    }
}
