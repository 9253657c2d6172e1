// Stand-in for the app's server (not served): the topic world's anonymous "say" (small world) paths
// that SquareRoutes lacks: what a say costs before it starts, one say's detail (both sides' cards, the
// topic post it hangs on), its messages with the profile application in order, and the application to
// see the other side's profile (status 0 none, 1 waiting, 2 agreed, 3 refused; it costs coins).
// The says and their messages are SquareRoutes' lists.
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

final class EmotionRoutes {
    static final int PAGE = 20;
    /** Coins that asking to see the other side's profile costs. */
    static final int APPLY_PRICE = 5;

    private final ApiServer server;
    private final ServerState st;

    EmotionRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
    }

    void register() {
        server.route("small_world/getInfo", r -> {
            JsonObject me = st.me(r);
            JsonObject p = server.square.topicSquare.post(r.needInt("squareId"));
            if (code(me).equals(s(p, "userCode"))) {
                throw new ApiError(ApiError.BAD_PARAM, "不能和自己说悄悄话");
            }
            for (JsonObject sy : server.square.says) {
                if (i(sy, "squareId") == i(p, "id") && code(me).equals(s(sy, "createUserCode"))) {
                    throw new ApiError(9006, "已经和Ta说过悄悄话了", String.valueOf(i(sy, "id")));
                }
            }
            return offer("Say Hi", "匿名向Ta说句悄悄话，对方不会知道你是谁", "0");
        });
        server.route("small_world/detail", r -> {
            JsonObject me = st.me(r);
            JsonObject sy = mine(me, r.needInt("smallWorldId"));
            JsonObject d = new JsonObject();
            d.addProperty("id", i(sy, "id"));
            d.addProperty("squareId", i(sy, "squareId"));
            d.addProperty("status", i(sy, "status"));
            d.addProperty("gmtCreate", s(sy, "gmtCreate"));
            side(d, "be", s(sy, "beUserCode"));
            side(d, "create", s(sy, "createUserCode"));
            JsonObject p = post(i(sy, "squareId"));
            d.addProperty("limitContent", p == null ? "内容已删除" : s(p, "content"));
            d.addProperty("squareGmtCreate", p == null ? "" : s(p, "gmtCreate"));
            JsonObject t = p == null ? null : server.square.topic(i(p, "topicId"));
            d.addProperty("topicImg", t == null ? "" : s(t, "topicImg"));
            return d;
        });
        server.route("small_world/detail/more", r -> {
            JsonObject me = st.me(r);
            JsonObject sy = mine(me, r.needInt("smallWorldId"));
            int after = r.integer("lastId", 0);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : server.square.sayMsgs) {
                if (i(m, "smallWorldId") == i(sy, "id")) {
                    if (!code(me).equals(s(m, "userCode"))) {
                        m.addProperty("read", 1);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("id", i(m, "id"));
                    o.addProperty("userCode", s(m, "userCode"));
                    o.addProperty("type", 0);
                    o.addProperty("content", s(m, "content"));
                    o.addProperty("gmtCreate", s(m, "gmtCreate"));
                    items.add(o);
                }
            }
            if (i(sy, "status") != 0) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(sy, "applyId"));
                o.addProperty("userCode", s(sy, "createUserCode"));
                o.addProperty("type", i(sy, "status"));
                o.addProperty("content", "");
                o.addProperty("gmtCreate", s(sy, "applyTime"));
                items.add(o);
            }
            items.sort((a, b) -> i(a, "id") - i(b, "id"));
            JsonArray out = new JsonArray();
            for (JsonObject o : items) {
                if (i(o, "id") > after && out.size() < PAGE) {
                    out.add(o);
                }
            }
            return out;
        });
        server.route("small_world/apply/getInfo", r -> {
            JsonObject me = st.me(r);
            JsonObject sy = mine(me, r.needInt("smallWorldId"));
            if (i(sy, "status") == 2) {
                throw new ApiError(9005, "对方已同意，去看看Ta的主页吧");
            }
            if (!code(me).equals(s(sy, "createUserCode"))) {
                throw new ApiError(ApiError.REFUSED, "对方还没有申请查看资料");
            }
            if (i(sy, "status") == 1) {
                throw new ApiError(ApiError.REFUSED, "已申请，等待对方同意");
            }
            return offer("申请查看资料", "对方同意后即可查看Ta的资料", String.valueOf(APPLY_PRICE));
        });
        server.route("small_world/apply/create", r -> {
            JsonObject me = st.me(r);
            JsonObject sy = mine(me, r.needInt("smallWorldId"));
            if (!code(me).equals(s(sy, "createUserCode")) || i(sy, "status") == 1 || i(sy, "status") == 2) {
                throw new ApiError(ApiError.REFUSED, "不能重复申请");
            }
            st.spend(code(me), APPLY_PRICE, "申请查看资料");
            sy.addProperty("status", 1);
            sy.addProperty("applyId", st.nextId());
            sy.addProperty("applyTime", ServerState.now());
            return null;
        });
    }

    private static JsonObject offer(String title, String content, String money) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.addProperty("content", content);
        d.addProperty("propIcon", "");
        d.addProperty("moneyIcon", "");
        d.addProperty("money", money);
        return d;
    }

    /** The say, if the caller is one of its two sides. */
    private JsonObject mine(JsonObject me, int id) {
        JsonObject sy = server.square.say(id);
        if (!code(me).equals(s(sy, "createUserCode")) && !code(me).equals(s(sy, "beUserCode"))) {
            throw new ApiError(ApiError.REFUSED, "无权查看");
        }
        return sy;
    }

    private JsonObject post(int id) {
        for (JsonObject p : server.square.topicSquare.posts) {
            if (i(p, "id") == id) {
                return p;
            }
        }
        return null;
    }

    /** One side's card under a prefix: imgHead, gender and star (the say hides nick names). */
    private void side(JsonObject d, String prefix, String userCode) {
        JsonObject u = st.userOrNull(userCode);
        JsonObject star = new JsonObject();
        ServerState.putStar(star, u == null ? 0 : i(u, "constStarId"), "");
        d.addProperty(prefix + "UserCode", userCode);
        d.addProperty(prefix + "UserImgHead", u == null ? "" : s(u, "imgHead"));
        d.addProperty(prefix + "Gender", u == null ? 0 : i(u, "gender"));
        d.addProperty(prefix + "ConstStarName", s(star, "constStarName"));
        d.addProperty(prefix + "ConstStarImg", s(star, "constStarImg"));
        if (!s(star, "constStarBg").isEmpty()) { // absent, not "", for a user without a star
            d.addProperty(prefix + "ConstStarBg", s(star, "constStarBg"));
        }
    }
}
