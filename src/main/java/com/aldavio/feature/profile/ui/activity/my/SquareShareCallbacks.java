package com.aldavio.feature.profile.ui.activity.my;

import android.app.Activity;
import android.content.Context;

import com.aldavio.core.ui.util.DouyinShare;
import com.aldavio.core.ui.util.KuaiShare;
import com.aldavio.core.ui.util.ShareHandler;

/**
 * Connects ShareHandler to the activity. It supplies the activity as context, turns a chosen
 * channel into a share-info request, and passes the square row at selectedPosition to the two
 * platform-specific share dialogs. The toast callback copies its text to the clipboard instead of
 * showing it.
 */
class SquareShareCallbacks implements ShareHandler.Callbacks {

    public final PersonalHomePageActivity activity;

    public SquareShareCallbacks(PersonalHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Activity getHostActivity() {
        return this.activity;
    }

    @Override
    public final Context getContext() {
        return this.activity;
    }

    @Override
    public final void onShareSelected(int bizType, int bizId, String channel) {
        PersonalHomePageActivity.requestShareInfo(this.activity, bizType, bizId, channel);
    }

    @Override
    public final void shareKuaishouDay() {
        // Reads the square adapter at selectedPosition, which the square share tap sets just
        // before shareSquare.
        KuaiShare.showSquareDialog(this.activity, this.activity.squareAdapter.getData().get(this.activity.selectedPosition));
    }

    @Override
    public final void shareDouyinDay() {
        DouyinShare.showSquareShareDialog(this.activity, this.activity.squareAdapter.getData().get(this.activity.selectedPosition));
    }

    @Override
    public final void copyToClipboard(String str) {
        // 复制到剪贴板
        this.activity.copyToClipboard(str);
    }
}
