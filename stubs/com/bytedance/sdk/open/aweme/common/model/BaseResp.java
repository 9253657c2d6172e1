/*
 * Stand-in for the Douyin open SDK (not served here): the base of every answer Douyin sends back; errorCode 0 is success.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {

    public int errorCode;
    public String errorMsg;
}
