/*
 * Stand-in for XUI's MiniLoadingDialog (not served): a small rounded dark box with a spinner and
 * a message line, built in code; updateMessage changes (or hides, when empty) the message.
 */
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds in code a dark box, at least 96 dp square, with a 40 dp spinner. The window is
 * transparent and undimmed, and a touch outside does not cancel the dialog. The message stays
 * hidden until updateMessage gets non-empty text, and empty text hides it again.
 */
public class MiniLoadingDialog extends Dialog {
    private final TextView messageView;

    public MiniLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * dp);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (96 * dp));
        box.setMinimumHeight((int) (96 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);
        ProgressBar progress = new ProgressBar(context);
        box.addView(progress, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(TextView.GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (8 * dp);
        box.addView(messageView, lp);
        setContentView(box);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        setCanceledOnTouchOutside(false);
    }

    public void updateMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
    }
}
