package com.aldavio.feature.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.base.util.SpUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Square tests' shared steps: users logged in through the server's login paths, waiting, finding views. */
public final class SquareTestSupport {
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static final OkHttpClient HTTP = new OkHttpClient();

    private SquareTestSupport() {
    }

    /** Calls a server path as the given token (null = none) with a JSON body; returns the reply. */
    public static JsonObject call(String token, String path, JsonObject body) {
        Request.Builder b = new Request.Builder().url(TestServer.base() + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (token != null) {
            b.header("token", token);
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            JsonObject reply = JsonParser.parseString(r.body().string()).getAsJsonObject();
            if (reply.get("code").getAsInt() != 0) {
                throw new IllegalStateException(path + ": " + reply);
            }
            return reply;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A new user logged in by SMS on the server, with a profile; returns {token, userCode}. */
    public static String[] newUser(String nick) {
        String mobile = "139" + String.format("%08d", PHONES.incrementAndGet());
        call(null, "sms/login", obj("mobile", mobile, "mobilePrefix", "+86"));
        String code = TestServer.get().lastSmsCode("login", "+86", mobile);
        JsonObject data = call(null, "login/phone", obj("mobile", mobile, "mobilePrefix", "+86", "code", code))
                .getAsJsonObject("data");
        String token = data.get("token").getAsString();
        call(token, "user/init_info", obj("nickName", nick, "gender", "1", "birthday", "1995-05-05", "constStarId", "2"));
        return new String[]{token, data.get("userCode").getAsString()};
    }

    /** A new user, stored as the login screen stores it: the app now runs as this user. */
    public static String[] logIn(String nick) {
        String[] u = newUser(nick);
        Context c = RuntimeEnvironment.getApplication();
        SpUtil.putString(c, "isFirstEnter", "true");
        SpUtil.putString(c, "user_token", u[0]);
        SpUtil.putString(c, "user_id", u[1]);
        SpUtil.putString(c, "user_nick_name", nick);
        SpUtil.putInt(1, "user_gender", c);
        return u;
    }

    /** The intent the app starts for a route (as ARouter resolves it), ready for buildActivity. */
    public static Intent routeIntent(String path) {
        ARouter.getInstance().build(path).navigation();
        idle(10);
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity the given one starts, waited for (some open only when a reply arrives). */
    public static Intent nextStarted(Activity from) {
        Intent[] out = new Intent[1];
        waitFor(() -> (out[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return out[0];
    }

    public static void idle(long millis) {
        TestLooper.idle(millis);
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        TestLooper.until("a condition", condition);
    }

    /** Waits until a shown window (the activity, a dialog, a popup) shows this text; returns its view. */
    public static TextView awaitShown(String text) {
        TextView[] out = new TextView[1];
        waitFor(() -> android.view.WindowManagerGlobal.getInstance().getWindowViews().stream()
                .anyMatch(v -> (out[0] = findText(v, text)) != null));
        return out[0];
    }

    /** Waits until a shown window (the activity, a dialog, a popup) holds a shown view with this id. */
    public static View awaitShown(int id) {
        View[] out = new View[1];
        waitFor(() -> android.view.WindowManagerGlobal.getInstance().getWindowViews().stream()
                .anyMatch(v -> (out[0] = v.findViewById(id)) != null && out[0].isShown()));
        return out[0];
    }

    /** The view of a list's row as the screen lays the list out (fails where the list gets no room). */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        return TestLooper.row(list, position);
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
