/*
 * Implements ChatResponseDelegate.Callbacks against the activity. Several methods store response
 * values into the activity's language, statusCode and country fields, which the click callbacks in
 * ChatDelegateWiring$13 read later. Others post the gift request, hide layouts or send a gift
 * animation message over IM.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.aldavio.core.base.bean.GiftSendBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.im.OpenImMessageManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

class ChatDelegateWiring$14 implements ChatResponseDelegate.Callbacks {
    public final C2cChatActivity activity;

    public ChatDelegateWiring$14(C2cChatActivity activity) { this.activity = activity; }

    @Override
    public final boolean isDestroyed() { return this.activity.views.toolbarLayout != null && this.activity.views.toolbarLayout.getVisibility() == View.VISIBLE; }

    @Override
    public final TextView getTitleView() { return this.activity.views.subtitleText; }

    @Override
    public final String getTargetId() { return this.activity.getToken(); }

    /**
     * Stores msg in the activity's language field, which ChatDelegateWiring$13.getLanguage returns
     * later.
     */
    @Override
    public final void showToast(String msg) { this.activity.language = msg; }

    @Override
    public final String getToken() { return this.activity.peerUserCode; }

    @Override
    public final void setUnreadCount(Integer m) { this.activity.statusCode = m; }

    @Override
    public final void dismissLoading() { this.activity.apiDelegate.refreshAccountState(); }

    @Override
    public final void postRequest(HashMap jsonBody, HashMap formData, RequestBody url) {
        // Always posts to the gift give endpoint and parses the reply as GiftSendBean. The
        // RequestBody argument fills the body slot of activity.postRequest.
        this.activity.postRequest("/v2/other_user/gift/give", jsonBody, formData, url, GiftSendBean.class);
    }

    @Override
    public final void onSuccess() {
        View toolbarLayout = this.activity.views.toolbarLayout;
        if (toolbarLayout != null) toolbarLayout.setVisibility(View.GONE);
        View rootLayout = this.activity.views.rootLayout;
        if (rootLayout != null) rootLayout.setVisibility(View.GONE);
    }

    @Override
    public final C2cChatActivity getChatActivity() { return this.activity; }

    @Override
    public final void showError(String msg) { this.activity.country = msg; }

    @Override
    public final void showDialog(String giftImg, String giftName, String svgaId) {
        // 以 IM 自定义消息发送礼物动画数据
        GiftAnimationHelper giftHelper = this.activity.giftAnimationHelper;
        // Builds the custom payload from actionType 101, the gift image, the SVGA id and the name,
        // each null replaced by an empty string, plus the current time in milliseconds.
        JSONObject object = new JSONObject();
        try {
            object.put("actionType", 101);
            object.put("giftImg", giftImg == null ? "" : giftImg);
            object.put("giftSvga", svgaId == null ? "" : svgaId);
            object.put("giftName", giftName == null ? "" : giftName);
            object.put("timestamp", System.currentTimeMillis());
        } catch (Exception e) {
            // A failure is logged, and the fields already put are still serialised and sent.
            AppLog.logException(e);
        }
        String data = object.toString();
        // The receiver comes from GiftAnimationHelper's getSelfUserCode, which
        // ChatDelegateWiring$7 maps to the activity's peerUserCode.
        String recvId = giftHelper.callbacks.getSelfUserCode();
        GiftAnimationHelper$1 callback = new GiftAnimationHelper$1(giftHelper);
        Gson gson = OpenImMessageManager.gson;
        // Sends through the IM SDK's sendCustomMessage with data and recvID. An empty payload
        // instead reports -1 to GiftAnimationHelper$1's onError.
        if (data != null && !data.isEmpty()) {
            JsonObject params = new JsonObject();
            params.addProperty("data", OpenImMessageManager.toJsonValue(data));
            params.addProperty("recvID", OpenImMessageManager.toJsonValue(recvId));
            OpenImMessageManager.callSdkMethod("sendCustomMessage", params, callback);
        } else {
            callback.onError(-1, "empty custom data");
        }
    }
}
