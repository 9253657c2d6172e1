// Stand-in for the app's server (not served): voice-room admin paths: backgrounds, managers,
// muted users, room blacklist, visitors. A user's room is made on first use; the lists hold what
// earlier requests put there (audio itself is not carried here).
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

final class RoomRoutes {
    static final String[] BACKGROUNDS = {"room_bg_1.png", "room_bg_2.png", "room_bg_3.png"};
    private final ApiServer server;
    private final ServerState st;
    /** roomId -> room {roomId, owner, roomBg, name}; lists by roomId. */
    final Map<Integer, JsonObject> rooms = new HashMap<>();
    final Map<Integer, Set<String>> admins = new HashMap<>();
    final Map<Integer, Set<String>> muted = new HashMap<>();
    final Map<Integer, Set<String>> banned = new HashMap<>();
    final Map<Integer, Set<String>> visitors = new HashMap<>();

    RoomRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
    }

    JsonObject myRoom(JsonObject me) {
        for (JsonObject room : rooms.values()) {
            if (code(me).equals(s(room, "owner"))) {
                return room;
            }
        }
        JsonObject room = new JsonObject();
        int id = st.nextId();
        room.addProperty("roomId", id);
        room.addProperty("id", id);
        room.addProperty("owner", code(me));
        room.addProperty("roomBg", st.baseUrl + "h5/" + BACKGROUNDS[0]);
        room.addProperty("roomName", s(me, "nickName") + "的房间");
        rooms.put(id, room);
        return room;
    }

    /** The room named by roomId, which the caller must own or manage. */
    JsonObject managed(ApiRequest r, JsonObject me) {
        JsonObject room = r.has("roomId") ? rooms.get(r.integer("roomId", 0)) : myRoom(me);
        if (room == null) {
            throw new ApiError(ApiError.NOT_FOUND, "房间不存在");
        }
        int id = i(room, "roomId");
        if (!code(me).equals(s(room, "owner")) && !admins.getOrDefault(id, new LinkedHashSet<>()).contains(code(me))) {
            throw new ApiError(ApiError.REFUSED, "无权管理该房间");
        }
        return room;
    }

    JsonArray people(Set<String> codes, JsonObject me) {
        JsonArray out = new JsonArray();
        if (codes != null) {
            for (String c : codes) {
                JsonObject u = st.userOrNull(c);
                if (u != null) {
                    out.add(st.cardFor(u, me));
                }
            }
        }
        return out;
    }

    void register() {
        server.route("trtc/room/my", r -> myRoom(st.me(r)).deepCopy());
        server.route("trtc/const/bg", r -> {
            st.me(r);
            StringBuilder b = new StringBuilder();
            for (String x : BACKGROUNDS) {
                b.append(b.length() == 0 ? "" : ",").append(st.baseUrl).append("h5/").append(x);
            }
            return b.toString();
        });
        server.route("trtc/room/bg", r -> {
            JsonObject me = st.me(r);
            JsonObject room = managed(r, me);
            room.addProperty("roomBg", r.need("roomBg"));
            return null;
        });
        server.route("trtc/room/admin/list", r -> {
            JsonObject me = st.me(r);
            return people(admins.get(i(managed(r, me), "roomId")), me);
        });
        server.route("trtc/room/admin/list/u", r -> {
            JsonObject me = st.me(r);
            return people(admins.get(i(managed(r, me), "roomId")), me);
        });
        server.route("trtc/room/invite", r -> {
            JsonObject me = st.me(r);
            JsonObject room = managed(r, me);
            if (!code(me).equals(s(room, "owner"))) {
                throw new ApiError(ApiError.REFUSED, "只有房主可以设置管理员");
            }
            String u = code(st.user(r.need("userCode")));
            admins.computeIfAbsent(i(room, "roomId"), k -> new LinkedHashSet<>()).add(u);
            return null;
        });
        server.route("trtc/room/admin/delete", r -> remove(r, admins));
        server.route("trtc/room/prohibition/list", r -> {
            JsonObject me = st.me(r);
            return people(muted.get(i(managed(r, me), "roomId")), me);
        });
        server.route("trtc/room/prohibition/delete", r -> remove(r, muted));
        server.route("trtc/room/black/list", r -> {
            JsonObject me = st.me(r);
            return people(banned.get(i(managed(r, me), "roomId")), me);
        });
        server.route("trtc/room/black/delete", r -> remove(r, banned));
        server.route("trtc/room/visit/list", r -> {
            JsonObject me = st.me(r);
            return people(visitors.get(i(managed(r, me), "roomId")), me);
        });
    }

    private Object remove(ApiRequest r, Map<Integer, Set<String>> lists) {
        JsonObject me = st.me(r);
        JsonObject room = managed(r, me);
        Set<String> l = lists.get(i(room, "roomId"));
        if (l == null || !l.remove(r.need("userCode"))) {
            throw new ApiError(ApiError.NOT_FOUND, "用户不在列表中");
        }
        return null;
    }
}
