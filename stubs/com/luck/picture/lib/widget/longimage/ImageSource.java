/*
 * Stand-in for PictureSelector 2.6's longimage.ImageSource (com.luck.picture.lib, not served): a
 * bitmap handed to SubsamplingScaleImageView that its owner keeps (the view does not recycle it).
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

public final class ImageSource {
    final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource cachedBitmap(Bitmap bitmap) {
        if (bitmap == null) throw new NullPointerException("Bitmap must not be null");
        return new ImageSource(bitmap);
    }
}
