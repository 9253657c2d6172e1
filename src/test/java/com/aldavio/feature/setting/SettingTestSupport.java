package com.aldavio.feature.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.base.util.SpUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test support for the settings and room tests: a signed-in user, routes, waiting for the server. */
public final class SettingTestSupport {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 100000));

    private SettingTestSupport() {
    }

    /** A new user on the server, stored as the login screen stores it; returns the server's record. */
    public static JsonObject signIn(String nick) {
        String mobile = "139" + String.format("%08d", NEXT.incrementAndGet() % 100000000);
        JsonObject u = TestServer.get().state.newUser("+86", mobile);
        u.addProperty("nickName", nick);
        String token = TestServer.get().state.issueToken(u.get("userCode").getAsString());
        SpUtil.putString(RuntimeEnvironment.getApplication(), "isFirstEnter", "true");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "user_token", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "user_id", u.get("userCode").getAsString());
        SpUtil.putString(RuntimeEnvironment.getApplication(), "user_nick_name", nick);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "mobile", mobile);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "mobilePrefix", "+86");
        u.addProperty("token", token);
        return u;
    }

    public static void idle(long millis) {
        TestLooper.idle(millis);
    }

    /** Runs the main looper until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        TestLooper.until(what, condition);
    }

    /** The intent the app starts for a route (as ARouter resolves it), ready for buildActivity. */
    public static Intent routeIntent(String path) {
        ARouter.getInstance().build(path).navigation();
        idle(10);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity started by the given one (or by the application), waited for. */
    public static Intent nextStarted(Activity from) {
        Intent[] out = new Intent[1];
        waitFor("an activity to start", () -> {
            out[0] = shadowOf(from).getNextStartedActivity();
            if (out[0] == null) {
                out[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return out[0] != null;
        });
        return out[0];
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return a;
    }
}
