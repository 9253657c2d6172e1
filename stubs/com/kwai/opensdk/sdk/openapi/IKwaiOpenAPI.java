/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): the calls the app makes to Kwai.
 */
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

public interface IKwaiOpenAPI {

    void setOpenSdkConfig(OpenSdkConfig config);

    String getOpenAPISessionId();

    boolean sendReq(BaseReq req, Activity activity);

    boolean isAppSupportUri(Context context, BaseReq req);

    void addKwaiAPIEventListerer(IKwaiAPIEventListener listener);
}
