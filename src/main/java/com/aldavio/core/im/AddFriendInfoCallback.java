/*
 * Branches on the code of the addFriend/getInfo answer: 0 goes on to addFriend/create, 9006 treats
 * data as a conversation id and goes straight to the greeting and im/info, 8001 opens
 * GreetingAccostPicker with the data string, and any other code shows the server's msg.
 */
package com.aldavio.core.im;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.dialog.GreetingAccostPicker;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OpenImGreetingHelper.fetchAddFriendInfo — addFriend/getInfo HTTP 回调。
 */
class AddFriendInfoCallback implements RetrofitUtils.OnHttpListener {
    public final Activity activity;
    public final Context appContext;
    public final OpenImGreetingHelper.Hooks hooks;
    public final String oId;
    public final String token;
    public final boolean isPay;

    public AddFriendInfoCallback(Activity activity, Context appContext, OpenImGreetingHelper.Hooks hooks,
                                  String oId, String token, boolean isPay) {
        this.oId = oId;
        this.appContext = appContext;
        this.activity = activity;
        this.token = token;
        this.isPay = isPay;
        this.hooks = hooks;
    }

    @Override
    public final void onSuccess(String s) throws JSONException {
        JSONObject jsonObject = new JSONObject(s);
        int code = jsonObject.optInt("code");
        // The create body is rebuilt from the current pendingInviterId, which may have changed
        // since getInfo was sent.
        if (code == 0) {
            HashMap<String, Object> headers = new HashMap<>();
            headers.put("token", token);
            HashMap<String, Object> params = new HashMap<>();
            params.put("userCode", oId);
            params.put("id", OpenImGreetingHelper.pendingInviterId);
            params.put("clientSelfSend", true);
            RequestBody body = OpenImGreetingHelper.buildJsonBody(params);
            RetrofitUtils.getInstance().post("/v2/other_user/addFriend/create", headers, params, body).listener =
                    new AddFriendCreateCallback(activity, appContext, hooks, oId, token, isPay);
        } else if (code == 9006) {
            // The greeting is sent only for a non-empty id, but getUserImInfo runs either way with
            // queueGreeting true, so its callback also queues the user.
            String conversationId = jsonObject.optString("data");
            if (!TextUtils.isEmpty(conversationId)) {
                OpenImGreetingHelper.sendGreetingMessage(0, conversationId, oId);
            }
            OpenImGreetingHelper.getUserImInfo(activity, oId, token, isPay, true, jsonObject.optString("data"));
        } else if (code == 8001) {
            String userData = jsonObject.optString("data");
            // Without an activity the picker cannot be shown and the 8001 answer is dropped
            // silently; AccostPickCallback receives the same arguments as this listener.
            if (activity != null) {
                GreetingAccostPicker.showAccostPicker(activity, userData,
                        new AccostPickCallback(activity, appContext, hooks, oId, token, isPay));
            }
        } else {
            // optString returns an empty string when msg is absent, so this toast can be blank.
            ToastUtil.showCustomToast(jsonObject.optString("msg"));
        }
    }

    @Override
    public final void onError(String s) {
        // A network failure ends the flow here; nothing is retried.
        ToastUtil.showCustomToast("网络请求失败，请稍后重试");
    }
}
