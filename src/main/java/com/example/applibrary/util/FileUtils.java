package com.example.applibrary.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for the room chat's emoji faces.
 */
public class FileUtils {

    /**
     * Returns the bitmap scaled to dstWidth x dstHeight (filtered), or null for a null bitmap.
     */
    public static Bitmap imageScale(Bitmap bitmap, int dstWidth, int dstHeight) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
    }
}
