/*
 * Upload callback for the path fed by the OSS token response. It counts successes on
 * activity.uploadedCount and appends the URLs in the order they complete. Once the count equals
 * selectedMedia.size() it clears the list and publishes.
 */
package com.aldavio.feature.square.ui.emotion;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.OssManager;

class AppendingUploadListener implements OssManager.UploadResultListener {
    public final EmotionReleaseActivity activity;
    public AppendingUploadListener(EmotionReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String message) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ToastUtil.showCustomToast("图片上传失败，请重试");
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onSuccess(String imageUrl) {
        // The first success sets "a", and the next appends ",b", giving "a,b". The finishing check
        // is applied only before publishing.
        ++activity.uploadedCount;
        if (activity.uploadedCount == 1) {
            activity.uploadedUrls = imageUrl;
        } else {
            String url = "," + imageUrl;
            activity.uploadedUrls += url;
        }

        if (activity.uploadedCount == activity.selectedMedia.size() &&
                !activity.isFinishing() && !activity.isDestroyed()) {
            activity.selectedMedia.clear();
            activity.publishTopic(activity.uploadedUrls);
        }

    }
}
