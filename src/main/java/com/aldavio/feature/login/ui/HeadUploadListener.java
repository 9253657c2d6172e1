/*
 * Receives the head-image upload result for LmproveInformationActivity. On success it records the
 * URL and sets both head flags; on failure it clears only headUploadDone. In each case it posts
 * UploadStateRunnable to the UI thread, with 1 for success and 0 for failure.
 */
package com.aldavio.feature.login.ui;

import com.aldavio.core.ui.util.OssManager;

class HeadUploadListener implements OssManager.UploadResultListener {
    public final LmproveInformationActivity activity;

    public HeadUploadListener(LmproveInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imageUrl) {
        activity.headUrl = imageUrl;
        activity.headSelected = true;
        activity.headUploadDone = true;
        activity.runOnUiThread(new UploadStateRunnable(1));
    }

    @Override
    public void onFailure(String errorMsg) {
        // headSelected keeps its earlier value, so after a failure the submit stays blocked until
        // a later upload succeeds.
        activity.headUploadDone = false;
        activity.runOnUiThread(new UploadStateRunnable(0));
    }
}
