/*
 * Stand-in for Tencent IM (not served here): callback of an IM call that returns no value.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
