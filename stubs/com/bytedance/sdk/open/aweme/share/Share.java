/*
 * Stand-in for the Douyin open SDK (not served here): the request of a share to Douyin.
 */
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;

public class Share {

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
    }
}
