// Stand-in for the app's server (not served): chat paths and the IM relay of the OpenIM stand-in
// (io.openim.android.sdk.manager.ImTransport): a message one user sends is kept with a growing seq
// and handed to both sides' pulls, so another client (a plain HTTP request with that user's token)
// can write to the app's user; a user's newest IM login ends that user's other IM sessions (40002).
// Also greeting/add-friend, intimacy, text check, gifts, report, and the IM client's own checks
// (suspended accounts among given ids; messages to the caller its client has not pulled).
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

final class ChatRoutes {
    /** New people one may greet per day without a chat card. */
    static final int FREE_GREETINGS_PER_DAY = 5;
    static final String[] BANNED = {"赌博", "博彩", "色情", "代开发票", "刷单"};

    private final ApiServer server;
    private final ServerState st;
    final List<JsonObject> messages = new ArrayList<>();
    private long seq = 0;
    /** userCode -> the relay's seq when that user's client last pulled (it holds everything up to it). */
    private final Map<String, Long> pulledUpTo = new java.util.concurrent.ConcurrentHashMap<>();
    /** userCode -> the IM session (an SDK login) that user last logged in with. */
    private final Map<String, String> sessions = new java.util.concurrent.ConcurrentHashMap<>();
    /** "a|b" (a greeted b) -> day; greetings by user per day: "a|day" -> count. */
    final Map<String, String> greeted = new HashMap<>();
    private final Map<String, Integer> greetCount = new HashMap<>();
    /** Chat cards granted by the server's rules: owner -> peers. Nothing grants them without payment. */
    final Map<String, java.util.Set<String>> chatCards = new HashMap<>();
    /** WeChat-number exchange requests: "from|to" -> status (0 asked, 1 agreed). */
    final Map<String, Integer> exchanges = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    /** Gift catalogue and the gifts given. */
    final List<JsonObject> giftCatalogue = new ArrayList<>();
    final List<JsonObject> gifts = new ArrayList<>();

    ChatRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
        String[][] g = {{"玫瑰", "1"}, {"棒棒糖", "5"}, {"爱心", "10"}, {"香水", "52"}, {"钻戒", "520"}, {"城堡", "1314"}};
        for (String[] x : g) {
            JsonObject o = new JsonObject();
            o.addProperty("id", giftCatalogue.size() + 1);
            o.addProperty("giftName", x[0]);
            o.addProperty("giftMoney", Integer.parseInt(x[1]));
            o.addProperty("giftImg", "");
            o.addProperty("giftSvga", "");
            o.addProperty("giftGif", "");
            o.addProperty("giftMp3", "");
            o.addProperty("giftGray", "");
            giftCatalogue.add(o);
        }
    }

    static String conversationId(String a, String b) {
        return a.compareTo(b) <= 0 ? "si_" + a + "_" + b : "si_" + b + "_" + a;
    }

    void register() {
        server.route("im/openim/msg/send", this::send);
        server.route("im/openim/msg/pull", this::pull);
        // The IM client's own checks (no headers: the token comes as a parameter); raw bodies, as its callers read them.
        server.route("im/openim/user/suspended", r -> {
            st.me(r);
            // A JSON array of the given ids (comma-joined "userIds") whose accounts the operators suspended ("suspended" 1).
            JsonArray out = new JsonArray();
            for (String id : r.str("userIds", "").split(",")) {
                JsonObject u = st.userOrNull(id.trim());
                if (u != null && i(u, "suspended") != 0) {
                    out.add(id.trim());
                }
            }
            return new ApiReply.Raw(out.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json; charset=utf-8");
        });
        server.route("im/openim/msg/unread", r -> {
            // How many messages to the caller its client has not pulled yet.
            String c = code(st.me(r));
            long upTo = pulledUpTo.getOrDefault(c, 0L);
            int n = 0;
            for (JsonObject m : messages) {
                if (c.equals(s(m, "recvID")) && m.get("seq").getAsLong() > upTo) {
                    n++;
                }
            }
            return new ApiReply.Raw(String.valueOf(n).getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        });
        server.route("other_user/im/info", r -> imInfo(r, false));
        server.route("other_user/im/level", r -> imInfo(r, true));
        server.route("other_user/im/time", r -> {
            JsonObject me = st.me(r);
            JsonObject peer = st.user(r.need("userCode"));
            // Voice/video calls are not carried here: the call time granted is what the rules give.
            JsonObject d = new JsonObject();
            d.addProperty("time", 0);
            d.addProperty("type", r.integer("type", 0));
            d.addProperty("chatValue", chatValue(code(me), code(peer)));
            return d;
        });
        server.route("im/legal/txt", r -> {
            st.me(r);
            String txt = r.str("txt", r.str("content", r.str("text", "")));
            for (String b : BANNED) {
                if (txt.contains(b)) {
                    throw new ApiError(20040, "消息含有违规内容，发送失败");
                }
            }
            return null;
        });
        server.route("can-send-msg", r -> {
            JsonObject me = st.me(r);
            checkCanSend(code(me), r.need("userCode"));
            return null;
        });
        server.route("other_user/black/check", r -> {
            JsonObject me = st.me(r);
            String other = r.need("userCode");
            return st.blocked(code(me), other) ? 1 : st.blocked(other, code(me)) ? 2 : 0;
        });
        server.route("other_user/addFriend/getInfo", this::addFriendInfo);
        server.route("other_user/addFriend/getInfo/v2", this::addFriendInfo);
        server.route("other_user/addFriend/create", this::addFriendCreate);
        server.route("other_user/addFriend/create/v2", this::addFriendCreate);
        server.route("other_user/im/exchangeWechat", this::exchangeWechat);
        server.route("prop/chat/single/add", r -> {
            JsonObject me = st.me(r);
            String peer = st.user(r.need("userCode")).get("userCode").getAsString();
            java.util.Set<String> mine = chatCards.computeIfAbsent(code(me), k -> new java.util.LinkedHashSet<>());
            if (!mine.contains(peer)) {
                if (!server.profile.useChatCard(code(me))) {
                    throw new ApiError(9006, "需要开通聊天卡");
                }
                mine.add(peer);
            }
            return null;
        });
        server.route("prop/chat/single/receive/list", r -> {
            JsonObject me = st.me(r);
            JsonArray out = new JsonArray();
            for (Map.Entry<String, java.util.Set<String>> e : chatCards.entrySet()) {
                if (e.getValue().contains(code(me)) && st.userOrNull(e.getKey()) != null) {
                    out.add(st.cardFor(st.user(e.getKey()), me));
                }
            }
            return out;
        });
        server.route("const/gift", r -> {
            JsonObject me = st.me(r);
            JsonObject d = new JsonObject();
            d.addProperty("giveMoney", st.balance(code(me)));
            JsonArray list = new JsonArray();
            giftCatalogue.forEach(list::add);
            d.add("list", list);
            return d;
        });
        server.route("other_user/gift/give", this::giveGift);
        server.route("prosecution/people", r -> {
            JsonObject me = st.me(r);
            String content = r.str("content", "").trim();
            String title = r.str("title", "").trim();
            if (title.isEmpty() && content.isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, "请填写举报内容");
            }
            JsonObject rep = new JsonObject();
            rep.addProperty("id", st.nextId());
            rep.addProperty("from", code(me));
            rep.addProperty("userCode", r.str("userCode", ""));
            rep.addProperty("title", title);
            rep.addProperty("content", content);
            rep.addProperty("bizType", r.str("bizType", ""));
            rep.addProperty("bizId", r.str("bizId", ""));
            rep.addProperty("imgs", r.str("imgs", ""));
            rep.addProperty("gmtCreate", ServerState.now());
            reports.add(rep);
            return null;
        });
    }

    void checkCanSend(String me, String peer) {
        st.user(peer);
        if (st.blocked(peer, me)) {
            throw new ApiError(20030, "对方已将你拉黑，无法发送消息");
        }
        if (st.blocked(me, peer)) {
            throw new ApiError(20031, "你已将对方拉黑，请先解除拉黑");
        }
    }

    private Object send(ApiRequest r) {
        JsonObject me = st.me(r);
        String recv = r.need("recvID");
        checkCanSend(code(me), recv);
        if (r.json == null || !r.json.has("message") || !r.json.get("message").isJsonObject()) {
            throw new ApiError(ApiError.BAD_PARAM, "缺少消息内容");
        }
        JsonObject m = r.json.getAsJsonObject("message").deepCopy();
        long now = System.currentTimeMillis();
        m.addProperty("sendID", code(me));
        m.addProperty("recvID", recv);
        m.addProperty("seq", ++seq);
        m.addProperty("serverMsgID", "s" + seq + "-" + st.newSecret(4));
        m.addProperty("sendTime", now);
        if (!m.has("createTime") || m.get("createTime").isJsonNull() || m.get("createTime").getAsLong() == 0) {
            m.addProperty("createTime", now);
        }
        m.addProperty("sessionType", 1);
        m.addProperty("status", 2);
        m.addProperty("senderNickname", s(me, "nickName"));
        m.addProperty("senderFaceUrl", s(me, "imgHead"));
        messages.add(m);
        JsonObject d = new JsonObject();
        d.addProperty("seq", seq);
        d.add("serverMsgID", m.get("serverMsgID"));
        d.addProperty("sendTime", now);
        return d;
    }

    private Object pull(ApiRequest r) {
        JsonObject me = st.me(r);
        long since = r.has("since") ? Long.parseLong(r.str("since")) : 0;
        JsonArray out = new JsonArray();
        String c = code(me);
        String session = r.str("session", "");
        if (r.has("login")) {
            sessions.put(c, session);
        } else if (!session.isEmpty() && !session.equals(sessions.get(c))) {
            throw new ApiError(40002, "您的账号已在其他设备登录");
        }
        for (JsonObject m : messages) {
            if (m.get("seq").getAsLong() > since && (c.equals(s(m, "sendID")) || c.equals(s(m, "recvID")))) {
                out.add(m);
            }
        }
        pulledUpTo.put(c, seq);
        JsonObject d = new JsonObject();
        d.add("messages", out);
        d.addProperty("maxSeq", seq);
        return d;
    }

    int messageCount(String a, String b) {
        int n = 0;
        for (JsonObject m : messages) {
            String x = s(m, "sendID");
            String y = s(m, "recvID");
            if ((a.equals(x) && b.equals(y)) || (a.equals(y) && b.equals(x))) {
                n++;
            }
        }
        return n;
    }

    /** Intimacy: one point per message exchanged, ten per coin of gifts between the two. */
    int chatValue(String a, String b) {
        int v = messageCount(a, b);
        for (JsonObject g : gifts) {
            String x = s(g, "userCode");
            String y = s(g, "beUserCode");
            if ((a.equals(x) && b.equals(y)) || (a.equals(y) && b.equals(x))) {
                v += 10 * i(g, "totalMoney");
            }
        }
        return v;
    }

    private Object imInfo(ApiRequest r, boolean level) {
        JsonObject me = st.me(r);
        JsonObject peer = st.user(r.need("userCode"));
        int value = chatValue(code(me), code(peer));
        int[] steps = {0, 50, 200, 500, 1000, 3000};
        int lv = 0;
        for (int k = 0; k < steps.length; k++) {
            if (value >= steps[k]) {
                lv = k;
            }
        }
        int next = lv + 1 < steps.length ? steps[lv + 1] : steps[lv];
        int pct = lv + 1 < steps.length ? (value - steps[lv]) * 100 / (next - steps[lv]) : 100;
        JsonObject d = st.cardFor(peer, me);
        d.addProperty("chatValue", value);
        d.addProperty("expLevel", "Lv" + lv);
        d.addProperty("expLevel1", "Lv" + Math.min(lv + 1, steps.length - 1));
        d.addProperty("expLevelInt", lv);
        d.addProperty("expPercent", pct + "%");
        d.addProperty("expLogo", "");
        d.addProperty("deleted", i(peer, "deleted"));
        String last = "";
        for (JsonObject m : messages) {
            if (code(me).equals(s(m, "recvID")) && code(peer).equals(s(m, "sendID"))) {
                last = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(m.get("sendTime").getAsLong()));
            }
        }
        d.addProperty("lastTime", last);
        d.add("t1", null);
        d.addProperty("t2", "");
        // What the intimacy level unlocks (server rule): images from Lv1, video/voice from Lv2, WeChat exchange from Lv3.
        d.addProperty("canSendImg", lv >= 1 ? 1 : 0);
        d.addProperty("canSendVideo", lv >= 2 ? 1 : 0);
        d.addProperty("canAudio", lv >= 2 ? 1 : 0);
        d.addProperty("canVideo", lv >= 2 ? 1 : 0);
        d.addProperty("canExchangeWechat", lv >= 3 ? 1 : 0);
        if (level) {
            // One character per tier of the level page: '1' once the pair has passed that tier, '0' while locked.
            StringBuilder tiers = new StringBuilder();
            for (int k = 0; k < 6; k++) {
                tiers.append(lv > k ? '1' : '0');
            }
            d.addProperty("permission", tiers.toString());
        }
        return d;
    }

    private Object addFriendInfo(ApiRequest r) {
        JsonObject me = st.me(r);
        String peer = r.need("userCode");
        st.user(peer);
        if (peer.equals(code(me))) {
            throw new ApiError(ApiError.BAD_PARAM, "不能和自己聊天");
        }
        checkCanSend(code(me), peer);
        if (greeted.containsKey(code(me) + "|" + peer) || greeted.containsKey(peer + "|" + code(me))
                || messageCount(code(me), peer) > 0) {
            throw new ApiError(9006, "已经打过招呼了", conversationId(code(me), peer));
        }
        return null;
    }

    private Object addFriendCreate(ApiRequest r) {
        JsonObject me = st.me(r);
        String peer = r.need("userCode");
        st.user(peer);
        checkCanSend(code(me), peer);
        String key = code(me) + "|" + peer;
        if (!greeted.containsKey(key)) {
            String day = LocalDate.now().toString();
            int used = greetCount.getOrDefault(code(me) + "|" + day, 0);
            boolean card = chatCards.getOrDefault(code(me), java.util.Collections.emptySet()).contains(peer);
            if (used >= FREE_GREETINGS_PER_DAY && !card) {
                throw new ApiError(9005, "今日免费搭讪次数已用完");
            }
            greetCount.put(code(me) + "|" + day, used + 1);
            greeted.put(key, day);
        }
        // The app sends this answer as the greeting's text: my own greeting text (passed review), else a plain one.
        for (JsonObject t : server.setting.sayHelloTxt) {
            if (code(me).equals(s(t, "userCode")) && i(t, "examineStatus") == 1) {
                return s(t, "txt");
            }
        }
        return "你好";
    }

    private Object exchangeWechat(ApiRequest r) {
        JsonObject me = st.me(r);
        JsonObject peer = st.user(r.need("userCode"));
        int type = r.integer("type", 1);
        if (s(me, "wechatNum").isEmpty()) {
            throw new ApiError(20050, "请先填写你的微信号");
        }
        String ask = code(me) + "|" + code(peer);
        String back = code(peer) + "|" + code(me);
        if (type == 1) {
            JsonObject info = (JsonObject) imInfo(r, false);
            if (info.get("canExchangeWechat").getAsInt() != 1) {
                throw new ApiError(20051, "亲密度达到Lv3后可交换微信");
            }
            exchanges.put(ask, 0);
            return null;
        }
        // type 2: agree to the peer's request, both numbers become visible to each other.
        if (!exchanges.containsKey(back)) {
            throw new ApiError(20052, "对方没有发起交换");
        }
        exchanges.put(back, 1);
        return s(peer, "wechatNum");
    }

    private Object giveGift(ApiRequest r) {
        JsonObject me = st.me(r);
        JsonObject peer = st.user(r.need("userCode"));
        int giftId = r.needInt("constGiftId");
        int num = Math.max(1, r.integer("num", 1));
        JsonObject gift = null;
        for (JsonObject g : giftCatalogue) {
            if (i(g, "id") == giftId) {
                gift = g;
            }
        }
        if (gift == null) {
            throw new ApiError(ApiError.NOT_FOUND, "礼物不存在");
        }
        if (code(me).equals(code(peer))) {
            throw new ApiError(ApiError.BAD_PARAM, "不能给自己送礼物");
        }
        int total = i(gift, "giftMoney") * num;
        // The gift callers (chat, profile page, gift wall) open their recharge dialog on 9005.
        if (st.balance(code(me)) < total) {
            throw new ApiError(9005, "余额不足，请先充值");
        }
        st.spend(code(me), total, "赠送礼物 " + s(gift, "giftName") + "x" + num);
        st.addMoney(code(peer), "giftMoney", total, "收到礼物 " + s(gift, "giftName") + "x" + num);
        JsonObject rec = new JsonObject();
        rec.addProperty("id", st.nextId());
        rec.addProperty("deleted", false);
        rec.addProperty("giftOrderNo", "G" + System.currentTimeMillis() + rec.get("id").getAsInt());
        rec.addProperty("userCode", code(me));
        rec.addProperty("beUserCode", code(peer));
        rec.addProperty("constGiftId", giftId);
        rec.addProperty("num", num);
        rec.addProperty("totalMoney", total);
        rec.addProperty("giftMoney", i(gift, "giftMoney"));
        rec.addProperty("giftName", s(gift, "giftName"));
        rec.addProperty("giftImg", s(gift, "giftImg"));
        rec.addProperty("giftSvga", s(gift, "giftSvga"));
        rec.addProperty("source", r.str("source", ""));
        rec.addProperty("gmtCreate", ServerState.now());
        gifts.add(rec);
        return rec;
    }

    static JsonElement nul() {
        return com.google.gson.JsonNull.INSTANCE;
    }
}
