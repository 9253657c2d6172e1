/*
 * Callback for the plan-info request, sent from initData and again on refresh_data. It stores the
 * three plan strings on the activity, then fills the avatar, nickname, prices, crossed-out prices,
 * page tips and the optional validity row. Last, it sets the confirm label for the current vipType
 * so the button matches the selected tab. A network failure shows a network error.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.text.TextUtils;
import android.view.View;

import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.aldavio_social_app_android.bean.VipInfoBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VipInfoCallback implements Callback<VipInfoBean> {
    public final VipCenterActivity activity;

    public VipInfoCallback(VipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        NetInfo.showNetworkError(th.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        VipCenterActivity activity = this.activity;
        // Skips all view updates once the activity is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        VipInfoBean body = (VipInfoBean) response.body();
        // A null body returns silently. A non-zero code or missing data shows the server message,
        // or 获取信息失败 when there is none.
        if (body == null) return;
        if (body.getCode() != 0 || body.getData() == null) {
            ToastUtil.showCustomToast(body.getMsg() != null ? body.getMsg().toString() : "获取信息失败");
            return;
        }
        VipInfoBean.DataBean data = body.getData();
        // Stored on the activity first, because the tab handlers in onViewCLick rebuild the
        // confirm text from these fields after this response.
        activity.singleChatMonths = data.getAndroidChatSingle();
        activity.allChatMonths = data.getAndroidChatAll();
        activity.foreverChatPrice = data.getAndroidChatAllForever();
        String imgHead = data.getImgHead();
        GlideUtil.loadCircleImage(activity.avatarImage, imgHead);
        activity.nicknameText.setText(data.getNickName());
        activity.topTipText.setText(data.getTopTip());
        // Each price gets a ¥ prefix; for example, 30 shows as ¥30.
        activity.singlePriceText.setText("¥" + activity.singleChatMonths);
        activity.singleFakePriceText.setText("¥" + data.getAndroidChatSingleFake());
        activity.allPriceText.setText("¥" + activity.allChatMonths);
        activity.allFakePriceText.setText("¥" + data.getAndroidChatAllFake());
        activity.foreverPriceText.setText("¥" + activity.foreverChatPrice);
        activity.foreverFakePriceText.setText("¥" + data.getAndroidChatAllFakeForever());
        activity.pageOneTipA2Text.setText(data.getTipA2());
        activity.pageTwoTipB2Text.setText(data.getTipB2());
        activity.pageOneTipA1Text.setText(data.getTipA1());
        activity.pageTwoTipB1Text.setText(data.getTipB1());
        // The validity row is hidden when the name is null or empty. Otherwise both the name and
        // the time are shown.
        if (TextUtils.isEmpty(data.getValiditySingleName())) {
            activity.validityLayout.setVisibility(View.GONE);
        } else {
            activity.validityLayout.setVisibility(View.VISIBLE);
            activity.validitySingleNameText.setText(data.getValiditySingleName());
            activity.validitySingleTimeText.setText(data.getValiditySingleTime());
        }
        // Uses the same three labels as the tab handlers. For example, vipType 0 with single value
        // 3 gives 开通3个月女神卡会员.
        if (activity.vipType == 0) {
            activity.confirmText.setText("开通" + activity.singleChatMonths + "个月女神卡会员");
        } else if (activity.vipType == 2) {
            activity.confirmText.setText("开通永久畅聊卡会员 " + activity.foreverChatPrice + "元");
        } else {
            activity.confirmText.setText("开通" + activity.allChatMonths + "个月畅聊卡会员");
        }
    }
}
