/*
 * Shrinks picked image files before upload and reports the outcome through a listener on the main
 * thread. A single lazily created instance is shared, and upload and uploadImage both go to
 * compressAndUpload with a 1920-pixel limit on the longer side. compressAndUpload decides on the
 * caller's own thread whether to downsample and re-encode, and keeps a smaller copy beside the
 * original when one results. It then hands the chosen path to a task on the I/O executor, which
 * fetches an STS grant (oss/token/get) and puts the file to OSS, reporting urlHead + object key or
 * the failure. getMimeType maps file extensions to MIME types on its own.
 */
package com.aldavio.core.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.network.RetrofitUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OssManager {
    public static OssManager instance;

    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread whatever
     * thread produced the result.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Used only by upload; when it is null, the wrapper in compressAndUpload drops every result.
     */
    public UploadResultListener uploadResultListener;

    /**
     * The lock is taken only while the unsynchronized check still sees null, so later calls return
     * without locking.
     */
    public static OssManager getInstance() {
        if (instance == null) {
            synchronized (OssManager.class) {
                if (instance == null) instance = new OssManager();
            }
        }
        return instance;
    }


    /**
     * Same as uploadImage with the stored listener, so the 1920-pixel limit applies.
     */
    public final void upload(Context context, String path) {
        // Callers assign uploadResultListener right after upload, so it is read when the result
        // arrives rather than here.
        uploadImage(context, path, new UploadResultListener() {
            @Override public void onSuccess(String url) {
                if (uploadResultListener != null) uploadResultListener.onSuccess(url);
            }
            @Override public void onFailure(String error) {
                if (uploadResultListener != null) uploadResultListener.onFailure(error);
            }
        });
    }

    /**
     * Compares the lowercased name's suffix, so "Photo.JPEG" gives image/jpeg; null, a missing
     * extension or any other suffix gives application/octet-stream.
     */
    public static String getMimeType(String fileName) {
        if (fileName == null) return "application/octet-stream";
        String lower = fileName.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".mov")) return "video/quicktime";
        return "application/octet-stream";
    }

    /**
     * maxSize caps the longer image side in pixels. The caller's listener is wrapped so both
     * callbacks are posted to the main thread, and a null listener is skipped.
     */
    public final void compressAndUpload(Context context, String filePath, int maxSize, UploadResultListener listener) {
        UploadResultListener wrapped = new UploadResultListener() {
            @Override public void onSuccess(String url) {
                if (listener != null) mainHandler.post(() -> listener.onSuccess(url));
            }
            @Override public void onFailure(String error) {
                if (listener != null) mainHandler.post(() -> listener.onFailure(error));
            }
        };
        // Stays the original path unless a smaller compressed copy is written; an exception in the
        // block leaves the value it had at that moment.
        String compressedPath = filePath;
        if (filePath != null) {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    String fileName = file.getName().toLowerCase();
                    // Videos and GIF/WebP files pass through unchanged; only other files of at
                    // least 200 KB are decoded.
                    boolean isVideo = fileName.endsWith(".mp4") || fileName.endsWith(".mov") || fileName.endsWith(".avi") || fileName.endsWith(".3gp") || fileName.endsWith(".mkv");
                    boolean isGif = fileName.endsWith(".gif") || fileName.endsWith(".webp");
                    long fileSize = file.length();
                    if (isVideo) {
                        long fileSizeKb = fileSize / 1024;

                    } else if (isGif) {
                        long fileSizeKb = fileSize / 1024;

                    } else if (fileSize < 200 * 1024) {
                        // 小于 200KB 的图片不压缩
                    } else {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // A bounds-only decode fills outWidth and outHeight without allocating
                        // pixels; for an unreadable file they stay non-positive and the file is
                        // sent as is.
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(filePath, opts);
                        int oW = opts.outWidth;
                        int oH = opts.outHeight;
                        if (oW > 0 && oH > 0) {
                            int target = maxSize;
                            int origMax = Math.max(oW, oH);
                            int scale = 1;
                            // Doubles the sample size until the longer side fits: 4000x3000 with
                            // maxSize 1920 goes 4000, 2000, 1000, ending at scale 4 and a 1000x750
                            // bitmap.
                            while (origMax / scale > target) {
                                scale *= 2;
                            }
                            // Re-encoding is skipped only when no downsampling is needed, the file
                            // is under 500 KB and the limit is at least 1920, e.g. a 1600x1200
                            // photo of 300 KB.
                            if (scale == 1 && fileSize < 500 * 1024 && target >= 1920) {
                                // 尺寸和大小都已达标，不压缩
                            } else {
                                opts.inJustDecodeBounds = false;
                                opts.inSampleSize = scale;
                                // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha
                                // channel.
                                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                                Bitmap bmp = BitmapFactory.decodeFile(filePath, opts);
                                if (bmp != null) {
                                    // Written next to the original as compressed_ plus the
                                    // original name, replacing any earlier file of that name.
                                    File tmp = new File(file.getParent(), "compressed_" + file.getName());
                                    FileOutputStream fos = new FileOutputStream(tmp);
                                    try {
                                        // PNG sources stay PNG, for which the quality value has no
                                        // effect since PNG is lossless; everything else becomes JPEG
                                        // at quality 80.
                                        Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                                        int quality = 80;
                                        bmp.compress(format, quality, fos);
                                        fos.flush();
                                    } finally {
                                        fos.close();
                                    }
                                    bmp.recycle();
                                    // The copy is used only when it is non-empty and smaller than
                                    // the original; otherwise it is deleted and the original path
                                    // goes forward.
                                    if (tmp.length() > 0 && tmp.length() < fileSize) {
                                        long originalSize = fileSize / 1024;
                                        long newSize = tmp.length() / 1024;
                                        compressedPath = tmp.getAbsolutePath();
                                    } else {
                                        tmp.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        String userToken = SpUtil.getString(context, "user_token", "");
        String uploadPath = compressedPath;
        // The I/O task reports a null path or a failed grant/upload as a failure, and the wrapper
        // delivers the outcome on the main thread.
        AppExecutors.getIoExecutor().execute(() -> {
            if (uploadPath == null) {
                wrapped.onFailure("文件路径为空");
                return;
            }
            try {
                // STS grant from oss/token/get (user token in the header), then one PutObject to the
                // bucket and endpoint it names; the public URL is urlHead + object key.
                HashMap<String, Object> headers = new HashMap<>();
                headers.put("token", userToken);
                String reply = RetrofitUtils.getInstance().apiService.postWithBody("/v2/oss/token/get", headers, new HashMap<>(),
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}")).blockingFirst().string();
                OssBean bean = SpUtil.gson.fromJson(reply, OssBean.class);
                OssBean.DataDTO oss = bean == null ? null : bean.getData();
                if (oss == null) {
                    wrapped.onFailure(bean != null && bean.getMsg() != null ? bean.getMsg().toString() : "获取上传凭证失败");
                    return;
                }
                String name = new File(uploadPath).getName();
                String objectKey = oss.getObjectName() + "/img/" + System.currentTimeMillis() + "_" + Integer.toHexString(uploadPath.hashCode())
                        + (name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "");
                new OSSClient(context.getApplicationContext(), oss.getBaseUrl(), new OSSStsTokenCredentialProvider(oss.getAccessKeyId(), oss.getAccessKeySecret(), oss.getSecurityToken()))
                        .putObject(new PutObjectRequest(oss.getBucketName(), objectKey, uploadPath));
                wrapped.onSuccess(oss.getUrlHead() + objectKey);
            } catch (Exception e) {
                wrapped.onFailure(e.getMessage() != null ? e.getMessage() : "上传失败");
            }
        });
    }

    /**
     * Fixes the size limit at 1920 pixels for the longer side.
     */
    public final void uploadImage(Context context, String filePath, UploadResultListener listener) {
        compressAndUpload(context, filePath, 1920, listener);
    }

    public interface UploadResultListener {
        void onSuccess(String imageUrl);
        void onFailure(String errorMessage);
    }

    /** The old screens' name of {@link #getInstance()}. */
    public static OssManager getOssManager() {
        return getInstance();
    }

    /**
     * Listener of the old screens' constructionRequest; read when a put ends, since the callers set
     * it right after starting their uploads.
     */
    public isUploadResult onUpLoadResult;

    public void setOnUpLoadResult(isUploadResult onUpLoadResult) {
        this.onUpLoadResult = onUpLoadResult;
    }

    /**
     * The old screens' upload: puts the file at path under objectKey in bucketName at endpoint, with
     * the STS grant the caller fetched itself (oss/token/get), and tells the listener of the
     * progress and the outcome on the main thread.
     */
    public void constructionRequest(Context context, String path, String endpoint, String bucketName,
                                    String accessKeyId, String accessKeySecret, String securityToken, String objectKey) {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, path);
        put.setProgressCallback((request, currentSize, totalSize) -> mainHandler.post(() -> {
            if (onUpLoadResult != null) onUpLoadResult.onProgress(currentSize, totalSize);
        }));
        new OSSClient(context.getApplicationContext(), endpoint, new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken))
                .asyncPutObject(put, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, com.alibaba.sdk.android.oss.model.PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, com.alibaba.sdk.android.oss.model.PutObjectResult result) {
                        mainHandler.post(() -> {
                            if (onUpLoadResult != null) onUpLoadResult.onSuccess(result);
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientException,
                                          com.alibaba.sdk.android.oss.ServiceException serviceException) {
                        mainHandler.post(() -> {
                            if (onUpLoadResult != null) onUpLoadResult.onFailure(clientException, serviceException);
                        });
                    }
                });
    }

    /** The old screens' upload listener. */
    public interface isUploadResult {
        void onSuccess(com.alibaba.sdk.android.oss.model.PutObjectResult putObjectResult);

        void onProgress(long currentSize, long totalSize);

        void onFailure(com.alibaba.sdk.android.oss.ClientException clientException, com.alibaba.sdk.android.oss.ServiceException serviceException);
    }

}
