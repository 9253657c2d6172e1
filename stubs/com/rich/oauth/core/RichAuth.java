/*
 * Stand-in for the RichAuth carrier one-tap login SDK (not served here): one-tap login needs the carrier's gateway over mobile data, which this build cannot reach,
 * so it is unsupported: pre-login and login report failure through their callbacks, the auth
 * page is never shown and no token is ever given.
 */
package com.rich.oauth.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {

    private static final String UNSUPPORTED = "one-tap login is not supported here (no carrier gateway)";
    /** Operator type for "unknown carrier"; the known ones are "1", "2" and "3". */
    private static final String OPERATOR_UNKNOWN = "0";

    private static final RichAuth INSTANCE = new RichAuth();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void preLogin(Context context, PreLoginCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onPreLoginFailure(UNSUPPORTED));
        }
    }

    public void login(Context context, TokenCallback callback, UIConfigBuild config) {
        if (callback != null) {
            mainHandler.post(() -> callback.onTokenFailureResult(UNSUPPORTED));
        }
    }

    public String getOperatorType(Context context) {
        return OPERATOR_UNKNOWN;
    }

    /** Closes the auth page; none is ever open here. */
    public void closeOauthPage() {
    }
}
