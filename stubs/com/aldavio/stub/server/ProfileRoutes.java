// Stand-in for the app's server (not served): profile paths: follow/unfollow, friends/following/
// fans, visitors (locked unless a visitor card bought with earned coins is running), gifts received
// and the gift wall, remarks, wallet balance and flows, recharge and VIP orders (created, never
// paid), props bought with coins, withdrawal to a bound bank card (requested, never paid out).
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

/**
 * Keeps follows, visitor cards, chat cards, payment orders and withdrawal requests in memory,
 * alongside the shared server state. Lists are served newest first, 20 per page, below a lastId.
 * Coins move only through prop purchases and withdrawal requests. Payment orders are recorded, but
 * their status check always answers unpaid, and withdrawals only deduct gift coins and record a
 * pending request.
 */
final class ProfileRoutes {
    /** Props sold for coins: propId, propType (1 visitor card, 2 chat card), name, coins, days. */
    static final Object[][] PROPS = {{1, 1, "访客查看卡(7天)", 300, 7}, {2, 2, "聊天卡", 100, 0}};
    /** Recharge packages: id, pay amount (yuan), coins. */
    static final int[][] RECHARGE = {{1, 6, 60}, {2, 30, 300}, {3, 98, 980}, {4, 298, 2980}};
    /** VIP plans paid by WeChat Pay / Alipay, by the app's vipType: 0 goddess card, 1 chat card, 2 permanent chat card; price, list price (yuan). */
    static final int[][] VIP = {{30, 60}, {30, 60}, {98, 198}};

    private final ApiServer server;
    private final ServerState st;
    /** userCode -> visitor card valid until. */
    final Map<String, LocalDateTime> visitorCard = new HashMap<>();
    /** userCode -> chat cards not yet used. */
    final Map<String, Integer> chatCardsOwned = new HashMap<>();
    /** Payment orders (never paid here): {payOrderNo, userCode, kind, amount, status 0}. */
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final Map<String, String> hideActivityDay = new HashMap<>();

    ProfileRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
    }

    /** The wallet with the totals the balance screen reads: all coins, recharged coins, withdrawable income. */
    JsonObject walletAll(String user) {
        JsonObject w = st.wallet(user).deepCopy();
        w.addProperty("totalMoney", st.balance(user));
        w.addProperty("thirdMoney", i(w, "rechargeMoney"));
        w.addProperty("canExtract", i(w, "giftMoney"));
        return w;
    }

    /** Uses one owned chat card; false when none is left. */
    boolean useChatCard(String user) {
        int n = chatCardsOwned.getOrDefault(user, 0);
        if (n <= 0) {
            return false;
        }
        chatCardsOwned.put(user, n - 1);
        return true;
    }

    void register() {
        server.route("other_user/focus", this::focus);
        server.route("other_user/focus/v2", this::focus);
        server.route("other_user/unFocus", r -> {
            JsonObject me = st.me(r);
            ServerState.set(st.focus, code(me)).remove(r.need("userCode"));
            return null;
        });
        server.route("other_user/isFocus", r -> {
            JsonObject me = st.me(r);
            String o = r.need("userCode");
            boolean a = st.follows(code(me), o);
            return a && st.follows(o, code(me)) ? 2 : a ? 1 : 0;
        });
        server.route("user/focus", r -> people(r, new ArrayList<>(ServerState.set(st.focus, code(st.me(r))))));
        server.route("user/beFocus", r -> people(r, st.followersOf(code(st.me(r)))));
        server.route("user/friend", r -> people(r, st.friendsOf(code(st.me(r)))));
        server.route("user/be_see", r -> visits(r, true));
        server.route("user/i_see", r -> visits(r, false));
        server.route("other_user/notes", r -> {
            JsonObject me = st.me(r);
            String other = st.user(r.need("userCode")).get("userCode").getAsString();
            String n = r.str("notes", "").trim();
            if (n.length() > 20) {
                throw new ApiError(ApiError.BAD_PARAM, "备注不能超过20个字");
            }
            st.notes.computeIfAbsent(code(me), k -> new HashMap<>()).put(other, n);
            return null;
        });
        server.route("user/gift", this::myGifts);
        server.route("other_user/gift/list", this::giftWall);
        server.route("user/wallet/money/canUse", r -> st.balance(code(st.me(r))));
        server.route("user/wallet/flow", r -> flows(r, false));
        server.route("user/wallet/flowAdd", r -> flows(r, true));
        server.route("const/recharge", r -> {
            JsonArray out = new JsonArray();
            for (int[] p : RECHARGE) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p[0]);
                o.addProperty("payAmount", (double) p[1]);
                o.addProperty("originalPayAmount", p[1]);
                o.addProperty("rechargeMoney", p[2]);
                o.addProperty("rechargeDesc", p[2] + "金币");
                out.add(o);
            }
            return out;
        });
        for (String ch : new String[]{"wechat", "alipay", "tc/wechat", "tc/alipay"}) {
            server.route("user/wallet/app/recharge/" + ch, r -> order(r, "recharge", ch));
        }
        server.route("user/wallet/app/prop/wechat", r -> order(r, "vip", "wechat"));
        server.route("user/wallet/app/prop/alipay", r -> order(r, "vip", "alipay"));
        server.route("user/wallet/recharge/status", r -> {
            JsonObject me = st.me(r);
            String no = r.need("payOrderNo");
            for (JsonObject o : orders) {
                if (no.equals(s(o, "payOrderNo")) && code(me).equals(s(o, "userCode"))) {
                    // Nothing can pay here: the order stays unpaid.
                    throw new ApiError(20100, "订单未支付");
                }
            }
            throw new ApiError(ApiError.NOT_FOUND, "订单不存在");
        });
        server.route("prop/list", r -> {
            JsonObject me = st.me(r);
            int type = r.integer("propType", 0);
            JsonObject d = new JsonObject();
            JsonArray list = new JsonArray();
            for (Object[] p : PROPS) {
                if (type == 0 || (Integer) p[1] == type) {
                    JsonObject o = new JsonObject();
                    o.addProperty("propId", (Integer) p[0]);
                    o.addProperty("propType", (Integer) p[1]);
                    o.addProperty("propName", (String) p[2]);
                    o.addProperty("money", String.valueOf(p[3]));
                    o.addProperty("check", false);
                    JsonArray items = new JsonArray();
                    JsonObject it = new JsonObject();
                    it.addProperty("id", (Integer) p[0]);
                    it.addProperty("num", (Integer) p[1] == 2 ? chatCardsOwned.getOrDefault(code(me), 0) : 0);
                    items.add(it);
                    o.add("list", items);
                    list.add(o);
                }
            }
            d.add("list", list);
            return d;
        });
        server.route("prop/buy", this::buyProp);
        server.route("prop/activity", r -> {
            JsonObject me = st.me(r);
            JsonObject d = new JsonObject();
            d.addProperty("isVip", 0);
            d.addProperty("chatCardNum", chatCardsOwned.getOrDefault(code(me), 0));
            d.addProperty("balance", st.balance(code(me)));
            d.addProperty("nickName", s(me, "nickName"));
            d.addProperty("imgHead", s(me, "imgHead"));
            d.addProperty("topTip", "开通会员，畅聊无限");
            String[] plan = {"Single", "All", "AllForever"};
            for (int k = 0; k < VIP.length; k++) {
                String fake = k == 2 ? "AllFakeForever" : plan[k] + "Fake";
                for (String os : new String[]{"android", "ios"}) {
                    d.addProperty(os + "Chat" + plan[k], String.valueOf(VIP[k][0]));
                    d.addProperty(os + "Chat" + fake, String.valueOf(VIP[k][1]));
                }
            }
            d.addProperty("tipA1", "畅聊卡：与任意用户无限畅聊");
            d.addProperty("tipA2", "永久畅聊卡：一次开通，长期有效");
            d.addProperty("tipB1", "女神卡：为心仪的她开通聊天");
            d.addProperty("tipB2", "女神卡有效期内可随时发起聊天");
            d.addProperty("validitySingleName", "");
            d.addProperty("validitySingleTime", "");
            return d;
        });
        server.route("prop/activity/show/limitOne", this::propShow);
        server.route("prop/activity/show/limitTwo", this::propShow);
        server.route("limit/two", this::propShow);
        server.route("prop/not/show/activity/today", r -> {
            hideActivityDay.put(code(st.me(r)), java.time.LocalDate.now().toString());
            return null;
        });
        server.route("prop/award/list", r -> {
            st.me(r);
            return new JsonArray();
        });
        server.route("user/girl", r -> {
            JsonObject me = st.me(r);
            JsonArray out = new JsonArray();
            for (Map.Entry<String, java.util.Set<String>> e : server.chat.chatCards.entrySet()) {
                if (e.getValue().contains(code(me)) && st.userOrNull(e.getKey()) != null) {
                    JsonObject o = st.cardFor(st.user(e.getKey()), me);
                    o.addProperty("validityTimeTxt", "长期有效");
                    out.add(o);
                }
            }
            return out;
        });
        server.route("user/bank/check", r -> server.login.bindInfoOf(st.me(r)));
        server.route("user/bank/bind", this::bindBank);
        server.route("user/wallet/withdrawal/info", this::withdrawalInfo);
        server.route("user/wallet/withdrawal/bank/check", r -> {
            JsonObject me = st.me(r);
            int rmb = withdrawable(me, r.needInt("rmb"));
            String card = s(me.getAsJsonObject("bank"), "cardNo");
            return "确认提现" + rmb + "元到尾号" + card.substring(card.length() - 4) + "的银行卡？";
        });
        server.route("user/wallet/withdrawal/bank/confirm", this::withdraw);
    }

    private Object focus(ApiRequest r) {
        JsonObject me = st.me(r);
        String o = st.user(r.need("userCode")).get("userCode").getAsString();
        if (o.equals(code(me))) {
            throw new ApiError(ApiError.BAD_PARAM, "不能关注自己");
        }
        if (st.blocked(o, code(me))) {
            throw new ApiError(20030, "对方已将你拉黑");
        }
        ServerState.set(st.focus, code(me)).add(o);
        return null;
    }

    private JsonArray people(ApiRequest r, List<String> codes) {
        JsonObject me = st.me(r);
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        List<JsonObject> us = new ArrayList<>();
        for (String c : codes) {
            JsonObject u = st.userOrNull(c);
            if (u != null) {
                us.add(u);
            }
        }
        us.sort((a, b) -> i(b, "id") - i(a, "id"));
        for (JsonObject u : us) {
            if (i(u, "id") < last && out.size() < 20) {
                out.add(st.cardFor(u, me));
            }
        }
        return out;
    }

    private Object visits(ApiRequest r, boolean beSeen) {
        JsonObject me = st.me(r);
        boolean unlocked = !beSeen || visitorCard.getOrDefault(code(me), LocalDateTime.MIN).isAfter(LocalDateTime.now());
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        Map<String, JsonObject> latest = new java.util.LinkedHashMap<>();
        Map<String, Integer> times = new HashMap<>();
        for (JsonObject v : ServerState.reversed(st.visits)) {
            boolean mine = beSeen ? code(me).equals(s(v, "visited")) : code(me).equals(s(v, "visitor"));
            if (mine) {
                String other = beSeen ? s(v, "visitor") : s(v, "visited");
                latest.putIfAbsent(other, v);
                times.merge(other, 1, Integer::sum);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : latest.entrySet()) {
            JsonObject u = st.userOrNull(e.getKey());
            if (u == null || i(e.getValue(), "id") >= last || list.size() >= 20) {
                continue;
            }
            JsonObject o = unlocked ? st.cardFor(u, me) : new JsonObject();
            o.addProperty("id", i(e.getValue(), "id"));
            o.addProperty("userCode", unlocked ? code(u) : "");
            o.addProperty("imgHead", unlocked ? s(u, "imgHead") : "");
            o.addProperty("isVisible", unlocked ? 1 : 0);
            o.addProperty("birthday", unlocked ? s(u, "birthday") : "");
            o.addProperty("gmtModified", s(e.getValue(), "gmtCreate"));
            o.addProperty("timesInt", times.get(e.getKey()));
            o.addProperty("times", times.get(e.getKey()) + "次");
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("status", unlocked ? 1 : 0);
        d.addProperty("bizDesc", unlocked ? "" : "开通访客查看卡后可查看谁看过你");
        d.add("list", list);
        return d;
    }

    private Object myGifts(ApiRequest r) {
        JsonObject me = st.me(r);
        int type = r.integer("type", 0);
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject g : ServerState.reversed(server.chat.gifts)) {
            boolean received = code(me).equals(s(g, "beUserCode"));
            boolean sent = code(me).equals(s(g, "userCode"));
            if ((type == 1 ? sent : received) && i(g, "id") < last && out.size() < 20) {
                JsonObject other = st.userOrNull(type == 1 ? s(g, "beUserCode") : s(g, "userCode"));
                JsonObject o = other == null ? new JsonObject() : st.cardFor(other, me);
                for (String k : new String[]{"id", "num", "giftName", "giftImg", "gmtCreate", "source"}) {
                    o.add(k, g.get(k));
                }
                o.addProperty("flowOrderNo", s(g, "giftOrderNo"));
                o.addProperty("deleted", 0);
                out.add(o);
            }
        }
        return out;
    }

    private Object giftWall(ApiRequest r) {
        JsonObject me = st.me(r);
        String who = r.str("userCode", code(me));
        st.user(who);
        JsonArray list = new JsonArray();
        int kinds = 0;
        for (JsonObject c : server.chat.giftCatalogue) {
            int n = 0;
            for (JsonObject g : server.chat.gifts) {
                n += who.equals(s(g, "beUserCode")) && i(g, "constGiftId") == i(c, "id") ? i(g, "num") : 0;
            }
            JsonObject o = c.deepCopy();
            o.addProperty("num", n);
            kinds += n > 0 ? 1 : 0;
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("gift", list);
        d.addProperty("num", kinds);
        return d;
    }

    private Object flows(ApiRequest r, boolean incomeOnly) {
        JsonObject me = st.me(r);
        int type = r.integer("type", 0);
        int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonObject f : ServerState.reversed(st.flows.getOrDefault(code(me), new ArrayList<>()))) {
            double m = f.get("changeMoney").getAsDouble();
            boolean keep = incomeOnly ? m > 0 : type == 0 || (type == 1 && m > 0) || (type == 2 && m < 0);
            if (keep && i(f, "id") < last && out.size() < 20) {
                out.add(f);
            }
        }
        return out;
    }

    private Object order(ApiRequest r, String kind, String channel) {
        JsonObject me = st.me(r);
        int amount;
        if ("recharge".equals(kind)) {
            int id = r.needInt("constRechargeId");
            amount = -1;
            for (int[] p : RECHARGE) {
                if (p[0] == id) {
                    amount = p[1];
                }
            }
            if (amount < 0) {
                throw new ApiError(ApiError.NOT_FOUND, "充值套餐不存在");
            }
        } else {
            amount = VIP[Math.max(0, Math.min(2, r.integer("type", 1)))][0];
        }
        JsonObject o = new JsonObject();
        String no = "P" + System.currentTimeMillis() + st.nextId();
        o.addProperty("payOrderNo", no);
        o.addProperty("userCode", code(me));
        o.addProperty("kind", kind);
        o.addProperty("channel", channel);
        o.addProperty("amount", amount);
        o.addProperty("status", 0);
        o.addProperty("gmtCreate", ServerState.now());
        orders.add(o);
        JsonObject d = new JsonObject();
        d.addProperty("payOrderNo", no);
        d.addProperty("outTradeNo", no);
        d.addProperty("out_trade_no", no);
        d.addProperty("orderString", "out_trade_no=" + no + "&total_amount=" + amount);
        d.addProperty("appid", "");
        d.addProperty("partnerid", "");
        d.addProperty("prepayid", no);
        d.addProperty("packageSign", "Sign=WXPay");
        d.addProperty("noncestr", st.newSecret(8));
        d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        d.addProperty("sign", "");
        d.addProperty("orderInfo", "out_trade_no=" + no + "&total_amount=" + amount);
        d.addProperty("body", "out_trade_no=" + no + "&total_amount=" + amount);
        return d;
    }

    private Object buyProp(ApiRequest r) {
        JsonObject me = st.me(r);
        int id = r.needInt("propId");
        int num = Math.max(1, r.integer("num", 1));
        for (Object[] p : PROPS) {
            if ((Integer) p[0] == id) {
                st.spend(code(me), (Integer) p[3] * num, "购买" + p[2] + "x" + num);
                if ((Integer) p[1] == 1) {
                    LocalDateTime from = visitorCard.getOrDefault(code(me), LocalDateTime.now());
                    if (from.isBefore(LocalDateTime.now())) {
                        from = LocalDateTime.now();
                    }
                    visitorCard.put(code(me), from.plusDays((long) (Integer) p[4] * num));
                } else {
                    chatCardsOwned.merge(code(me), num, Integer::sum);
                }
                return null;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "道具不存在");
    }

    private Object propShow(ApiRequest r) {
        JsonObject me = st.me(r);
        JsonObject d = new JsonObject();
        int cards = chatCardsOwned.getOrDefault(code(me), 0);
        d.addProperty("tip1", "聊天卡 " + PROPS[1][3] + " 金币/张");
        d.addProperty("tip2", "你还有 " + cards + " 张聊天卡");
        d.addProperty("tip3", "余额 " + st.balance(code(me)) + " 金币");
        d.addProperty("tip4", "");
        d.addProperty("tip5", "");
        d.addProperty("tip6", "");
        d.addProperty("tip7", java.time.LocalDate.now().toString().equals(hideActivityDay.get(code(me))) ? 1 : 0);
        d.addProperty("androidChatAll", String.valueOf(PROPS[1][3]));
        d.addProperty("androidChatAllForever", "");
        d.addProperty("iosChatAll", String.valueOf(PROPS[1][3]));
        d.addProperty("iosChatAllForever", "");
        d.addProperty("isTryAgain", 0);
        return d;
    }

    private Object bindBank(ApiRequest r) {
        JsonObject me = st.me(r);
        if (i(me, "verifyIdcard") != 1) {
            throw new ApiError(20110, "请先完成实名认证");
        }
        String card = r.need("cardNo").replace(" ", "");
        if (!card.matches("\\d{12,19}") || !luhn(card)) {
            throw new ApiError(ApiError.BAD_PARAM, "银行卡号不正确");
        }
        JsonObject bank = new JsonObject();
        bank.addProperty("cardNo", card);
        bank.addProperty("realName", s(me, "realName"));
        bank.addProperty("idcardNum", s(me, "idcardNum"));
        bank.addProperty("bankName", r.str("bankName", "银行卡"));
        me.add("bank", bank);
        return "OK";
    }

    static boolean luhn(String n) {
        int sum = 0;
        boolean dbl = false;
        for (int k = n.length() - 1; k >= 0; k--) {
            int d = n.charAt(k) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }

    private int frozen(String user) {
        int f = 0;
        for (JsonObject w : withdrawals) {
            f += user.equals(s(w, "userCode")) ? i(w, "coins") : 0;
        }
        return f;
    }

    private Object withdrawalInfo(ApiRequest r) {
        JsonObject me = st.me(r);
        int available = i(st.wallet(code(me)), "giftMoney");
        JsonObject d = new JsonObject();
        d.addProperty("isBindWechat", s(me, "wechatOpenid").isEmpty() ? 0 : 1);
        d.addProperty("isBindBank", me.has("bank") ? 1 : 0);
        if (me.has("bank")) {
            d.add("cardNo", me.getAsJsonObject("bank").get("cardNo"));
        } else {
            d.add("cardNo", null);
        }
        d.addProperty("available", available);
        d.addProperty("frozen", frozen(code(me)));
        d.addProperty("rmb", available / 10);
        d.addProperty("tip", "10金币=1元，满100元可提现");
        return d;
    }

    private Object withdraw(ApiRequest r) {
        JsonObject me = st.me(r);
        int rmb = withdrawable(me, r.needInt("rmb"));
        int coins = rmb * 10;
        st.addMoney(code(me), "giftMoney", -coins, "提现申请 " + rmb + "元");
        JsonObject w = new JsonObject();
        w.addProperty("id", st.nextId());
        w.addProperty("userCode", code(me));
        w.addProperty("coins", coins);
        w.addProperty("rmb", rmb);
        w.addProperty("status", 0);
        w.addProperty("gmtCreate", ServerState.now());
        withdrawals.add(w);
        return null;
    }

    /** rmb when {@code me} may withdraw it: a bound bank card, at least 100 yuan, enough gift coins. */
    private int withdrawable(JsonObject me, int rmb) {
        if (!me.has("bank")) {
            throw new ApiError(20111, "请先绑定银行卡");
        }
        if (rmb < 100) {
            throw new ApiError(20112, "满100元可提现");
        }
        int coins = rmb * 10;
        if (i(st.wallet(code(me)), "giftMoney") < coins) {
            throw new ApiError(20113, "可提现金额不足");
        }
        return rmb;
    }
}
