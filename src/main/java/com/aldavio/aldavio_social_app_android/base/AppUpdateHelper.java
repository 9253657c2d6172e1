/*
 * Checks the server for a newer app version and downloads update files. checkForUpdate runs only
 * for a live activity with a stored user token, guards against overlapping requests with two
 * static flags and an optional 10-second debounce, then compares the server version with the local
 * versionCode. If the server version is newer it shows an update dialog, which cannot be dismissed
 * when the update is forced. downloadFile streams a URL into the app's external files directory,
 * reporting size and progress in whole megabytes. The static state is read and written by
 * checkForUpdate and its Retrofit callbacks, which on Android run on the main thread.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.UpdateVerBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.dialog.ConfirmClickListener;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdateHelper {

    public static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Time of the last debounced check; calls without debounce neither read nor update it.
     */
    public static long lastCheckTime = 0;

    /**
     * True from enqueue until either callback fires; while it is set, every call returns early,
     * debounced or not.
     */
    public static boolean sUpdateRequestInFlight = false;

    /**
     * Set and cleared together with the in-flight flag; it only blocks calls made without
     * debounce.
     */
    public static boolean sUpdateCheckPending = false;

    public static void checkForUpdate(final Activity activity, final boolean enableDebounce) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // 检查是否有 token
        Context ctx = BaseApplication.getmContext();
        String token = SpUtil.getString(ctx, "user_token", "");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        if (sUpdateRequestInFlight) {
            return;
        }
        if (!enableDebounce && sUpdateCheckPending) {
            return;
        }

        // With debounce, checks at 0 s and 6 s run only once, because 6000 is under 10000; a check
        // at 12 s runs and restarts the window.
        if (enableDebounce) {
            long now = System.currentTimeMillis();
            if (now - lastCheckTime < 10000) {
                return;
            }
            lastCheckTime = now;
        }

        sUpdateRequestInFlight = true;
        sUpdateCheckPending = true;

        RequestApi api = RetrofitUtils.getInstance().createService(RequestApi.class);
        api.getVersion().enqueue(new Callback<UpdateVerBean>() {
            
            @Override
            public void onResponse(Call<UpdateVerBean> call, Response<UpdateVerBean> response) {
                // Flags are cleared first so a later check can run even when this response is
                // discarded below.
                sUpdateRequestInFlight = false;
                sUpdateCheckPending = false;
                
                // 检查Activity状态，避免在Activity已销毁时更新UI
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                
                UpdateVerBean body = response.body();
                if (body == null) {
                    return;
                }
                
                // Only code 0 with non-null data goes on; a null body, as on an HTTP error,
                // another code, or null data ends silently.
                if (body.getCode() == 0) {
                    if (body.getData() == null) {
                        return;
                    }
                    String downloadUrl = body.getData().getDownloadUrl();
                    int serverVersion = body.getData().getVersion();
                    String tip = body.getData().getTip();
                    int forceUpdate = body.getData().getForceUpdate();

                    int localVersion = 0;
                    // If the package info cannot be read, localVersion stays 0, so any positive
                    // server version shows the dialog.
                    try {
                        PackageManager pm = activity.getPackageManager();
                        PackageInfo info = pm.getPackageInfo(activity.getPackageName(), 0);
                        localVersion = info.versionCode;
                    } catch (Exception e) {
                        AppLog.logError(e);
                    }

                    // For example, local 41 and server 42 show the dialog; an equal or higher
                    // local version shows nothing.
                    if (localVersion < serverVersion) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.update_version, null);
                        Dialog dialog = DialogUtils.showCenterDialog(view, activity);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        TextView tvConfirm = view.findViewById(R.id.go_relaname);
                        TextView tvTip = view.findViewById(R.id.tv_message);
                        TextView tvBack = view.findViewById(R.id.close_pop);
                        tvTip.setText("发现新版本" + tip);
                        
                        // forceUpdate 1 hides the close button and blocks back-key cancel;
                        // together with setCanceledOnTouchOutside(false) above, confirm is the
                        // only way out. Any other value allows closing.
                        if (forceUpdate == 1) {
                            if (tvBack != null) {
                                tvBack.setVisibility(View.GONE);
                            }
                            dialog.setCancelable(false);
                        } else {
                            if (tvBack != null) {
                                tvBack.setVisibility(View.VISIBLE);
                            }
                            dialog.setCancelable(true);
                        }
                        tvConfirm.setOnClickListener(new ConfirmClickListener(dialog, activity, downloadUrl));
                        tvBack.setOnClickListener(new UpdateDialogCloseListener(dialog));
                    }
                }

            }

            @Override
            public void onFailure(Call<UpdateVerBean> call, Throwable t) {
                sUpdateRequestInFlight = false;
                sUpdateCheckPending = false;
                t.getMessage();
            }
        });
    }

    public interface ProgressCallback{
        void onProgress(int progress);
    }

    public interface MaxProgressCallback{
        void onMaxProgress(int maxProgress);
    }

    /**
     * Returns null when external storage is not mounted. Otherwise it returns the file named after
     * the last URL path segment, overwriting any existing one. It does blocking network I/O, which
     * Android forbids on the main thread, and the callbacks run on the calling thread.
     */
    public static File downloadFile(String url, ProgressCallback mProgressCallback, MaxProgressCallback mMaxProgressCallback) throws IOException {
        File file = null;
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return null;
        }
        HttpURLConnection urlCon = (HttpURLConnection) new URL(url).openConnection();
        try {
            urlCon.setConnectTimeout(5000);
            // Integer division to megabytes: 5,242,880 bytes gives 5, and a length under 1 MB or
            // an unknown length of -1 gives 0.
            int contentLength =urlCon.getContentLength() / 1024 / 1024;  //文件大小
            mMaxProgressCallback.onMaxProgress(contentLength);
            String filename = url.substring(url.lastIndexOf("/") + 1);
            File dir = BaseApplication.getmContext().getExternalFilesDir(null);
            file = new File(dir, filename);
            try (FileOutputStream fos = new FileOutputStream(file);
                 BufferedInputStream bis = new BufferedInputStream(urlCon.getInputStream())) {
                byte[] bytes = new byte[1024];
                int len = 0, length = 0;
                while (-1 != (len = bis.read(bytes))) {
                    fos.write(bytes, 0, len);
                    length += len;
                    // Reported after each read of up to 1024 bytes as the running total in whole
                    // MB, so it stays 0 until 1,048,576 bytes have arrived.
                    mProgressCallback.onProgress(length / 1024 / 1024); // 结果是M
                }
            }

        } finally {
            urlCon.disconnect();
        }
        return file;
    }
}
