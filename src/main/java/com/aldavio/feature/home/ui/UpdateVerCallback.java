/*
 * A Retrofit callback for an update-version request; a failure shows the throwable's message
 * through NetInfo.showNetworkError. The class is package-private, so only code in the home UI
 * package can see it.
 */
package com.aldavio.feature.home.ui;

import com.aldavio.core.base.bean.UpdateVerBean;
import com.aldavio.core.base.util.NetInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateVerCallback implements Callback<UpdateVerBean> {
    @Override
    public void onResponse(Call<UpdateVerBean> call, Response<UpdateVerBean> response) {
        throw null;
    }

    @Override
    public void onFailure(Call<UpdateVerBean> call, Throwable t) {
        NetInfo.showNetworkError(t.getMessage());
    }
}
