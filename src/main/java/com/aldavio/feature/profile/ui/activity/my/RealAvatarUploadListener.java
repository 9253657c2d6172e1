/*
 * Listens for OSS upload results on behalf of one RealPersonalActivity. On success it saves the
 * returned object key as the user's imgHead through /v2/user_info/update; the RealNameBean reply
 * to that request is handled in the activity's RequestSuccess and unlocks confirmation. On failure
 * it only shows a retry toast.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.OssManager;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;
import okhttp3.RequestBody;

class RealAvatarUploadListener implements OssManager.UploadResultListener {
    
    public final RealPersonalActivity activity;
    
    public RealAvatarUploadListener(RealPersonalActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(String objectKey) {
        // OSS上传成功，更新资料
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        
        headers.put("token", RealPersonalActivity.getUserToken(activity));
        params.put("imgHead", objectKey);
        
        // The token goes in the first map and imgHead only in the JSON body; the third argument is
        // null here, unlike the empty map used by the confirm request.
        RequestBody jsonBody = ProfileParameterUtils.buildJsonBody(params);
        ((ProfilePresenter) RealPersonalActivity.getBasePresenter(activity)).request(
                "/v2/user_info/update", 
                headers, 
                null, 
                jsonBody, 
                RealNameBean.class
        );
    }
    
    @Override
    public final void onFailure(String error) {
        // 上传失败，提示用户重新选择
        ToastUtil.showCustomToast("图片上传失败，请重试");
    }
}
