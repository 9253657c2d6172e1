/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): receives the answers to requests.
 */
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {

    void onRespResult(BaseResp resp);
}
