/*
 * An OkHttp callback that walks the same reply triage as ChatModel.postRequest, but without a
 * model or a receiver. It calls ChatModel's static Gson instance and its toast and fatal-error
 * helpers, passing null for the model argument, which those helpers never read.
 */
package com.aldavio.feature.chat.mvp.model;

import com.aldavio.core.base.bean.ErrorBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 不持有模型与回调对象的 OkHttp 回调，各分支最终都以空指针异常结束
 */
class NullModelCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        String errorMessage = e.getMessage();
        // The failure toast is chosen from the exception message exactly as in postRequest.
        ChatModel.showNetworkError(null, errorMessage);
        throw null;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String responseBody = response.body() != null ? response.body().string() : "";

        try {
            JSONObject jsonObj = new JSONObject(responseBody);
            String code = jsonObj.optString("code", "-1");

            // As in postRequest, a missing code defaults to "-1" and takes this error path.
            if (!"0".equals(code)) {
                ErrorBean errorBean = ChatModel.gson.fromJson(responseBody, ErrorBean.class);
                ChatModel.isFatalError(null, errorBean);
                throw null;
            }
            // The success branch maps the reply against a null target class.
            ChatModel.gson.fromJson(responseBody, (Class) null);
        } catch (JSONException e) {
            String parseError = e.getMessage();
            throw null;
        }
        throw null;
    }
}
