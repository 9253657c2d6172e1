/*
 * Main-thread handling of a ReportActivity error reply: codes below 20000 show the message as a
 * toast, codes from 20000 to 39999 in the error popup, higher codes nothing.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.widget.TextView;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.chat.R;

final class RequestErrorRunnable implements Runnable {
    public final ReportActivity host;
    public final int code;
    public final String msg;

    public RequestErrorRunnable(ReportActivity host, int code, String msg) {
        this.host = host;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        if (host.isFinishing() || host.isDestroyed()) {
            return;
        }
        if (code < 20000) {
            ToastUtil.showCustomToast(msg);
        } else if (code < 40000) {
            PopUtils popUtils = PopUtils.showPopup(host, R.layout.popup_error_show, host);
            TextView text = (TextView) popUtils.findView(R.id.pop_error_msg_text);
            if (text != null && msg != null) text.setText(msg);
        }
    }
}
