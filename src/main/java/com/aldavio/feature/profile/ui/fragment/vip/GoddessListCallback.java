/*
 * Handles the reply to the goddess-list request and writes straight into MyGoddessFragment's
 * adapter, empty view and refresh layout through its public fields. Every path, including a
 * missing body and a network failure, ends both the refresh and the load-more animations.
 */
package com.aldavio.feature.profile.ui.fragment.vip;

import android.view.View;

import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.feature.profile.adapter.GoddessAdapter;
import com.aldavio.feature.profile.bean.GoddessInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 女神列表请求回调
class GoddessListCallback implements Callback<GoddessInfoBean> {
    public final MyGoddessFragment fragment;

    public GoddessListCallback(MyGoddessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<GoddessInfoBean> call, Response<GoddessInfoBean> response) {
        GoddessInfoBean body = response.body();
        // A missing body leaves the rows and the empty view as they are and only stops the
        // animations.
        if (body == null) {
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
            return;
        }

        if (body.getCode() == 0) {
            List<GoddessInfoBean.DataBean> data = body.getData();
            // A non-empty list hides the empty view and diffs the adapter against the new rows.
            if (data != null && !data.isEmpty()) {
                fragment.emptyView.setVisibility(View.GONE);
                data.get(data.size() - 1).getId();
                if (fragment.adapter != null) {
                    DiffUtilHelper.applyDiffUpdate(fragment.adapter, data, GoddessAdapter.diffCallback);
                }
            } else {
                // An empty or null list shows the empty view and passes null to the diff update.
                fragment.emptyView.setVisibility(View.VISIBLE);
                if (fragment.adapter != null) {
                    DiffUtilHelper.applyDiffUpdate(fragment.adapter, null, GoddessAdapter.diffCallback);
                }
            }
        } else {
            // A non-zero code keeps the current rows and shows the server message, or empty text
            // when msg is null.
            ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "");
        }
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onFailure(Call<GoddessInfoBean> call, Throwable t) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        // The animations are stopped first so the spinner does not stay up after a failure.
        NetInfo.showNetworkError(t.getMessage());
    }
}
