/*
 * Shows plain and custom-layout toasts through a shared static Context that must be assigned
 * before any call, since each show method returns without showing anything while it is null. All
 * three show methods share one debounce state, lastShowTime and lastMessage. Each cancels both
 * earlier toasts before showing a new one, so at most one toast from this class is visible at a
 * time.
 */
package com.aldavio.core.base.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.Nullable;

public class ToastUtil {

    public static Toast toast;
    public static Toast customToast;
    public static Context context;
    public static int layoutRes = 0;
    public static int textViewId = 0;
    /**
     * Updated only when a toast is actually shown, so skipped repeats don't extend the window:
     * "Saved" shown at t=1000, asked again at t=2200 (1200 ms later) is skipped, and asked again
     * at t=2600 (1600 ms later) is shown.
     */
    public static long lastShowTime = 0;
    public static String lastMessage = "";

    /**
     * Clears both fields after cancelling so later calls find no earlier toast to cancel.
     */
    public static void cancelToasts() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (customToast != null) {
            customToast.cancel();
            customToast = null;
        }
    }

    public static void showCenterToast(String msg) {

        if (msg.isEmpty()) return;
        if (context == null) return;

        // Debounce: Prevent showing the same message within 1500ms
        long currentTime = System.currentTimeMillis();
        // The check spans all three show methods, so text just shown by showCenterToast also
        // blocks the same text from showLongToast or showCustomToast.
        if (currentTime - lastShowTime < 1500 && msg.equals(lastMessage)) {
            return;
        }

        cancelToasts();
        toast = Toast.makeText(context,msg,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();

        lastShowTime = currentTime;
        lastMessage = msg;

    }

    public static void showLongToast(String msg) {

        if (msg.isEmpty()) return;
        if (context == null) return;

        // Debounce: Prevent showing the same message within 1500ms
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastShowTime < 1500 && msg.equals(lastMessage)) {
            return;
        }

        cancelToasts();
        toast = Toast.makeText(context,msg,Toast.LENGTH_LONG);
        toast.show();

        lastShowTime = currentTime;
        lastMessage = msg;

    }

    public static void show(@Nullable String msg) {
        showCustomToast(msg);
    }

    public static void showToast(@Nullable String msg) {
        showCustomToast(msg);
    }

    public static void showCustomToast(@Nullable String msg) {

        if (msg == null || msg.isEmpty()) return;
        if (context == null) return;

        // Debounce: Prevent showing the same message within 1500ms
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastShowTime < 1500 && msg.equals(lastMessage)) {
            return;
        }

        cancelToasts();
        try {
            // The custom layout is used only when both resource ids are non-zero; otherwise a
            // plain short toast is shown at the same bottom position.
            if (layoutRes != 0 && textViewId != 0) {
                // Inflate the custom layout
                android.view.LayoutInflater inflater = android.view.LayoutInflater.from(context);
                android.view.View layout = inflater.inflate(layoutRes, null);
                
                // Set the text
                android.widget.TextView textView = layout.findViewById(textViewId);
                // If the layout has no view with textViewId, the inflated layout is still shown,
                // just without the message.
                if (textView != null) {
                    textView.setText(msg);
                }
                
                customToast = new Toast(context);
                customToast.setView(layout);
                customToast.setDuration(Toast.LENGTH_SHORT);
                customToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200); // 200px margin from bottom
                customToast.show();
            } else {
                 // Fallback
                 toast = Toast.makeText(context,msg,Toast.LENGTH_SHORT);
                 toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
                 toast.show();
            }

            lastShowTime = currentTime;
            lastMessage = msg;

        } catch (Exception e) {
            // If inflating or showing fails, the error is logged and a plain toast with default
            // placement is tried; if that also throws, nothing is shown and the debounce state
            // stays unchanged.
            AppLog.logException(e);
            try {
                 toast = Toast.makeText(context,msg,Toast.LENGTH_SHORT);
                 toast.show();
                 lastShowTime = currentTime;
                 lastMessage = msg;
            }catch (Exception e1) {

            }
        }
    }
}
