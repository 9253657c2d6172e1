/*
 * Loads every image under the assets folder "programmer" into EmojiFace objects and keeps the list
 * in a static cache. Later calls return the cached list without touching assets. A file that fails
 * to decode is skipped and a per-file IOException is logged, so one bad file does not stop the
 * rest.
 */
package com.aldavio.core.base.util;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.aldavio.core.base.bean.EmojiFace;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Assets文件管理工具类。
 */
public class AssetsManagerUtils {
    /**
     * Set only after a non-empty listing, so an empty or failed load is retried on the next call.
     */
    public static ArrayList cachedFaces;

    public static List loadEmojiFaces(Activity activity) {
        if (cachedFaces != null && !cachedFaces.isEmpty()) {
            return cachedFaces;
        }

        // A null activity yields a fresh empty list and leaves the cache untouched.
        if (activity == null) {
            return new ArrayList();
        }
        AssetManager assets = activity.getAssets();
        ArrayList faces = new ArrayList();
        try {
            String[] fileNames = assets.list("programmer");
            if (fileNames != null && fileNames.length != 0) {
                for (String fileName : fileNames) {
                    String baseName;
                    try {
                        InputStream inputStream = assets.open("programmer/" + fileName);
                        if (inputStream != null) {
                            try {
                                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                if (bitmap != null) {
                                    // The name is the part before the first '@' with brackets
                                    // stripped: "[smile]@2x.png" gives "smile", while
                                    // "[smile].png" has no '@' and gives "smile.png".
                                    baseName = fileName.split("@")[0];
                                    String faceName = baseName.replace("[", "").replace("]", "");
                                    EmojiFace emojiFace = new EmojiFace();
                                    emojiFace.setBitmap(bitmap);
                                    emojiFace.setName(faceName);
                                    faces.add(emojiFace);
                                }
                            } catch (Throwable error) {
                                // Closes the stream before rethrowing and keeps any close failure
                                // as a suppressed exception; such throwables are not caught in
                                // this method and reach the caller.
                                try {
                                    inputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                                throw error;
                            }
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        AppLog.logError(e);
                    }
                }
                // 缓存结果
                cachedFaces = faces;
            }
            // The returned list is the same object stored in the cache, so changes made by a
            // caller affect later calls.
            return faces;
        } catch (IOException e) {
            AppLog.logError(e);
            return faces;
        }
    }
}
