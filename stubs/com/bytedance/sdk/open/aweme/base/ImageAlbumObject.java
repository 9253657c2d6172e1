/*
 * Stand-in for the Douyin open SDK (not served here): a list of images (file or content URIs) to share, optionally as an album.
 */
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageAlbumObject implements IMediaObject {

    public ArrayList<String> mImagePaths;
    public boolean isImageAlbum;

    public ImageAlbumObject(ArrayList<String> imagePaths, boolean isImageAlbum) {
        this.mImagePaths = imagePaths;
        this.isImageAlbum = isImageAlbum;
    }
}
