/*
 * Retrofit callback for the getImInfo refresh sent on every onResume. Failures are only logged.
 * For a response with code 0 and data, it reloads the avatar only when the URL is non-empty and
 * differs from avatarUrl. It sets the nickname view and field only when the name is non-empty and
 * differs from the displayed text, so an unchanged profile causes no reload or redraw.
 */
package com.aldavio.feature.chat.ui.activity.message;

import androidx.annotation.NonNull;

import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.ui.util.GlideUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileRefreshCallback implements Callback<ImInfoBean> {
    public final MessageSettingActivity activity;

    public ProfileRefreshCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<ImInfoBean> call, @NonNull Throwable t) {
        AppLog.logError(t);
            }
    @Override
    public void onResponse(@NonNull Call<ImInfoBean> call, @NonNull Response<ImInfoBean> response) {
        // Nothing is applied once the activity is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ImInfoBean imInfoResp = response.body();
                if (imInfoResp != null && imInfoResp.getData() != null && imInfoResp.getCode() == 0) {
                    // 更新头像
                    final String newAvatar = imInfoResp.getData().getImgHead();
                    // Comparing with avatarUrl keeps each resume from loading the same image
                    // again.
                    if (newAvatar != null && !newAvatar.isEmpty() && !newAvatar.equals(activity.avatarUrl)) {
                        activity.avatarUrl = newAvatar;
                        GlideUtil.loadCircleImage(activity.avatarView, newAvatar);
                    }

                    // 更新昵称
                    final String newNickName = imInfoResp.getData().getNickName();
                    // The comparison uses the displayed text, not the nickName field. A name that
                    // NickNameLoadCallback stored only in the field still reaches the view
                    // here.
                    if (newNickName != null && !newNickName.isEmpty() && activity.nickNameView != null && !newNickName.equals(activity.nickNameView.getText().toString())) {
                        activity.nickNameView.setText(newNickName);
                        activity.nickName = newNickName;
                    }
                }
    }

}
