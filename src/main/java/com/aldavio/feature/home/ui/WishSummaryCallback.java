/*
 * Applies the summary reply to the header: the unread badge, the published and blessed counters,
 * and lightMoney, which the light dialog later displays. On a failure or a non-zero code it only
 * shows a toast and leaves the earlier values on screen. A code-0 reply without data changes
 * nothing.
 */
package com.aldavio.feature.home.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.home.bean.WishInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    class WishSummaryCallback implements Callback<WishInfoBean> {
        public final WishListActivity activity;

        public WishSummaryCallback(WishListActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onFailure(@NonNull Call<WishInfoBean> call, @NonNull Throwable th) {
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
        public final void onResponse(@NonNull Call<WishInfoBean> call, @NonNull Response<WishInfoBean> response) {
            WishListActivity activity = this.activity;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            WishInfoBean body = response.body();
            if (body == null) {
                return;
            }
            if (body.getCode() == 0) {
                if (body.getData() != null) {
                    // The badge is hidden at 0, reads "99+" from 99 upward and shows the exact
                    // count otherwise. Example: 5 shows "5", while 99 and 150 both show "99+".
                    if (body.getData().getNoReadNum() == 0) {
                        activity.unreadView.setVisibility(View.GONE);
                    } else if (body.getData().getNoReadNum() >= 99) {
                        activity.unreadView.setVisibility(View.VISIBLE);
                        activity.unreadView.setText("99+");
                    } else {
                        activity.unreadView.setVisibility(View.VISIBLE);
                        activity.unreadView.setText(body.getData().getNoReadNum() + "");
                    }
                    // Stored as returned and read later by the light dialog, which shows an empty
                    // label while this is null.
                    activity.lightMoney = body.getData().getLightMoney();
                    activity.publishNumView.setText(body.getData().getWishPublishNum() + "");
                    activity.blessNumView.setText(body.getData().getWishBlessNum() + "");
                    return;
                }
                return;
            }
            // A non-zero code shows the server message, or a default failure text when the message
            // is null.
            String msg = body.getMsg() != null ? body.getMsg().toString() : "获取信息失败";
            ToastUtil.showCustomToast(msg);
        }
    }
