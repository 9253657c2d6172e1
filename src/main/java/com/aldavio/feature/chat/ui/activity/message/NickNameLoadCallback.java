/*
 * Retrofit callback for the getImInfo request sent from initData. Both methods do nothing once the
 * activity is finishing or destroyed. A response changes only the nickName field, not
 * nickNameView, and only when the body and its data are present, the code is 0 and the name is
 * non-empty. The new value is what onViewClick passes to the remark editor as "data".
 */
package com.aldavio.feature.chat.ui.activity.message;

import androidx.annotation.NonNull;

import com.aldavio.core.base.bean.ImInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NickNameLoadCallback implements Callback<ImInfoBean> {
    public final MessageSettingActivity activity;

    public NickNameLoadCallback(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<ImInfoBean> call, @NonNull Throwable t) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        
                                // The failure message is read and dropped; the field keeps the
                                // nickname from the extras.
                                t.getMessage();
                            }
    @Override
    public void onResponse(@NonNull Call<ImInfoBean> call, @NonNull Response<ImInfoBean> response) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ImInfoBean imInfoResp = response.body();
                                if (imInfoResp != null && imInfoResp.getData() != null && imInfoResp.getCode() == 0) {
                                    final String imName = imInfoResp.getData().getNickName();
                                    if (imName != null && !imName.isEmpty()) {
                                        // 更新词条名称
                                        activity.runOnUiThread(() -> {
                                            activity.nickName = imName;
                                        });
                                    }
                                }
    }

}
