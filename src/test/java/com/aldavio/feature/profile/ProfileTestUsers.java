package com.aldavio.feature.profile;

import android.os.Looper;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Users made on the API stand-in, and a signed-in one stored as the login screen stores it. */
public final class ProfileTestUsers {
    private static final AtomicInteger PHONES = new AtomicInteger(0);

    private ProfileTestUsers() {
    }

    public static ServerState state() {
        return TestServer.get().state;
    }

    /** A user with a unique phone number, a nickname and a gender (1 female, 2 male). */
    public static JsonObject user(String nick, int gender) {
        String mobile = "1377" + String.format("%07d", PHONES.incrementAndGet());
        JsonObject u = state().newUser("+86", mobile);
        u.addProperty("nickName", nick);
        u.addProperty("gender", gender);
        u.addProperty("birthday", "1998-05-01");
        // Onboarding has every user pick a constellation.
        u.addProperty("constStarId", 1 + PHONES.get() % 12);
        return u;
    }

    /** Signs {@code u} in: a token from the server, stored under the keys LoginActivity stores. */
    public static String signIn(JsonObject u) {
        String token = state().issueToken(u.get("userCode").getAsString());
        android.content.Context c = RuntimeEnvironment.getApplication();
        SpUtil.putString(c, "isFirstEnter", "true");
        SpUtil.putString(c, "user_token", token);
        SpUtil.putString(c, "user_id", u.get("userCode").getAsString());
        SpUtil.putString(c, "user_nick_name", u.get("nickName").getAsString());
        SpUtil.putInt(u.get("gender").getAsInt(), "user_gender", c);
        return u.get("userCode").getAsString();
    }

    /** Posts to the API stand-in as the app does (token header, form fields) and returns the reply. */
    public static JsonObject post(String path, String token, String... fields) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int k = 0; k + 1 < fields.length; k += 2) {
            form.add(fields[k], fields[k + 1]);
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(TestServer.base() + path)
                .header("token", token).post(form.build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The row at {@code position} as the screen lays the list out. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        return TestLooper.row(list, position);
    }

    /** The next screen the app starts (ARouter may start it from a worker thread). */
    public static android.content.Intent started() {
        android.content.Intent[] next = new android.content.Intent[1];
        await(() -> (next[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static void idle(long millis) {
        TestLooper.idle(millis);
    }

    /** Idles the main looper until {@code done}. */
    public static void await(BooleanSupplier done) {
        TestLooper.until("a condition", done);
    }
}
