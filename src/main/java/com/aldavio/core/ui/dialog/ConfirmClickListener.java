/*
 * Confirm buttons of two dialogs. In the accost picker (tag 0) it refuses to close until an option
 * was tapped, then closes the dialog and hands the chosen id to the callback. In the update dialog
 * of AppUpdateHelper it closes the dialog, downloads the new package with a progress dialog and
 * opens the installer once the package carries the installed app's name and signatures.
 */
package com.aldavio.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.aldavio.aldavio_social_app_android.base.AppUpdateHelper;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.ToastUtil;

import java.io.File;
import java.util.Arrays;

/**
 * tag picks the branch in onClick: tag 0 is the accost picker, and any other value runs the
 * download branch, which needs activity and downloadUrl to be set.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * One-element array shared with AccostItemClickListener, which writes the tapped option's id
     * into slot 0; confirm reads that slot.
     */
    public final String[] selectedTexts;
    public final Dialog dialog;
    public final GreetingAccostPicker.OnPicked callback;
    public final int tag;
    public final Activity activity;
    public final String downloadUrl;

    /**
     * Picker form: activity and downloadUrl stay null, so it must only be built with tag 0.
     */
    public ConfirmClickListener(String[] selectedTexts, Dialog dialog, GreetingAccostPicker.OnPicked callback, int tag) {
        this.selectedTexts = selectedTexts;
        this.dialog = dialog;
        this.callback = callback;
        this.tag = tag;
        this.activity = null;
        this.downloadUrl = null;
    }

    /**
     * Update form: tag is fixed at 1 and selectedTexts and callback stay null, so only the
     * download branch can run.
     */
    public ConfirmClickListener(Dialog dialog, Activity activity, String downloadUrl) {
        this.selectedTexts = null;
        this.dialog = dialog;
        this.callback = null;
        this.tag = 1;
        this.activity = activity;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final void onClick(View view) {
        if (tag == 0) {
            // TextUtils.isEmpty is true for both null and "", so before any row is tapped the
            // dialog stays open and the callback is not called.
            if (TextUtils.isEmpty(selectedTexts[0])) {
                ToastUtil.showCustomToast("请选择");
                return;
            }
            dialog.dismiss();
            callback.onPicked(selectedTexts[0]);
            return;
        }
        dialog.dismiss();
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载最新版本,请稍等");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The download runs off the main thread; the progress dialog is not cancelable, so it
        // stays until the UI-thread step dismisses it.
        new Thread(() -> {
            File file = null;
            try {
                file = AppUpdateHelper.downloadFile(downloadUrl, progressDialog::setProgress, progressDialog::setMax);
            } catch (Exception e) {
                AppLog.logException(e);
            }
            // Copied into a final local for the lambda; it stays null when downloadFile threw.
            final File apk = file;
            activity.runOnUiThread(() -> {
                progressDialog.dismiss();
                // When the download failed or the check rejects the file, the progress dialog just
                // closes with no message and nothing is installed.
                if (apk != null && hasInstalledAppSignature(apk)) {
                    ToastUtil.showCustomToast("下载完成,请稍等");
                    installApk(apk);
                }
            });
        }).start();
    }

    // 下载的apk需与当前应用包名及签名一致
    public final boolean hasInstalledAppSignature(File file) {
        PackageManager pm = activity.getPackageManager();
        String packageName = activity.getPackageName();
        // Reads the downloaded file's package name and signatures; a file that cannot be parsed as
        // a package gives null and is rejected.
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !packageName.equals(archiveInfo.packageName) || archiveInfo.signatures == null) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element in order, so the
            // count and order of signatures must match too.
            return installedInfo.signatures != null && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void installApk(File file) {
        // The authority is the package name plus ".provider"; FileProvider.getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file's folder.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK and the read grant let the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
