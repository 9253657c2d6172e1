/*
 * Handles OkHttp results with the same steps SettingModel uses, calling its static helpers with a
 * null model. A failure shows the network-error toast. A response body is read once and checked
 * for a "0" code; if that check fails, the body is parsed into an ErrorBean and run through the
 * ignorable-error test.
 */
package com.aldavio.feature.setting.mvp.model;

import com.aldavio.core.base.bean.ErrorBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SettingModelFallbackCallback implements Callback {
    /**
     * post 网络请求失败的方法
     *
     */
    @Override
    public void onFailure(Call call, IOException e) {
        SettingModel.showNetworkError(null, e.getMessage());
        throw null;
    }

    /**
     * post 网络请求成功的方法
     *
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String jsonStr;
        if (response.body() != null) {
            jsonStr = response.body().string();
        } else {
            jsonStr = "";
        }
        try {
            // A body with no code field reads as "-1", so it takes the error branch.
            if (!"0".equals(new JSONObject(jsonStr).optString("code", "-1"))) {
                SettingModel.isIgnorableError(null, SettingModel.gson.fromJson(jsonStr, ErrorBean.class));
                throw null;
            }
            SettingModel.gson.fromJson(jsonStr, (Class) null);
        } catch (JSONException e) {
            e.getMessage();
            throw null;
        }
        throw null;
    }

}
