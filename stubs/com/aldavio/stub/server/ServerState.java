// Stand-in for the app's server (not served): the shared in-memory state (users, tokens, SMS codes,
// follows, blacklists, remarks, visits, wallets with their flows, uploaded files) and the helpers
// the feature routes use to read it. Feature-only state lives in each *Routes class.
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class ServerState {
    public final SecureRandom random = new SecureRandom();
    public final AtomicInteger ids = new AtomicInteger(1000);
    private final AtomicInteger userCodes = new AtomicInteger(10000000);

    /** userCode -> profile (every field the app's beans read about a user). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** "prefix mobile" -> userCode. */
    public final Map<String, String> byMobile = new HashMap<>();
    /** API token -> userCode; IM token -> userCode. */
    public final Map<String, String> tokens = new HashMap<>();
    public final Map<String, String> imTokens = new HashMap<>();
    /** SMS codes sent: "purpose|prefix mobile" -> code. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** follower -> users followed, in follow order. */
    public final Map<String, LinkedHashSet<String>> focus = new HashMap<>();
    /** owner -> users blocked. */
    public final Map<String, LinkedHashSet<String>> blacks = new HashMap<>();
    /** owner -> (user -> remark). */
    public final Map<String, Map<String, String>> notes = new HashMap<>();
    /** Profile visits, oldest first: {id, visitor, visited, time}. */
    public final List<JsonObject> visits = new ArrayList<>();
    /** userCode -> {sysMoney, giftMoney, rechargeMoney}. */
    public final Map<String, JsonObject> wallets = new HashMap<>();
    /** userCode -> money flows, newest last: {id, flowOrderNo, bizDesc, changeMoney, gmtCreate, kind}. */
    public final Map<String, List<JsonObject>> flows = new HashMap<>();
    /** Stored uploads: id -> bytes. */
    public final Map<String, ApiReply.Raw> files = new HashMap<>();
    /** Push tokens reported by clients: userCode -> "vendor:token". */
    public final Map<String, String> pushTokens = new HashMap<>();

    public static final String[][] STARS = {
            {"1", "白羊座", "热情冲动", "#FF7043"}, {"2", "金牛座", "稳重踏实", "#8D6E63"}, {"3", "双子座", "机智多变", "#FFCA28"},
            {"4", "巨蟹座", "温柔顾家", "#26C6DA"}, {"5", "狮子座", "自信大方", "#FFA726"}, {"6", "处女座", "细致认真", "#9CCC65"},
            {"7", "天秤座", "优雅公正", "#EC407A"}, {"8", "天蝎座", "神秘专一", "#7E57C2"}, {"9", "射手座", "自由乐观", "#5C6BC0"},
            {"10", "摩羯座", "坚韧务实", "#78909C"}, {"11", "水瓶座", "独立创新", "#29B6F6"}, {"12", "双鱼座", "浪漫感性", "#66BB6A"}};

    public String baseUrl = "http://127.0.0.1/";

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public String newSecret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    // ---------------------------------------------------------------- users and tokens

    public synchronized JsonObject newUser(String prefix, String mobile) {
        String code = String.valueOf(userCodes.incrementAndGet());
        JsonObject u = new JsonObject();
        u.addProperty("id", Integer.parseInt(code) - 10000000);
        u.addProperty("userCode", code);
        u.addProperty("mobile", mobile);
        u.addProperty("mobilePrefix", prefix);
        u.addProperty("nickName", "");
        u.addProperty("imgHead", "");
        u.addProperty("imgBorderHead", "");
        u.addProperty("imgBorderHeadPng", "");
        u.addProperty("gender", -1);
        u.addProperty("birthday", "");
        u.addProperty("constStarId", 0);
        u.addProperty("verifyIdcard", 0);
        u.addProperty("realPerson", 0);
        u.addProperty("income", "");
        u.addProperty("education", "");
        u.addProperty("introduce", "");
        u.addProperty("provinceCode", "");
        u.addProperty("provinceName", "");
        u.addProperty("cityCode", "");
        u.addProperty("cityName", "");
        u.addProperty("areaCode", "");
        u.addProperty("areaName", "");
        u.addProperty("wallImgs", "");
        u.addProperty("inviteCode", code);
        u.addProperty("teenagerOpen", 0);
        u.addProperty("teenagerPwd", "");
        u.addProperty("wechatNum", "");
        u.addProperty("wechatOpenid", "");
        u.addProperty("ipInfo", "本地");
        u.addProperty("gmtCreate", now());
        u.addProperty("deleted", 0);
        users.put(code, u);
        if (mobile != null && !mobile.isEmpty()) {
            byMobile.put(prefix + " " + mobile, code);
        }
        JsonObject w = new JsonObject();
        w.addProperty("sysMoney", 0);
        w.addProperty("giftMoney", 0);
        w.addProperty("rechargeMoney", 0);
        wallets.put(code, w);
        return u;
    }

    public synchronized String issueToken(String userCode) {
        String t = newSecret(16);
        tokens.put(t, userCode);
        return t;
    }

    public synchronized String issueImToken(String userCode) {
        for (Map.Entry<String, String> e : imTokens.entrySet()) {
            if (e.getValue().equals(userCode)) {
                return e.getKey();
            }
        }
        String t = "im" + newSecret(16);
        imTokens.put(t, userCode);
        return t;
    }

    /** The caller (API or IM token), or null. */
    public synchronized JsonObject caller(ApiRequest r) {
        String t = r.token();
        if (t == null) {
            return null;
        }
        String code = tokens.get(t);
        if (code == null) {
            code = imTokens.get(t);
        }
        JsonObject u = code == null ? null : users.get(code);
        return u == null || u.get("deleted").getAsInt() != 0 ? null : u;
    }

    /** The caller, or 40001 (unknown/expired token) which sends the app to login. */
    public JsonObject me(ApiRequest r) {
        JsonObject u = caller(r);
        if (u == null) {
            throw new ApiError(ApiError.TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return u;
    }

    public synchronized JsonObject user(String userCode) {
        JsonObject u = userCode == null ? null : users.get(userCode);
        if (u == null || u.get("deleted").getAsInt() != 0) {
            throw new ApiError(ApiError.NOT_FOUND, "用户不存在");
        }
        return u;
    }

    public synchronized JsonObject userOrNull(String userCode) {
        JsonObject u = userCode == null ? null : users.get(userCode);
        return u == null || u.get("deleted").getAsInt() != 0 ? null : u;
    }

    public static String code(JsonObject u) {
        return u.get("userCode").getAsString();
    }

    public static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return (int) e.getAsDouble();
        } catch (RuntimeException x) {
            return 0;
        }
    }

    /** Star fields from constStarId. */
    public static void putStar(JsonObject target, int starId, String prefix) {
        String name = "";
        String bg = "";
        for (String[] s : STARS) {
            if (s[0].equals(String.valueOf(starId))) {
                name = s[1];
                bg = s[3];
            }
        }
        target.addProperty(prefix + "constStarName", name);
        target.addProperty(prefix + "constStarImg", "");
        target.addProperty(prefix + "constStarBg", bg);
    }

    public static String age(String birthday) {
        try {
            LocalDate b = LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
            return String.valueOf(Period.between(b, LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** What anyone may see about a user (a superset of the fields the list/detail beans read). */
    public synchronized JsonObject card(JsonObject u) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"id", "userCode", "nickName", "imgHead", "imgBorderHead", "imgBorderHeadPng",
                "gender", "birthday", "constStarId", "verifyIdcard", "realPerson", "introduce", "income", "education",
                "provinceName", "cityName", "areaName", "wallImgs", "ipInfo"}) {
            c.add(k, u.get(k));
        }
        putStar(c, i(u, "constStarId"), "");
        c.addProperty("age", age(s(u, "birthday")));
        c.addProperty("birthdayStar", s(c, "constStarName"));
        String loc = (s(u, "provinceName") + " " + s(u, "cityName")).trim();
        c.addProperty("location", loc);
        c.addProperty("onlineStatus", imTokens.containsValue(code(u)) ? 1 : 0);
        return c;
    }

    /** card(u) plus the relation to the viewer: focusStatus (0 none, 1 I follow, 2 mutual), remark. */
    public synchronized JsonObject cardFor(JsonObject u, JsonObject viewer) {
        JsonObject c = card(u);
        if (viewer != null) {
            String me = code(viewer);
            String other = code(u);
            boolean iFollow = follows(me, other);
            boolean theyFollow = follows(other, me);
            c.addProperty("focusStatus", iFollow && theyFollow ? 2 : iFollow ? 1 : 0);
            String note = notes.getOrDefault(me, Collections.emptyMap()).get(other);
            c.addProperty("notes", note == null ? "" : note);
        }
        return c;
    }

    // ---------------------------------------------------------------- relations

    public synchronized boolean follows(String a, String b) {
        return focus.getOrDefault(a, new LinkedHashSet<>()).contains(b);
    }

    public synchronized List<String> followersOf(String b) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, LinkedHashSet<String>> e : focus.entrySet()) {
            if (e.getValue().contains(b)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    public synchronized List<String> friendsOf(String a) {
        List<String> out = new ArrayList<>();
        for (String b : focus.getOrDefault(a, new LinkedHashSet<>())) {
            if (follows(b, a)) {
                out.add(b);
            }
        }
        return out;
    }

    public synchronized boolean blocked(String owner, String other) {
        return blacks.getOrDefault(owner, new LinkedHashSet<>()).contains(other);
    }

    // ---------------------------------------------------------------- wallet

    public synchronized JsonObject wallet(String userCode) {
        return wallets.computeIfAbsent(userCode, k -> {
            JsonObject w = new JsonObject();
            w.addProperty("sysMoney", 0);
            w.addProperty("giftMoney", 0);
            w.addProperty("rechargeMoney", 0);
            return w;
        });
    }

    public synchronized int balance(String userCode) {
        JsonObject w = wallet(userCode);
        return i(w, "sysMoney") + i(w, "giftMoney") + i(w, "rechargeMoney");
    }

    /** Adds (or with a negative amount takes) coins of one kind, and records the flow. */
    public synchronized void addMoney(String userCode, String kind, int amount, String desc) {
        JsonObject w = wallet(userCode);
        w.addProperty(kind, i(w, kind) + amount);
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId());
        f.addProperty("flowOrderNo", "F" + System.currentTimeMillis() + f.get("id").getAsInt());
        f.addProperty("bizDesc", desc);
        f.addProperty("changeMoney", (double) amount);
        f.addProperty("gmtCreate", now());
        f.addProperty("kind", kind);
        flows.computeIfAbsent(userCode, k -> new ArrayList<>()).add(f);
    }

    /** Spends coins (system coins first, then gift income, then recharged); refuses when short. */
    public synchronized void spend(String userCode, int amount, String desc) {
        if (balance(userCode) < amount) {
            throw new ApiError(20001, "余额不足，请先充值");
        }
        int left = amount;
        for (String kind : new String[]{"sysMoney", "giftMoney", "rechargeMoney"}) {
            int have = i(wallet(userCode), kind);
            int take = Math.min(have, left);
            if (take > 0) {
                addMoney(userCode, kind, -take, desc);
                left -= take;
            }
        }
    }

    // ---------------------------------------------------------------- lists

    /** Newest-first page of items with an int "id": items with id < lastId, at most size. */
    public static JsonArray pageById(List<JsonObject> newestFirst, String lastId, int size, Consumer<JsonObject> decorate) {
        int last = Integer.MAX_VALUE;
        if (lastId != null && !lastId.isEmpty() && !"0".equals(lastId)) {
            try {
                last = Integer.parseInt(lastId);
            } catch (NumberFormatException ignored) {
                // keep from the start
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : newestFirst) {
            if (i(o, "id") < last) {
                JsonObject copy = o.deepCopy();
                if (decorate != null) {
                    decorate.accept(copy);
                }
                out.add(copy);
                if (out.size() >= size) {
                    break;
                }
            }
        }
        return out;
    }

    public static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    public synchronized String storeFile(byte[] bytes, String name) {
        String ext = "";
        if (name != null && name.lastIndexOf('.') > 0) {
            ext = name.substring(name.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        }
        String id = newSecret(8) + ext;
        files.put(id, new ApiReply.Raw(bytes, mime(ext)));
        return baseUrl + "files/" + id;
    }

    static String mime(String ext) {
        switch (ext.toLowerCase()) {
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".png":
                return "image/png";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            case ".mp4":
                return "video/mp4";
            case ".mp3":
                return "audio/mpeg";
            case ".m4a":
            case ".aac":
                return "audio/aac";
            default:
                return "application/octet-stream";
        }
    }

    public static Set<String> set(Map<String, LinkedHashSet<String>> m, String k) {
        return m.computeIfAbsent(k, x -> new LinkedHashSet<>());
    }
}
