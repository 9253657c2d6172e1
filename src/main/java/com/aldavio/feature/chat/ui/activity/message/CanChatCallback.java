/*
 * Retrofit callback that calls the host's onSuccess only when the chat activity is present and
 * neither finishing nor destroyed, and the response body has code 0; network failures and any
 * other code are ignored.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.app.Activity;

import com.aldavio.core.base.bean.PublicBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CanChatCallback implements Callback<PublicBean> {
    public final ChatResponseDelegate delegate;

    public CanChatCallback(ChatResponseDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<PublicBean> call, Throwable t) {
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
        Activity activity = delegate.callbacks.getChatActivity();
        // The activity check comes first, so no success callback reaches a closing screen.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PublicBean bean = response.body();
        if (bean != null && bean.getCode() == 0) {
            delegate.callbacks.onSuccess();
        }
    }
}
