/*
 * Callback for the current user's profile: on a code-0 reply it stores the gender and whether an
 * avatar border is set, which are the fields that gate load-more and liking in the fragment.
 */
package com.aldavio.feature.square.ui.fragment;

import android.text.TextUtils;

import com.aldavio.core.base.bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 加载用户gender并缓存
 */
class FollowUserInfoCallback implements Callback<UserInfoBean> {
    public final FollowFragment fragment;

    public FollowUserInfoCallback(FollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
        UserInfoBean bean = response.body();
        if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
            Integer gender = bean.getData().getGender();
            // A null gender leaves the old value, so it can stay -1 and the next like tap asks
            // again.
            if (gender != null) {
                fragment.userGender = gender;
            }
            // 检查用户是否有头像框（非空则表示有头像框）
            fragment.hasAvatarBorder = !TextUtils.isEmpty(bean.getData().getImgBorderHead());
        }
    }

    @Override
    public final void onFailure(Call<UserInfoBean> call, Throwable t) {
    }
}
