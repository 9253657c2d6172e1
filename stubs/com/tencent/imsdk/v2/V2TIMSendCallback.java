/*
 * Stand-in for Tencent IM (not served here): the callback of a message send, which also reports
 * upload progress.
 */
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
