/*
 * Applies the same reply handling as postRequest's anonymous callback, as an OkHttp Callback bound
 * to one request's path, response class and CallBack. It uses the model's toast and ignore rules
 * and the shared gson, so changes there apply here too.
 */
package com.aldavio.feature.login.mvp.model;

import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.feature.login.mvp.contract.LoginContract;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonParseException;

// 网络请求的统一回调：解析响应并分发到CallBack
class LoginModelReplyCallback implements Callback {

    private final LoginModel model;
    private final String path;
    private final Class responseClass;
    private final LoginContract.CallBack callBack;

    /**
     * All four values are stored without null checks; model and callBack are used on every
     * outcome.
     */
    LoginModelReplyCallback(LoginModel model, String path, Class responseClass, LoginContract.CallBack callBack) {
        this.model = model;
        this.path = path;
        this.responseClass = responseClass;
        this.callBack = callBack;
    }
    
    @Override
    public void onFailure(Call call, IOException e) {
        // 根据不同错误类型显示不同的提示
        String errorMessage = e.getMessage();
        model.showNetworkError(errorMessage);
        callBack.RequestError("", path);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // 统一处理：获取响应字符串
        String resStr = response.body() != null ? response.body().string() : "";
        try {
            // 解析code字段判断成功或失败
            JSONObject jsonObject = new JSONObject(resStr);
            // A numeric or string 0 becomes "0" and succeeds; a missing code reads as "-1".
            String code = jsonObject.optString("code", "-1");
            
            if ("0".equals(code)) {
                // 成功：使用业务层传入的responseClass解析JSON
                Object success = LoginModel.gson.fromJson(resStr, responseClass);
                callBack.RequestSuccess(success, path);
            } else {
                // 错误：解析为ErrorBean
                ErrorBean errorBean = LoginModel.gson.fromJson(resStr, ErrorBean.class);

                // 检查是否是应该忽略的错误（不触发onBusinessError）
                if (model.isIgnorableError(errorBean)) {
                    // A dropped error ends without any CallBack call.
                    return; // 不触发onBusinessError
                }
                
                // 传递ErrorBean对象，包含错误码和错误消息
                callBack.onBusinessError(errorBean, path);
            }
        } catch (JSONException | JsonParseException e) {
            // An empty body lands here, since JSONObject rejects "".
            callBack.RequestError("数据解析失败", path);
        }
    }
}
