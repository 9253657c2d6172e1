/*
 * Drives the voice-room admin screens, each opened through its route with the room's id, and
 * checks what they show against the test server. The server's state is read in one of two ways.
 * `call` reads it over HTTP with a user's token, as a second client of that account would.
 * `roomList` reads and edits the room lists kept in the server's state directly. Each test signs
 * in fresh users through `signIn`, and the last one signed in is the one whose token the opened
 * screens use. Loading is asynchronous, so every check on a screen's list first waits on the main
 * looper through `waitFor`.
 */
package com.aldavio.feature.room.ui;

import android.content.Intent;
import android.view.View;

import com.aldavio.aldavio_social_app_android.TestLooper;
import com.aldavio.aldavio_social_app_android.TestServer;
import com.aldavio.feature.room.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static com.aldavio.feature.setting.SettingTestSupport.open;
import static com.aldavio.feature.setting.SettingTestSupport.routeIntent;
import static com.aldavio.feature.setting.SettingTestSupport.signIn;
import static com.aldavio.feature.setting.SettingTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Voice-room administration screens, reached by their routes with the room's id. */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminTest {

    /** A call to the server as another client of the same account would make it. */
    private static JsonObject call(String path, String token, String json) throws Exception {
        // A JSON POST with the token in a "token" header, built with OkHttp's two-argument
        // `RequestBody.create`.
        Request request = new Request.Builder().url(TestServer.base() + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // `execute` blocks the test thread until the reply arrives, without running the main
        // looper. The try-with-resources closes the response body.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any reply whose code is not 0 fails the test here, with the whole reply as the
            // message, before a caller can read its data.
            assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
            return reply;
        }
    }

    /**
     * The route's resolved intent plus the int extra "room_id". Each admin screen reads this
     * extra, as the `roomId` asserts below confirm.
     */
    private static Intent route(String path, int roomId) {
        return routeIntent(path).putExtra("room_id", roomId);
    }

    @Test
    public void backgroundIsPickedAndSaved() throws Exception {
        // "trtc/room/my" returns the signed-in user's own room; its data holds `roomId` and, after
        // a save, `roomBg`.
        String token = signIn("host").get("token").getAsString();
        int roomId = call("trtc/room/my", token, "{}").getAsJsonObject("data").get("roomId").getAsInt();
        RoomBgActivity bg = open(RoomBgActivity.class, route("/room/bg", roomId));
        // The three backgrounds come from the server, so clicks before they arrive would hit no
        // rows.
        waitFor("the backgrounds", () -> bg.adapter.getData().size() == 3);

        // With no row picked, saving only toasts; the screen must not send anything yet.
        bg.findViewById(R.id.tv_admin_save).performClick();
        assertEquals("请选择一个背景", ShadowToast.getTextOfLatestToast());
        // Picks the second background; its name is compared with the server's `roomBg` once the
        // screen finishes after a successful save.
        TestLooper.row(bg.recyclerView, 1).performClick();
        bg.findViewById(R.id.tv_admin_save).performClick();
        waitFor("the save", bg::isFinishing);
        assertEquals(bg.adapter.getData().get(1).getName(),
                call("trtc/room/my", token, "{}").getAsJsonObject("data").get("roomBg").getAsString());
    }

    @Test
    public void managerIsListedAndRemoved() throws Exception {
        String token = signIn("owner").get("token").getAsString();
        String helper = signIn("helper").get("userCode").getAsString();
        // `owner2` is signed in after `helper`, so the stored token is `owner2`'s again. The
        // screen and the calls below act for `owner2`, whose room gets `helper` as a manager.
        token = signIn("owner2").get("token").getAsString();
        int roomId = call("trtc/room/my", token, "{}").getAsJsonObject("data").get("roomId").getAsInt();
        call("trtc/room/invite", token, "{\"roomId\":" + roomId + ",\"userCode\":\"" + helper + "\"}");
        RoomManagerListActivity managers = open(RoomManagerListActivity.class, route("/room/manager_list", roomId));
        waitFor("the manager listed", () -> managers.adapter.getData().size() == 1);
        assertEquals(helper, managers.adapter.getData().get(0).getUserCode());

        // The `title_text_up` view in a manager row removes that manager. The HTTP check
        // afterwards confirms the removal reached the server, not just the adapter.
        TestLooper.row(managers.recyclerView, 0).findViewById(R.id.title_text_up).performClick();
        waitFor("the manager removed", () -> managers.adapter.getData().isEmpty());
        assertEquals(0, call("trtc/room/admin/list", token, "{}").getAsJsonArray("data").size());
    }

    @Test
    public void muteBlackAndVisitorListsLoadForTheRoom() throws Exception {
        // A fresh user's room has nothing muted, blocked or visited, so all three lists load
        // empty.
        String token = signIn("quietroom").get("token").getAsString();
        int roomId = call("trtc/room/my", token, "{}").getAsJsonObject("data").get("roomId").getAsInt();
        RoomMuteActivity mute = open(RoomMuteActivity.class, route("/room/mute", roomId));
        RoomBlackListActivity black = open(RoomBlackListActivity.class, route("/room/black_list", roomId));
        RoomVisitListActivity visits = open(RoomVisitListActivity.class, route("/room/visit_list", roomId));
        // Each screen must have taken `room_id` from its intent.
        assertEquals(roomId, mute.roomId);
        assertEquals(roomId, black.roomId);
        assertEquals(roomId, visits.roomId);
        // The visitor screen names its empty view `emptyLayout`; the other two name theirs
        // `emptyView`.
        waitFor("the empty lists shown", () -> mute.emptyView.getVisibility() == View.VISIBLE
                && black.emptyView.getVisibility() == View.VISIBLE && visits.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(mute.adapter.getData().isEmpty());
    }

    /** A room list the stand-in keeps (e.g. "muted", "visitors"); it has no path that fills them. */
    @SuppressWarnings("unchecked")
    private static Set<String> roomList(String name, int roomId) {
        // `routeState("room", name)` gives the server's map from room id to user codes.
        // `computeIfAbsent` adds an empty insertion-ordered set the first time a room is asked
        // for, so callers can add or clear at once. Callers here hold the state's lock while using
        // it.
        return ((Map<Integer, Set<String>>) TestServer.routeState("room", name)).computeIfAbsent(roomId, k -> new LinkedHashSet<>());
    }

    @Test
    public void anEmptyNextPageKeepsTheRowsWithoutTheEmptyView() throws Exception {
        // `guest` is only needed for its user code; `busyroom` is signed in last, so it is the
        // user the screens act for.
        String guest = signIn("guest").get("userCode").getAsString();
        String token = signIn("busyroom").get("token").getAsString();
        int roomId = call("trtc/room/my", token, "{}").getAsJsonObject("data").get("roomId").getAsInt();
        // Both lists are edited while holding the server state's lock, as every direct edit of the
        // state in these tests is.
        synchronized (TestServer.get().state) {
            roomList("muted", roomId).add(guest);
            roomList("visitors", roomId).add(guest);
        }
        RoomMuteActivity mute = open(RoomMuteActivity.class, route("/room/mute", roomId));
        waitFor("the first mute page", () -> mute.adapter.getData().size() == 1);
        RoomVisitListActivity visits = open(RoomVisitListActivity.class, route("/room/visit_list", roomId));
        waitFor("the first visitor page", () -> visits.adapter.getData().size() == 1);

        synchronized (TestServer.get().state) { // the stand-in doesn't page: an emptied list is an empty next page
            roomList("muted", roomId).clear();
            roomList("visitors", roomId).clear();
        }
        mute.onLoadMore(mute.refreshLayout); // both in flight together: each reply reaches its own screen
        visits.onLoadMore(visits.refreshLayout);
        // `loadingMore` and `isLoadMore` are the two screens' own in-flight flags; once false,
        // that screen has handled its reply.
        waitFor("the next mute page", () -> !mute.loadingMore);
        waitFor("the next visitor page", () -> !visits.isLoadMore);
        // An empty next page must neither show the empty view nor drop the first page's row.
        assertEquals(View.GONE, mute.emptyView.getVisibility());
        assertEquals(View.GONE, visits.emptyLayout.getVisibility());
        assertEquals(guest, mute.adapter.getData().get(0).getUserCode());
        // The row kept from the first page must still be reachable as row 0 of each list.
        TestLooper.row(mute.recyclerView, 0);
        TestLooper.row(visits.recyclerView, 0);
    }
}
