/*
 * Result callback for one file in the parallel upload started by send. Each instance holds its
 * slot index, plus the URL array, lock, counter and total shared by all uploads of that send. A
 * success stores its URL in its slot. The callback that brings the counter up to the total joins
 * the slots in order, clears selectedMedia and publishes. A failure shows a toast and dismisses
 * the loading dialog.
 */
package com.aldavio.feature.square.ui.emotion;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.OssManager;

import java.util.concurrent.atomic.AtomicInteger;

class IndexedUploadListener implements OssManager.UploadResultListener {
    public final EmotionReleaseActivity activity;
    public final Object lock;
    public final String[] uploadedUrls;
    public final int index;
    public final AtomicInteger finishedCounter;
    public final int totalCount;

    public IndexedUploadListener(
            EmotionReleaseActivity activity,
            Object lock,
            String[] uploadedUrls,
            int index,
            AtomicInteger finishedCounter,
            int totalCount) {
        this.activity = activity;
        this.lock = lock;
        this.uploadedUrls = uploadedUrls;
        this.index = index;
        this.finishedCounter = finishedCounter;
        this.totalCount = totalCount;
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
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // Slot writes go through the shared lock because callbacks for different files may
            // arrive on different threads.
            synchronized (lock) {
                uploadedUrls[index] = imageUrl;
            }

            // incrementAndGet is atomic, so exactly one callback sees the count equal the total
            // and publishes.
            if (finishedCounter.incrementAndGet() == totalCount) {
                StringBuilder builder = new StringBuilder();
                for (String url : uploadedUrls) {
                    // Empty or null slots are skipped without an extra comma, so slots ["a", null,
                    // "c"] give "a,c".
                    if (url != null && !url.isEmpty()) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }

                        builder.append(url);
                    }
                }

                activity.selectedMedia.clear();
                activity.publishTopic(builder.toString());
            }

        }
    }
}
