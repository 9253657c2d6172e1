/*
 * Reply to buying a single chat card for a user. Code 0 shows the bought dialog; 9006 (no VIP)
 * shows the server message and opens the VIP centre for that user; other codes show the message.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.bean.PublicBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChatCardBuyCallback implements Callback<PublicBean> {
    public final ChatApiDelegate delegate;
    public final String userCode;

    public ChatCardBuyCallback(ChatApiDelegate delegate, String userCode) {
        this.delegate = delegate;
        this.userCode = userCode;
    }

    @Override
    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
        PublicBean body = response.body();
        if (body == null || body.getCode() == null || !delegate.isAlive()) return;
        if (body.getCode() == 0) {
            delegate.callbacks.onSuccess();
        } else {
            delegate.callbacks.showError(body.getMsg());
            if (body.getCode() == 9006) delegate.callbacks.onRestricted(userCode);
        }
    }

    @Override
    public void onFailure(Call<PublicBean> call, Throwable t) {
    }
}
