/*
 * Handles a delete reply. On code 0 it removes the row of the deleted wish's id from a copy of
 * wishList, passes the copy to the adapter through DiffUtilHelper and stores it back in wishList,
 * then shows the server message or a default success toast. Failures and non-zero codes only show
 * a toast.
 */
package com.aldavio.feature.home.ui;

import androidx.annotation.NonNull;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.home.adapter.WishInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    class WishListDeleteCallback implements Callback<PublicBean> {
        public final WishListActivity activity;
        private final int wishId;

        public WishListDeleteCallback(WishListActivity activity, int wishId) {
            this.activity = activity;
            this.wishId = wishId;
        }

        @Override
        public final void onFailure(@NonNull Call<PublicBean> call, @NonNull Throwable th) {
            WishListActivity activity = this.activity;
            // Skipped once the activity is finishing or destroyed, which also covers calls
            // cancelled in onDestroy.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            String message = th.getMessage();
            // The message text picks the toast: wording about a timeout wins, then wording about a
            // failed connection, and a null or any other message gives the generic network error.
            // Example: "Failed to connect to host" shows the cannot-reach-server toast.
            if (message != null && (message.contains("timeout") || message.contains("Timeout"))) {
                ToastUtil.showCustomToast("请求超时，请检查网络后重试");
            } else if (message == null || (!message.contains("Failed to connect") && !message.contains("connect failed"))) {
                ToastUtil.showCustomToast("网络错误");
            } else {
                ToastUtil.showCustomToast("无法连接服务器，请稍后重试");
            }
        }

        @Override
        public final void onResponse(@NonNull Call<PublicBean> call, @NonNull Response<PublicBean> response) {
            WishListActivity activity = this.activity;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            PublicBean body = response.body();
            // Retrofit gives a null body for an unsuccessful HTTP status, and that case is ignored
            // without a toast.
            if (body == null) {
                return;
            }
            if (body.getCode() == 0) {
                // The bounds check covers a list that was reloaded or shortened since the tap; the
                // toast is still shown when no row is removed.
                int index = activity.indexOfWish(wishId);
                if (index >= 0) {
                    // A copy is edited so the adapter diffs its current data against a separate
                    // list.
                    List remainingWishes = new ArrayList(activity.wishList);
                    remainingWishes.remove(index);
                    DiffUtilHelper.applyDiffUpdate(activity.adapter, remainingWishes, WishInfoAdapter.diffCallback);
                    activity.wishList = remainingWishes;
                }
                ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "删除成功");
            } else if (body.getMsg() != null) {
                ToastUtil.showCustomToast(body.getMsg().toString());
            }
        }
    }
