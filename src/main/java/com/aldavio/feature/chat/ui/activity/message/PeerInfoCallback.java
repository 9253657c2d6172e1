/*
 * Handles the peer profile response requested in onResume. A response with code 0 and non-null
 * data is cached through UserInfoCache, and a non-empty nickname is then posted to the UI thread
 * as ResultRunnable mode 3. Failures and any other response leave the cache and the screen
 * unchanged.
 */
package com.aldavio.feature.chat.ui.activity.message;

import com.aldavio.core.base.bean.ImInfoBean;
import com.aldavio.feature.chat.util.UserInfoCache;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PeerInfoCallback implements Callback<ImInfoBean> {
        final C2cActivity activity;
        PeerInfoCallback(C2cActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<ImInfoBean> call, Response<ImInfoBean> response) {
            // 检查Activity是否还在运行
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            ImInfoBean imInfo = response.body();
            // For an HTTP error status, body() is null, so the response is ignored.
            if (imInfo != null && imInfo.getData() != null && imInfo.getCode() == 0) {
                // 缓存用户信息
                UserInfoCache.cacheUserInfo(activity, activity.peerUserId, imInfo.getData());

                // 在主线程中更新UI
                String userName = imInfo.getData().getNickName();
                if (userName != null && !userName.isEmpty()) {
                    ResultRunnable resultRunnable = new ResultRunnable(3, this, userName);
                    activity.runOnUiThread(resultRunnable);
                }
            }
        }

        @Override
        public void onFailure(Call<ImInfoBean> call, Throwable t) {
            String message = t.getMessage();
        }
    }
