/*
 * Keeps one static ProgressDialog that every caller shares. Each show method first rebuilds it for
 * the given Context through one of two init methods, which dismiss any dialog already showing. The
 * plain init makes a dialog that can't be cancelled. The Call-taking init makes it cancellable
 * with the back key and cancels that Retrofit Call when cancelled. dismissDialog only hides the
 * dialog; clear also drops the reference.
 */
package com.aldavio.aldavio_social_app_android.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseApplication;

import retrofit2.Call;

/**
 * 自定义的ProgressDialog
 */

public class ProgressDialogUtils {

    /**
     * Holds the Context it was created with until init replaces it or clear drops it.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * 展示ProgressDialog
     * @param context context
     */
    public static void showDialog(Context context) {
        // init always returns a new dialog that isn't showing yet, so this check always passes and
        // show runs.
        init(context);
        if(!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }

    /**
     * 展示ProgressDialog
     * @param context context
     * @param mes  默认文字
     */
    public static void showDialog(Context context, String mes) {
        init(context);
        if(!mProgressDialog.isShowing()){
            mProgressDialog.setMessage(mes);
            mProgressDialog.show();
        }

    }

    /**
     * 展示ProgressDialog
     * @param context context
     * @param title
     * @param message
     */
    public static void showDialog(Context context, String title, String message) {
        init(context);
        if(!mProgressDialog.isShowing()){
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage(message);
            mProgressDialog.show();
        }
    }


    public static void showDialog(Context context,Call call) {
        // Like init(Context), this always replaces any existing dialog so it binds to the given
        // Context.
        init(context,call);
        if(!mProgressDialog.isShowing()){
            // The cast throws ClassCastException for a non-Activity Context. Showing on a
            // finishing activity can fail with a window token error, so it is skipped.
            if (!((Activity) context).isFinishing())
            {
                mProgressDialog.show();
            }
        }
    }


    /**
     * Shows the given text in place of the default loading message; unlike showDialog(Context,
     * Call), it doesn't check whether the activity is finishing.
     */
    public static void showName(Context context,Call call,String name) {
        init(context,call);
        if(!mProgressDialog.isShowing()){
            mProgressDialog.setMessage(name);
            mProgressDialog.show();
        }

    }

    /**
     * Dismisses and discards any existing dialog, then creates one that neither the back key nor
     * outside touches can cancel.
     */
    private static void init(Context context) {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }

        mProgressDialog = new ProgressDialog(context);

        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // The text comes from the application context, so it doesn't depend on the Context passed
        // in.
        mProgressDialog.setMessage(BaseApplication.getmContext().getString(R.string.loading));
    }


    /**
     * Both branches end with a fresh dialog bound to the given context; an existing one is
     * dismissed first, so only one is ever shown.
     */
    private static void init(Context context, final Call call) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        } else {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            mProgressDialog = null;
            mProgressDialog = new ProgressDialog(context);
        }

        // The back key cancels the dialog, which runs the listener below and cancels the request;
        // outside touches are ignored.
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // Sets the default loading text; showName may replace it afterwards.
        mProgressDialog.setMessage(BaseApplication.getmContext().getString(R.string.loading));
        mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                //对话框被取消时，请求在此取消
                try
                {
                    // A failure while cancelling is logged and not rethrown, so closing the dialog
                    // never crashes.
                    call.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 隐藏ProgressDialog
     */
    public static void dismissDialog() {
        // Keeps the reference, which the next show call replaces anyway.
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * 隐藏ProgressDialog
     */
    public static void clear() {
        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
        // Dropping the reference releases the Context the dialog was built with.
        mProgressDialog = null;
    }

}
