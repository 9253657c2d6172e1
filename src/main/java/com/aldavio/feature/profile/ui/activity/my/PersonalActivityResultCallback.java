/*
 * Result of EditPersonalActivity's avatar picker (tag 1): the picked image is kept and an OSS
 * token is asked for; its reply (handleResponse) uploads the image and saves it as imgHead.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Passes on only a picker result with RESULT_OK, a data intent and at least one media item; the
 * picked media list is put on the activity before the token request goes out, so the token reply
 * can find it.
 */
public final class PersonalActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    public final EditPersonalActivity activity;
    public final int tag;

    public PersonalActivityResultCallback(EditPersonalActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A cancelled picker, a non-OK code or a missing intent ends here with nothing changed, so
        // any earlier selection stays.
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        ArrayList<LocalMedia> media = PhotoPickerHelper.getMediaFromIntent(activity, result.getData());
        if (media.isEmpty()) {
            return;
        }
        // A new pick replaces any earlier list.
        activity.selectedMediaList = media;
        HashMap<String, Object> headers = new HashMap<>();
        headers.put("token", EditPersonalActivity.getAvatarToken(activity));
        // Only the token header carries data; params stays empty and is also sent as the JSON
        // body.
        HashMap<String, Object> params = new HashMap<>();
        ((ProfilePresenter) EditPersonalActivity.getAvatarPresenter(activity)).request("/v2/oss/token/get",
                headers, params, ProfileParameterUtils.buildJsonBody(params), OssBean.class);
    }
}
