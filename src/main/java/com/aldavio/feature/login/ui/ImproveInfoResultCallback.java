/*
 * Result of the image picker started through LmproveInformationActivity.activityLauncher: a
 * picked image becomes the head image and is uploaded, the outcome arriving in
 * HeadUploadListener (which sets headUrl and the upload flags). A cancelled pick
 * changes nothing.
 */
package com.aldavio.feature.login.ui;

import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.aldavio.core.ui.util.OssManager;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class ImproveInfoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final LmproveInformationActivity activity;

    public ImproveInfoResultCallback(LmproveInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        ArrayList<LocalMedia> media = PhotoPickerHelper.getMediaFromIntent(activity, result.getData());
        if (media.isEmpty()) {
            return;
        }
        String path = media.get(0).getRealPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Submit waits until the upload has finished (headUploadDone).
        activity.headSelected = true;
        activity.headUploadDone = false;
        OssManager.getInstance().uploadImage(activity, path, new HeadUploadListener(activity));
    }
}
