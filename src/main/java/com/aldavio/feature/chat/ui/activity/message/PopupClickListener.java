/*
 * Option rows of the C2cActivity call popup: tag 0 is the voice row, tag 1 the video row. Each
 * closes the popup it was shown in.
 */
package com.aldavio.feature.chat.ui.activity.message;

import android.view.View;
import android.widget.PopupWindow;

final class PopupClickListener implements View.OnClickListener {
    public final int tag;
    public final C2cActivity host;
    public final PopupWindow popupWindow;

    public PopupClickListener(int tag, C2cActivity host, PopupWindow popupWindow) {
        this.tag = tag;
        this.host = host;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
