/*
 * Callback for the recharge status query, started from onEvent on a wx_pay_vip message. When the
 * body has code 0 and data, it shows a non-cancelable center dialog from layout_buy_success with
 * reward text, a circular image and a tip, and wires its button to PaySuccessClickListener. A network failure shows a
 * network error. A null body or non-zero code shows nothing.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aldavio.feature.profile.R;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.profile.bean.VipWcBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VipPayStatusCallback implements Callback<VipWcBean> {
    public final VipCenterActivity activity;

    public VipPayStatusCallback(VipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        NetInfo.showNetworkError(th.getMessage());
    }

    @Override
    public final void onResponse(@NonNull Call<VipWcBean> call, @NonNull Response<VipWcBean> response) {
        VipCenterActivity activity = this.activity;
        // Stops once the activity is finishing or destroyed, since a dialog cannot be shown on its
        // window after that.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        VipWcBean vipWcBean = response.body();
        if (vipWcBean != null && vipWcBean.getCode() == 0 && vipWcBean.getData() != null) {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_buy_success, null);
            // Stored on the activity so PaySuccessClickListener and onDestroy can dismiss it.
            activity.validityDialog = DialogUtils.showCenterDialog(dialogView, activity);
            if (activity.validityDialog != null) {
                activity.validityDialog.show();
                // Non-cancelable, so back presses and outside taps do not close it and the button
                // is the only way out.
                activity.validityDialog.setCancelable(false);
                TextView successText = dialogView.findViewById(R.id.tv_nickname);
                ImageView avatarImageView = dialogView.findViewById(R.id.iv_close);
                TextView tipText = dialogView.findViewById(R.id.tv_tip);
                TextView chatNowButton = dialogView.findViewById(R.id.tv_confirm);
                // The label joins tip3 and tip4 after 获得; tip3 A and tip4 B give 获得AB. The
                // tv_nickname view holds this text and the iv_close view holds the image.
                successText.setText("获得" + vipWcBean.getData().getTip3() + vipWcBean.getData().getTip4());
                GlideUtil.loadCircleImage(avatarImageView, vipWcBean.getData().getTip5());
                tipText.setText(vipWcBean.getData().getTip6());
                chatNowButton.setOnClickListener(new PaySuccessClickListener(this));
            }
        }
    }
}
