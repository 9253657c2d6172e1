/*
 * Input listener for a verify-code field that ignores clearing, each change and completion.
 */
package com.aldavio.feature.setting.ui;

import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

class NoOpPasswordInputListener implements VerifyCodeEditText.OnInputListener {
    @Override
    public final void onClear() {

    }

    @Override
    public final void onChange(String value) {

    }

    @Override
    public final void onComplete(String value) {

    }
}
