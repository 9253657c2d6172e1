/*
 * WorkManager job that resolves the big-picture reference in its input data to something showable,
 * then has TIMPushService post the notification for the given UI id on the main thread. Remote
 * http or https images are downloaded with Glide and saved as a JPEG first. File URIs and other
 * strings are passed through unchanged.
 */
package com.tencent.qcloud.tim.push.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.push.TIMPushService;
import com.tencent.qcloud.tim.push.utils.TIMPushLog;

import java.io.File;
import java.io.FileOutputStream;

public class TIMPushWorker extends Worker {
    private static final String LOG_TAG = "TIMPushNotificationWorker";

    private Context context;

    public TIMPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    /**
     * Posts to the main looper, so the notification is shown after doWork has already returned.
     * imagePath may be null, a file URI, an absolute path or any other string.
     */
    public void showBigPictureNotification(final int notificationId, final String imagePath) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TIMPushService.getInstance().notifyNotificationWithBigPicture(notificationId, imagePath);
            }
        });
    }

    @NonNull
    @Override
    public Result doWork() {
        TIMPushLog.d(LOG_TAG, "Performing long running task in scheduled job");

        Data data = getInputData();
        if(data == null){
            TIMPushLog.e(LOG_TAG, "doWork data is null");
            return Result.success();
        }
        String imageUriInput = data.getString("IMBigPicture");
        // A missing key reads as 0, so the job ends as a success without any notification, and
        // WorkManager does not retry it.
        int notificationId = data.getInt("notificationUIId", 0);
        if(notificationId <= 0){
            TIMPushLog.e(LOG_TAG, "notificationId invalid");
            return Result.success();
        }

        // Without a picture the notification is still posted, just with a null image path.
        if(TextUtils.isEmpty(imageUriInput)){
            TIMPushLog.e(LOG_TAG, "imageUriInput is null");
            showBigPictureNotification(notificationId, null);
            return Result.success();
        }

        if(imageUriInput.startsWith("file://")){
            showBigPictureNotification(notificationId, imageUriInput);
            return Result.success();
        }

        if(imageUriInput.startsWith("http://") || imageUriInput.startsWith("https://")){
            try{
                // submit().get() blocks this worker thread until Glide has loaded and decoded the
                // bitmap.
                Bitmap bitmap = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(imageUriInput)
                        .submit()
                        .get();

                // One file per notification id, e.g. id 7 gives downloaded_image7.jpg in the app
                // files directory; a later job with the same id overwrites it.
                String fileName = "downloaded_image" + String.valueOf(notificationId) + ".jpg";
                File file = new File(getApplicationContext().getFilesDir(), fileName);
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                String imagePath = file.getAbsolutePath();
                TIMPushLog.d(LOG_TAG, "imagePath =" + imagePath);
                showBigPictureNotification(notificationId, imagePath);
                return Result.success();
            }catch (Exception e){
                TIMPushLog.d(LOG_TAG, "downloadResource failed e =" + e);
                return Result.failure();
            }
        }
        TIMPushLog.d(LOG_TAG, "invalid url = " + imageUriInput);
        showBigPictureNotification(notificationId, imageUriInput);
        return Result.success();
    }


}
