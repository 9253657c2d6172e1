/*
 * Shows short or long toasts, optionally centred, through one Toast object. It is created on first
 * use from the application context and then reused, so a new message takes over the same toast
 * instead of creating another.
 */
package com.example.applibrary.util;

import android.view.Gravity;
import android.widget.Toast;

import com.example.applibrary.base.LibApplication;

public class ToastUtil {

    private static Toast toast;
    private static Boolean isTest = true;
    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(LibApplication.getmContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }
    public static void showLongToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(LibApplication.getmContext(), msg, Toast.LENGTH_LONG);
        } else {
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setText(msg);
        toast.show();
    }

    public static void showLongCenterToast(String msg) {
        // Gravity is set only when the shared toast is first created, so centring depends on which
        // method ran first. After showToast creates it, this method shows at the default position;
        // after a centred call creates it, every later toast stays centred.
        if (toast == null) {
            toast = Toast.makeText(LibApplication.getmContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.setText(msg);
        toast.show();
    }

    public static void showCenterToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(LibApplication.getmContext(), msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }
}
