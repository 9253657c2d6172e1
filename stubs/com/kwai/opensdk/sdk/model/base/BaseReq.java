/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): the base of every request sent to Kwai.
 */
package com.kwai.opensdk.sdk.model.base;

public abstract class BaseReq {

    public String sessionId;
    /** Echoed back in the answer so the caller can pair the two. */
    public String transaction;
    private String[] platformArray;

    /** The Kwai clients ("kwai_app", "nebula_app", ...) the request may go to, in order of choice. */
    public void setPlatformArray(String[] platformArray) {
        this.platformArray = platformArray;
    }

    public String[] getPlatformArray() {
        return platformArray;
    }
}
