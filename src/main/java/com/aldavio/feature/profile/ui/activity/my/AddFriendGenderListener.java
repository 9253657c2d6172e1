/*
 * Handles the IM info reply fetched before a friend request. When the viewer's stored gender and
 * the other user's gender are both 0, it shows a not-yet-available toast. Otherwise it posts the
 * add-friend request through the presenter, and the SayBean reply continues in RequestSuccess. A
 * reply without a data object does nothing, and a network error shows a retry toast.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.bean.SayBean;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class AddFriendGenderListener implements RetrofitUtils.OnHttpListener {

    public final PersonalHomePageActivity activity;
    public final int userGender;

    public AddFriendGenderListener(PersonalHomePageActivity activity, int userGender) {
        this.activity = activity;
        this.userGender = userGender;
    }

    @Override
    public final void onSuccess(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        JSONObject data = jsonObject.optJSONObject("data");
        if (data != null) {
            // A missing gender reads as -1, so the friend request is sent whenever the other
            // user's gender is absent.
            int gender = data.optInt("gender", -1);
            if (this.userGender == 0 && gender == 0) {
                ToastUtil.showCustomToast("同性专属交友通道正在筹备中");
            } else {
                HashMap headers = new HashMap<>();
                headers.put("token", PersonalHomePageActivity.getUserToken(this.activity));
                HashMap params = new HashMap<>();
                params.put("userCode", this.activity.userCode);
                ((ProfilePresenter) PersonalHomePageActivity.getPresenter(this.activity)).request("/v2/other_user/addFriend/create", headers, params, ProfileParameterUtils.buildJsonBody(params), SayBean.class);
            }
        }
    }

    @Override
    public final void onError(String result) {
        ToastUtil.showCustomToast("网络请求失败，请稍后重试");
    }

}
