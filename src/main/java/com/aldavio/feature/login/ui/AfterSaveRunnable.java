/*
 * Final step after the profile was saved on LmproveInformationActivity (tag 1): runs once, from
 * whichever comes first of the IM profile update's callback and the 2000 ms fallback, closes the
 * login screens and opens the main screen.
 */
package com.aldavio.feature.login.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.util.AppManager;

public final class AfterSaveRunnable implements Runnable {
    public final boolean[] isRunning;
    public final int tag;

    public AfterSaveRunnable(boolean[] isRunning, int tag) {
        this.isRunning = isRunning;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 1:
                if (isRunning[0]) {
                    return;
                }
                isRunning[0] = true;
                AppManager.getInstance().finishAllActivities();
                ARouter.getInstance().build("/app/main").navigation();
                break;
            default:
                break;
        }
    }
}
