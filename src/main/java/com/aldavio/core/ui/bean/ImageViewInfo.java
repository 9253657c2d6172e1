/*
 * One picture for the image previewer: its URL, the on-screen bounds of the thumbnail it opens
 * from, and a video URL when the entry is a video.
 */
package com.aldavio.core.ui.bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * Parcels its three fields in the order url, bounds, videoUrl, and the Parcel constructor below
 * reads them back in that same order, so any new field must be written and read at the same
 * position.
 */
public class ImageViewInfo implements IThumbViewInfo {
    private String url;
    private Rect bounds;
    private String videoUrl;

    public ImageViewInfo() {
    }

    public ImageViewInfo(String url) {
        this.url = url;
    }

    protected ImageViewInfo(Parcel in) {
        url = in.readString();
        // Rect's class loader lets the Parcel find Rect's CREATOR when rebuilding bounds; a null
        // bounds written by writeParcelable comes back as null.
        bounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(videoUrl);
    }

    /**
     * Rebuilds an instance from a Parcel by delegating to the protected Parcel constructor;
     * newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
