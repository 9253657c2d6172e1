/*
 * Process-wide crash handler: on the first uncaught exception it builds a text report of app
 * version, OS, device and stack trace, optionally writes it to the external cache directory, and
 * opens PatchDialogActivity in a new task. If building the report or opening the dialog fails, the
 * defaultHandler gets the exception instead. Either way all activities are finished and the
 * process is killed. handlingCrash makes any later crash, on another thread or from inside the
 * handler, return at once.
 */
package com.aldavio.aldavio_social_app_android.crash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * SimpleDateFormat is not thread-safe, and crashes can arrive on any thread, so each thread
     * gets its own instance.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        }
    };

    /**
     * Fallback handler, called only when ex is null or the custom handling throws.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context;
    public final AtomicBoolean handlingCrash = new AtomicBoolean(false);
    public static AppUncaughtExceptionHandler instance;

    /**
     * Off by default, so saveCrashToFile does nothing unless this is turned on.
     */
    public boolean saveLogEnabled = false;

    public final String buildCrashReport(Throwable ex) {
        StringBuilder report = new StringBuilder();
        Context ctx = this.context;
        PackageInfo pi;
        try {
            pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (Exception e) {
            AppLog.logException(e);
            pi = null;
        }
        // Without package info the report is an empty string, and that is what gets saved.
        if (pi == null) return "";
        if (ex != null) {
            report.append("App Version").append(pi.versionName).append("_").append(pi.versionCode);
            report.append("\nOS Version").append(Build.VERSION.RELEASE).append("_").append(Build.VERSION.SDK_INT);
            report.append("\nVendor: ").append(Build.MANUFACTURER);
            report.append("\nModel: ").append(Build.MODEL);
            report.append("\n");
            // The message is tried first; when both messages are empty, toString gives the class
            // name, so a bare NullPointerException yields java.lang.NullPointerException.
            String message = ex.getLocalizedMessage();
            if (TextUtils.isEmpty(message)) message = ex.getMessage();
            String exceptionInfo = "";
            if (TextUtils.isEmpty(message)) {
                exceptionInfo = ex.toString();
            } else exceptionInfo = message;
            report.append("Exception: ").append(exceptionInfo).append("\n");
            // Only this throwable's own frames are listed; its cause chain is not included.
            StackTraceElement[] stackArray = ex.getStackTrace();
            if (stackArray != null) {
                for (int i = 0, len = stackArray.length; i < len; i++) {
                    report.append(stackArray[i].toString()).append("\n");
                }
            }
        } else report.append("no exception. Throwable is null").append("\n");
        return report.toString();
    }

    public final void saveCrashToFile(String crashInfo) {
        if (!saveLogEnabled) {
            return;
        }
        FileOutputStream fos = null;
        try {
            LogUtils.e("zib_data", "AppUncaughtExceptionHandler执行了一");
            LogUtils.e("zib_data", "errorReason-->" + crashInfo);
            // Without mounted external storage the report is only logged, not written.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            File cacheDir = this.context.getExternalCacheDir();
            if (cacheDir == null) {
                LogUtils.e("zib_data", "getExternalCacheDir returns null");
                return;
            }
            // The file name has second resolution and lands under jimo/error inside the external
            // cache directory.
            String time = dateFormatHolder.get().format(new Date());
            String fileName = "Crash-" + time + ".log";
            String path = cacheDir.getAbsolutePath() + "/jimo/error/";
            File dir = new File(path);
            if (!dir.exists()) {
                // The mkdirs result is not checked; if it fails, the FileOutputStream constructor
                // throws and the catch logs it.
                dir.mkdirs();
            }
            LogUtils.i("zib_data", "saveExceptionToSdcard----2>>" + path + fileName);
            fos = new FileOutputStream(new File(path, fileName));
            OutputStreamWriter outWriter = new OutputStreamWriter(fos, "UTF-8");
            outWriter.write(crashInfo);
            outWriter.flush();
        } catch (Exception e) {
            LogUtils.e("zib_data", "an error occured while writing file..." + e.getMessage());
        } finally {
            // Closing fos also releases the writer, whose content was flushed before.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    LogUtils.e("zib_data", "close FileOutputStream error: " + e.getMessage());
                }
            }
        }
    }

    public final void showCrashDialog() {
        Context ctx = this.context;
        String appName;
        PackageManager pm = ctx.getPackageManager();
        try {
            // The title is the app label, falling back to the last package segment, so
            // com.aldavio.aldavio_social_app_android gives aldavio_social_app_android; a name with no
            // dot or a trailing dot is used whole.
            appName = (String) pm.getApplicationLabel(pm.getApplicationInfo(ctx.getApplicationInfo().packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            String packageName = ctx.getPackageName();
            appName = packageName;
            int appNameIndex = packageName.lastIndexOf(".");
            if (appNameIndex > 0 && appNameIndex < packageName.length() - 1) {
                appName = packageName.substring(appNameIndex + 1);
            }
        }
        // NEW_TASK is required because the context may be the application rather than an Activity.
        Intent intent = new Intent();
        intent.setClass(ctx, PatchDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_title", appName);
        intent.putExtra("extra_ultimate_message", (String) null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // The first caller wins; any later call returns at once and leaves the first to end the
        // process.
        if (!handlingCrash.compareAndSet(false, true)) return;
        try {
            boolean handled = false;
            if (ex != null) {
                try {
                    saveCrashToFile(buildCrashReport(ex));
                    showCrashDialog();
                    handled = true;
                } catch (Exception e) {
                    LogUtils.e("zib_data", "handleException error: " + e.getMessage());
                }
            }
            // handled stays false when ex is null or the report or dialog threw, and only then
            // does the default handler run.
            if (!handled && defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        } finally {
            // This runs even if the default handler throws; System.exit follows in case
            // killProcess returns.
            AppManager.getInstance().finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
