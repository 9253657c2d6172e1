/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): no Kwai client can be reached from this build, so it counts as not installed: every request
 * is refused (sendReq returns false) and the listeners added so far get an answer with an error
 * saying Kwai is not installed. Nothing is shared and nothing is granted.
 */
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class KwaiOpenAPI implements IKwaiOpenAPI {

    /** Error code of an answer to a request that found no Kwai client. */
    public static final int ERR_APP_NOT_INSTALLED = -1;

    private final String sessionId = UUID.randomUUID().toString();
    private final List<IKwaiAPIEventListener> listeners = new CopyOnWriteArrayList<>();
    private OpenSdkConfig config;

    public KwaiOpenAPI(Context context) {
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
        this.config = config;
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    @Override
    public boolean sendReq(BaseReq req, Activity activity) {
        BaseResp resp = new BaseResp(ERR_APP_NOT_INSTALLED, "Kwai is not installed",
                req != null ? req.transaction : null);
        for (IKwaiAPIEventListener listener : listeners) {
            listener.onRespResult(resp);
        }
        return false;
    }

    @Override
    public boolean isAppSupportUri(Context context, BaseReq req) {
        return false;
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
