// Stand-in for the app's server (not served): a refusal that the reply helper turns into
// {code, msg, data:null}. Codes follow the app's protocol: 40001 = token unknown/expired (to login),
// below 20000 = toast, 20000-39999 = popup.
package com.aldavio.stub.server;

public class ApiError extends RuntimeException {
    public static final int TOKEN_EXPIRED = 40001;
    public static final int BAD_PARAM = 10001;
    public static final int NOT_FOUND = 10004;
    public static final int REFUSED = 10003;

    public final int code;
    /** What the reply's data carries with the refusal (e.g. the conversation ID of code 9006). */
    public final Object data;

    public ApiError(int code, String msg) {
        this(code, msg, null);
    }

    public ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
