/*
 * Stand-in for ImagePreview's IThumbViewInfo (com.previewlibrary, not served): one picture handed
 * to the preview screen.
 */
package com.previewlibrary.enitity;

import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();
}
