// Stand-in for the app's server (not served): square paths: moments (post, list all/followed/by
// person, detail, delete), likes, comments, notices about my moments, "has new" flags and share
// info; topics and topic posts (same rules through the Feed helper); small-world "say" requests.
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

final class SquareRoutes {
    static final int PAGE = 10;
    private final ApiServer server;
    private final ServerState st;
    final Feed square;
    final Feed topicSquare;
    final List<JsonObject> topics = new ArrayList<>();
    /** Small-world "say" requests on a moment: {id, squareId, createUserCode, beUserCode, status, gmtCreate};
     *  status is the creator's application to see the other's profile: 0 none, 1 waiting, 2 agreed, 3 refused. */
    final List<JsonObject> says = new ArrayList<>();
    final List<JsonObject> sayMsgs = new ArrayList<>();
    /** "user|feed" -> newest id seen in a list. */
    final Map<String, Integer> seen = new HashMap<>();

    /** One feed of posts with likes, comments and notices (the square, or topic posts). */
    final class Feed {
        final String name;
        final List<JsonObject> posts = new ArrayList<>();
        final Map<Integer, Set<String>> likes = new HashMap<>();
        final List<JsonObject> comments = new ArrayList<>();
        /** Notices to post owners: {id, owner, actor, squareId, type 0 like / 1 comment, commentId, text}. */
        final List<JsonObject> notices = new ArrayList<>();

        Feed(String name) {
            this.name = name;
        }

        JsonObject post(int id) {
            for (JsonObject p : posts) {
                if (i(p, "id") == id) {
                    return p;
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "内容不存在或已删除");
        }

        JsonObject view(JsonObject p, JsonObject me) {
            JsonObject u = st.userOrNull(s(p, "userCode"));
            JsonObject o = u == null ? new JsonObject() : st.cardFor(u, me);
            for (String k : p.keySet()) {
                o.add(k, p.get(k));
            }
            Set<String> l = likes.getOrDefault(i(p, "id"), new LinkedHashSet<>());
            o.addProperty("numLike", l.size());
            int n = 0;
            for (JsonObject c : comments) {
                n += i(c, "squareId") == i(p, "id") ? 1 : 0;
            }
            o.addProperty("numComment", n);
            boolean liked = me != null && l.contains(code(me));
            o.addProperty("like", liked ? 1 : 0);
            o.addProperty("isLike", liked);
            o.addProperty("examineStatus", 1);
            if (p.has("topicId")) {
                for (JsonObject t : topics) {
                    if (i(t, "id") == i(p, "topicId")) {
                        o.addProperty("topicLabel", s(t, "topicLabel"));
                        o.addProperty("topicImg", s(t, "topicImg"));
                        o.addProperty("topicHot", String.valueOf(topicHot(t)));
                    }
                }
            }
            return o;
        }

        boolean shows(JsonObject p, JsonObject me) {
            String owner = s(p, "userCode");
            return st.userOrNull(owner) != null && !st.blocked(code(me), owner) && !st.blocked(owner, code(me));
        }

        JsonArray list(ApiRequest r, JsonObject me, java.util.function.Predicate<JsonObject> filter) {
            int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
            int page = r.integer("page", 1);
            JsonArray out = new JsonArray();
            int skip = !r.has("lastId") && page > 1 ? (page - 1) * PAGE : 0;
            for (JsonObject p : ServerState.reversed(posts)) {
                if (i(p, "id") < last && shows(p, me) && filter.test(p)) {
                    if (skip-- > 0) {
                        continue;
                    }
                    out.add(view(p, me));
                    if (out.size() >= PAGE) {
                        break;
                    }
                }
            }
            return out;
        }

        JsonObject add(JsonObject me, ApiRequest r) {
            String content = r.str("content", "").trim();
            String imgs = r.str("imgs", "");
            String video = r.str("video", "");
            if (content.isEmpty() && imgs.isEmpty() && video.isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, "内容不能为空");
            }
            if (content.length() > 1000) {
                throw new ApiError(ApiError.BAD_PARAM, "内容不能超过1000字");
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", st.nextId());
            p.addProperty("userCode", code(me));
            p.addProperty("content", content);
            p.addProperty("imgs", imgs);
            p.addProperty("video", video);
            p.addProperty("videoImg", r.str("videoImg", ""));
            if (!r.str("contentExtendUrl", "").isEmpty()) { // absent, not "", when the post has none
                p.addProperty("contentExtendUrl", r.str("contentExtendUrl"));
            }
            p.addProperty("contentExtendContent", r.str("contentExtendContent", ""));
            p.addProperty("gmtCreate", ServerState.now());
            posts.add(p);
            return p;
        }

        Object like(ApiRequest r, boolean on) {
            JsonObject me = st.me(r);
            int id = r.has("squareId") ? r.needInt("squareId") : r.needInt("id");
            JsonObject p = post(id);
            Set<String> l = likes.computeIfAbsent(id, k -> new LinkedHashSet<>());
            if (on) {
                if (l.add(code(me)) && !code(me).equals(s(p, "userCode"))) {
                    notice(s(p, "userCode"), code(me), id, 0, 0, "");
                }
            } else {
                l.remove(code(me));
            }
            return null;
        }

        void notice(String owner, String actor, int squareId, int type, int commentId, String text) {
            JsonObject n = new JsonObject();
            n.addProperty("id", st.nextId());
            n.addProperty("owner", owner);
            n.addProperty("actor", actor);
            n.addProperty("squareId", squareId);
            n.addProperty("type", type);
            n.addProperty("commentId", commentId);
            n.addProperty("leftContent", text);
            n.addProperty("gmtCreate", ServerState.now());
            notices.add(n);
        }

        Object comment(ApiRequest r) {
            JsonObject me = st.me(r);
            int replyTo = r.integer("commentId", 0);
            JsonObject parent = null;
            for (JsonObject c : comments) {
                if (i(c, "id") == replyTo) {
                    parent = c;
                }
            }
            // A reply may name only the comment it answers; the moment is then that comment's.
            int id = parent != null && !r.has("squareId") ? i(parent, "squareId") : r.needInt("squareId");
            JsonObject p = post(id);
            String content = r.need("content").trim();
            if (content.isEmpty() || content.length() > 500) {
                throw new ApiError(ApiError.BAD_PARAM, "评论需为1-500个字");
            }
            if (st.blocked(s(p, "userCode"), code(me))) {
                throw new ApiError(20030, "对方已将你拉黑");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", st.nextId());
            c.addProperty("squareId", id);
            c.addProperty("userCode", code(me));
            c.addProperty("content", content);
            c.addProperty("commentId", parent == null ? 0 : replyTo);
            c.addProperty("commentUserCode", parent == null ? "" : s(parent, "userCode"));
            c.addProperty("gmtCreate", ServerState.now());
            c.addProperty("day", LocalDate.now().toString());
            comments.add(c);
            if (!code(me).equals(s(p, "userCode"))) {
                notice(s(p, "userCode"), code(me), id, 1, i(c, "id"), content);
            }
            if (parent != null && !s(parent, "userCode").equals(code(me)) && !s(parent, "userCode").equals(s(p, "userCode"))) {
                notice(s(parent, "userCode"), code(me), id, 1, i(c, "id"), content);
            }
            return i(c, "id");
        }

        Object commentList(ApiRequest r) {
            JsonObject me = st.me(r);
            int id = r.needInt("squareId");
            post(id);
            int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
            JsonArray out = new JsonArray();
            for (JsonObject c : ServerState.reversed(comments)) {
                if (i(c, "squareId") == id && i(c, "id") < last && !st.blocked(code(me), s(c, "userCode")) && out.size() < 20) {
                    JsonObject u = st.userOrNull(s(c, "userCode"));
                    JsonObject o = u == null ? new JsonObject() : st.card(u);
                    for (String k : c.keySet()) {
                        o.add(k, c.get(k));
                    }
                    JsonObject to = st.userOrNull(s(c, "commentUserCode"));
                    o.addProperty("commentNickName", to == null ? "" : s(to, "nickName"));
                    o.addProperty("filedType", i(c, "commentId") == 0 ? 0 : 1);
                    out.add(o);
                }
            }
            return out;
        }

        Object commentDelete(ApiRequest r) {
            JsonObject me = st.me(r);
            int id = r.needInt("id");
            for (JsonObject c : comments) {
                if (i(c, "id") == id) {
                    JsonObject p = post(i(c, "squareId"));
                    if (!code(me).equals(s(c, "userCode")) && !code(me).equals(s(p, "userCode"))) {
                        throw new ApiError(ApiError.REFUSED, "无权删除该评论");
                    }
                    comments.remove(c);
                    return null;
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "评论不存在");
        }

        Object delete(ApiRequest r) {
            JsonObject me = st.me(r);
            JsonObject p = post(r.has("squareId") ? r.needInt("squareId") : r.needInt("id"));
            if (!code(me).equals(s(p, "userCode"))) {
                throw new ApiError(ApiError.REFUSED, "只能删除自己的内容");
            }
            posts.remove(p);
            comments.removeIf(c -> i(c, "squareId") == i(p, "id"));
            return null;
        }

        boolean hasNewer(String user, java.util.function.Predicate<JsonObject> filter) {
            int seenId = seen.getOrDefault(user + "|" + name, 0);
            for (JsonObject p : posts) {
                if (i(p, "id") > seenId && !user.equals(s(p, "userCode")) && filter.test(p)) {
                    return true;
                }
            }
            return false;
        }

        void markSeen(String user, String key) {
            int max = 0;
            for (JsonObject p : posts) {
                max = Math.max(max, i(p, "id"));
            }
            seen.put(user + "|" + key, max);
        }
    }

    SquareRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
        this.square = new Feed("square");
        this.topicSquare = new Feed("topicSquare");
    }

    int momentsBy(String user) {
        int n = 0;
        for (JsonObject p : square.posts) {
            n += user.equals(s(p, "userCode")) ? 1 : 0;
        }
        return n;
    }

    boolean commentedToday(String user) {
        String today = LocalDate.now().toString();
        for (Feed f : new Feed[]{square, topicSquare}) {
            for (JsonObject c : f.comments) {
                if (user.equals(s(c, "userCode")) && today.equals(s(c, "day"))) {
                    return true;
                }
            }
        }
        return false;
    }

    int topicHot(JsonObject t) {
        int n = 0;
        for (JsonObject p : topicSquare.posts) {
            n += i(p, "topicId") == i(t, "id") ? 1 + topicSquare.likes.getOrDefault(i(p, "id"), new LinkedHashSet<>()).size() : 0;
        }
        return n;
    }

    JsonObject topic(int id) {
        for (JsonObject t : topics) {
            if (i(t, "id") == id) {
                return t;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "话题不存在");
    }

    JsonObject topicView(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("hot", String.valueOf(topicHot(t)));
        JsonObject u = st.userOrNull(s(t, "userCode"));
        o.addProperty("nickName", u == null ? "" : s(u, "nickName"));
        o.addProperty("imgHead", u == null ? "" : s(u, "imgHead"));
        return o;
    }

    void register() {
        server.route("square/send", r -> i(square.add(st.me(r), r), "id"));
        server.route("square/list", r -> {
            JsonObject me = st.me(r);
            boolean focus = r.integer("isFocus", 0) == 1;
            if (!r.has("lastId")) {
                square.markSeen(code(me), focus ? "focusSquare" : "square");
            }
            return square.list(r, me, p -> !focus || st.follows(code(me), s(p, "userCode")));
        });
        server.route("square/list/person", r -> {
            JsonObject me = st.me(r);
            String who = r.str("userCode", code(me));
            return square.list(r, me, p -> who.equals(s(p, "userCode")));
        });
        server.route("square/detail", r -> {
            JsonObject me = st.me(r);
            JsonObject p = square.post(r.has("id") ? r.needInt("id") : r.needInt("squareId"));
            if (!square.shows(p, me)) {
                throw new ApiError(ApiError.NOT_FOUND, "内容不存在或已删除");
            }
            return square.view(p, me);
        });
        server.route("square/delete", square::delete);
        server.route("square/like", r -> square.like(r, true));
        server.route("square/cancellike", r -> square.like(r, false));
        server.route("square/like/list", r -> {
            st.me(r);
            int id = r.needInt("squareId");
            square.post(id);
            JsonArray out = new JsonArray();
            for (String u : square.likes.getOrDefault(id, new LinkedHashSet<>())) {
                JsonObject x = st.userOrNull(u);
                if (x != null) {
                    out.add(st.card(x));
                }
            }
            return out;
        });
        server.route("square/comment/send", square::comment);
        server.route("square/comment/list", square::commentList);
        server.route("square/comment/delete", square::commentDelete);
        server.route("square/msg", r -> notices(r, square));
        server.route("square/hasNew", r -> {
            JsonObject me = st.me(r);
            String c = code(me);
            JsonObject d = new JsonObject();
            d.addProperty("square", square.hasNewer(c, p -> true) ? "1" : "0");
            int seenF = seen.getOrDefault(c + "|focusSquare", 0);
            boolean f = false;
            for (JsonObject p : square.posts) {
                f |= i(p, "id") > seenF && st.follows(c, s(p, "userCode"));
            }
            d.addProperty("focusSquare", f ? "1" : "0");
            d.addProperty("topicSquare", topicSquare.hasNewer(c, p -> true) ? "1" : "0");
            d.addProperty("smallWorld", unreadSays(c) > 0 ? "1" : "0");
            return d;
        });
        server.route("share/info", r -> {
            st.me(r);
            String bizType = r.str("bizType", "square");
            int bizId = r.integer("bizId", 0);
            JsonObject d = new JsonObject();
            String content = "";
            String img = "";
            if (bizId > 0) {
                Feed f = bizType.contains("topic") || "2".equals(bizType) ? topicSquare : square;
                JsonObject p = f.post(bizId);
                content = s(p, "content");
                img = s(p, "imgs").split(",")[0];
            }
            d.addProperty("url", st.baseUrl + "h5/share?bizType=" + bizType + "&bizId=" + bizId);
            d.addProperty("title", content.isEmpty() ? "来看看这条动态" : content.length() > 20 ? content.substring(0, 20) : content);
            d.addProperty("content", content);
            d.addProperty("img", img);
            return d;
        });

        // ---- topics
        server.route("topic/list", r -> {
            st.me(r);
            String q = r.str("topicLabel", "");
            int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
            JsonArray out = new JsonArray();
            for (JsonObject t : ServerState.reversed(topics)) {
                if (i(t, "id") < last && s(t, "topicLabel").contains(q) && out.size() < 20) {
                    out.add(topicView(t));
                }
            }
            return out;
        });
        server.route("topic/list/hot", r -> {
            st.me(r);
            List<JsonObject> l = new ArrayList<>(topics);
            l.sort((a, b) -> topicHot(b) - topicHot(a));
            JsonArray out = new JsonArray();
            for (JsonObject t : l.subList(0, Math.min(10, l.size()))) {
                out.add(topicView(t));
            }
            return out;
        });
        server.route("topic/create", r -> {
            JsonObject me = st.me(r);
            String label = r.need("topicLabel").trim();
            if (label.isEmpty() || label.length() > 20) {
                throw new ApiError(ApiError.BAD_PARAM, "话题名称需为1-20个字");
            }
            for (JsonObject t : topics) {
                if (label.equals(s(t, "topicLabel"))) {
                    throw new ApiError(20090, "话题已存在");
                }
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", st.nextId());
            t.addProperty("topicLabel", label);
            t.addProperty("topicDesc", r.str("topicDesc", ""));
            t.addProperty("topicImg", r.str("topicImg", ""));
            t.addProperty("userCode", code(me));
            topics.add(t);
            return i(t, "id");
        });
        server.route("topic/detail", r -> {
            st.me(r);
            return topicView(topic(r.needInt("topicId")));
        });
        server.route("topic/square/send", r -> {
            JsonObject me = st.me(r);
            JsonObject t = topic(r.needInt("topicId"));
            JsonObject p = topicSquare.add(me, r);
            p.addProperty("topicId", i(t, "id"));
            return i(p, "id");
        });
        server.route("topic/square/list", r -> {
            JsonObject me = st.me(r);
            if (!r.has("lastId")) {
                topicSquare.markSeen(code(me), "topicSquare");
            }
            int topicId = r.integer("topicId", 0);
            JsonArray l = topicSquare.list(r, me, p -> topicId == 0 || i(p, "topicId") == topicId);
            return l;
        });
        server.route("topic/square/list/person", r -> {
            JsonObject me = st.me(r);
            String who = r.str("userCode", code(me));
            return topicSquare.list(r, me, p -> who.equals(s(p, "userCode")));
        });
        server.route("topic/square/detail", r -> {
            JsonObject me = st.me(r);
            return topicSquare.view(topicSquare.post(r.has("id") ? r.needInt("id") : r.needInt("squareId")), me);
        });
        server.route("topic/square/like", r -> topicSquare.like(r, true));
        server.route("topic/square/cancellike", r -> topicSquare.like(r, false));
        server.route("topic/square/delete", topicSquare::delete);
        server.route("topic/square/comment/send", topicSquare::comment);
        server.route("topic/square/comment/list", topicSquare::commentList);
        server.route("topic/square/comment/delete", topicSquare::commentDelete);

        // ---- small world ("say" requests on a topic post)
        server.route("small_world/hasNew", r -> unreadSays(code(st.me(r))) > 0 ? 1 : 0);
        server.route("small_world/create", r -> {
            JsonObject me = st.me(r);
            JsonObject p = topicSquare.post(r.needInt("squareId"));
            if (code(me).equals(s(p, "userCode"))) {
                throw new ApiError(ApiError.BAD_PARAM, "不能和自己说悄悄话");
            }
            for (JsonObject sy : says) {
                if (i(sy, "squareId") == i(p, "id") && code(me).equals(s(sy, "createUserCode"))) {
                    return i(sy, "id");
                }
            }
            JsonObject sy = new JsonObject();
            sy.addProperty("id", st.nextId());
            sy.addProperty("squareId", i(p, "id"));
            sy.addProperty("createUserCode", code(me));
            sy.addProperty("beUserCode", s(p, "userCode"));
            sy.addProperty("status", 0);
            sy.addProperty("gmtCreate", ServerState.now());
            says.add(sy);
            return i(sy, "id");
        });
        server.route("small_world/list", r -> {
            JsonObject me = st.me(r);
            JsonArray out = new JsonArray();
            for (JsonObject sy : ServerState.reversed(says)) {
                boolean mine = code(me).equals(s(sy, "createUserCode")) || code(me).equals(s(sy, "beUserCode"));
                if (mine) {
                    String other = code(me).equals(s(sy, "createUserCode")) ? s(sy, "beUserCode") : s(sy, "createUserCode");
                    JsonObject u = st.userOrNull(other);
                    JsonObject o = u == null ? new JsonObject() : st.card(u);
                    o.addProperty("id", i(sy, "id"));
                    o.addProperty("smallWorldId", i(sy, "id"));
                    o.addProperty("status", i(sy, "status"));
                    o.addProperty("statusTip", new String[]{"悄悄话", "等待同意查看资料", "已同意查看资料", "已拒绝查看资料"}[i(sy, "status")]);
                    String lastMsg = "";
                    String lastTime = s(sy, "gmtCreate");
                    int unread = 0;
                    for (JsonObject m : sayMsgs) {
                        if (i(m, "smallWorldId") == i(sy, "id")) {
                            lastMsg = s(m, "content");
                            lastTime = s(m, "gmtCreate");
                            unread += !code(me).equals(s(m, "userCode")) && i(m, "read") == 0 ? 1 : 0;
                        }
                    }
                    o.addProperty("lastMsg", lastMsg);
                    o.addProperty("content", lastMsg);
                    o.addProperty("lastGmtModified", lastTime);
                    o.addProperty("readStatus", unread == 0 ? 1 : 0);
                    o.addProperty("gmtCreate", s(sy, "gmtCreate"));
                    o.addProperty("topicImg", "");
                    out.add(o);
                }
            }
            return out;
        });
        server.route("small_world/apply/deal", r -> {
            JsonObject me = st.me(r);
            JsonObject sy = say(r.has("smallWorldId") ? r.needInt("smallWorldId") : r.needInt("id"));
            if (!code(me).equals(s(sy, "beUserCode")) || i(sy, "status") != 1) {
                throw new ApiError(ApiError.REFUSED, "没有待处理的申请");
            }
            sy.addProperty("status", r.integer("isAgree", 0) == 1 ? 2 : 3); // the profile application: agreed / refused
            return null;
        });
        server.route("small_world/msg/add", r -> {
            JsonObject me = st.me(r);
            JsonObject sy = say(r.needInt("smallWorldId"));
            if (!code(me).equals(s(sy, "createUserCode")) && !code(me).equals(s(sy, "beUserCode"))) {
                throw new ApiError(ApiError.REFUSED, "无权发送");
            }
            String content = r.need("content").trim();
            JsonObject m = new JsonObject();
            m.addProperty("id", st.nextId());
            m.addProperty("smallWorldId", i(sy, "id"));
            m.addProperty("userCode", code(me));
            m.addProperty("content", content);
            m.addProperty("read", 0);
            m.addProperty("gmtCreate", ServerState.now());
            sayMsgs.add(m);
            return i(m, "id");
        });
        server.route("small_world/msg", r -> {
            JsonObject me = st.me(r);
            JsonArray out = new JsonArray();
            int id = r.integer("smallWorldId", r.integer("id", 0));
            int last = r.integer("lastId", Integer.MAX_VALUE);
            for (JsonObject m : ServerState.reversed(sayMsgs)) { // the other sides' replies to me, newest first
                JsonObject sy = say(i(m, "smallWorldId"));
                boolean mine = code(me).equals(s(sy, "createUserCode")) || code(me).equals(s(sy, "beUserCode"));
                if (mine && !code(me).equals(s(m, "userCode")) && (id == 0 || i(sy, "id") == id) && i(m, "id") < last && out.size() < 20) {
                    m.addProperty("read", 1);
                    JsonObject u = st.userOrNull(s(m, "userCode"));
                    JsonObject o = u == null ? new JsonObject() : st.card(u);
                    o.add("id", m.get("id"));
                    o.add("smallWorldId", m.get("smallWorldId"));
                    o.add("content", m.get("content"));
                    o.addProperty("type", 2);
                    o.addProperty("lastGmtModified", s(m, "gmtCreate"));
                    JsonObject p = null;
                    for (JsonObject x : topicSquare.posts) {
                        p = i(x, "id") == i(sy, "squareId") ? x : p;
                    }
                    o.addProperty("topicImg", p == null ? "" : s(topic(i(p, "topicId")), "topicImg"));
                    out.add(o);
                }
            }
            return out;
        });
    }

    JsonObject say(int id) {
        for (JsonObject sy : says) {
            if (i(sy, "id") == id) {
                return sy;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "会话不存在");
    }

    int unreadSays(String user) {
        int n = 0;
        for (JsonObject sy : says) {
            n += user.equals(s(sy, "beUserCode")) && i(sy, "status") == 1 ? 1 : 0; // an application waiting for me
        }
        for (JsonObject m : sayMsgs) {
            JsonObject sy = say(i(m, "smallWorldId"));
            boolean mine = user.equals(s(sy, "createUserCode")) || user.equals(s(sy, "beUserCode"));
            n += mine && !user.equals(s(m, "userCode")) && i(m, "read") == 0 ? 1 : 0;
        }
        return n;
    }

    private Object notices(ApiRequest r, Feed f) {
        JsonObject me = st.me(r);
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject n : ServerState.reversed(f.notices)) {
            if (code(me).equals(s(n, "owner")) && i(n, "id") < last && out.size() < 20) {
                JsonObject actor = st.userOrNull(s(n, "actor"));
                JsonObject o = actor == null ? new JsonObject() : st.card(actor);
                for (String k : new String[]{"id", "squareId", "type", "commentId", "leftContent", "gmtCreate"}) {
                    o.add(k, n.get(k));
                }
                JsonObject p = null;
                for (JsonObject x : f.posts) {
                    if (i(x, "id") == i(n, "squareId")) {
                        p = x;
                    }
                }
                o.addProperty("rightContent", p == null ? "内容已删除" : s(p, "content"));
                o.addProperty("imgs", p == null ? "" : s(p, "imgs"));
                o.addProperty("video", p == null ? "" : s(p, "video"));
                o.addProperty("videoImg", p == null ? "" : s(p, "videoImg"));
                out.add(o);
            }
        }
        return out;
    }
}
