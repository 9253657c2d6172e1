/*
 * Handles the im/info answer for judgeUserIm: it stops the flow with a toast only when both the
 * caller's stored gender and the target's reported gender are 0, and otherwise continues to
 * fetchAddFriendInfo with the captured arguments.
 */
package com.aldavio.core.im;

import android.app.Activity;
import android.content.Context;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OpenImGreetingHelper.judgeUserIm — 同性专属交友通道判定 HTTP 回调。
 */
class GenderCheckCallback implements RetrofitUtils.OnHttpListener {
    public final int gender;
    public final Activity activity;
    public final Context appContext;
    public final OpenImGreetingHelper.Hooks hooks;
    public final String oId;
    public final String token;
    public final boolean isPay;

    public GenderCheckCallback(String oId, Context appContext, Activity activity,
                                  String token, boolean isPay, OpenImGreetingHelper.Hooks hooks, int gender) {
        this.oId = oId;
        this.appContext = appContext;
        this.activity = activity;
        this.token = token;
        this.isPay = isPay;
        this.hooks = hooks;
        this.gender = gender;
    }

    @Override
    public final void onSuccess(String s) throws JSONException {
        // Malformed JSON throws JSONException out of onSuccess, leaving its handling to whoever
        // calls this listener.
        JSONObject jsonObject = new JSONObject(s);
        JSONObject data = jsonObject.optJSONObject("data");
        // A response with no data object skips the gender check and still proceeds.
        if (data == null) {
            OpenImGreetingHelper.fetchAddFriendInfo(activity, appContext, hooks, oId, token, isPay);
            return;
        }
        // A missing gender reads as -1, so caller 0 with target -1 proceeds; only 0 and 0 stops.
        int targetGender = data.optInt("gender", -1);
        if (gender == 0 && targetGender == 0) {
            ToastUtil.showCustomToast("同性专属交友通道正在筹备中");
            return;
        }
        OpenImGreetingHelper.fetchAddFriendInfo(activity, appContext, hooks, oId, token, isPay);
    }

    @Override
    public final void onError(String s) {
        // A network error only shows a toast, and the flow ends here.
        ToastUtil.showCustomToast("网络请求失败，请稍后重试");
    }
}
