/*
 * Handles the follow-notice count response for SquareFragment. On success it shows the count on
 * the follow tab's badge, or hides the badge when the count is "0". On a server error code it
 * shows the server message as a toast. Network failures are turned into one of three error keys
 * based on the exception message text.
 */
package com.aldavio.feature.square.ui.fragment;

import android.view.View;

import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.square.bean.DyNoticeBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FollowNoticeCallback implements Callback<DyNoticeBean> {
    public final SquareFragment fragment;

    public FollowNoticeCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        String errorMessage = t.getMessage();
        // Checked in order by substring: "timeout" or "Timeout" comes first, then the two connect
        // phrases. A null message or any other text gives "network_error", and "Failed to connect
        // to host" gives "connection_failed".
        if (errorMessage != null && (errorMessage.contains("timeout") || errorMessage.contains("Timeout"))) {
            NetInfo.showNetworkError("timeout");
        } else if (errorMessage != null && (errorMessage.contains("Failed to connect") || errorMessage.contains("connect failed"))) {
            NetInfo.showNetworkError("connection_failed");
        } else {
            NetInfo.showNetworkError("network_error");
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        DyNoticeBean bean = (DyNoticeBean)response.body();
        // An empty body, or a fragment no longer attached to an activity, is ignored so that no
        // view is touched after detach.
        if (bean == null || this.fragment.getActivity() == null) {
            return;
        }
        if (bean.getCode() ==  0 && bean.getData() != null) {
            // This is null when the follow tab lacked its name or count view, and then the badge
            // is left alone.
            if (this.fragment.focusSquareView != null) {
                // Compared as text: exactly "0" hides the badge, and any other value is shown as
                // given.
                if ("0".equals(bean.getData().getFocusSquare())) {
                    this.fragment.focusSquareView.setVisibility(View.GONE);
                } else {
                    this.fragment.focusSquareView.setVisibility(View.VISIBLE);
                    this.fragment.focusSquareView.setText(bean.getData().getFocusSquare());
                }
            }
        } else {
            // Non-zero codes show the server message, or an empty toast when there is none.
            ToastUtil.showCustomToast(bean.getMsg() != null ? bean.getMsg().toString() : "");
        }
    }
}
