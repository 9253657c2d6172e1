/*
 * OnBase callback that casts a successful result to String and ignores errors.
 */
package com.aldavio.core.im;

import io.openim.android.sdk.listener.OnBase;

class IgnoredResultCallback implements OnBase {
    @Override
    public final void onSuccess(Object data) {
        String response = (String) data;
    }
    @Override
    public final void onError(int errCode, String errMsg) {
    }
}
