/*
 * Applies one page of wishes. The lastId the request was sent with decides the mode: empty
 * replaces the list, anything else appends to the adapter's current data. The result
 * goes to the adapter through DiffUtilHelper and is stored in wishList. It then stops the matching
 * refresh or load-more animation and shows the empty view if the list is empty. Finally it either
 * moves lastId forward from the page's end or, for an empty page, sets the no-more-data flag.
 */
package com.aldavio.feature.home.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.aldavio.core.base.bean.WishDetailBean;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.home.adapter.WishInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ParamUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    class WishPageCallback implements Callback<WishDetailBean> {
        public final WishListActivity activity;
        private final String requestLastId;

        public WishPageCallback(WishListActivity activity) {
            this.activity = activity;
            this.requestLastId = activity.lastId;
        }

        @Override
        public final void onFailure(@NonNull Call<WishDetailBean> call, @NonNull Throwable th) {
            WishListActivity activity = this.activity;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Both animations are stopped because this callback cannot tell which gesture started
            // the request.
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.finishLoadMore();
            String message = th.getMessage();
            if (message != null && (message.contains("timeout") || message.contains("Timeout"))) {
                ToastUtil.showCustomToast("请求超时，请检查网络后重试");
            } else if (message == null || (!message.contains("Failed to connect") && !message.contains("connect failed"))) {
                ToastUtil.showCustomToast("网络错误");
            } else {
                ToastUtil.showCustomToast("无法连接服务器，请稍后重试");
            }
        }

        @Override
        public final void onResponse(@NonNull Call<WishDetailBean> call, @NonNull Response<WishDetailBean> response) {
            WishListActivity activity = this.activity;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (!requestLastId.equals("") && !requestLastId.equals(activity.lastId)) {
                // The list was reloaded or moved on since this next page was requested.
                activity.refreshLayout.finishLoadMore();
                return;
            }
            WishDetailBean body = response.body();
            if (body == null) {
                // A null body stops both animations without a toast, and the list stays unchanged.
                activity.refreshLayout.finishRefresh();
                activity.refreshLayout.finishLoadMore();
            } else if (body.getCode() == 0) {
                List data = body.getData();
                // A missing data list is treated as an empty page, so the flow below still
                // finishes the animations and sets no-more-data.
                if (data == null) {
                    data = new ArrayList();
                }
                // Decided by the lastId the request was sent with; a reload replaces the list even
                // when another reply has moved lastId on since.
                boolean isRefresh = requestLastId.equals("");
                ArrayList newList = new ArrayList();
                if (!isRefresh) {
                    List shownData = activity.adapter.getData();
                    if (shownData != null) {
                        newList.addAll(shownData);
                    }
                }
                // Example: with 20 rows shown and a 10-item page appended, the list holds 30 rows;
                // on a refresh it holds just the 10 new rows.
                newList.addAll(data);
                DiffUtilHelper.applyDiffUpdate(activity.adapter, newList, WishInfoAdapter.diffCallback);
                activity.wishList = newList;
                if (isRefresh) {
                    activity.refreshLayout.finishRefresh();
                } else {
                    activity.refreshLayout.finishLoadMore();
                }
                if (activity.wishList.isEmpty()) {
                    activity.emptyView.setVisibility(View.VISIBLE);
                } else {
                    activity.emptyView.setVisibility(View.GONE);
                }
                if (!data.isEmpty()) {
                    // A non-empty page moves lastId forward through ParamUtils.getFromEnd and
                    // returns before the no-more-data flag is touched.
                    activity.lastId = "" + ((WishDetailBean.DataBean) ParamUtils.getFromEnd(data, 1)).getId();
                    return;
                }
                // Example: a refresh that returns no items shows the empty view and puts the
                // footer in its no-more-data state.
                activity.refreshLayout.setNoMoreData(true);
            } else {
                // A non-zero code shows the server message or a default text, then stops both
                // animations.
                String msg = body.getMsg() != null ? body.getMsg().toString() : "获取列表失败";
                ToastUtil.showCustomToast(msg);
                activity.refreshLayout.finishRefresh();
                activity.refreshLayout.finishLoadMore();
            }
        }
    }
