/*
 * Answer of SuspendUserCache for the greet button of a SearchFriendActivity row: a suspended user
 * is refused with a toast, any other user is greeted.
 */
package com.aldavio.feature.profile.ui.activity.my;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.SuspendUserCache;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

public final class SuspendCheckCallback implements SuspendUserCache.OnSuspendResult {
    public final SearchFriendActivity activity;
    public final String userCode;

    public SuspendCheckCallback(SearchFriendActivity activity, String userCode) {
        this.activity = activity;
        this.userCode = userCode;
    }

    @Override
    public final void onResult(boolean isSuspended) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (isSuspended) {
            ToastUtil.showCustomToast("该用户已被封禁");
        } else {
            ProfileParameterUtils.showImGreeting(activity, activity, userCode, SearchFriendActivity.tokenOf(activity));
        }
    }
}
