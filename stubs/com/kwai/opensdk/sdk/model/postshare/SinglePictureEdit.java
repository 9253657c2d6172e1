/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): the request that opens one picture in Kwai's edit-and-publish page.
 */
package com.kwai.opensdk.sdk.model.postshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class SinglePictureEdit {

    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;
    }
}
