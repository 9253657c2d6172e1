/*
 * Answers the IM core's foreground query by delegating to BaseApplication's static
 * isAppInForeground check, so IM code needn't reference the application class.
 */
package com.aldavio.aldavio_social_app_android.openim.adapter;

import com.aldavio.core.im.api.IForegroundDetector;
import com.aldavio.aldavio_social_app_android.base.BaseApplication;

public class AppForegroundDetector implements IForegroundDetector {

    @Override
    public boolean isForeground() {
        return BaseApplication.isAppInForeground();
    }
}
