/*
 * Holds the recording dialog and its volume image, cancel image and tip text, which
 * AudioRecordButton's handler creates and then changes directly. dismissDialog closes the dialog
 * and nulls every reference together. tooShort only restyles a dialog that is showing with all its
 * views present, so both methods do nothing after a dismissal.
 */
package com.aldavio.feature.chat.vioce;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.aldavio.aldavio_social_app_android.R;

public class DialogManager {

    public Dialog dialog;
    public ImageView volumeImage;
    public ImageView cancelImage;
    public TextView tipText;
    public final Context context;

    public View dialogView;

    public DialogManager(Context context) {
        this.context = context;
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        dialogView = null;
        volumeImage = null;
        cancelImage = null;
        tipText = null;
    }

    public void tooShort() {
        if (dialog != null && dialog.isShowing()) {
            if (dialogView != null && volumeImage != null && tipText != null && cancelImage != null) {
                dialogView.setBackgroundResource(R.drawable.dlg_pressvoice_bg);
                volumeImage.setVisibility(View.VISIBLE);
                cancelImage.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                volumeImage.setImageResource(R.drawable.dlg_pressvoice_short);
                tipText.setText(R.string.recorder_too_short);
            }
        }
    }
}
