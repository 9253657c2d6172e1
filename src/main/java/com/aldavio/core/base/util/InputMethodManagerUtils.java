/*
 * Shows or hides the soft keyboard for a given EditText through InputMethodManager. Null arguments
 * make both calls no-ops, and errors are logged rather than thrown.
 */
package com.aldavio.core.base.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.aldavio.feature.square.base.SquareBaseActivity;

public class InputMethodManagerUtils {
    /**
     * 显示键盘。
     */
    public static void showKeyboard(SquareBaseActivity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        try {
            // Focus comes first because showSoftInput targets the view that is focused.
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT requests the keyboard without forcing it, so the system may
                // decline.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    /**
     * 隐藏键盘。
     */
    public static void hideKeyboard(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses the view's window token, so the keyboard attached to that window is hidden.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            AppLog.logError(e);
        }

    }
}
