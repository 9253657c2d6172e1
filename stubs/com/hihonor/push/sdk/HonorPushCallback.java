/*
 * Stand-in for Honor Push (not served here): the result of an asynchronous Honor push call.
 */
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String errorString);
}
