// Stand-in for io.openim.android.sdk (not served): the SDK's link to the IM server, here plain HTTP
// to the API stand-in, which relays the messages between users. Contract (the server side
// implements it; every request carries the header "token: <IM token>", the token that
// GET {api}/im/openim/userSig?platformID=2 issued for the logged-in app user; every reply is
// {"code":0,"msg":"","data":...}, code 0 = ok, 40001/40002 = token expired / logged in elsewhere):
//   POST {api}/im/openim/msg/send   body {"recvID":"<peer userID>","message":{Message JSON}}
//        -> data {"seq":N,"serverMsgID":"...","sendTime":<ms>}. The server keeps the message with
//        sendID = the token's user, the seq it gives (one counter, growing), serverMsgID, sendTime.
//   GET  {api}/im/openim/msg/pull?since=<seq>&session=<id>[&login=1]
//        -> data {"messages":[Message JSON with seq, serverMsgID, sendTime ...], "maxSeq":N}: every
//        kept message with seq > since where the token's user is the sender or the receiver,
//        in seq order. An empty pull is how the SDK checks its token at login. session names this
//        login (one per ImTransport); login=1 makes it the user's session, so a pull of that user's
//        earlier session gets 40002 (logged in elsewhere).
//   POST {api}/im/openim/file/upload?name=<file name>  body: the raw bytes
//        (Content-Type application/octet-stream) -> data {"url":"<absolute URL>"}; GET on that
//        URL (e.g. {api}/im/openim/file/<id>) returns the bytes (no token needed).
package io.openim.android.sdk.manager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class ImTransport {
    /** Error code for a server that cannot be reached or answers garbage. */
    public static final int NETWORK_ERROR = 10000;

    private final String apiAddr;
    private final String token;
    private final String session = java.util.UUID.randomUUID().toString();

    public ImTransport(String apiAddr, String token) {
        this.apiAddr = apiAddr.endsWith("/") ? apiAddr : apiAddr + "/";
        this.token = token;
    }

    public JsonObject send(String recvID, JsonElement message) throws ImException {
        JsonObject body = new JsonObject();
        body.addProperty("recvID", recvID);
        body.add("message", message);
        JsonElement data = call("POST", "im/openim/msg/send",
                body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    public JsonObject pull(long since, boolean login) throws ImException {
        JsonElement data = call("GET", "im/openim/msg/pull?since=" + since + "&session=" + session + (login ? "&login=1" : ""), null, null);
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    public String upload(String path) throws ImException {
        File file = new File(path);
        byte[] bytes;
        try (InputStream in = new FileInputStream(file)) {
            bytes = readAll(in);
        } catch (IOException e) {
            throw new ImException(NETWORK_ERROR, "cannot read " + path + ": " + e.getMessage());
        }
        String name;
        try {
            name = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (IOException e) {
            name = "file";
        }
        JsonElement data = call("POST", "im/openim/file/upload?name=" + name, bytes, "application/octet-stream");
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("url")) {
            throw new ImException(NETWORK_ERROR, "upload gave no url");
        }
        return data.getAsJsonObject().get("url").getAsString();
    }

    private JsonElement call(String method, String path, byte[] body, String contentType) throws ImException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(apiAddr + path).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("token", token == null ? "" : token);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int http = conn.getResponseCode();
            InputStream in = http >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            JsonElement reply;
            try {
                reply = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                reply = null;
            }
            if (reply == null || !reply.isJsonObject()) {
                throw new ImException(NETWORK_ERROR, "HTTP " + http + " from " + path);
            }
            JsonObject obj = reply.getAsJsonObject();
            int code = obj.has("code") && !obj.get("code").isJsonNull() ? Integer.parseInt(obj.get("code").getAsString()) : -1;
            if (code != 0) {
                String msg = obj.has("msg") && !obj.get("msg").isJsonNull() ? obj.get("msg").getAsString() : "";
                throw new ImException(code, msg);
            }
            return obj.get("data");
        } catch (IOException | NumberFormatException e) {
            throw new ImException(NETWORK_ERROR, e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }
}
