/*
 * Static helpers that load images through Glide into ImageViews or layout backgrounds, plus a
 * routine that grabs a video frame as a thumbnail. Each Glide helper asks BaseApplication for its
 * context, so requests follow the application lifecycle rather than any screen's. Most view
 * helpers share one icon as placeholder or error image and differ only in the transformation:
 * rounded corners, circle crop or center crop. Loads are asynchronous, so every method returns
 * before the image is decoded, and only the thumbnail routine works synchronously on the calling
 * thread.
 */
package com.aldavio.aldavio_social_app_android.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseApplication;
import com.aldavio.aldavio_social_app_android.util.DipPx;
import com.aldavio.core.base.util.StringUtils;

import java.io.File;
import java.util.Hashtable;

public class GlideUtil {
    private static Html.ImageGetter imageGetter;

    /*显示圆角图片*/
    public static void GlideImageDefault(String url, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        // The corner radius is 8 dp converted to pixels by DipPx, so it scales with screen
        // density, unlike the fixed 10-pixel radius used by GlideUrlRadianImg.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DipPx.dip2px(mContext,8)))
                .placeholder(R.mipmap.icon_logo);
        // When StringUtils.isEmpty reports the url empty, no request starts at all, so the view
        // keeps whatever it showed and the placeholder never appears.
        if(!StringUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }


    /*异步加载位图，加载完成后结果写入返回的数组*/
    public static Bitmap[] GlideImageDefault(String url){
      // A one-element array lets the anonymous target hand the result back, since a local variable
      // captured by it must be final.
      final Bitmap[] bitmap = new Bitmap[1];
      RequestBuilder<Bitmap> builder= Glide.with(BaseApplication.getmContext()).asBitmap().load(url);
      // into returns at once, so the returned array still holds null; element 0 is filled only
      // later, when Glide calls onResourceReady, and callers must read it after that.
      builder.into(new SimpleTarget<Bitmap>() {
                         @Override
                         public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                             bitmap[0] =resource;
                         }

                         @Override
                         public void onLoadFailed(Drawable errorDrawable) {
                             // On failure the slot simply stays null; nothing reports the error to
                             // the caller.
                             super.onLoadFailed(errorDrawable);
                         }
                     });
        return bitmap;
    }


    /*显示文件图片*/
    public static void GlideFileImg(File url, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache( false );  //不跳过内存缓存
        options.diskCacheStrategy( DiskCacheStrategy.ALL );      //表示同时缓存原始图片和压缩图片
        // High priority moves this request ahead of lower-priority requests that are still
        // waiting.
        options.priority(Priority.HIGH);
        options.placeholder(R.mipmap.icon_logo);
        Glide.with(mContext)
                .load( url )
                .apply( options )
                .into(imageView);
    }



    /*显示圆圈图片*/
    public static void GlideCircularFileImg(File url, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        RequestOptions requestOptions =new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.icon_logo);
        // The file is passed to StringUtils.isEmpty, and a request starts only when that check
        // rejects it.
        if(!StringUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }


    /*显示本地图片*/
    public static void GlideRadiuFileImg(File url, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        RequestOptions requestOptions =new RequestOptions()
                .placeholder(R.mipmap.icon_logo);
        if(!StringUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /*显示圆圈图片*/
    public static void GlideCircularImg(String url, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        RequestOptions requestOptions =new RequestOptions().circleCrop()
                .placeholder(R.mipmap.icon_logo);
        if(!StringUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    /*显示圆圈图片*/
    public static void GlideCircularImg(File url, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        RequestOptions requestOptions =new RequestOptions().circleCrop()
                .placeholder(R.mipmap.icon_logo);
        if(!StringUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }


    /*显示圆角图片*/
    public static void GlideRadianImg(File url, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DipPx.dip2px(mContext,10)))
                .placeholder(R.mipmap.icon_logo);
        if(!StringUtils.isEmpty(url)) {
            // Unlike the other File helpers, this one also shows the icon when the load fails, not
            // only while it is pending.
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .error(R.mipmap.icon_logo)
                    .into(imageView);
        }
    }


    /*显示聊天图片*/
    public static void GlideUrlChatImg(String url, ImageView imageView){

            // There is no emptiness check and no placeholder: the url goes straight to Glide, and
            // the icon appears only after a failed load.
            Glide.with(BaseApplication.getmContext())
                    .load(url)
                    .error(R.mipmap.icon_logo)
                    .into(imageView);
    }



    /*显示圆角图片*/
    public static void GlideUrlRadianImg(String url, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        // transform replaces the earlier centerCrop, and its two steps run in order: the image is
        // cropped to fill the view, then its corners are rounded by 10 raw pixels.
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new CenterCrop(), new RoundedCorners(10));
            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .error(R.mipmap.icon_logo)
                    .into(imageView);
    }


    /*显示圆角图片*/
    public static void GlideUrlRadianImg(File url, ImageView imageView){
        // Only corner rounding is applied here, with no crop, so the image keeps its own aspect
        // ratio.
        RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(10));
        Glide.with(BaseApplication.getmContext())
                .load(url)
                .apply(requestOptions)
                .error(R.mipmap.icon_logo)
                .into(imageView);
    }


    /*显示本地图片*/
    public static void GlideLocalImg(int resId, ImageView imageView){
        final Context mContext= BaseApplication.getmContext();
        // A drawable resource id is loaded through the same 8 dp rounded-corner options that
        // GlideImageDefault uses for URLs.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DipPx.dip2px(mContext,8)))
                .placeholder(R.mipmap.icon_logo);
        Glide.with(mContext)
                .load(resId)
                .apply(requestOptions)
                .into(imageView);
    }

    /*显示本地图片*/
    public static void GlideLocalImgNew(int resId, ImageView imageView){
        // The resource is shown without any transformation, and the icon replaces it only if
        // decoding fails.
        Glide.with(BaseApplication.getmContext())
                .load(resId)
                .error(R.mipmap.icon_logo)
                .into(imageView);
    }


    /*显示本地图片*/
    public static void GlideLocalDrawbleImg(Drawable drawable, ImageView imageView){
        // No options are applied, so the drawable is shown as Glide delivers it, with no
        // placeholder or error image.
        Glide.with(BaseApplication.getmContext())
                .load(drawable)
                .into(imageView);
    }




    /*设置布局背景图片*/
    public static void GlideLayoutBg(String url, final RelativeLayout relativeLayout){
        final Context mContext= BaseApplication.getmContext();
        // With no view to measure, a SimpleTarget built this way asks for the image at its
        // original size, and the callback sets it as the layout background. If the load fails, the
        // background stays unchanged.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                relativeLayout.setBackground(resource);
            }
        };
        Glide.with(mContext).load(url).into(target);
    }


    /*设置布局背景图片*/
    public static void GlideLayoutBg(int resId, final RelativeLayout relativeLayout){
            final Context mContext= BaseApplication.getmContext();
        // Same as the URL version, but the background comes from a drawable resource id.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                relativeLayout.setBackground(resource);
            }
        };
        Glide.with(mContext).load(resId).into(target);
        }


    /**
     * Grabs the first sync frame of a video as a bitmap, optionally shrinking it. kind picks the
     * shrinking rule: MINI_KIND caps the longer side at 512 px, MICRO_KIND gives a 96x96 crop, and
     * any other value returns the frame at full size. The call blocks while the source is opened.
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {

        Bitmap bitmap = null;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try
        {
            // Network sources go through the overload that takes a header map, here empty; every
            // other string is treated as a local path.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("widevine://"))
            {
                retriever.setDataSource(url, new Hashtable<String, String>());
            }
            else
            {
                retriever.setDataSource(url);
            }
            // Time 0 with OPTION_CLOSEST_SYNC picks the sync frame nearest the start of the video.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (RuntimeException e)
        {
            // Any runtime failure while opening or decoding is logged, and bitmap stays null.
            e.printStackTrace();
        }
        finally
        {
            try
            {
                // Release runs in finally so the retriever is freed even when opening failed. The
                // multi-catch covers both runtime errors and the IOException that release may
                // declare.
                retriever.release();
            }
            catch (RuntimeException | java.io.IOException e)
            {
                e.printStackTrace();
            }
        }

        // A null here means no frame could be read, and the kind-based scaling is skipped.
        if (bitmap == null)
            return null;

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Example: a 1920x1080 frame has max 1920, so scale is 512/1920, about 0.2667, giving
            // 512x288. A frame whose longer side is 512 or less stays as it is.
            int max = Math.max(width, height);
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // The frame is scaled and center-cropped to exactly 96x96. OPTIONS_RECYCLE_INPUT
            // recycles the full-size frame once the crop is made.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap,
                    96,
                    96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }


}
