/*
 * Stand-in for the RichAuth carrier one-tap login SDK (not served here): result of the pre-login (number fetch) step.
 */
package com.rich.oauth.callback;

public interface PreLoginCallback {

    void onPreLoginSuccess();

    void onPreLoginFailure(String msg);
}
