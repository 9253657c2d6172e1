/*
 * A Retrofit callback type for UserInfoBean responses; neither
 * method reads its call, error or response.
 */
package com.aldavio.feature.square.ui;

import com.aldavio.core.base.bean.UserInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserInfoCallback implements Callback<UserInfoBean> {
    @Override
    public final void onFailure(Call<UserInfoBean> call, Throwable e) {
        throw null;
    }

    @Override
    public final void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
        throw null;
    }
}
