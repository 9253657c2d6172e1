/*
 * Stand-in for the Douyin open SDK (not served here): media that a share request carries.
 */
package com.bytedance.sdk.open.aweme.base;

public interface IMediaObject {
}
