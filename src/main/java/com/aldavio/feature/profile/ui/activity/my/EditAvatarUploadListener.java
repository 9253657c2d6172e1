/*
 * Handles the result of an avatar upload. On success it stores the returned URL on the activity,
 * raises headImageChanged and sends /v2/user_info/update with the URL in the JSON body; on failure
 * it shows a retry toast.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.OssManager;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;

    class EditAvatarUploadListener implements OssManager.UploadResultListener {
        // 持有外层类实例，方便访问外层变量
        public final EditPersonalActivity activity;

        public EditAvatarUploadListener(EditPersonalActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onSuccess(String imgUrl) {
            // The URL and flag are set before the request, so the activity's RealNameBean handler
            // can find them when the update succeeds.
            activity.headImageUrl = imgUrl;
            activity.headImageChanged = true;

            // 更新用户头像
            HashMap headers = new HashMap();
            headers.put("token", EditPersonalActivity.getRetryToken(activity));
            HashMap body = new HashMap();
            body.put("imgHead", activity.headImageUrl);
            ((ProfilePresenter) EditPersonalActivity.getRetryPresenter(activity)).request("/v2/user_info/update", headers, null, ProfileParameterUtils.buildJsonBody(body), RealNameBean.class);
        }

        @Override
        public final void onFailure(String errorMsg) {
            // The failure is reported only as a toast; the activity's avatar state is left
            // unchanged.
            ToastUtil.showCustomToast("图片上传失败，请重试");
        }
    }
