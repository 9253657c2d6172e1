/*
 * Reply to the WeChat exchange request. Code 0 shows the server message; 9006 (own WeChat id not
 * set) opens the editor with the stored id; 9005 (level too low) shows the hint dialog with the
 * server message; any other code is shown as a toast.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.SpUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class WechatExchangeCallback implements Callback<PublicBean> {
    public final ChatApiDelegate delegate;

    public WechatExchangeCallback(ChatApiDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
        PublicBean body = response.body();
        if (body == null || body.getCode() == null || !delegate.isAlive()) return;
        ChatApiDelegate.Callbacks callbacks = delegate.callbacks;
        int code = body.getCode();
        if (code == 0) {
            callbacks.onWechatSaved(body.getMsg());
        } else if (code == 9006) {
            callbacks.setWechatNum(SpUtil.getString(delegate.activity, "wechatNum", ""));
            callbacks.showError(body.getMsg());
        } else if (code == 9005) {
            callbacks.showWechatHint(body.getMsg());
        } else {
            callbacks.showError(body.getMsg());
        }
    }

    @Override
    public void onFailure(Call<PublicBean> call, Throwable t) {
    }
}
