/*
 * Covers the phone-and-SMS login screen and the paths that lead back to it. logInBySms waits out
 * the app's tap debounce, fills in the phone, ticks the agreement, requests a code, reads it from
 * the test server and submits, returning once a token is stored. The tests then follow where the
 * app goes depending on whether the profile is finished. Others cover refused input, the
 * country-code list, WeChat login with no client installed, a second IM device, a token dropped by
 * the server and a launch with an expired token.
 */
package com.aldavio.feature.login.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.login.GuideActivity;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.feature.chat.ChatTestSupport;
import com.aldavio.feature.login.R;
import com.aldavio.feature.profile.ProfileTestUsers;
import com.aldavio.feature.profile.ui.activity.my.MyFansActivity;
import com.aldavio.feature.profile.ui.fragment.my_fans_and_follo.FriendsFragment;
import com.aldavio.stub.server.ServerState;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.manager.ImSession;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by phone and SMS code at "/login/main", its refusals, and the way back to it when the account is logged in elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Every wait idles the main looper through TestLooper.until until the condition holds.
     */
    private static void waitFor(BooleanSupplier done) {
        TestLooper.until("a condition", done);
    }

    /** Waits until the app starts {@code screen} (other starts on the way are passed over). */
    private static void waitForScreen(Class<?> screen) {
        waitFor(() -> {
            // Each poll drains the whole start queue. A match anywhere ends the wait, and starts
            // passed over are gone for later checks.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Logs {@code mobile} in on the login screen with the SMS code the server sent. */
    private static LoginActivity logInBySms(String mobile) {
        // Pauses first, since a tap on the same key in an earlier test may still be inside the
        // debounce window.
        pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit_id)).setText(mobile);
        login.findViewById(R.id.argee_image_id).performClick();
        login.findViewById(R.id.login_getCode_id).performClick();
        // Waits first for the server to issue a code, then for the toast showing the app handled
        // the reply, so the code read next is the current one.
        waitFor(() -> TestServer.get().lastSmsCode("login", "+86", mobile) != null);
        waitFor(() -> "请注意查收验证码！".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) login.findViewById(R.id.code_edit_id)).setText(TestServer.get().lastSmsCode("login", "+86", mobile));
        login.findViewById(R.id.goLogin_id).performClick();
        // A stored token means the login reply was handled; the IM login and navigation may still
        // be pending.
        waitFor(() -> !token().isEmpty());
        return login;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app ignores a second tap on the same button within 1.5 s. */
    private static void pause() {
        sleep(1600);
    }

    /**
     * Empty string when no token is stored; the waits and assertions treat that as logged out.
     */
    private static String token() {
        return SpUtil.getString(RuntimeEnvironment.getApplication(), "user_token", "");
    }

    @Test
    public void newUserLogsInBySmsCodeConnectsImAndIsAskedForCharacter() {
        String mobile = "13800000701";
        LoginActivity login = logInBySms(mobile);
        String userCode = SpUtil.getString(login, "user_id", "");
        // The user id the app stored must be the one the server created for this "+86 " mobile.
        assertEquals(userCode, TestServer.get().state.byMobile.get("+86 " + mobile));

        // The IM step: the OpenIM stand-in accepts the new session.
        waitFor(() -> OpenImManager.getInstance().isServiceLoggedIn());
        // A missing nickName and an empty one both count as no profile.
        assertTrue(TestServer.get().state.users.get(userCode).get("nickName") == null
                || TestServer.get().state.users.get(userCode).get("nickName").getAsString().isEmpty());
        // No profile yet: the onboarding starts with the constellation.
        waitForScreen(CharacterActivity.class);
        // The login screen stays open while onboarding starts, unlike the finished-profile path
        // below, where it finishes.
        assertFalse(login.isFinishing());
    }

    @Test
    public void userWithFinishedProfileLandsOnMainWithImLoggedIn() {
        String mobile = "13800000704";
        JsonObject u = TestServer.get().state.newUser("+86", mobile);
        // Nickname, gender, birthday and constellation set before login make this user count as
        // already onboarded.
        u.addProperty("nickName", "Bea");
        u.addProperty("gender", 1);
        u.addProperty("birthday", "1996-03-02");
        u.addProperty("constStarId", 3);
        LoginActivity login = logInBySms(mobile);

        waitForScreen(MainActivity.class);
        assertTrue(login.isFinishing());
        // The nickname from the server is stored locally as part of the login.
        assertEquals("Bea", SpUtil.getString(login, "user_nick_name", ""));
        assertTrue(OpenImManager.getInstance().isServiceLoggedIn());
        assertEquals(u.get("userCode").getAsString(), OpenImManager.getInstance().currentUserId);
    }

    @Test
    public void imLoginOnSecondDeviceSendsFirstBackToLogin() {
        ChatTestSupport.User me = ChatTestSupport.loggedIn("Kim");
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second, separate IM session logs in with the same user code and token, as another
        // device would.
        ImSession secondDevice = new ImSession();
        secondDevice.init(TestServer.base(), null, null);
        secondDevice.login(new OnBase<String>() { }, me.code, me.token);

        waitForScreen(LoginActivity.class);
        assertEquals("您的账号已在其他设备登录", ShadowToast.getTextOfLatestToast());
        // Logs the second session out so it does not carry into later tests.
        secondDevice.logout(new OnBase<String>() { });
    }

    @Test
    public void emptyPhoneAndWrongCodeAreRefused() {
        String mobile = "13800000702";
        pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.argee_image_id).performClick();
        login.findViewById(R.id.login_getCode_id).performClick();
        // With no number typed, the code request is refused with a toast.
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        // Pauses again, since the next tap is on the same button.
        pause();

        ((EditText) login.findViewById(R.id.phone_edit_id)).setText(mobile);
        login.findViewById(R.id.login_getCode_id).performClick();
        waitFor(() -> TestServer.get().lastSmsCode("login", "+86", mobile) != null);
        // The code typed next is whichever of two fixed values differs from the one sent, so the
        // submitted code is wrong on every run.
        String sent = TestServer.get().lastSmsCode("login", "+86", mobile);
        ((EditText) login.findViewById(R.id.code_edit_id)).setText(sent.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.goLogin_id).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", token());
        // A wrong code creates no user for the mobile and stores no token.
        assertNull(TestServer.get().state.byMobile.get("+86 " + mobile));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void countryCodeIsPickedFromItsList() {
        pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.phone_code_id).performClick();
        // Row 1 is the 852 entry; picking it updates both the shown text and mobilePrefix.
        TestLooper.row(login.countryCodeList, 1).performClick(); // 中国香港
        assertEquals("852", login.countryCodeText.getText().toString());
        assertEquals("852", login.mobilePrefix);
    }

    @Test
    public void countryCodeListOpensRightAfterALoginTap() {
        pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit_id)).setText("91234567");
        // A login tap with no code only shows a toast; the test then checks that the country list
        // still opens straight after it.
        login.findViewById(R.id.goLogin_id).performClick();
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.phone_code_id).performClick();
        assertNotNull("the country code list opens", login.countryCodeList);
        TestLooper.row(login.countryCodeList, 1).performClick(); // 中国香港
        assertEquals("852", login.mobilePrefix);
    }

    @Test
    public void weChatLoginWithoutWeChatAppKeepsUserOnLogin() {
        // From the launcher (consent given earlier), which sets up the WeChat SDK.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "isFirstEnter", "true");
        Robolectric.buildActivity(GuideActivity.class).setup();
        // Idling 600 ms lets the guide screen's delayed start run; the assertion checks that it
        // started something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ImageView tick = login.findViewById(R.id.argee_image_id);
        // Compares constant states, because the drawable object can change without the image
        // changing.
        Drawable.ConstantState unticked = tick.getDrawable().getConstantState();
        tick.performClick();
        assertNotEquals("the ticked agreement looks different", unticked, tick.getDrawable().getConstantState());
        // With no WeChat client installed, the tap shows a toast and starts nothing.
        login.findViewById(R.id.wechat_lost_id).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void expiredTokenSendsUserBackToLoginOnce() {
        // A user on the main screen: the token heartbeat (user/sys_data_num) runs at most once.
        JsonObject me = ProfileTestUsers.user("Dai", 2);
        String friend = ProfileTestUsers.user("Eve", 1).get("userCode").getAsString();
        // These two lines record a follow in each direction, which makes Eve Dai's only friend,
        // the single row the list waits for below.
        ServerState.set(ProfileTestUsers.state().focus, ProfileTestUsers.signIn(me)).add(friend);
        ServerState.set(ProfileTestUsers.state().focus, friend).add(ServerState.code(me));
        List<String> calls = new CopyOnWriteArrayList<>();
        // recording collects each request line, in the form "METHOD /path body -> code", while the
        // block runs.
        TestServer.recording(calls, () -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The square list request shows that the main screen has begun loading.
            waitFor(() -> calls.stream().anyMatch(c -> c.startsWith("POST /square/list ")));
            pause();
            TestLooper.settle();
            // After settling, the heartbeat must have been sent no more than once.
            assertTrue(calls.stream().filter(c -> c.contains("/user/sys_data_num")).count() <= 1);
            Intent friends = new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class).putExtra("type", 1);
            // With type 1 the first fragment is the friends list, whose adapter fills from the
            // server.
            FriendsFragment list = (FriendsFragment) Robolectric.buildActivity(MyFansActivity.class, friends).setup().get().fragments.get(0);
            waitFor(() -> list.adapter != null && list.adapter.getData().size() == 1);

            // The server drops the token: a friend's tap (its request finds the token expired) opens
            // the login screen with the expiry message, and the My tab's requests do not open it again.
            synchronized (TestServer.get().state) {
                // The token is removed under the state's lock so that the change does not overlap
                // the server's own access to the state.
                TestServer.get().state.tokens.remove(token());
            }
            // Tapping the friend sends a request with the now unknown token.
            ProfileTestUsers.row(list.recyclerView, 0).performClick();
            waitForScreen(LoginActivity.class);
            assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
            ((BottomNavigationBar) main.findViewById(com.aldavio.aldavio_social_app_android.R.id.bottom_bar)).selectTab(3);
            // Tab 3 is the My tab. Waiting for the heartbeat's 40001 reply gives a second expiry
            // reaction the chance to happen before the check.
            waitFor(() -> calls.stream().anyMatch(c -> c.startsWith("POST /user/sys_data_num {} -> 40001")));
            pause();
            TestLooper.settle();
            // Drains every start recorded since the first login screen; none of them may open the
            // login screen again.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                assertNotEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
            }
        });
    }

    @Test
    public void launchWithExpiredTokenOpensLogin() {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "isFirstEnter", "true");
        // The server never issued this token, so the launch must treat it as expired.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "user_token", "expired-token-0703");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "user_nick_name", "Ann");
        Robolectric.buildActivity(GuideActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the task instead of stacking on
        // top of the guide screen.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
