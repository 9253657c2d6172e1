/*
 * Handles the raw JSON reply of the gift-giving post. Code 0 reloads the gift wall so the new gift
 * appears. Code 9005 shows a dialog whose two buttons both just close it. Other codes show the
 * server message, and network errors the network hint.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class GiveGiftListener implements RetrofitUtils.OnHttpListener {

    public final PersonalHomePageActivity activity;

    public GiveGiftListener(PersonalHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) throws JSONException {
        // A missing code field reads as 0, which optInt returns by default, so it is treated as
        // success.
        JSONObject reply = new JSONObject(result);
        int code = reply.optInt("code");
        if (code == 0) {
            this.activity.loadGiftWall();
        } else if (code == 9005) {
            View popupView = LayoutInflater.from(this.activity).inflate(R.layout.pop_say_vip, null);
            Dialog dialog = DialogUtils.showCenterDialog(popupView, this.activity);
            dialog.show();
            TextView confirm = popupView.findViewById(R.id.go_relaname);
            TextView cHanel = popupView.findViewById(R.id.close_pop);
            confirm.setOnClickListener(v -> dialog.dismiss());
            cHanel.setOnClickListener(v -> dialog.dismiss());
        } else {
            ToastUtil.showCustomToast(reply.optString("msg"));
        }
    }

    @Override
    public final void onError(String result) {
        NetInfo.showNetworkError(result);
    }

}
