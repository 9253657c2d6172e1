/*
 * Stand-in for ImagePreview's GPreviewBuilder (com.previewlibrary, not served): collects the
 * pictures, the first index, the indicator type and the flags, and starts the preview activity
 * (GPreviewActivity or the subclass given to `to`) with them as intent extras.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    public enum IndicatorType {
        Dot,
        Number
    }

    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_SINGLE_SHOW = "isSingleShow";

    private final Activity activity;
    private final Fragment fragment;
    private Class<?> target = GPreviewActivity.class;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity, null);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(null, fragment);
    }

    public GPreviewBuilder to(Class<?> className) {
        this.target = className;
        return this;
    }

    public GPreviewBuilder to(Class<?> className, Bundle bundle) {
        this.target = className;
        if (bundle != null) intent.putExtras(bundle);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<Parcelable>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        intent.putExtra(KEY_SINGLE_FLING, isSingleFling);
        return this;
    }

    public GPreviewBuilder setSingleShowType(boolean isSingleShow) {
        intent.putExtra(KEY_SINGLE_SHOW, isSingleShow);
        return this;
    }

    public void start() {
        if (activity != null) {
            intent.setClass(activity, target);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        } else if (fragment != null && fragment.getActivity() != null) {
            intent.setClass(fragment.getActivity(), target);
            fragment.startActivity(intent);
            fragment.getActivity().overridePendingTransition(0, 0);
        }
    }
}
