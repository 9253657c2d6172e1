// Stand-in for the app's server (not served): login, user and common paths: SMS code and phone
// login (the code is written to the server log), WeChat / one-tap login (refused: neither WeChat
// nor a carrier can vouch for anyone here), first profile, profile updates, other_user/user_info,
// const/*, IM signature and push token, the My-tab counters, and uploads (oss/token/get hands out an
// STS grant naming this server as the OSS endpoint; the SDK's signed PutObject is stored and served
// back under files/<bucket>/<key>).
package com.aldavio.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static com.aldavio.stub.server.ServerState.code;
import static com.aldavio.stub.server.ServerState.i;
import static com.aldavio.stub.server.ServerState.s;

final class LoginRoutes {
    private final ApiServer server;
    private final ServerState st;
    /** Published app release (versionCode); 0 = none newer than any install. */
    int releaseVersion = 0;
    String releaseUrl = "";
    String releaseTip = "";
    /** The one bucket uploads go to. */
    static final String BUCKET = "local";
    /** STS grants handed out by oss/token/get: accessKeyId -> grant. */
    private final java.util.Map<String, Grant> grants = new java.util.HashMap<>();

    /** One upload grant: credentials and the objectName prefix its keys must start with. */
    private static final class Grant {
        String keyId;
        String secret;
        String securityToken;
        String prefix;
        java.time.Instant expires;
    }

    /** Fields a user may set through user_info/update (and user_space/update). */
    static final Set<String> EDITABLE = new HashSet<>(Arrays.asList("nickName", "imgHead", "birthday", "gender",
            "constStarId", "income", "education", "introduce", "provinceCode", "provinceName", "cityCode", "cityName",
            "areaCode", "areaName", "wallImgs", "wechatNum", "teenagerOpen", "teenagerPwd"));
    static final Set<String> NUMERIC = new HashSet<>(Arrays.asList("gender", "constStarId", "teenagerOpen"));

    LoginRoutes(ApiServer server) {
        this.server = server;
        this.st = server.state;
    }

    void register() {
        server.route("sms/login", r -> sendCode(r, "login"));
        server.route("login/phone", this::loginPhone);
        server.route("login/app/wechat", r -> {
            throw new ApiError(ApiError.REFUSED, "微信登录暂不可用，请使用手机号登录");
        });
        server.route("login/app/phonefast", r -> {
            throw new ApiError(ApiError.REFUSED, "一键登录暂不可用，请使用手机号登录");
        });
        server.route("user/init_info", this::initInfo);
        server.route("user/bind", this::bindInfo);
        server.route("user_info/update", r -> update(r, EDITABLE));
        server.route("user_space/update", r -> update(r, new HashSet<>(Arrays.asList("introduce", "wallImgs"))));
        server.route("user_info/dynamics/info", this::dynamicsInfo);
        server.route("user_info/verify_idcard", this::verifyIdcard);
        server.route("user_info/verify_idcard/check", r -> {
            // Passes only once the face vendor has verified the user, which nothing here can do.
            if (i(st.me(r), "verifyIdcard") != 1) {
                throw new ApiError(20013, "人脸核验未通过");
            }
            return 1;
        });
        server.route("user_info/verify_real", r -> {
            JsonObject me = st.me(r);
            // Real-person checks need the face SDK's verdict; nothing here can give it.
            if (i(me, "realPerson") != 1) {
                throw new ApiError(20010, "真人认证需要人脸识别，当前不可用");
            }
            return null;
        });
        server.route("other_user/user_info", this::userInfo);
        server.route("user/sys_data_num", this::sysDataNum);
        server.route("im/openim/userSig", r -> st.issueImToken(code(st.me(r))));
        server.route("im/userSig", r -> st.issueImToken(code(st.me(r))));
        server.route("im/openim/pushToken", r -> {
            JsonObject me = st.me(r);
            st.pushTokens.put(code(me), r.str("vendor", "") + ":" + r.need("token"));
            return null;
        });
        server.route("const/baseInfo", this::baseInfo);
        server.route("const/splash", r -> new JsonArray());
        server.route("const/version/android", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("version", releaseVersion);
            d.addProperty("downloadUrl", releaseUrl);
            d.addProperty("tip", releaseTip);
            d.addProperty("forceUpdate", 0);
            return d;
        });
        server.route("const/version", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("version", releaseVersion);
            d.addProperty("downloadUrl", releaseUrl);
            d.addProperty("tip", releaseTip);
            d.addProperty("forceUpdate", 0);
            return d;
        });
        server.route("oss/token/get", this::ossToken);
        server.route("im/openim/file/upload", r -> {
            st.me(r);
            if (r.fileBytes == null || r.fileBytes.length == 0) {
                throw new ApiError(ApiError.BAD_PARAM, "文件为空");
            }
            JsonObject d = new JsonObject();
            d.addProperty("url", st.storeFile(r.fileBytes, r.str("name", r.fileName)));
            return d;
        });
        server.routePrefix("files/", r -> {
            ApiReply.Raw f = st.files.get(r.path.substring("files/".length()));
            if (f == null) {
                throw new ApiError(ApiError.NOT_FOUND, "文件不存在");
            }
            return f;
        });
        server.routePrefix("h5/", r -> new ApiReply.Raw(("<html><head><meta charset=\"utf-8\"><title>" + r.path.substring(3)
                + "</title></head><body><h3>" + r.path.substring(3) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8),
                "text/html; charset=utf-8"));
    }

    /** Makes a 6-digit code for a purpose, keeps it, and writes it to the log ("sends" it). */
    Object sendCode(ApiRequest r, String purpose) {
        String mobile = r.need("mobile").trim();
        String prefix = r.str("mobilePrefix", "+86");
        if (!mobile.matches("\\d{5,15}")) {
            throw new ApiError(ApiError.BAD_PARAM, "手机号格式不正确");
        }
        return sendCodeTo(purpose, prefix, mobile);
    }

    Object sendCodeTo(String purpose, String prefix, String mobile) {
        String sms = String.format("%06d", st.random.nextInt(1000000));
        st.smsCodes.put(purpose + "|" + prefix + " " + mobile, sms);
        server.log("SMS to " + prefix + " " + mobile + " (" + purpose + "): code " + sms);
        return null;
    }

    /** Checks and uses up a code sent for the purpose. */
    void checkCode(String purpose, String prefix, String mobile, String given) {
        String key = purpose + "|" + prefix + " " + mobile;
        String sent = st.smsCodes.get(key);
        if (sent == null || given == null || !sent.equals(given.trim())) {
            throw new ApiError(10002, "验证码错误");
        }
        st.smsCodes.remove(key);
    }

    private Object loginPhone(ApiRequest r) {
        String mobile = r.need("mobile").trim();
        String prefix = r.str("mobilePrefix", "+86");
        checkCode("login", prefix, mobile, r.need("code"));
        String uc = st.byMobile.get(prefix + " " + mobile);
        JsonObject u = uc == null ? null : st.userOrNull(uc);
        if (u == null) {
            u = st.newUser(prefix, mobile);
            server.log("new user " + code(u) + " for " + prefix + " " + mobile);
        }
        if (r.has("openid")) {
            u.addProperty("wechatOpenid", r.str("openid"));
        }
        return loginData(u, st.issueToken(code(u)));
    }

    JsonObject loginData(JsonObject u, String token) {
        JsonObject d = st.card(u);
        for (String k : new String[]{"mobile", "mobilePrefix", "provinceCode", "cityCode", "areaCode", "areaName",
                "inviteCode", "teenagerOpen", "teenagerPwd", "wechatNum"}) {
            d.add(k, u.get(k));
        }
        d.addProperty("token", token);
        return d;
    }

    private Object initInfo(ApiRequest r) {
        JsonObject me = st.me(r);
        String nick = r.need("nickName").trim();
        if (nick.isEmpty() || nick.length() > 16) {
            throw new ApiError(ApiError.BAD_PARAM, "昵称长度需为1-16个字");
        }
        int gender = r.integer("gender", -1);
        if (gender != 0 && gender != 1) {
            throw new ApiError(ApiError.BAD_PARAM, "请选择性别");
        }
        if (ServerState.age(r.need("birthday")).isEmpty()) {
            throw new ApiError(ApiError.BAD_PARAM, "生日格式不正确");
        }
        me.addProperty("nickName", nick);
        me.addProperty("gender", gender);
        me.addProperty("birthday", r.str("birthday"));
        if (r.has("imgHead")) {
            me.addProperty("imgHead", r.str("imgHead"));
        }
        if (r.has("constStarId")) {
            me.addProperty("constStarId", r.integer("constStarId", 0));
        }
        String invite = r.str("inviteCode");
        if (invite != null && !invite.equals(s(me, "inviteCode"))) {
            for (JsonObject other : st.users.values()) {
                if (invite.equals(s(other, "inviteCode"))) {
                    me.addProperty("invitedBy", code(other));
                }
            }
        }
        return null;
    }

    private Object bindInfo(ApiRequest r) {
        return bindInfoOf(st.me(r));
    }

    JsonObject bindInfoOf(JsonObject me) {
        JsonObject d = new JsonObject();
        JsonObject bank = me.has("bank") ? me.getAsJsonObject("bank") : null;
        d.addProperty("isBindBank", bank == null ? 0 : 1);
        d.addProperty("idcardNum", bank == null ? "" : s(bank, "idcardNum"));
        d.addProperty("realName", bank == null ? "" : s(bank, "realName"));
        d.addProperty("bankName", bank == null ? "" : s(bank, "bankName"));
        d.addProperty("cardNo", bank == null ? "" : s(bank, "cardNo"));
        d.addProperty("isBindWechat", s(me, "wechatOpenid").isEmpty() ? 0 : 1);
        d.add("wechatName", null);
        d.add("wechatImgHead", null);
        d.addProperty("mobile", s(me, "mobile"));
        d.addProperty("mobilePrefix", s(me, "mobilePrefix"));
        return d;
    }

    private Object update(ApiRequest r, Set<String> allowed) {
        JsonObject me = st.me(r);
        int changed = 0;
        for (String k : r.params.keySet()) {
            if (!allowed.contains(k)) {
                continue;
            }
            String v = r.params.get(k);
            if ("nickName".equals(k) && (v.trim().isEmpty() || v.trim().length() > 16)) {
                throw new ApiError(ApiError.BAD_PARAM, "昵称长度需为1-16个字");
            }
            if ("birthday".equals(k) && ServerState.age(v).isEmpty()) {
                throw new ApiError(ApiError.BAD_PARAM, "生日格式不正确");
            }
            if ("teenagerPwd".equals(k) && !v.isEmpty() && !v.matches("\\d{6}")) {
                throw new ApiError(ApiError.BAD_PARAM, "密码需为4位数字");
            }
            if ("wallImgs".equals(k) && !s(me, k).isEmpty()) {
                // The photo page sends only the photos just uploaded: they join the wall.
                v = s(me, k) + "," + v;
            }
            if (NUMERIC.contains(k)) {
                me.addProperty(k, r.integer(k, 0));
            } else {
                me.addProperty(k, v);
            }
            changed++;
        }
        if (changed == 0) {
            throw new ApiError(ApiError.BAD_PARAM, "没有可修改的资料");
        }
        return null;
    }

    private Object dynamicsInfo(ApiRequest r) {
        JsonObject me = st.me(r);
        JsonObject u = r.has("userCode") ? st.user(r.str("userCode")) : me;
        JsonObject d = new JsonObject();
        boolean self = u == me;
        d.addProperty("teenagerPwd", self ? s(u, "teenagerPwd") : "");
        d.addProperty("teenagerOpen", i(u, "teenagerOpen"));
        d.addProperty("gender", i(u, "gender"));
        d.addProperty("wechatNum", self ? s(u, "wechatNum") : "");
        d.addProperty("birthday", s(u, "birthday"));
        d.addProperty("constStarId", i(u, "constStarId"));
        ServerState.putStar(d, i(u, "constStarId"), "");
        return d;
    }

    private Object verifyIdcard(ApiRequest r) {
        JsonObject me = st.me(r);
        String name = r.need("name").trim();
        String id = r.need("idNumber").trim().toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}") || !validIdNumber(id)) {
            throw new ApiError(20011, "姓名或身份证号不正确");
        }
        String birth = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
        if (Integer.parseInt(ServerState.age(birth).isEmpty() ? "0" : ServerState.age(birth)) < 18) {
            throw new ApiError(20012, "未满18周岁无法认证");
        }
        // Name and number are only half of the check: the face SDK must confirm the person, so this
        // hands out a session for it (no vendor app id, sign or licence here) and grants nothing.
        JsonObject d = new JsonObject();
        d.addProperty("faceId", "F" + st.nextId() + st.newSecret(4));
        d.addProperty("agreementNo", "A" + System.currentTimeMillis() + st.nextId());
        d.addProperty("openApiAppId", "");
        d.addProperty("openApiNonce", st.newSecret(16));
        d.addProperty("openApiUserId", code(me));
        d.addProperty("openApiSign", "");
        d.addProperty("keyLicence", "");
        return d;
    }

    /** Mainland ID number: 17 digits + check character (ISO 7064 MOD 11-2). */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (id.charAt(k) - '0') * w[k];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Object userInfo(ApiRequest r) {
        JsonObject me = st.me(r);
        JsonObject u = r.has("userCode") ? st.user(r.str("userCode")) : me;
        if (u != me) {
            if (st.blocked(code(u), code(me))) {
                throw new ApiError(20020, "对方已将你拉黑");
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", st.nextId());
            v.addProperty("visitor", code(me));
            v.addProperty("visited", code(u));
            v.addProperty("gmtCreate", ServerState.now());
            st.visits.add(v);
        }
        JsonObject d = st.cardFor(u, me);
        d.addProperty("numFocus", ServerState.set(st.focus, code(u)).size());
        d.addProperty("numFans", st.followersOf(code(u)).size());
        d.addProperty("isLike", u != me && st.follows(code(me), code(u)) ? 1 : 0);
        d.addProperty("isBlack", st.blocked(code(me), code(u)) ? 1 : 0);
        return d;
    }

    private Object sysDataNum(ApiRequest r) {
        JsonObject me = st.me(r);
        String c = code(me);
        JsonObject d = new JsonObject();
        d.addProperty("numFriend", st.friendsOf(c).size());
        d.addProperty("numFocus", ServerState.set(st.focus, c).size());
        d.addProperty("numFans", st.followersOf(c).size());
        int be = 0;
        Set<String> iv = new HashSet<>();
        for (JsonObject v : st.visits) {
            be += c.equals(s(v, "visited")) ? 1 : 0;
            if (c.equals(s(v, "visitor"))) {
                iv.add(s(v, "visited"));
            }
        }
        d.addProperty("numBeVisit", be);
        d.addProperty("numIVisit", iv.size());
        return d;
    }

    private Object baseInfo(ApiRequest r) {
        JsonObject d = new JsonObject();
        String h5 = st.baseUrl + "h5/";
        for (String k : new String[]{"h5AboutUs", "h5InviteFriend", "h5PayIntroduce", "h5PayIntroduceIOS",
                "h5PrivacyAgreement", "h5PrivacyAgreementIOS", "h5RechargeAgreement", "h5UserAgreement", "h5VIPAgreement",
                "h5WalletFlowDetail", "h5VoiceRoom", "h5UrlHelp", "h5SquareAgreement", "h5MoheAgreement",
                "h5BeautyContestAgreement", "h5BeautyContestAwardBeVote", "h5SquareShareUrl", "h5TopicSquareShareUrl"}) {
            d.addProperty(k, h5 + k + ".html");
        }
        d.addProperty("tencentImAppid", 0);
        JsonArray star = new JsonArray();
        JsonArray starQuery = new JsonArray();
        for (String[] s : ServerState.STARS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s[0]);
            o.addProperty("starName", s[1]);
            o.addProperty("starDesc", s[2]);
            o.addProperty("starBg", "");
            o.addProperty("img", "");
            star.add(o);
            JsonObject q = new JsonObject();
            q.addProperty("id", Integer.parseInt(s[0]));
            q.addProperty("starName", s[1]);
            q.addProperty("isCheck", false);
            starQuery.add(q);
        }
        d.add("star", star);
        d.add("starQuery", starQuery);
        d.addProperty("indexBroadcast", "");
        d.addProperty("wechatShareAppid", "");
        d.addProperty("constVersion", String.valueOf(releaseVersion));
        d.addProperty("imTxtBlack", "");
        d.addProperty("tipRealPerson", "完成真人认证后可使用");
        d.addProperty("tipVerifyIdcard", "完成实名认证后可使用");
        return d;
    }

    private Object ossToken(ApiRequest r) {
        JsonObject me = st.me(r);
        Grant g = new Grant();
        g.keyId = "STS." + st.newSecret(8);
        g.secret = st.newSecret(16);
        g.securityToken = st.newSecret(32);
        g.prefix = "u" + code(me) + "/" + st.newSecret(6);
        g.expires = java.time.Instant.now().plusSeconds(3600);
        grants.put(g.keyId, g);
        JsonObject d = new JsonObject();
        d.addProperty("accessKeyId", g.keyId);
        d.addProperty("accessKeySecret", g.secret);
        d.addProperty("securityToken", g.securityToken);
        d.addProperty("expiration", g.expires.toString());
        d.addProperty("objectName", g.prefix);
        d.addProperty("bucketName", BUCKET);
        // The OSS endpoint: this server's host as the app reached it, on the object-storage port (the
        // SDK puts path-style to <endpoint>/<bucket>/<key> for an IP host, to <endpoint>/<key> for a
        // host name); the object is then served at urlHead + key.
        String host = r.baseUrl.substring("http://".length(), r.baseUrl.length() - 1);
        host = host.matches(".*:\\d+") ? host.substring(0, host.lastIndexOf(':')) : host;
        d.addProperty("baseUrl", "http://" + host + ":" + server.oss.port());
        d.addProperty("urlHead", r.baseUrl + "files/" + BUCKET + "/");
        return d;
    }

    /**
     * The bucket as OSS answers the SDK's signed PutObject: checks the STS grant (key id, security
     * token, expiry, key under its objectName) and the V1 signature, stores the bytes under
     * files/<bucket>/<key>, and answers 200 with the ETag (quoted MD5) and a request id; refusals are
     * OSS error XML.
     */
    ApiReply.Raw ossObject(String method, String path, java.util.Map<String, String> headers, byte[] body) throws Exception {
        // Path-style: <bucket>/<key>; CNAME style (host-name endpoint): <key>.
        String key = path.startsWith(BUCKET + "/") ? path.substring(BUCKET.length() + 1) : path;
        // Any method but PUT gets 405 here, while OSS itself also serves GET, HEAD, DELETE and
        // other object calls on a bucket; in this stub, stored files are read back through the
        // files/ route instead.
        if (!"PUT".equals(method)) {
            return ossError(headers, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
        String auth = nz(headers.get("Authorization"));
        int colon = auth.lastIndexOf(':');
        Grant g = !auth.startsWith("OSS ") || colon < 0 ? null : grants.get(auth.substring(4, colon));
        if (g == null) {
            return ossError(headers, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        }
        if (!g.securityToken.equals(headers.get("x-oss-security-token"))) {
            return ossError(headers, 403, "InvalidSecurityToken", "The security token you provided is invalid.");
        }
        // Only the grant's expiry is checked; the Date header is signed but never compared with
        // the clock, whereas OSS refuses a request whose time is more than 15 minutes off with
        // RequestTimeTooSkewed.
        if (java.time.Instant.now().isAfter(g.expires)) {
            return ossError(headers, 403, "SecurityTokenExpired", "The security token you provided has expired.");
        }
        // V1: VERB, Content-MD5, Content-Type, Date, the x-oss-* headers sorted, then /bucket/key.
        StringBuilder toSign = new StringBuilder(method).append('\n')
                .append(nz(headers.get("Content-MD5"))).append('\n')
                .append(nz(headers.get("Content-Type"))).append('\n')
                .append(nz(headers.get("Date"))).append('\n');
        java.util.TreeMap<String, String> ossHeaders = new java.util.TreeMap<>();
        headers.forEach((k, v) -> {
            if (k.toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(k.toLowerCase(), v);
            }
        });
        ossHeaders.forEach((k, v) -> toSign.append(k).append(':').append(v).append('\n'));
        // The signed resource is /bucket/key alone in this stub; OSS also appends any sub-resource
        // query parameters a request carries, such as acl, to the resource it signs.
        toSign.append('/').append(BUCKET).append('/').append(key);
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(g.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = java.util.Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        if (!signature.equals(auth.substring(colon + 1))) {
            server.log("OSS string to sign: " + toSign.toString().replace("\n", "\\n"));
            return ossError(headers, 403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
        }
        if (!key.startsWith(g.prefix + "/")) {
            return ossError(headers, 403, "AccessDenied", "You have no right to access this object because of bucket acl.");
        }
        String ext = key.lastIndexOf('.') > key.lastIndexOf('/') ? key.substring(key.lastIndexOf('.')) : "";
        String type = headers.get("Content-Type");
        // OSS rejects a body whose MD5 does not match a Content-MD5 header sent with it; here that
        // header only enters the string to sign and the body is stored without that check.
        st.files.put(BUCKET + "/" + key, new ApiReply.Raw(body, type != null && !type.isEmpty() ? type : ServerState.mime(ext)));
        StringBuilder md5 = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(body)) {
            md5.append(String.format("%02X", b));
        }
        ApiReply.Raw ok = new ApiReply.Raw(new byte[0], "application/octet-stream");
        ok.headers.put("ETag", "\"" + md5 + "\"");
        ok.headers.put("x-oss-request-id", st.newSecret(12).toUpperCase());
        return ok;
    }

    private ApiReply.Raw ossError(java.util.Map<String, String> headers, int status, String code, String message) {
        String id = st.newSecret(12).toUpperCase();
        String host = headers.get("Host");
        ApiReply.Raw raw = new ApiReply.Raw(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code
                + "</Code>\n  <Message>" + message + "</Message>\n  <RequestId>" + id + "</RequestId>\n  <HostId>"
                + (host == null ? "" : host) + "</HostId>\n</Error>\n").getBytes(StandardCharsets.UTF_8), "application/xml");
        raw.status = status;
        raw.headers.put("x-oss-request-id", id);
        return raw;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
