/*
 * Sends POST requests through RetrofitUtils and sorts each reply into success, business error or
 * failure for a RoomContract.CallBack. A reply with code 0 is parsed into the caller's class. Any
 * other code is parsed as an ErrorBean and screened by isFatalError, which decides whether the
 * callback gets onBusinessError or RequestError. Transport errors show a toast chosen by the error text. All
 * parsing shares one Gson instance.
 */
package com.aldavio.feature.room.mvp.model;

import com.google.gson.Gson;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.feature.room.mvp.contract.RoomContract;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomModel implements RoomContract.Model {
    public static final Gson gson = new Gson();

    /**
     * Returns true for a null bean, for a code of 90000 or more, or for a msg that starts with
     * four or more digits and a colon or that contains one of the listed markers. For example,
     * code "90001" is fatal. Code "abc" is logged and the check falls through to msg, so msg
     * "1001: failed" is still fatal, while "100: failed" is not.
     */
    public static boolean isFatalError(RoomModel model, ErrorBean errorBean) {
        if (errorBean == null) {
            return true;
        }
        String code = errorBean.getCode();
        String msg = errorBean.getMsg();
        if (code != null) {
            try {
                if (Integer.parseInt(code) >= 90000) {
                    return true;
                }
            } catch (NumberFormatException e) {
                AppLog.error(e);
            }
        }
        return msg != null && !msg.isEmpty() && (msg.matches("^\\d{4,}:.*") || msg.contains("路径不存在") || msg.contains("参数类型") || msg.contains("CONTENT_TYPE") || msg.contains("请求类型错误"));
    }

    public final void request(String url, HashMap parameterMap, HashMap headerMap, RequestBody jsonBody, Class clazz, RoomContract.CallBack callBack) {
        RetrofitUtils utils = RetrofitUtils.getInstance();
        // Without a RetrofitUtils instance the caller still gets RequestError, carrying the same
        // code string that the onError branch checks for.
        if (utils == null) {
            ToastUtil.showCustomToast("网络服务初始化失败，请重启应用");
            callBack.RequestError("network_init_failed", url);
            return;
        }
        // The listener is assigned to the object that post returns, replacing any listener already
        // held in that field.
        utils.post(url, parameterMap, headerMap, jsonBody).listener = new RetrofitUtils.OnHttpListener() {
            @Override
            public final void onError(String error) {
                Gson sharedGson = RoomModel.gson;
                // Empty or unmatched error text shows no toast. In every case the callback then
                // receives RequestError with an empty message rather than the original text.
                if (!error.isEmpty()) {
                    if ("Read timed out".equals(error) || "timeout".equals(error) || "timeout".equals(error)) {
                        ToastUtil.showCustomToast("网络连接超时~");
                    } else if ("connection_failed".equals(error)) {
                        ToastUtil.showCustomToast("无法连接服务器，请稍后重试");
                    } else if ("dns_failed".equals(error)) {
                        ToastUtil.showCustomToast("网络连接失败，请检查网络设置");
                    } else if ("network_error".equals(error)) {
                        ToastUtil.showCustomToast("网络请求失败，请重试");
                    } else if ("parse_error".equals(error)) {
                        ToastUtil.showCustomToast("数据加载失败，请重试");
                    } else if ("network_init_failed".equals(error)) {
                        ToastUtil.showCustomToast("网络服务初始化失败，请重启应用");
                    }
                }
                callBack.RequestError("", url);
            }

            @Override
            public final void onSuccess(String data) throws JSONException {
                String code;
                String msg;
                // Only the top-level code picks the branch, and a missing or non-numeric code
                // becomes -1 and takes the error path. A body that is not a JSON object throws
                // JSONException out of onSuccess.
                int code2 = new JSONObject(data).optInt("code", -1);

                if (code2 == 0) {
                    Object result;
                    try {
                        // If Gson cannot map the body to clazz, an instance made by its
                        // no-argument constructor is sent instead, so the caller sees success with
                        // default fields. RequestSuccess is called once, outside the try.
                        // RequestError is reported only when both attempts fail.
                        result = RoomModel.gson.fromJson(data, clazz);
                    } catch (Exception e) {
                        e.getMessage();
                        try {
                            result = clazz.getDeclaredConstructor().newInstance();
                        } catch (Exception e2) {
                            e2.getMessage();
                            callBack.RequestError("数据解析失败", url);
                            return;
                        }
                    }
                    callBack.RequestSuccess(result, url);
                } else {
                    // 业务错误，尝试解析ErrorBean
                    try {
                        ErrorBean errorBean = RoomModel.gson.fromJson(data, ErrorBean.class);
                        // A fatal error ends here: RequestError with an empty message is
                        // called instead of onBusinessError.
                        if (RoomModel.isFatalError(RoomModel.this, errorBean)) {
                            if (errorBean != null) {
                                code = errorBean.getCode();
                                msg = errorBean.getMsg();
                            }
                            callBack.RequestError("", url);
                            return;
                        }
                        callBack.onBusinessError(errorBean, url);
                    } catch (Exception e) {
                        e.getMessage();
                        // Any exception from parsing the ErrorBean, or from onBusinessError
                        // itself, ends up here and becomes RequestError.
                        callBack.RequestError("解析错误", url);
                    }
                }
            }
        };
    }

}
