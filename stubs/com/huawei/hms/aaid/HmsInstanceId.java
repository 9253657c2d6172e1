/*
 * Stand-in for Huawei HMS Push (not served here): the push token. HMS Core is not on this device, so no token can be had: getToken throws.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    /** Status code of a call that found no HMS Core. */
    public static final int ERROR_NO_HMS_CORE = -1;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(ERROR_NO_HMS_CORE, "HMS Core is not available, no push token");
    }
}
