/*
 * Stand-in for Huawei HMF tasks (not served here): the result of an asynchronous HMS call. This
 * one is made already finished (HMS calls here end at once); listeners added later are called
 * right away.
 */
package com.huawei.hmf.tasks;

public class Task<TResult> {

    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (listener != null) {
            listener.onComplete(this);
        }
        return this;
    }
}
