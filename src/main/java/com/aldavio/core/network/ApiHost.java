package com.aldavio.core.network;

/**
 * The one setting for the app's server: every base URL in the code goes through {@link #base(String)}.
 * By default the code's own URL is kept; a run points the whole app at another server (e.g. the
 * stand-in of stubs/ on this machine) with the system property {@code aldavio.api.base}.
 */
public final class ApiHost {
    public static final String PROPERTY = "aldavio.api.base";

    private ApiHost() {
    }

    /** The configured server ("http://127.0.0.1:port/"), or {@code codeDefault} when none is set. */
    public static String base(String codeDefault) {
        String configured = System.getProperty(PROPERTY);
        if (configured == null || configured.isEmpty()) {
            return codeDefault;
        }
        return configured.endsWith("/") ? configured : configured + "/";
    }
}
