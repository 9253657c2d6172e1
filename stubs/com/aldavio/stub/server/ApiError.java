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

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
