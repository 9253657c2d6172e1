/*
 * Fetches a push token through OEMPushSetting and fans one result out to every caller waiting for
 * it. The requesting flag and pendingCallbacks merge overlapping requests: the first call starts
 * the fetch, and later calls only queue their callbacks. storeToken or notifyError then answers
 * each queued callback, clears the queue and clears the flag. pushToken caches the last good token
 * for getToken, and an error or reset empties it.
 */
package com.tencent.qcloud.tim.push.impl;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.push.TIMPushConfig;
import com.tencent.qcloud.tim.push.bean.TIMPushErrorBean;
import com.tencent.qcloud.tim.push.bean.TIMPushJsonBean;
import com.tencent.qcloud.tim.push.interfaces.TIMPushCallback;
import com.tencent.qcloud.tim.push.interfaces.TIMPushSettingInterface;
import com.tencent.qcloud.tim.push.interfaces.TIMPushTokenCallback;
import com.tencent.qcloud.tim.push.oempush.OEMPushSetting;
import com.tencent.qcloud.tim.push.utils.TIMPushLog;

import java.util.ArrayList;
import java.util.List;

public class TIMPushTokenRequester {
    public static final String logTag = TIMPushTokenRequester.class.getSimpleName();
    public static final int    defaultErrCode = -1;

    private static TIMPushTokenRequester instance;
    private TIMPushSettingInterface      settingInterface;
    private String                       pushToken;
    private boolean                      requesting;
    /**
     * Each callback is answered once and then removed.
     */
    private List<TIMPushCallback>        pendingCallbacks = new ArrayList<>();
    /**
     * Forwards results from the setting object to storeToken or notifyError. A null error bean
     * gives code -1 and the message "onTokenErrorCallBack".
     */
    private TIMPushTokenCallback         tokenCallback =
            new TIMPushTokenCallback() {
                @Override
                public void onToken(String token) {
                    storeToken(token);
                }

                @Override
                public void onError(TIMPushErrorBean errorBean) {
                    int code = defaultErrCode;
                    String msg = "onTokenErrorCallBack";
                    if (errorBean != null) {
                        // The error code is narrowed to int with a cast.
                        code = (int) errorBean.getErrorCode();
                        msg = errorBean.getErrorDescription();
                        TIMPushLog.e(logTag, "onTokenErrorCallBack code = " + code + ", code des = " + msg);
                    }
                    notifyError(code, msg, null);
                }
            };

    private TIMPushTokenRequester() {
        requesting = false;
    }

    public static TIMPushTokenRequester getInstance() {
        if (instance == null) {
            instance = new TIMPushTokenRequester();
        }
        return instance;
    }

    /**
     * Clears the cached token and flag and drops waiters without calling them. Then null is passed
     * as the setting object's token callback.
     */
    public void resetRequester() {
        pushToken = "";
        requesting = false;
        pendingCallbacks.clear();
        if (settingInterface == null) {
            settingInterface = new OEMPushSetting();
        }
        settingInterface.requestToken(null);
    }

    public void requestToken(Context context, String json, TIMPushCallback callback) {
        // While a fetch is running, the callback only joins the queue and shares that fetch's
        // result.
        if (requesting) {
            pendingCallbacks.add(callback);
            return;
        }
        requesting = true;
        // The callback is queued before the json is checked, so a parse failure still reaches it
        // through notifyError.
        pendingCallbacks.add(callback);

        if (!checkJsonConfig(json)) {
            TIMPushLog.e(logTag, "getPushToken with json failed");
            notifyError(defaultErrCode, "getPushToken with json failed", null);
            return;
        }

        if (settingInterface == null) {
            settingInterface = new OEMPushSetting();
        }
        // The token callback is registered before init starts the setting object.
        settingInterface.requestToken(tokenCallback);
        settingInterface.init(context);
    }

    /**
     * Also used by refreshToken, so a token supplied from outside answers every waiting request.
     */
    private void storeToken(String token) {
        pushToken = token;
        for (TIMPushCallback callback : pendingCallbacks) {
            TIMPushCallback.dispatchSuccess(callback, token);
        }
        pendingCallbacks.clear();
        requesting = false;
    }

    private void notifyError(int code, String desc, Object obj) {
        // The cached token is cleared so getToken starts a new fetch after a failure.
        pushToken = "";
        for (TIMPushCallback callback : pendingCallbacks) {
            TIMPushCallback.dispatchError(callback, code, desc, obj);
        }
        pendingCallbacks.clear();
        requesting = false;
    }

    public boolean parseJsonConfig(String json) {
        try {
            Gson gson = new Gson();
            // Gson returns null for empty input and throws on malformed input; both cases return
            // false.
            TIMPushJsonBean bean = gson.fromJson(json, TIMPushJsonBean.class);
            if (bean != null) {
                TIMPushConfig.getInstance().setRegisterPushBean(bean);
                return true;
            }
            TIMPushLog.e(logTag, "parse timPushJsonBean is null");
            return false;
        } catch (Exception e) {
            TIMPushLog.e(logTag, "parse json error =" + e);
            return false;
        }
    }

    public boolean checkJsonConfig(String json) {
        // An empty json means the current config is kept and the check passes.
        if (TextUtils.isEmpty(json)) {
            return true;
        }
        TIMPushLog.d(logTag, "getPushToken with json");
        if (!parseJsonConfig(json)) {
            TIMPushLog.e(logTag, "parseJson2TIMPushRegisterBean failed");
            return false;
        }
        return true;
    }

    public void getToken(Context context, String json, TIMPushCallback callback) {
        // A non-empty cached token is returned at once; otherwise the call joins or starts a
        // fetch.
        if (!TextUtils.isEmpty(pushToken)) {
            TIMPushCallback.dispatchSuccess(callback, pushToken);
            return;
        }
        requestToken(context, json, callback);
    }

    public void refreshToken(String token) {
        storeToken(token);
    }
}
