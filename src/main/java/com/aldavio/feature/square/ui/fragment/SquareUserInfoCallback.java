/*
 * Receives the current user's profile for SquareFragment and copies the gender and whether a
 * border-head image is set into the fragment's public fields. A non-zero code or an empty body
 * leaves the earlier values unchanged.
 */
package com.aldavio.feature.square.ui.fragment;

import android.text.TextUtils;

import com.aldavio.core.base.bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SquareUserInfoCallback implements Callback<UserInfoBean> {
    public final SquareFragment fragment;

    public SquareUserInfoCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call call, Response response) {

        UserInfoBean infoBean = (UserInfoBean)response.body();
        if (infoBean == null || infoBean.getCode() !=0) {
            return;
        }
        if (infoBean.getData() != null) {
            Integer gender = infoBean.getData().getGender();
            if (gender != null) {
                this.fragment.gender = gender.intValue();
            }
            // Set on every successful response that has data, so a later response without the
            // image turns it back to false.
            this.fragment.hasBorderHead = !TextUtils.isEmpty(infoBean.getData().getImgBorderHead());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        t.getMessage();
    }
}
