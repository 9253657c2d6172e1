/*
 * Stand-in for the QQ open SDK (not served here): the callback a QQ share or login reports to.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    /** A warning from the SDK, e.g. that QQ may not read the file being shared. */
    void onWarning(int code);
}
