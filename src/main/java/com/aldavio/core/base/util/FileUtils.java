/*
 * Writes a bitmap as a JPEG at quality 90 into the app's external Pictures directory and returns
 * the new file. When that directory is unavailable it falls back to the internal cache directory.
 */
package com.aldavio.core.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class FileUtils {
    public static File saveBitmapAsJpeg(Context context, Bitmap bitmap) throws IOException {
        // Bad arguments are reported as IOException, so callers handle them with the same catch as
        // write failures.
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IOException("Bitmap is null or recycled");
        }


        if (context == null) {
            throw new IOException("Context is null");
        }

        File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (fileDir == null) {
            fileDir = context.getCacheDir();
        }

        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        // The UUID without hyphens is 32 hex characters, so each call gets a new name and no
        // existing file is overwritten.
        String fileName = "wx_camera_" + UUID.randomUUID().toString().replaceAll("-", "") + ".jpg";
        File file = new File(fileDir, fileName);

        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            return file;

        } catch (IOException ef) {
            AppLog.logError(ef);
            // Logged and rethrown; try-with-resources closes the stream either way.
            throw ef;


        }
    }

}
