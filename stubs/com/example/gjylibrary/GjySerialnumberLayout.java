/*
 * Stand-in for gjylibrary's GjySerialnumberLayout (not served): a row of one-digit boxes for a
 * verification code (code_number boxes, default 6). Typing moves to the next box, delete on an
 * empty box goes back, and once every box holds a digit the listener gets the whole code.
 */
package com.example.gjylibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

public class GjySerialnumberLayout extends LinearLayout {

    public interface OnInputListener {
        void onSucess(String code);
    }

    private final EditText[] boxes;
    private OnInputListener listener;

    public GjySerialnumberLayout(Context context) {
        this(context, null);
    }

    public GjySerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GjySerialnumberLayout);
        int number = Math.max(1, a.getInteger(R.styleable.GjySerialnumberLayout_code_number, 6));
        a.recycle();
        float dp = getResources().getDisplayMetrics().density;
        boxes = new EditText[number];
        for (int i = 0; i < number; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextColor(Color.BLACK);
            box.setTextSize(20);
            box.setPadding(0, 0, 0, 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.TRANSPARENT);
            bg.setStroke(Math.max(1, (int) dp), 0xFFCCCCCC);
            bg.setCornerRadius(4 * dp);
            box.setBackground(bg);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index + 1 < boxes.length) boxes[index + 1].requestFocus();
                    report();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams lp = new LayoutParams(0, (int) (44 * dp), 1f);
            lp.leftMargin = lp.rightMargin = (int) (4 * dp);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    private void report() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() == 0) return;
            code.append(box.getText());
        }
        if (listener != null) listener.onSucess(code.toString());
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
