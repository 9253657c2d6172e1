// Stand-in for the app's server (not served): setting paths: log out, change phone (code to the
// old number, then to the new one), WeChat bind (refused: no WeChat here) and unbind, account
// deletion by SMS code, blacklist, greeting type and texts.
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

final class SettingRoutes {
    private final ApiServer server;
    private final ServerState st;
    /** Users who passed the old-number check of a phone change. */
    final Set<String> oldChecked = new HashSet<>();
    /** Pending new number of a phone change: userCode -> "prefix mobile". */
    final Map<String, String> newNumber = new HashMap<>();
    /** userCode -> greeting type; greeting texts {id, userCode, txt, examineStatus}. */
    final Map<String, Integer> sayHelloType = new HashMap<>();
    final List<JsonObject> sayHelloTxt = new ArrayList<>();
    final List<JsonObject> deletions = new ArrayList<>();

    SettingRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
    }

    void register() {
        server.route("user/logout", r -> {
            JsonObject me = st.me(r);
            st.tokens.remove(r.token());
            st.imTokens.values().removeIf(code(me)::equals);
            st.pushTokens.remove(code(me));
            return null;
        });
        server.route("sms/changePhone/getOld", r -> {
            JsonObject me = st.me(r);
            return server.login.sendCodeTo("changeOld", s(me, "mobilePrefix"), s(me, "mobile"));
        });
        server.route("sms/changePhone/oldCheck", r -> {
            JsonObject me = st.me(r);
            server.login.checkCode("changeOld", s(me, "mobilePrefix"), s(me, "mobile"), r.need("code"));
            oldChecked.add(code(me));
            return checked("原手机号验证成功");
        });
        server.route("sms/changePhone/getNew", r -> {
            JsonObject me = st.me(r);
            if (!oldChecked.contains(code(me))) {
                throw new ApiError(20120, "请先验证原手机号");
            }
            String mobile = r.need("mobile").trim();
            String prefix = r.str("mobilePrefix", "+86");
            if (!mobile.matches("\\d{5,15}")) {
                throw new ApiError(ApiError.BAD_PARAM, "手机号格式不正确");
            }
            String other = st.byMobile.get(prefix + " " + mobile);
            if (other != null && st.userOrNull(other) != null) {
                throw new ApiError(20121, "该手机号已被注册");
            }
            newNumber.put(code(me), prefix + " " + mobile);
            return server.login.sendCodeTo("changeNew", prefix, mobile);
        });
        server.route("sms/changePhone/newCheck", r -> {
            JsonObject me = st.me(r);
            String mobile = r.need("mobile").trim();
            String prefix = r.str("mobilePrefix", "+86");
            if (!oldChecked.contains(code(me)) || !(prefix + " " + mobile).equals(newNumber.get(code(me)))) {
                throw new ApiError(20120, "请先验证原手机号");
            }
            server.login.checkCode("changeNew", prefix, mobile, r.need("code"));
            st.byMobile.remove(s(me, "mobilePrefix") + " " + s(me, "mobile"));
            me.addProperty("mobile", mobile);
            me.addProperty("mobilePrefix", prefix);
            st.byMobile.put(prefix + " " + mobile, code(me));
            oldChecked.remove(code(me));
            newNumber.remove(code(me));
            return checked("手机号更换成功");
        });
        server.route("user/bind/wechat", r -> {
            st.me(r);
            throw new ApiError(ApiError.REFUSED, "微信绑定暂不可用");
        });
        server.route("user/unbind/wechat", r -> {
            JsonObject me = st.me(r);
            if (s(me, "wechatOpenid").isEmpty()) {
                throw new ApiError(20122, "未绑定微信");
            }
            me.addProperty("wechatOpenid", "");
            return null;
        });
        server.route("sms/delete/Account", r -> {
            JsonObject me = st.me(r);
            return server.login.sendCodeTo("delete", s(me, "mobilePrefix"), s(me, "mobile"));
        });
        server.route("sms/delete/check", r -> {
            JsonObject me = st.me(r);
            server.login.checkCode("delete", s(me, "mobilePrefix"), s(me, "mobile"), r.need("code"));
            JsonObject d = new JsonObject();
            d.addProperty("userCode", code(me));
            d.addProperty("reason", r.str("reason", ""));
            d.addProperty("gmtCreate", ServerState.now());
            deletions.add(d);
            me.addProperty("deleted", 1);
            st.byMobile.remove(s(me, "mobilePrefix") + " " + s(me, "mobile"));
            st.tokens.values().removeIf(code(me)::equals);
            st.imTokens.values().removeIf(code(me)::equals);
            return checked("账号已注销");
        });
        server.route("user/black", r -> {
            JsonObject me = st.me(r);
            int last = r.has("lastId") ? r.integer("lastId", Integer.MAX_VALUE) : Integer.MAX_VALUE;
            JsonArray out = new JsonArray();
            for (String c : ServerState.reversed(new ArrayList<>(ServerState.set(st.blacks, code(me))))) {
                JsonObject u = st.userOrNull(c);
                if (u != null && i(u, "id") < last && out.size() < 20) {
                    out.add(st.cardFor(u, me));
                }
            }
            return out;
        });
        server.route("other_user/black", r -> {
            JsonObject me = st.me(r);
            String other = st.user(r.need("userCode")).get("userCode").getAsString();
            if (other.equals(code(me))) {
                throw new ApiError(ApiError.BAD_PARAM, "不能拉黑自己");
            }
            ServerState.set(st.blacks, code(me)).add(other);
            ServerState.set(st.focus, code(me)).remove(other);
            ServerState.set(st.focus, other).remove(code(me));
            return null;
        });
        server.route("other_user/unBlack", r -> {
            JsonObject me = st.me(r);
            ServerState.set(st.blacks, code(me)).remove(r.need("userCode"));
            return null;
        });
        server.route("say_hello_type/get", r -> accost(st.me(r)));
        server.route("say_hello_type/edit", r -> {
            JsonObject me = st.me(r);
            sayHelloType.put(code(me), r.needInt("sayHelloType"));
            return accost(me);
        });
        server.route("say_hello_txt/add", r -> {
            JsonObject me = st.me(r);
            int n = 0;
            for (JsonObject t : sayHelloTxt) {
                n += code(me).equals(s(t, "userCode")) ? 1 : 0;
            }
            if (n >= 5) {
                throw new ApiError(20130, "最多添加5条招呼语");
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", st.nextId());
            t.addProperty("userCode", code(me));
            setTxt(t, r.need("txt"));
            sayHelloTxt.add(t);
            return i(t, "id");
        });
        server.route("say_hello_txt/update", r -> {
            setTxt(txt(st.me(r), r.needInt("id")), r.need("txt"));
            return null;
        });
        server.route("say_hello_txt/delete", r -> {
            sayHelloTxt.remove(txt(st.me(r), r.needInt("id")));
            return null;
        });
    }

    /** The checks' reply: besides code 0, the app reads {@code resultBoolean} and shows {@code info}. */
    private static ApiReply.Raw checked(String info) {
        JsonObject o = ApiReply.ok(null);
        o.addProperty("info", info);
        o.addProperty("resultBoolean", true);
        return new ApiReply.Raw(ApiReply.GSON.toJson(o).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    private void setTxt(JsonObject t, String txt) {
        String v = txt.trim();
        if (v.isEmpty() || v.length() > 50) {
            throw new ApiError(ApiError.BAD_PARAM, "招呼语需为1-50个字");
        }
        boolean ok = true;
        for (String b : ChatRoutes.BANNED) {
            ok &= !v.contains(b);
        }
        t.addProperty("txt", v);
        // Review by the server's word list: 1 passed, 2 refused.
        t.addProperty("examineStatus", ok ? 1 : 2);
    }

    private JsonObject txt(JsonObject me, int id) {
        for (JsonObject t : sayHelloTxt) {
            if (i(t, "id") == id && code(me).equals(s(t, "userCode"))) {
                return t;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "招呼语不存在");
    }

    private JsonObject accost(JsonObject me) {
        JsonObject d = new JsonObject();
        d.addProperty("sayHelloType", sayHelloType.getOrDefault(code(me), 0));
        JsonArray list = new JsonArray();
        for (JsonObject t : sayHelloTxt) {
            if (code(me).equals(s(t, "userCode"))) {
                JsonObject o = new JsonObject();
                o.add("id", t.get("id"));
                o.add("txt", t.get("txt"));
                o.add("examineStatus", t.get("examineStatus"));
                list.add(o);
            }
        }
        d.add("sayHelloTxt", list);
        return d;
    }
}
