/*
 * Gathers the upload results for the batch started in MyPhotoActivity.RequestSuccess. It builds
 * uploadedUrls on the activity and posts PhotoUiRunnable once the count equals the number of
 * uploads started, startedCount.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.ui.util.OssManager;

class PhotoUploadListener implements OssManager.UploadResultListener {
   public final MyPhotoActivity activity;

   public PhotoUploadListener(MyPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(final String url) {
      this.activity.uploadedCount++;
      // The first URL replaces the reset value, and later URLs are appended with a comma, so two
      // uploads give "u1,u2".
      if (this.activity.uploadedCount == 1) {
         this.activity.uploadedUrls = url;
      } else {
         this.activity.uploadedUrls = this.activity.uploadedUrls + "," + url;
      }

      // 所有照片均上传完成
      if (this.activity.uploadedCount == this.activity.startedCount) {
         this.activity.runOnUiThread(new PhotoUiRunnable(this, 3));
      }

   }

   @Override
   public final void onFailure(String error) {
      // Each failed upload posts UploadFailRunnable to the UI thread.
      this.activity.runOnUiThread(new UploadFailRunnable(1));
   }
}
