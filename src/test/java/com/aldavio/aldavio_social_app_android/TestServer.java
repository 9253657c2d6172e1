package com.aldavio.aldavio_social_app_android;

import com.aldavio.stub.server.ApiServer;

import java.util.List;
import java.util.function.Consumer;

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

    /** Runs body while the server's log lines (what it served, in order) also go to calls, which body may wait on. */
    public static void recording(List<String> calls, Runnable body) {
        Consumer<String> log = get().log;
        get().log = line -> {
            calls.add(line);
            log.accept(line);
        };
        try {
            body.run();
        } finally {
            get().log = log;
        }
    }

    /** A field of one of the server's route groups (e.g. "chat", "reports"): lists that the stand-in has no path to fill or read back. */
    public static Object routeState(String group, String name) {
        return field(field(get(), group), name);
    }

    /** A private field of one of the stand-in's objects, such as the server's "routes". */
    public static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's base URL, "http://127.0.0.1:port/". */
    public static String base() {
        get();
        return base;
    }
}
