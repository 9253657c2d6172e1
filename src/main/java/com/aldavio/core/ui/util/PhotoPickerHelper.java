/*
 * Starts the system media picker and converts its result into LocalMedia entries, each with a
 * local file path and a size. createPickerIntent builds the request, and launchPicker starts it
 * through an ActivityResultLauncher only when some activity can handle it. getMediaFromIntent
 * later reads the returned Intent. A file URI is used directly; a content URI is copied into the
 * app cache, first through an input stream, then through a file descriptor, and finally looked up
 * in the DATA column. closeQuietly is a standalone helper for closing streams.
 */
package com.aldavio.core.ui.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import app.ParamUtils;
import com.aldavio.core.base.util.AppLog;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * android 系统选图器启动工具
 */
public class PhotoPickerHelper {

    /**
     * 创建系统图库 Intent。
     */
    public static Intent createPickerIntent(int pickerType, int maxCount) {
        Intent intent;
        // From Android 13 the photo picker action is used; older versions use ACTION_GET_CONTENT
        // with CATEGORY_OPENABLE, so the returned URIs can be opened as streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(android.provider.MediaStore.ACTION_PICK_IMAGES);
            // pickerType 2 asks for videos; any other value asks for images.
            intent.setType(pickerType == 2 ? "video/*" : "image/*"); 
            // Multiple selection, and on Android 13 the maximum count, is requested only when
            // maxCount is above 1; 0 or 1 gives single selection.
            if (maxCount > 1) {
                intent.putExtra(android.provider.MediaStore.EXTRA_PICK_IMAGES_MAX, maxCount);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(pickerType == 2 ? "video/*" : "image/*"); 
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (maxCount > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        return intent;
    }

    /**
     * 尝试启动图库。
     */
    public static boolean launchPicker(ActivityResultLauncher<Intent> activityResultLauncher, Context context, int pickerType, int maxCount) {
        Intent intent = createPickerIntent(pickerType, maxCount);
        // resolveActivity returns null when no app handles the intent; the method then returns
        // false and nothing is launched.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            activityResultLauncher.launch(intent); 
            return true;
        }
        return false;
    }

    /**
     * 把系统图库返回的 Intent 转成统一的 LocalMedia 列表。
     */
    public static ArrayList<LocalMedia> getMediaFromIntent(Context context, Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        // A missing result gives an empty list, never null.
        if (data == null) {
            return result;
        }

        ArrayList<Uri> uriList = new ArrayList<>();
        // ClipData takes precedence, and getData is read only when ClipData is absent, so the same
        // URI is not added twice.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uriList.add(clipData.getItemAt(i).getUri());
            }
        } else {
            Uri uri = data.getData();
            if (uri != null) {
                uriList.add(uri);
            }
        }

        for (Uri uri : uriList) {
            LocalMedia media = new LocalMedia();
            // path always keeps the original URI string, while realPath ends up as a local file
            // path or null.
            media.setPath(uri.toString());
            String realPath = null;

            // A file URI is used as is when ParamUtils.isValidFile accepts its path; otherwise
            // realPath stays null, because none of the content strategies run for it.
            if ("file".equals(uri.getScheme())) {
                realPath = uri.getPath();
                if (TextUtils.isEmpty(realPath) || !ParamUtils.isValidFile(realPath)) {
                    realPath = null;
                }
            } else {

                // The MIME type only picks the cache file's extension: image/png gives .png,
                // video/mp4 gives .mp4, and null or other types give .jpg.
                String mimeType = context.getContentResolver().getType(uri);
                String extension = ".jpg";
                if (mimeType != null) {
                    if (mimeType.contains("video")) {
                        extension = ".mp4";
                    } else if (mimeType.contains("png")) {
                        extension = ".png";
                    } else if (mimeType.contains("webp")) {
                        extension = ".webp";
                    } else if (mimeType.contains("gif")) {
                        extension = ".gif";
                    }
                }

                // The same tempFile is reused by the file-descriptor attempt below, which opens it
                // again for writing.
                File tempFile = new File(context.getCacheDir(), "picker_" + System.currentTimeMillis() + "_" + java.util.UUID.randomUUID() + extension);
                try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                    if (is != null) {
                        try (java.io.FileOutputStream fos = new java.io.FileOutputStream(tempFile)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            long totalBytes = 0;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                totalBytes += len;
                            }
                            fos.flush();

                            // An empty copy counts as a failure: the file is deleted and realPath
                            // stays null, so the next strategy runs.
                            if (totalBytes > 0) {
                                tempFile.getAbsolutePath();
                                realPath = tempFile.getAbsolutePath();
                            } else {
                                tempFile.getAbsolutePath();
                                tempFile.delete();
                            }
                        }
                    } else {
                        uri.toString();
                    }
                } catch (Exception ignored) {
                    ignored.getMessage();
                    uri.toString();
                    // Only an empty leftover is removed here; a partly written file is opened
                    // again by the descriptor attempt that follows.
                    if (tempFile.exists() && tempFile.length() == 0) {
                        tempFile.delete();
                    }
                }

                if (realPath == null) {
                    uri.toString();
                    // The second attempt runs only when streaming produced no file, and copies
                    // through a read-only file descriptor into the same tempFile.
                    try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                        if (pfd != null) {
                            try (FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
                                 FileOutputStream fos = new FileOutputStream(tempFile)) {
                                byte[] buffer = new byte[8192];
                                int len;
                                long totalBytes = 0;
                                while ((len = fis.read(buffer)) != -1) {
                                    fos.write(buffer, 0, len);
                                    totalBytes += len;
                                }
                                fos.flush();

                                if (totalBytes > 0) {
                                    tempFile.getAbsolutePath();
                                    realPath = tempFile.getAbsolutePath();
                                } else {
                                    tempFile.getAbsolutePath();
                                    tempFile.delete();
                                }
                            }
                        } else {
                            uri.toString();
                        }
                    } catch (Exception ignored) {
                        ignored.getMessage();
                        uri.toString();
                        if (tempFile.exists() && tempFile.length() == 0) {
                            tempFile.delete();
                        }
                    }
                }

                // The last attempt asks the provider for a filesystem path in the DATA column
                // instead of copying.
                if (realPath == null) {
                    uri.toString();
                    String extractedPath = null;
                    String scheme = uri.getScheme();
                    if (scheme == null) {
                        extractedPath = uri.getPath();
                    } else if ("file".equals(scheme)) {
                        extractedPath = uri.getPath();
                    } else if ("content".equals(scheme)) {
                        // Images.Media.DATA has the same column name as in the other media tables,
                        // so video URIs are queried the same way.
                        String column = MediaStore.Images.Media.DATA;
                        String[] projection = {column};
                        Cursor cursor = null;
                        try {
                            cursor = context.getContentResolver().query(uri, projection, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(column);
                                if (columnIndex > -1) {
                                    extractedPath = cursor.getString(columnIndex);
                                }
                            }
                        } catch (Exception e) {
                            AppLog.logException(e);
                        } finally {
                            if (cursor != null) cursor.close();
                        }

                        // If the projected query threw or gave nothing, all columns are requested
                        // and DATA is looked up by name.
                        if (TextUtils.isEmpty(extractedPath)) {
                            cursor = null;
                            try {
                                cursor = context.getContentResolver().query(uri, null, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                    if (columnIndex > -1) {
                                        extractedPath = cursor.getString(columnIndex);
                                    }
                                }
                            } catch (Exception e) {
                                AppLog.logException(e);
                            } finally {
                                if (cursor != null) cursor.close();
                            }
                        }
                    }
                    
                    // An extracted path is kept only if ParamUtils.isValidFile accepts it and its
                    // length is above zero; a missing one becomes "" and fails the final check.
                    realPath = extractedPath != null ? extractedPath : "";
                    if (!TextUtils.isEmpty(realPath)) {
                        if (ParamUtils.isValidFile(realPath)) {
                            long fileSize = new File(realPath).length();
                            if (fileSize <= 0) {
                                uri.toString();
                                realPath = null;
                            }
                        } else {
                            uri.toString();
                            realPath = null;
                        }
                    }
                }

                // This final check applies to every content URI; a null realPath here means all
                // three strategies failed.
                if (TextUtils.isEmpty(realPath) || !ParamUtils.isValidFile(realPath)) {
                    uri.toString();
                    realPath = null;
                }
            }

            media.setRealPath(realPath);

            // The size comes from the provider's OpenableColumns.SIZE rather than from the copied
            // file, and stays 0 when there is no cursor, column or value, or when the query
            // throws.
            long fileSize = 0;
            Cursor sizeCursor = null;
            try {
                sizeCursor = context.getContentResolver().query(uri, null, null, null, null);
                if (sizeCursor != null && sizeCursor.moveToFirst()) {
                    int sizeIndex = sizeCursor.getColumnIndex(android.provider.OpenableColumns.SIZE);
                    if (sizeIndex >= 0 && !sizeCursor.isNull(sizeIndex)) {
                        fileSize = sizeCursor.getLong(sizeIndex);
                    }
                }
            } catch (Exception e) {
                AppLog.logException(e);
            } finally {
                if (sizeCursor != null) {
                    sizeCursor.close();
                }
            }
            media.setSize(fileSize);
            // Every URI produces an entry even when realPath is null, so callers must check
            // realPath.
            result.add(media);
        }
        return result;
    }

    /**
     * A null argument is ignored, and any exception from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
