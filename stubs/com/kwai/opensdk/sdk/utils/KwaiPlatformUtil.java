/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): finds the package of the Kwai client a request would go to. No Kwai client can be reached
 * from this build, so there is none (null).
 */
package com.kwai.opensdk.sdk.utils;

import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class KwaiPlatformUtil {

    public static String getPackageNameByReq(Context context, BaseReq req) {
        return null;
    }
}
