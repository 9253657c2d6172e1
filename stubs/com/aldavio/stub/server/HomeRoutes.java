// Stand-in for the app's server (not served): home paths: the user list (a2), daily sign-in and
// tasks (the only way coins enter a wallet here), rankings, user search, random match, and the
// wish wall (publish, light for coins, bless, notices).
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

final class HomeRoutes {
    static final int[] SIGN_AWARDS = {5, 5, 10, 10, 15, 15, 30};
    static final int LIGHT_MONEY = 10;
    static final int PAGE = 10;
    /** Server tasks: id, text, award, repeat, key of the page that completes it (TaskHomeActivity's url). */
    static final Object[][] TASKS = {{1, "完善个人资料", 20, 0, "editUser"}, {2, "发布一条动态", 10, 0, "square"},
            {3, "关注一位用户", 5, 0, "onlineUser"}, {4, "完成实名认证", 50, 0, "verifyIdcard"}, {5, "今日发表一条评论", 5, 1, "square"}};

    private final ApiServer server;
    private final ServerState st;
    /** userCode -> days signed. */
    final Map<String, Set<LocalDate>> signs = new HashMap<>();
    /** "userCode|taskId" -> last day claimed. */
    final Map<String, LocalDate> claimed = new HashMap<>();
    final List<JsonObject> wishes = new ArrayList<>();
    /** wish id -> users who blessed. */
    final Map<Integer, Set<String>> blesses = new HashMap<>();
    /** Notices about my wishes: {id, owner, actor, wishId, type(1 light, 2 bless), read}. */
    final List<JsonObject> wishMsgs = new ArrayList<>();
    /** userCode -> day of the last free match. */
    final Map<String, LocalDate> freeMatch = new HashMap<>();

    HomeRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
    }

    void register() {
        server.route("a2", this::homeList);
        server.route("index/task", this::taskInfo);
        server.route("index/task/v2", this::taskInfo);
        server.route("index/task/sign", this::sign);
        server.route("index/task/sign/v2", this::sign);
        server.route("index/task/award", this::award);
        server.route("user/wallet/money/all", r -> server.profile.walletAll(code(st.me(r))));
        server.route("statistics/recharge", r -> ranking(r, "rechargeMoney", "充值"));
        server.route("statistics/charm", r -> ranking(r, "giftMoney", "魅力"));
        server.route("other_user/query", this::query);
        server.route("index/mate/get", this::mate);
        server.route("index/mate/free", r -> {
            JsonObject me = st.me(r);
            LocalDate today = LocalDate.now();
            if (today.equals(freeMatch.get(code(me)))) {
                throw new ApiError(20060, "今日免费匹配次数已用完");
            }
            freeMatch.put(code(me), today);
            return null;
        });
        server.route("wish/list", r -> wishList(r, r.integer("type", 0), null));
        server.route("wish/list/my", r -> wishList(r, 0, code(st.me(r))));
        server.route("wish/add", this::addWish);
        server.route("wish/delete", r -> {
            JsonObject me = st.me(r);
            JsonObject w = wish(r.needInt("id"));
            if (!code(me).equals(s(w, "userCode"))) {
                throw new ApiError(ApiError.REFUSED, "只能删除自己的愿望");
            }
            wishes.remove(w);
            return null;
        });
        server.route("wish/light", r -> lightOrBless(r, true));
        server.route("wish/bless", r -> lightOrBless(r, false));
        server.route("wish/all/num", r -> wishNum(st.me(r), null));
        server.route("wish/my/num", r -> {
            JsonObject me = st.me(r);
            return wishNum(me, code(me));
        });
        server.route("wish/msg", this::wishMsg);
    }

    private boolean visible(JsonObject me, JsonObject u) {
        return u != me && !s(u, "nickName").isEmpty() && !st.blocked(code(me), code(u)) && !st.blocked(code(u), code(me))
                && i(u, "teenagerOpen") == 0;
    }

    private Object homeList(ApiRequest r) {
        JsonObject me = st.me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            if (i(u, "deleted") == 0 && visible(me, u)) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject u) -> -i(u, "id")));
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject u : list) {
            if (i(u, "id") < last && out.size() < PAGE) {
                out.add(st.cardFor(u, me));
            }
        }
        return out;
    }

    int streak(String userCode) {
        Set<LocalDate> days = signs.getOrDefault(userCode, new LinkedHashSet<>());
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    int taskStatus(JsonObject me, Object[] t) {
        int id = (Integer) t[0];
        LocalDate c = claimed.get(code(me) + "|" + id);
        boolean repeat = (Integer) t[3] == 1;
        if (c != null && (!repeat || c.equals(LocalDate.now()))) {
            return 2;
        }
        boolean done;
        switch (id) {
            case 1:
                done = !s(me, "nickName").isEmpty() && !s(me, "imgHead").isEmpty() && !s(me, "birthday").isEmpty()
                        && !s(me, "introduce").isEmpty();
                break;
            case 2:
                done = server.square.momentsBy(code(me)) > 0;
                break;
            case 3:
                done = !ServerState.set(st.focus, code(me)).isEmpty();
                break;
            case 4:
                done = i(me, "verifyIdcard") == 1;
                break;
            default:
                done = server.square.commentedToday(code(me));
        }
        return done ? 1 : 0;
    }

    private Object taskInfo(ApiRequest r) {
        JsonObject me = st.me(r);
        String c = code(me);
        JsonObject d = new JsonObject();
        int streak = streak(c);
        boolean today = signs.getOrDefault(c, new LinkedHashSet<>()).contains(LocalDate.now());
        d.addProperty("signNum", String.valueOf(streak));
        d.addProperty("isSignToday", today ? 1 : 0);
        d.addProperty("canUse", st.balance(c));
        JsonArray tasks = new JsonArray();
        for (Object[] t : TASKS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) t[0]);
            o.addProperty("bizDesc", (String) t[1]);
            o.addProperty("award", (Integer) t[2]);
            o.addProperty("status", taskStatus(me, t));
            o.addProperty("icon", "");
            o.addProperty("url", (String) t[4]);
            o.addProperty("isRepeat", (Integer) t[3]);
            tasks.add(o);
        }
        d.add("task", tasks);
        // The 7-day card of the current streak: days already signed, then the ones to come.
        int doneInCycle = streak == 0 ? 0 : ((streak - 1) % 7) + 1;
        if (!today && streak % 7 == 0) {
            doneInCycle = 0;
        }
        JsonArray rec = new JsonArray();
        for (int k = 0; k < 7; k++) {
            JsonObject o = new JsonObject();
            o.addProperty("day", "第" + (k + 1) + "天");
            o.addProperty("award", "+" + SIGN_AWARDS[k]);
            o.addProperty("status", k < doneInCycle ? "1" : "0");
            rec.add(o);
        }
        d.add("signRecord", rec);
        return d;
    }

    private Object sign(ApiRequest r) {
        JsonObject me = st.me(r);
        Set<LocalDate> days = signs.computeIfAbsent(code(me), k -> new LinkedHashSet<>());
        if (days.contains(LocalDate.now())) {
            throw new ApiError(20070, "今日已签到");
        }
        days.add(LocalDate.now());
        int award = SIGN_AWARDS[(streak(code(me)) - 1) % 7];
        st.addMoney(code(me), "sysMoney", award, "每日签到奖励");
        return award;
    }

    private Object award(ApiRequest r) {
        JsonObject me = st.me(r);
        int id = r.needInt("taskId");
        for (Object[] t : TASKS) {
            if ((Integer) t[0] == id) {
                int status = taskStatus(me, t);
                if (status == 2) {
                    throw new ApiError(20071, "奖励已领取");
                }
                if (status == 0) {
                    throw new ApiError(20072, "任务尚未完成");
                }
                claimed.put(code(me) + "|" + id, LocalDate.now());
                st.addMoney(code(me), "sysMoney", (Integer) t[2], "任务奖励：" + t[1]);
                return t[2];
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "任务不存在");
    }

    private Object ranking(ApiRequest r, String kind, String label) {
        JsonObject me = st.me(r);
        // timeType as the app's tabs send it: 1 overall, 2 the last 7 days, 3 today.
        int timeType = r.integer("timeType", 1);
        LocalDate from = timeType == 3 ? LocalDate.now() : timeType == 2 ? LocalDate.now().minusDays(6) : LocalDate.MIN;
        Map<String, Integer> sum = new LinkedHashMap<>();
        for (Map.Entry<String, List<JsonObject>> e : st.flows.entrySet()) {
            for (JsonObject f : e.getValue()) {
                double m = f.get("changeMoney").getAsDouble();
                if (kind.equals(s(f, "kind")) && m > 0 && !LocalDate.parse(s(f, "gmtCreate").substring(0, 10)).isBefore(from)) {
                    sum.merge(e.getKey(), (int) m, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(sum.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        // Pages of 20 counted from 0, as the app counts them.
        int page = Math.max(0, r.integer("page", 0));
        JsonArray out = new JsonArray();
        for (int k = page * 20; k < sorted.size() && k < (page + 1) * 20; k++) {
            JsonObject u = st.userOrNull(sorted.get(k).getKey());
            if (u == null) {
                continue;
            }
            JsonObject o = st.cardFor(u, me);
            o.addProperty("rank", k + 1);
            o.addProperty("rankDesc", label + " " + sorted.get(k).getValue());
            out.add(o);
        }
        return out;
    }

    private Object query(ApiRequest r) {
        JsonObject me = st.me(r);
        String q = r.need("content").trim();
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject u : ServerState.reversed(new ArrayList<>(st.users.values()))) {
            if (i(u, "deleted") == 0 && u != me && i(u, "id") < last && !st.blocked(code(u), code(me))
                    && (code(u).equals(q) || (!s(u, "nickName").isEmpty() && s(u, "nickName").contains(q))) && out.size() < 20) {
                out.add(st.cardFor(u, me));
            }
        }
        return out;
    }

    private Object mate(ApiRequest r) {
        JsonObject me = st.me(r);
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            if (i(u, "deleted") == 0 && i(u, "constStarId") > 0 && visible(me, u) && (i(me, "gender") == -1 || i(u, "gender") != i(me, "gender"))) {
                pool.add(u);
            }
        }
        java.util.Collections.shuffle(pool, st.random);
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject u : pool.subList(0, Math.min(3, pool.size()))) {
            list.add(st.cardFor(u, me));
        }
        d.addProperty("tip1", pool.isEmpty() ? "暂时没有可匹配的人" : "为你找到" + list.size() + "位有缘人");
        d.addProperty("tip2", LocalDate.now().equals(freeMatch.get(code(me))) ? "今日免费次数已用" : "今日可免费匹配1次");
        d.addProperty("tip3", "");
        d.add("list", list);
        return d;
    }

    JsonObject wish(int id) {
        for (JsonObject w : wishes) {
            if (i(w, "id") == id) {
                return w;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "愿望不存在");
    }

    private JsonObject wishView(JsonObject w, JsonObject me) {
        JsonObject u = st.userOrNull(s(w, "userCode"));
        JsonObject o = u == null ? new JsonObject() : st.card(u);
        for (String k : w.keySet()) {
            o.add(k, w.get(k));
        }
        Set<String> b = blesses.getOrDefault(i(w, "id"), new LinkedHashSet<>());
        o.addProperty("isBless", b.contains(code(me)) ? 1 : 0);
        o.addProperty("blessTypeTxt", b.size() + "人祝福");
        o.addProperty("num", String.valueOf(i(w, "lights")));
        o.addProperty("lightImg", "");
        o.addProperty("imgs", "");
        return o;
    }

    private Object wishList(ApiRequest r, int type, String owner) {
        JsonObject me = st.me(r);
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject w : ServerState.reversed(wishes)) {
            if (i(w, "id") < last && (type == 0 || i(w, "type") == type) && (owner == null || owner.equals(s(w, "userCode")))
                    && !st.blocked(code(me), s(w, "userCode")) && out.size() < PAGE) {
                out.add(wishView(w, me));
            }
        }
        return out;
    }

    private Object addWish(ApiRequest r) {
        JsonObject me = st.me(r);
        String content = r.need("content").trim();
        int type = r.integer("type", 1);
        if (content.isEmpty() || content.length() > 200) {
            throw new ApiError(ApiError.BAD_PARAM, "愿望内容需为1-200个字");
        }
        JsonObject w = new JsonObject();
        w.addProperty("id", st.nextId());
        w.addProperty("type", type);
        w.addProperty("content", content);
        w.addProperty("userCode", code(me));
        w.addProperty("gmtCreate", ServerState.now());
        w.addProperty("lights", 0);
        wishes.add(w);
        return i(w, "id");
    }

    private Object lightOrBless(ApiRequest r, boolean light) {
        JsonObject me = st.me(r);
        JsonObject w = wish(r.needInt("id"));
        if (light) {
            st.spend(code(me), LIGHT_MONEY, "点亮愿望");
            w.addProperty("lights", i(w, "lights") + 1);
        } else {
            Set<String> b = blesses.computeIfAbsent(i(w, "id"), k -> new LinkedHashSet<>());
            if (!b.add(code(me))) {
                throw new ApiError(20080, "你已经祝福过了");
            }
        }
        if (!code(me).equals(s(w, "userCode"))) {
            JsonObject m = new JsonObject();
            m.addProperty("id", st.nextId());
            m.addProperty("owner", s(w, "userCode"));
            m.addProperty("actor", code(me));
            m.addProperty("wishId", i(w, "id"));
            m.addProperty("kind", light ? 1 : 2);
            m.addProperty("read", 0);
            m.addProperty("gmtCreate", ServerState.now());
            wishMsgs.add(m);
        }
        JsonArray out = new JsonArray();
        out.add(wishView(w, me));
        return out;
    }

    private Object wishNum(JsonObject me, String owner) {
        JsonObject d = new JsonObject();
        int pub = 0;
        int bl = 0;
        for (JsonObject w : wishes) {
            if (owner == null || owner.equals(s(w, "userCode"))) {
                pub++;
                bl += blesses.getOrDefault(i(w, "id"), new LinkedHashSet<>()).size();
            }
        }
        int unread = 0;
        for (JsonObject m : wishMsgs) {
            unread += code(me).equals(s(m, "owner")) && i(m, "read") == 0 ? 1 : 0;
        }
        d.addProperty("wishPublishNum", pub);
        d.addProperty("wishBlessNum", bl);
        d.addProperty("noReadNum", unread);
        d.addProperty("lightMoney", String.valueOf(LIGHT_MONEY));
        return d;
    }

    private Object wishMsg(ApiRequest r) {
        JsonObject me = st.me(r);
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject m : ServerState.reversed(wishMsgs)) {
            if (code(me).equals(s(m, "owner")) && i(m, "id") < last && out.size() < PAGE) {
                m.addProperty("read", 1);
                JsonObject actor = st.userOrNull(s(m, "actor"));
                JsonObject o = actor == null ? new JsonObject() : st.card(actor);
                o.addProperty("id", i(m, "id"));
                o.addProperty("type", i(m, "kind"));
                String wc = "";
                for (JsonObject w : wishes) {
                    if (i(w, "id") == i(m, "wishId")) {
                        wc = s(w, "content");
                    }
                }
                o.addProperty("content", (i(m, "kind") == 1 ? "点亮了你的愿望：" : "祝福了你的愿望：") + wc);
                o.addProperty("gmtCreate", s(m, "gmtCreate"));
                o.addProperty("num", "1");
                o.addProperty("isBless", i(m, "kind") == 2 ? 1 : 0);
                o.addProperty("lightImg", "");
                o.addProperty("imgs", "");
                out.add(o);
            }
        }
        return out;
    }
}
