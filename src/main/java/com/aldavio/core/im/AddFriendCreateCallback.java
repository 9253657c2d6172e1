/*
 * Handles the addFriend/create answer: code 0 sends the greeting to the returned conversation id,
 * queues the user and loads im/info to open the chat, while 9005 lets Hooks take over before the
 * vip center route is opened for the target. Other codes and network errors end with no feedback.
 */
package com.aldavio.core.im;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.network.RetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * addFriend/create HTTP 回调。
 */
class AddFriendCreateCallback implements RetrofitUtils.OnHttpListener {
    public final Activity activity;
    public final OpenImGreetingHelper.Hooks hooks;
    public final String oId;
    public final String token;
    public final boolean isPay;

    /**
     * appContext is accepted but not stored; no field holds it.
     */
    public AddFriendCreateCallback(Activity activity, Context appContext, OpenImGreetingHelper.Hooks hooks,
                                  String oId, String token, boolean isPay) {
        this.oId = oId;
        this.activity = activity;
        this.token = token;
        this.isPay = isPay;
        this.hooks = hooks;
    }

    @Override
    public final void onSuccess(String s) throws JSONException {
        JSONObject jsonObject = new JSONObject(s);
        int code = jsonObject.optInt("code");

        if (code == 0) {
            String conversationId = jsonObject.optString("data");
            if (!TextUtils.isEmpty(conversationId)) {
                OpenImGreetingHelper.sendGreetingMessage(0, conversationId, oId);
            }
            OpenImGreetingHelper.queueGreetingMessage(oId);
            // Passing false keeps the im/info callback from queueing the user a second time after
            // the call just above.
            OpenImGreetingHelper.getUserImInfo(activity, oId, token, isPay, false, jsonObject.optString("data"));
            return;
        }

        if (code == 9005) {
            boolean intercepted = false;
            if (hooks != null) {
                try {
                    // A throwing hook counts as not intercepted, so the vip center still opens.
                    intercepted = hooks.interceptVipPrompt(activity);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            if (!intercepted && activity != null) {
                try {
                    Bundle bundle = new Bundle();
                    // beUserCode is set only for a non-empty oId; otherwise the route opens
                    // without it.
                    if (!TextUtils.isEmpty(oId)) {
                        bundle.putString("beUserCode", oId);
                    }
                    ARouter.getInstance().build("/my/vip_center").with(bundle).navigation(activity);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public final void onError(String s) {
    }
}
