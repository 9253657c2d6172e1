/*
 * Wraps Glide to load a URL into an ImageView, either center-cropped with rounded corners or
 * cropped to a circle. Each request uses the view's own context.
 */
package com.example.applibrary.util;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.applibrary.R;

/**
 * Name: 自定义 Glide 图片加载工具类
 */
public class GlideUtil {


    private static Html.ImageGetter imageGetter;


    /**
     * 加载圆角的图片 =10
     * @param url
     * @param imageView
     */
    public static void GlideUrlRadianImg(String url, ImageView imageView){
        Context context = imageView.getContext();
        // The corners are rounded with a 10 pixel radius after center cropping, and the logo image
        // is shown if loading fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(context)
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_logo)
                .into(imageView);
    }
    /**
     * 加载圆形图片
     *
     * @param url
     * @param imageView
     */
    public static void GlideCircularImg(String url, ImageView imageView) {

        Context context = imageView.getContext();
        // The logo shows while the circle image loads; unlike the rounded version, no separate
        // error image is set here.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_logo);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

}
