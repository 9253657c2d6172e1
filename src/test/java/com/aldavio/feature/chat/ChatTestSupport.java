package com.aldavio.feature.chat;

import android.content.Context;
import android.os.Looper;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.im.OpenImManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.openim.android.sdk.listener.OnBase;

import static org.junit.Assert.assertEquals;

/** Chat test users: logged in through the API stand-in's paths, the app's user also into the IM as LoginActivity does. */
public final class ChatTestSupport {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    /** A user as the server's login gives it: userCode and token. */
    public static final class User {
        public final String code;
        public final String token;
        public final String nickName;

        User(String code, String token, String nickName) {
            this.code = code;
            this.token = token;
            this.nickName = nickName;
        }
    }

    private ChatTestSupport() {
    }

    /** A plain HTTP call to the API stand-in; returns the whole reply {code,msg,data}. */
    public static JsonObject call(String path, String token, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.base() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write((body == null ? "{}" : body.toString()).getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JsonObject ok(String path, String token, JsonObject body) {
        JsonObject r = call(path, token, body);
        assertEquals(path + ": " + r, "0", r.get("code").getAsString());
        return r;
    }

    /** A new user with a finished profile (constellation picked, as /login/character makes every user do), logged in through sms/login and login/phone. */
    public static User user(String nickName) {
        String mobile = "137" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
        JsonObject b = new JsonObject();
        b.addProperty("mobile", mobile);
        b.addProperty("mobilePrefix", "+86");
        ok("v2/sms/login", null, b);
        b.addProperty("code", TestServer.get().lastSmsCode("login", "+86", mobile));
        JsonObject data = ok("v2/login/phone", null, b).getAsJsonObject("data");
        String token = data.get("token").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("nickName", nickName);
        info.addProperty("gender", 1);
        info.addProperty("birthday", "1998-05-01");
        info.addProperty("constStarId", 3);
        ok("v2/user/init_info", token, info);
        return new User(data.get("userCode").getAsString(), token, nickName);
    }

    /** A new user logged in on the app: the SpUtil keys LoginActivity stores, then its IM login through OpenImManager. */
    public static User loggedIn(String nickName) {
        User me = user(nickName);
        // The app's crash handler ends the process; print what crashed first, so a failing run says why.
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            System.out.println("Uncaught in " + t.getName());
            e.printStackTrace(System.out);
            app.uncaughtException(t, e);
        });
        Context c = RuntimeEnvironment.getApplication();
        SpUtil.putString(c, "isFirstEnter", "true");
        SpUtil.putString(c, "isFirstTeenager", "true");
        SpUtil.putString(c, "user_nick_name", nickName);
        SpUtil.putString(c, "user_token", me.token);
        SpUtil.putString(c, "user_id", me.code);
        SpUtil.putBoolean(c, "is_kicked_offline", false);
        AtomicReference<String> result = new AtomicReference<>();
        OpenImManager.getInstance().loginWithCallback(new OnBase<String>() {
            @Override
            public void onError(int code, String error) {
                result.set("error " + code + " " + error);
            }

            @Override
            public void onSuccess(String data) {
                result.set("ok");
            }
        }, me.code, me.token);
        until(() -> result.get() != null);
        assertEquals("ok", result.get());
        return me;
    }

    /** The peer writes a text to the app's user through the IM relay, as another client would. */
    public static void sendText(User from, String to, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("clientMsgID", UUID.randomUUID().toString().replace("-", ""));
        message.addProperty("contentType", 101);
        message.addProperty("createTime", System.currentTimeMillis());
        JsonObject elem = new JsonObject();
        elem.addProperty("content", text);
        message.add("textElem", elem);
        JsonObject body = new JsonObject();
        body.addProperty("recvID", to);
        body.add("message", message);
        ok("im/openim/msg/send", from.token, body);
    }

    /** The 1:1 chat with the peer, opened with the extras the conversation list gives /chat/c2c. */
    public static com.aldavio.feature.chat.ui.activity.message.C2cChatActivity openChat(User peer) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                com.aldavio.feature.chat.ui.activity.message.C2cChatActivity.class);
        intent.putExtra("user_id", peer.code);
        intent.putExtra("user_name", peer.nickName);
        com.aldavio.feature.chat.ui.activity.message.C2cChatActivity chat =
                org.robolectric.Robolectric.buildActivity(com.aldavio.feature.chat.ui.activity.message.C2cChatActivity.class, intent).setup().get();
        idle(500);
        return chat;
    }

    /** The last message the relay holds for this user. */
    public static JsonObject lastRelayed(User user) {
        com.google.gson.JsonArray all = relayed(user);
        return all.size() == 0 ? new JsonObject() : all.get(all.size() - 1).getAsJsonObject();
    }

    /** Every message the server's relay holds for this user (sent or received), oldest first. */
    public static com.google.gson.JsonArray relayed(User user) {
        return ok("im/openim/msg/pull?since=0", user.token, null).getAsJsonObject("data").getAsJsonArray("messages");
    }

    /** A list the server's chat paths keep (e.g. "reports", "gifts"); the stand-in exposes no path for reading them back. */
    @SuppressWarnings("unchecked")
    public static java.util.List<JsonObject> serverChatList(String name) {
        return new java.util.ArrayList<>((java.util.List<JsonObject>) TestServer.routeState("chat", name));
    }

    /** The bytes a URL the server handed out serves (an uploaded file). */
    public static byte[] fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The texts the view shows as its screen lays it out; a list's rows are read one by one, each scrolled
     * to (TestLooper.row), so this fails where the screen leaves the list no room.
     */
    public static String shownTexts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                collect(TestLooper.row(list, i), out);
            }
        } else {
            collect(view, out);
        }
        return out.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (v instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public static void idle(long millis) {
        TestLooper.idle(millis);
    }

    /** Idles the main looper until the condition holds (replies come on other threads). */
    public static void until(BooleanSupplier condition) {
        TestLooper.until("a condition", condition);
    }
}
