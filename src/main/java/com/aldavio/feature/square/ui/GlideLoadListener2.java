/*
 * Second Glide request listener with the same behavior. Failure and success both return false,
 * leaving Glide to show its error handling or set the loaded drawable on the target itself.
 */
package com.aldavio.feature.square.ui;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// 创建一个自定义的加载监听器
class GlideLoadListener2 implements RequestListener<Drawable> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (e != null) {
            e.getMessage();
        }
        // 返回false表示未处理异常，框架会继续处理
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // 返回false表示未处理资源加载成功，框架会继续处理
        return false;
    }
}
