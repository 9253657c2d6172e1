/*
 * Callback that repeats the response steps of HomeModel.request without a CallBack. On failure it
 * shows the network toast. On a reply it reads the body once, checks for code "0", and otherwise
 * parses an ErrorBean for isFatalError.
 */
package com.aldavio.feature.home.mvp.model;

import com.aldavio.core.base.bean.ErrorBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DetachedResponseCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        // No HomeModel instance is passed, since showNetworkError only reads the message.
        HomeModel.showNetworkError(null, e.getMessage());
        throw null;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        try {
            if (!"0".equals(new JSONObject(body).optString("code", "-1"))) {
                HomeModel.isFatalError(null, HomeModel.gson.fromJson(body, ErrorBean.class));
                throw null;
            }
            HomeModel.gson.fromJson(body, (Class) null);
        } catch (JSONException e) {
            e.getMessage();
            throw null;
        }
        throw null;
    }
}
