/*
 * Stand-in for the RichAuth carrier one-tap login SDK (not served here): result of the login step and the events of the carrier's auth page.
 */
package com.rich.oauth.callback;

import android.content.Context;

import org.json.JSONObject;

public interface TokenCallback {

    void onTokenSuccessResult(String token, String carrier);

    void onTokenFailureResult(String msg);

    void onCheckboxChecked(Context context, JSONObject jsonObj);

    void onLoginClickComplete(Context context, JSONObject jsonObj);

    void onLoginClickStart(Context context, JSONObject jsonObj);

    void onCheckboxCheckedChange(boolean checked);

    void onPressBackListener(Context context);

    void onAuthLoginListener(Context context);
}
