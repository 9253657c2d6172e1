/*
 * Retrofit callback for loadAuthInfo that copies the user's gender and whether an avatar-border
 * image exists onto the activity, where the verify buttons check them.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aldavio.core.base.bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuthInfoCallback implements Callback<UserInfoBean> {
    public final MyAuthenticationActivity activity;

    public AuthInfoCallback(MyAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {
        // Nothing is written once the activity is finishing or destroyed.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            UserInfoBean userInfo = response.body();
            if (userInfo != null && userInfo.getCode() == 0 && userInfo.getData() != null) {
                Integer genderResult = userInfo.getData().getGender();
                // A null gender leaves -1, so the next verify click loads again.
                if (genderResult != null) {
                    this.activity.gender = genderResult;
                }

                String borderHeadUrl = userInfo.getData().getImgBorderHead();
                // Any non-empty border URL counts; null or "" gives false.
                this.activity.hasAvatarBorder = !TextUtils.isEmpty(borderHeadUrl);
            }

        }
    }

    /**
     * Failures are ignored, so gender stays -1 and the verify buttons keep asking for a reload.
     */
    @Override
    public final void onFailure(@NonNull Call<UserInfoBean> call, @NonNull Throwable t) {
    }
}
