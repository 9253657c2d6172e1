// Stand-in for io.openim.android.sdk (not served): the answer of one SDK call.
package io.openim.android.sdk.listener;

public interface OnBase<T> {
    default void onError(int code, String error) {
    }

    default void onSuccess(T data) {
    }
}
