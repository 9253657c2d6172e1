/*
 * Handles a bless reply. On code 0 it reloads the summary counters, copies num and imgs from the
 * first returned item into the row of the wish id it was sent for, redraws that row and shows a
 * success toast. Failures show a toast chosen from the exception message. Other codes show the
 * server message or a generic failure text.
 */
package com.aldavio.feature.home.ui;

import androidx.annotation.NonNull;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.home.bean.WishLightBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    class WishBlessCallback implements Callback<WishLightBean> {
        public final WishListActivity activity;
        private final int wishId;

        public WishBlessCallback(WishListActivity activity, int wishId) {
            this.activity = activity;
            this.wishId = wishId;
        }

        @Override
        public final void onFailure(@NonNull Call<WishLightBean> call, @NonNull Throwable th) {
            WishListActivity activity = this.activity;
            // Skipped once the activity is finishing or destroyed, which includes calls cancelled
            // in onDestroy.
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
                // The counters reload first, so the blessed total updates even if the row itself
                // is not patched.
                activity.loadWishInfo();
                int index = activity.indexOfWish(wishId);
                // Patching needs a non-empty data list and the wish id still shown in
                // the adapter's data; otherwise only the counters change.
                if (!(body.getData() == null || body.getData().isEmpty() || index < 0)) {
                    activity.adapter.getData().get(index).setNum(body.getData().get(0).getNum());
                    activity.adapter.getData().get(index).setImgs(body.getData().get(0).getImgs());
                    // Both fields are set on the existing bean, so the row must be redrawn
                    // explicitly.
                    activity.adapter.notifyItemChanged(index);
                }
                // The success toast is shown even when the row could not be patched.
                ToastUtil.showCustomToast("祝福成功");
                return;
            }
            String msg = body.getMsg() != null ? body.getMsg().toString() : "操作失败";
            ToastUtil.showCustomToast(msg);
        }
    }
