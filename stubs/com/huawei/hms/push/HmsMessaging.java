/*
 * Stand-in for Huawei HMS Push (not served here): push switches. HMS Core is not on this device, so turning push on fails.
 */
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.aaid.HmsInstanceId;

public class HmsMessaging {

    private static volatile HmsMessaging instance;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        if (instance == null) {
            synchronized (HmsMessaging.class) {
                if (instance == null) {
                    instance = new HmsMessaging();
                }
            }
        }
        return instance;
    }

    public Task<Void> turnOnPush() {
        return Task.forException(new ApiException(HmsInstanceId.ERROR_NO_HMS_CORE, "HMS Core is not available"));
    }
}
