// Stand-in for the app's server (not served): a small HTTP server on a loopback port that answers
// the app's API paths ({code, msg, data}, code 0 = success) from in-memory state, and relays IM
// messages for the OpenIM stand-in. Paths are taken with or without the leading "v2/".
// Run: java -cp <classes>:<gson> com.aldavio.stub.server.ApiServer [port]   (0 = a free port)
// and start the app with -Daldavio.api.base=http://127.0.0.1:<port>/ (see ApiHost).
package com.aldavio.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class ApiServer {
    /** One API path: computes the reply's data from the request and the state. */
    public interface Route {
        Object handle(ApiRequest r) throws Exception;
    }

    public final ServerState state = new ServerState();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService pool;
    /** The object-storage endpoint (own port: the OSS SDK needs its reply headers in their exact case). */
    final OssEndpoint oss = new OssEndpoint(this);
    /** Where the server writes its log (the SMS codes it "sends" among it). */
    public volatile Consumer<String> log = line -> System.out.println("[api] " + line);

    final LoginRoutes login = new LoginRoutes(this);
    final HomeRoutes home = new HomeRoutes(this);
    final SquareRoutes square = new SquareRoutes(this);
    final EmotionRoutes emotion = new EmotionRoutes(this);
    final ChatRoutes chat = new ChatRoutes(this);
    final ProfileRoutes profile = new ProfileRoutes(this);
    final SettingRoutes setting = new SettingRoutes(this);
    final RoomRoutes room = new RoomRoutes(this);
    final OldRoutes old = new OldRoutes(this);

    public ApiServer() {
        login.register();
        home.register();
        square.register();
        emotion.register();
        chat.register();
        profile.register();
        setting.register();
        room.register();
        old.register();
    }

    /** Registers a path (without leading '/' or "v2/"). */
    public void route(String path, Route r) {
        routes.put(path, r);
    }

    /** Registers every path that starts with the prefix (e.g. "files/"). */
    public void routePrefix(String prefix, Route r) {
        prefixRoutes.put(prefix, r);
    }

    public Set<String> paths() {
        return routes.keySet();
    }

    public void log(String line) {
        log.accept(line);
    }

    /** The last SMS code "sent" to this mobile for a purpose ("login", ...), as written to the log. */
    public String lastSmsCode(String purpose, String mobilePrefix, String mobile) {
        synchronized (state) {
            return state.smsCodes.get(purpose + "|" + mobilePrefix + " " + mobile);
        }
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        int bound = server.getAddress().getPort();
        state.baseUrl = "http://127.0.0.1:" + bound + "/";
        oss.start(InetAddress.getLoopbackAddress());
        return bound;
    }

    public synchronized void stop() {
        oss.stop();
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            ApiRequest r = new ApiRequest(ex);
            Route route = routes.get(r.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (r.path.startsWith(e.getKey())) {
                        route = e.getValue();
                        break;
                    }
                }
            }
            if (route == null) {
                log(r.method + " /" + r.path + " -> no such path");
                ApiReply.send(ex, 404, ApiReply.fail(10404, "路径不存在: " + r.path));
                return;
            }
            Object data;
            try {
                synchronized (state) {
                    data = route.handle(r);
                }
            } catch (ApiError e) {
                log(r.method + " /" + r.path + " " + r.params + " -> " + e.code + " " + e.getMessage());
                ApiReply.send(ex, 200, ApiReply.fail(e.code, e.getMessage(), e.data));
                return;
            }
            if (data instanceof ApiReply.Raw) {
                ApiReply.Raw raw = (ApiReply.Raw) data;
                ApiReply.send(ex, 200, raw.bytes, raw.contentType);
                return;
            }
            log(r.method + " /" + r.path + " " + r.params + " -> 0");
            ApiReply.send(ex, 200, ApiReply.ok(data instanceof JsonElement || data == null ? (JsonElement) data : ApiReply.GSON.toJsonTree(data)));
        } catch (Exception e) {
            log("error: " + e);
            JsonObject fail = ApiReply.fail(500, "服务器错误");
            ApiReply.send(ex, 500, fail);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = new ApiServer();
        int bound = s.start(port);
        System.out.println("API stand-in listening on http://127.0.0.1:" + bound + "/  ("
                + s.paths().size() + " paths; start the app with -Daldavio.api.base=http://127.0.0.1:" + bound + "/)");
    }
}
