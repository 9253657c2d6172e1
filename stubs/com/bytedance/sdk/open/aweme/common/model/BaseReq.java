/*
 * Stand-in for the Douyin open SDK (not served here): the base of every request sent to Douyin.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
