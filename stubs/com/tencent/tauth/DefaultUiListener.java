/*
 * Stand-in for the QQ open SDK (not served here): an IUiListener whose callbacks do nothing, so
 * callers override only the ones they care about.
 */
package com.tencent.tauth;

public class DefaultUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
