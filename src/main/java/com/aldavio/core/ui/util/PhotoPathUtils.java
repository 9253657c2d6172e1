package com.aldavio.core.ui.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.aldavio.core.base.util.AppLog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图路径工具
 */
public final class PhotoPathUtils {

    /** 判断是否为可读的普通本地文件。 */
    public static boolean isReadableLocalFile(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("content://")) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    /**
     * 把 LocalMedia 解析成本地文件路径，content:// 内容会复制到缓存目录。
     */
    public static String resolveMediaPath(Context context, LocalMedia media) {
        if (media == null) {
            return null;
        }
        
        if (isReadableLocalFile(media.getRealPath())) {
            return media.getRealPath();
        }

        if (isReadableLocalFile(media.getCompressPath())) {
            media.getCompressPath();
            return media.getCompressPath();
        }

        if (isReadableLocalFile(media.getAndroidQToPath())) {
            media.getAndroidQToPath();
            return media.getAndroidQToPath();
        }

        String contentUri = null;
        String[] candidates = new String[]{
                media.getPath(),
                media.getAndroidQToPath(),
                media.getCompressPath()
        };
        for (String candidate : candidates) {
            if (!TextUtils.isEmpty(candidate) && candidate.startsWith("content://")) {
                contentUri = candidate;
                break;
            }
        }

        // Both a context, for its content resolver, and a URI are needed; without either the copy
        // is skipped and the fallback below runs.
        if (context != null && !TextUtils.isEmpty(contentUri)) {
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(Uri.parse(contentUri));
                if (inputStream != null) {
                    File cacheDir = new File(context.getCacheDir(), "picked_media");
                    // 缓存目录不可用时走后面的兜底路径
                    if (cacheDir.exists() || cacheDir.mkdirs()) {
                        // A timestamp plus the URI hash gives each copy its own name; the .jpg
                        // suffix is used whatever the content type is.
                        File copiedFile = new File(cacheDir,
                                "pick_" + System.currentTimeMillis() + "_" + Math.abs(contentUri.hashCode()) + ".jpg");
                        outputStream = new FileOutputStream(copiedFile);

                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.flush();
                        // The return still runs finally, so both streams are closed before the
                        // caller gets the path.
                        return copiedFile.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                // A failed copy is logged and falls through to the fallback below.
                AppLog.logException(e);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ignored) {
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        
        
        media.getRealPath();
        media.getCompressPath();
        media.getAndroidQToPath();
        media.getPath();
        
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }

    /**
     * 收集选中图片的真实路径列表。
     */
    public static void collectMediaPaths(Context context, ArrayList<LocalMedia> result, List<String> imagePaths) {
        // A null output list makes this a no-op; result is iterated directly, so it must not be
        // null.
        if (imagePaths == null) {
            return;
        }
        for (LocalMedia media : result) {
            String resolvedPath = resolveMediaPath(context, media);
            // Entries that resolve to null are dropped, and the other entries keep their order.
            if (resolvedPath != null) {
                imagePaths.add(resolvedPath);
            }
        }
    }
}
