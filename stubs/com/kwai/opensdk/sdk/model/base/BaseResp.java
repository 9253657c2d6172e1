/*
 * Stand-in for the Kwai (Kuaishou) open SDK (not served here): the answer to a request; errorCode 0 is success.
 */
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {

    public int errorCode;
    public String errorMsg;
    public String transaction;

    public BaseResp(int errorCode, String errorMsg, String transaction) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.transaction = transaction;
    }
}
