/*
 * Stand-in for Huawei HMF tasks (not served here): called when a Task ends, either way.
 */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
