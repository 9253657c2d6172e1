/*
 * OpenIM callback holding a BlackListActivity: on failure it toasts the unblock-failed text with
 * the error and forgets the pending row. On success it reloads the list from an empty lastId, then
 * adds the released user as a friend and ignores that call's outcome.
 */
package com.aldavio.feature.setting.ui;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImFriendManager;

import io.openim.android.sdk.listener.OnBase;

class UnblockCallback implements OnBase<String> {
    public final BlackListActivity activity;

    public UnblockCallback(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String str) {
        ToastUtil.showCustomToast("解除拉黑失败" + str);
        this.activity.unblockBean = null;
    }

    @Override
    public void onSuccess(String str) {
        // Only the runnable is posted to the UI thread; the paging reset and reload below run on
        // whichever thread delivered onSuccess.
        this.activity.runOnUiThread(new UnblockSuccessRunnable(this));
        this.activity.lastId = "";
        this.activity.refreshing = false;
        this.activity.loadingMore = false;
        this.activity.loadBlackList();
        // loadBlackList does not touch unblockUserCode, so it still names the user chosen at the
        // release tap.
        String userCode = this.activity.unblockUserCode;
        OpenImFriendManager.addFriend(new OnBase<String>() {
            @Override
            public void onError(int i, String str) {
            }

            @Override
            public void onSuccess(String str) {
            }
        }, userCode);
    }
}
