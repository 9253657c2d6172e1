package com.aldavio.feature.home.ui;

import android.content.Context;
import android.os.Looper;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.stub.server.ServerState;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Users of the home tests on the API stand-in, and the app user logged in as the login screen stores it. */
final class HomeUsers {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private HomeUsers() {
    }

    static ServerState state() {
        return TestServer.get().state;
    }

    /** A user with a finished profile. */
    static JsonObject user(String nickName) {
        JsonObject u = state().newUser("+86", "139" + String.format("%08d", PHONES.incrementAndGet()));
        u.addProperty("nickName", nickName);
        u.addProperty("gender", 1);
        u.addProperty("birthday", "1998-05-01");
        u.addProperty("constStarId", 2);
        return u;
    }

    /** A new user, logged in on the app (the SpUtil keys LoginActivity stores); the teenager prompt already seen. */
    static JsonObject loggedIn(String nickName) {
        JsonObject me = user(nickName);
        Context c = RuntimeEnvironment.getApplication();
        SpUtil.putString(c, "isFirstEnter", "true");
        SpUtil.putString(c, "isFirstTeenager", "true");
        SpUtil.putString(c, "user_nick_name", nickName);
        SpUtil.putString(c, "user_token", state().issueToken(ServerState.code(me)));
        SpUtil.putString(c, "user_id", ServerState.code(me));
        SpUtil.putInt(1, "user_gender", c);
        return me;
    }

    /** The row at position of a list as the screen lays it out. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        return TestLooper.row(list, position);
    }

    static void idle(long millis) {
        TestLooper.idle(millis);
    }

    /** Idles the main looper until the condition holds (HTTP replies come on OkHttp threads). */
    static void until(BooleanSupplier condition) {
        TestLooper.until("a condition", condition);
    }
}
