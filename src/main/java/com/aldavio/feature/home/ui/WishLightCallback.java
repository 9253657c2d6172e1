/*
 * Handles a light reply. On code 0 it reloads the summary counters and copies lightImg from the
 * first returned item into the row of the wish id it was sent for, then redraws only that row, with
 * no success toast. Failures show a toast chosen from the exception message, and non-zero codes
 * show the server message or a generic failure text.
 */
package com.aldavio.feature.home.ui;

import androidx.annotation.NonNull;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.home.bean.WishLightBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    class WishLightCallback implements Callback<WishLightBean> {
        public final WishListActivity activity;
        private final int wishId;

        public WishLightCallback(WishListActivity activity, int wishId) {
            this.activity = activity;
            this.wishId = wishId;
        }

        @Override
        public final void onFailure(@NonNull Call<WishLightBean> call, @NonNull Throwable th) {
            WishListActivity activity = this.activity;
            // Skipped once the activity is finishing or destroyed, including calls cancelled in
            // onDestroy.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            String message = th.getMessage();
            // Timeout wording wins, then failed-connection wording; a null or any other message
            // gives the generic network error.
            if (message != null && (message.contains("timeout") || message.contains("Timeout"))) {
                ToastUtil.showCustomToast("请求超时，请检查网络后重试");
            } else if (message == null || (!message.contains("Failed to connect") && !message.contains("connect failed"))) {
                ToastUtil.showCustomToast("网络错误");
            } else {
                ToastUtil.showCustomToast("无法连接服务器，请稍后重试");
            }
        }

        @Override
        public final void onResponse(@NonNull Call<WishLightBean> call, @NonNull Response<WishLightBean> response) {
            WishListActivity activity = this.activity;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            WishLightBean body = response.body();
            if (body == null) {
                return;
            }
            if (body.getCode() == 0) {
                // The counters are reloaded before the row check, so they refresh even when the
                // row cannot be patched.
                activity.loadWishInfo();
                int index = activity.indexOfWish(wishId);
                // The row is patched only when the reply has at least one item and the wish id is
                // still in the adapter's current data.
                if (!(body.getData() == null || body.getData().isEmpty() || index < 0)) {
                    activity.adapter.getData().get(index).setLightImg(body.getData().get(0).getLightImg());
                    // The bean is changed in place, so the adapter has to be told which row to
                    // redraw.
                    activity.adapter.notifyItemChanged(index);
                }
                return;
            }
            // A code other than 0 shows the server message, or a generic failure text when the
            // message is null.
            String msg = body.getMsg() != null ? body.getMsg().toString() : "操作失败";
            ToastUtil.showCustomToast(msg);
        }
    }
