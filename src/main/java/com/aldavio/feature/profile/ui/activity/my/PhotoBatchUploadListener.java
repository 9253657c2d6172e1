/*
 * Collects the URLs of a batch of OSS uploads and, once every upload has succeeded, sends them as
 * the wallImgs field of a /v2/user_space/update request. The lock, the StringBuilder and the
 * AtomicInteger are passed in so that successes reported on different threads share one URL list
 * and one counter; totalCount is the batch size. A failed upload only shows a toast and is not
 * counted, so the counter never reaches totalCount and no update is sent for that batch.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.OssManager;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import okhttp3.RequestBody;

class PhotoBatchUploadListener implements OssManager.UploadResultListener {
   public final MyPhotoActivity activity;
   public final Object lock;
   public final StringBuilder urlBuilder;
   public final AtomicInteger completedCount;
   public final int totalCount;

   public PhotoBatchUploadListener(MyPhotoActivity activity, Object lock, StringBuilder urlBuilder, AtomicInteger completedCount, int totalCount) {
      this.activity = activity;
      this.lock = lock;
      this.urlBuilder = urlBuilder;
      this.completedCount = completedCount;
      this.totalCount = totalCount;
   }
   /**
    *  图片上传完成回调处理
    * @param url 上传成功后返回的图片地址
    */
   @Override
   public final void onSuccess(final String url) {
      // Results are dropped when the activity is finishing, is destroyed, or has no presenter, and
      // such a success is not counted.
      if (!this.activity.isFinishing() && !this.activity.isDestroyed() && MyPhotoActivity.getBasePresenter(this.activity) != null) {
         // Appending under the lock keeps the comma separators correct when two successes arrive
         // at the same time. URLs are joined in completion order, not in selection order.
         synchronized(this.lock) {
            if (this.urlBuilder.length() > 0) {
               this.urlBuilder.append(",");
            }

            this.urlBuilder.append(url);
         }

         // 全部图片上传完成
         if (this.completedCount.incrementAndGet() == this.totalCount) {
            // 移除所有已上传照片
            this.activity.selectedMedia.clear();

            // 请求 Api
            HashMap<String, Object> params = new HashMap<>();
            // Reached by exactly one callback, the one whose incrementAndGet reached totalCount.
            // For example, with 3 uploads the third success sends "u1,u2,u3". The token goes into
            // the params map and the URLs into the JSON body.
            params.put("token", MyPhotoActivity.getAuthToken(this.activity));

            HashMap<String, Object> body = new HashMap<>();
            String wallUrls = this.urlBuilder.toString();
            body.put("wallImgs", wallUrls);
            // The reply is handled in MyPhotoActivity.RequestSuccess.
            RequestBody json = ProfileParameterUtils.buildJsonBody(body);

            ((ProfilePresenter)MyPhotoActivity.getProfilePresenter(this.activity)).request("/v2/user_space/update",
                    params, null, json, PublicBean.class);
         }

      }
   }
   /**
    * 当 OSS 图片上传失败时，仅提示用户可稍后重试。
    *
    * @param error 上传失败原因
    */
   @Override
   public final void onFailure(String error) {
      // 提示上传失败
      ToastUtil.showCustomToast("图片上传失败，请重试");
   }
}
