package com.aldavio.aldavio_social_app_android;

import com.aldavio.stub.server.ApiServer;

/**
 * The API stand-in for the tests: one server on a free loopback port for the whole test run, so the
 * app's clients, which keep their base URL once made, talk to one server.
 */
public final class TestServer {

    private static ApiServer server;
    private static String base;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            try {
                server = new ApiServer();
                base = "http://127.0.0.1:" + server.start(0) + "/";
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** The server's base URL, "http://127.0.0.1:port/". */
    public static String base() {
        get();
        return base;
    }
}
