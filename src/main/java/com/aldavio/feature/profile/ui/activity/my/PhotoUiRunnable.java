/*
 * UI-thread steps of MyPhotoActivity, by tag:
 * 3 PhotoUploadListener: every picked photo is uploaded, the joined URLs become the new wallImgs
 *   (/v2/user_space/update);
 * 7 the wall update answered code 0: the user is told, listeners reload the photos, the page closes.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.profile.mvp.presenter.ProfilePresenter;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * host is cast by tag: tag 3 expects a PhotoUploadListener and tag 7 the MyPhotoActivity itself. A
 * mismatched pair throws ClassCastException, and any other tag does nothing.
 */
public final class PhotoUiRunnable implements Runnable {
    public final Object host;
    public final int tag;

    public PhotoUiRunnable(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 3: {
                MyPhotoActivity activity = ((PhotoUploadListener) host).activity;
                // This step runs after the asynchronous uploads finish, so the page may already be
                // closing; then no wall update is sent.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                // Every upload has succeeded by now, so the picked media are dropped while
                // uploadedUrls keeps the joined result.
                activity.selectedMedia.clear();
                HashMap<String, Object> params = new HashMap<>();
                // The token goes in the first map, the third argument is null, and the JSON body
                // carries only wallImgs.
                params.put("token", MyPhotoActivity.getAuthToken(activity));
                HashMap<String, Object> body = new HashMap<>();
                // wallImgs is the comma-joined string built by PhotoUploadListener, for example
                // "u1,u2" after two uploads.
                body.put("wallImgs", activity.uploadedUrls);
                ((ProfilePresenter) MyPhotoActivity.getProfilePresenter(activity)).request("/v2/user_space/update",
                        params, null, ProfileParameterUtils.buildJsonBody(body), PublicBean.class);
                break;
            }
            case 7: {
                MyPhotoActivity activity = (MyPhotoActivity) host;
                ToastUtil.showCustomToast("照片已更新");
                // The refresh event is posted before the page is finished, so listeners reload
                // while this activity is still being closed.
                EventBus.getDefault().post(new EventUtil("refresh_my_photo"));
                AppManager.getInstance().finishActivity(activity);
                break;
            }
        }
    }
}
