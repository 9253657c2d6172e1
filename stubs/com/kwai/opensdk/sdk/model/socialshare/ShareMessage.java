/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): the request that shares a message to Kwai friends.
 */
package com.kwai.opensdk.sdk.model.socialshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class ShareMessage {

    public static class Req extends BaseReq {
        public KwaiMediaMessage message;
    }
}
