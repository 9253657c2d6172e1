// Stand-in for the app's server (not served): one request as the routes see it. Parameters are
// merged from the query string, a urlencoded form or a JSON object body (later sources win), the
// way the app sends them (Retrofit @Query on POSTs, JSON bodies from the *ParameterUtils helpers).
// The caller's token comes from the "token" header, else from a "token" parameter.
package com.aldavio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiRequest {
    public final String method;
    /** Path without leading '/' and without the leading "v2/" (e.g. "other_user/focus/v2"). */
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final byte[] body;
    public final String contentType;
    public JsonObject json;
    /** File part of a multipart body, or the raw body for other non-JSON, non-form uploads. */
    public byte[] fileBytes;
    public String fileName;
    public final String baseUrl;
    private final HttpExchange exchange;

    public ApiRequest(HttpExchange ex) throws IOException {
        this.exchange = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = normalize(ex.getRequestURI().getPath());
        String host = ex.getRequestHeaders().getFirst("Host");
        this.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        parseForm(ex.getRequestURI().getRawQuery());
        this.body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        this.contentType = ct == null ? "" : ct.toLowerCase();
        parseBody();
    }

    static String normalize(String rawPath) {
        String p = rawPath == null ? "" : rawPath;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.startsWith("v2/")) {
            p = p.substring(3);
        }
        while (p.endsWith("/") && p.length() > 0) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void parseBody() {
        if (body.length == 0) {
            return;
        }
        if (contentType.contains("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (contentType.contains("multipart/form-data")) {
            parseMultipart();
        } else if (contentType.contains("json") || contentType.contains("text") || contentType.isEmpty()) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    json = JsonParser.parseString(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        JsonElement v = e.getValue();
                        if (v == null || v.isJsonNull()) {
                            continue;
                        }
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (RuntimeException ignored) {
                    // not JSON after all: keep the bytes only
                }
            } else if (!contentType.contains("json")) {
                fileBytes = body;
            }
        } else {
            fileBytes = body;
        }
    }

    private void parseMultipart() {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                fileBytes = content.getBytes(StandardCharsets.ISO_8859_1);
                fileName = file;
            } else if (name != null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 2;
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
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

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The caller's token: header "token", else parameter "token"; null when absent or empty. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) {
            t = params.get("token");
        }
        return t == null || t.isEmpty() ? null : t;
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty() && !"null".equals(v);
    }

    public String str(String name) {
        return has(name) ? params.get(name) : null;
    }

    public String str(String name, String def) {
        return has(name) ? params.get(name) : def;
    }

    /** A required parameter; missing -> refusal with a toast-range code. */
    public String need(String name) {
        if (!has(name)) {
            throw new ApiError(ApiError.BAD_PARAM, "缺少参数 " + name);
        }
        return params.get(name);
    }

    public int integer(String name, int def) {
        if (!has(name)) {
            return def;
        }
        try {
            return (int) Double.parseDouble(params.get(name));
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "参数类型错误 " + name);
        }
    }

    public int needInt(String name) {
        need(name);
        return integer(name, 0);
    }
}
