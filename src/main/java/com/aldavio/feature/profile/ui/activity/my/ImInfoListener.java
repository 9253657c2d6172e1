/*
 * Turns the IM info reply into launch extras and opens the chat (/chat/c2c) with them. The
 * extras are the name, image and background fields, the deleted flag, and the viewed user's code,
 * avatar and nickname. A reply without a data object does nothing, and errors are ignored.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.network.RetrofitUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ImInfoListener implements RetrofitUtils.OnHttpListener {

    public final PersonalHomePageActivity activity;

    public ImInfoListener(PersonalHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            String constStarName = data.optString("constStarName");
            String constStarImg = data.optString("constStarImg");
            String constStarBg = data.optString("constStarBg");
            int deleted = data.optInt("deleted");
            Bundle bundle = new Bundle();
            bundle.putString("constStarName", constStarName);
            bundle.putString("constStarImg", constStarImg);
            bundle.putString("constStarBg", constStarBg);
            bundle.putInt("deleted", deleted);
            bundle.putString("user_id", this.activity.userCode);
            // Reads userInfo from the activity, which the user info reply sets; the avatar and
            // nickname come from that profile.
            bundle.putString("user_header", this.activity.userInfo.getImgHead());
            bundle.putString("user_name", this.activity.userInfo.getNickName());
            ARouter.getInstance().build("/chat/c2c").with(bundle).navigation(this.activity);
        }
    }

    @Override
    public final void onError(String result) {

    }
}
