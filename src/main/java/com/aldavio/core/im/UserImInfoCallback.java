/*
 * Handles the im/info answer for getUserImInfo and finishes the greeting flow. Past the 90008
 * guard it optionally queues the user, shows any server message, refreshes the local conversation
 * with the fetched name and avatar, clears pendingInviterId, then either posts an event or
 * navigates to the c2c chat with a bundle of the target's profile fields.
 */
package com.aldavio.core.im;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * OpenImGreetingHelper.getUserImInfo — im/info HTTP 回调。
 */
class UserImInfoCallback implements RetrofitUtils.OnHttpListener {
    public final boolean queueGreeting;
    public final String oId;
    public final String cachedData;
    public final Activity activity;
    public final boolean isPay;

    public UserImInfoCallback(boolean queueGreeting, String oId, String cachedData,
                                  Activity activity, boolean isPay) {
        this.queueGreeting = queueGreeting;
        this.oId = oId;
        this.cachedData = cachedData;
        this.activity = activity;
        this.isPay = isPay;
    }

    @Override
    public final void onSuccess(String s) throws JSONException {
        JSONObject jsonObject = new JSONObject(s);
        // 90008 returns before queueing, refreshing or clearing pendingInviterId, so the inviter
        // id is kept for the next request.
        if (jsonObject.optInt("code") == 90008) {
            ToastUtil.showCustomToast(jsonObject.optString("msg"));
            return;
        }
        if (queueGreeting) {
            OpenImGreetingHelper.queueGreetingMessage(oId);
        }
        // isNull is true both for a missing key and for a JSON null, which keeps optString's
        // literal "null" text from being toasted.
        if (!jsonObject.isNull("msg")) {
            String msg = jsonObject.optString("msg", "");
            if (!msg.isEmpty()) {
                ToastUtil.showCustomToast(msg);
            }
        }
        JSONObject data = jsonObject.optJSONObject("data");
        // With no data object the message has already been shown, but nothing is refreshed and
        // pendingInviterId stays set.
        if (data == null) return;

        Bundle bundle = new Bundle();
        bundle.putString("constStarName", data.optString("constStarName"));
        bundle.putString("constStarImg", data.optString("constStarImg"));
        bundle.putString("constStarBg", data.optString("constStarBg"));
        // optInt gives 0 when deleted is missing.
        bundle.putInt("deleted", data.optInt("deleted"));
        bundle.putString("user_id", oId);
        bundle.putString("user_header", data.optString("imgHead"));
        bundle.putString("user_name", data.optString("nickName"));

        OpenImMessageManager.refreshConversation(oId,
                data.optString("nickName"), data.optString("imgHead"), -1, cachedData);
        OpenImGreetingHelper.pendingInviterId = "";
        // isPay chooses between the event and the navigation; the chat screen is not opened when
        // isPay is true.
        if (isPay) {
            EventBus.getDefault().post(new EventUtil("vip_pay_success_switch_tab"));
        } else {
            ARouter.getInstance().build("/chat/c2c").with(bundle).navigation(activity);
        }
    }

    @Override
    public final void onError(String s) {
    }
}
