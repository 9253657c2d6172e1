/*
 * Static helpers that load images into ImageViews through Glide; each returns early on a null view
 * or view context, then builds its own RequestOptions for size cap, crop or corner shape,
 * placeholder and disk cache. All loaders share one placeholder resource id, also used as the
 * error or fallback image where one is set. loadRoundedImage and loadTransformedImage pass the URL
 * through resizeImageUrlForNetwork, which checks the connectivity and telephony services for a
 * slow cellular link and then appends a resize query. The class keeps no state; extractVideoFrame
 * and setBadgeIcon stand alone.
 */
package com.aldavio.core.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import com.aldavio.aldavio_social_app_android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.StringUtils;

import java.util.Objects;

public class GlideUtil {

    public static void loadCenterCropImage(ImageView imageView, String imageUrl) {
        // The view is checked before the URL is used, so a call with a null view never touches
        // Glide and the view keeps whatever it showed before.
        if (imageView == null || StringUtils.isEmpty(imageUrl)) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        
        // The 360x360 override caps the decoded size whatever the view's bounds; the same id
        // serves as placeholder and error image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(360, 360)
                .placeholder(R.mipmap.icon_logo)
                .error(R.mipmap.icon_logo);
        
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Objects.toString(model);
                        if (e != null) {
                            e.getMessage();
                        }
                        AppLog.logException(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Objects.toString(model);
                        Objects.toString(dataSource);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Unlike loadCircleImage, an empty URL here starts no request and does not clear the view, so
     * a recycled view keeps its old image.
     */
    public static void loadRoundedImage(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        
        float cornerRadiusDp = 8.0f; // dp
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts 8 dp to pixels, and the +0.5 rounds to the nearest pixel: at density 3.0 it
        // gives 24.5, truncated to 24 px; at 2.625 it gives 21.5, truncated to 21 px.
        int cornerRadiusPx = (int) (cornerRadiusDp * scale + 0.5f);
        
        // DiskCacheStrategy.DATA stores the source bytes rather than the rounded result, so other
        // transforms of the same URL can reuse the download.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadiusPx))
                .placeholder(R.mipmap.icon_logo)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(1024, 1024);
        
        if (!StringUtils.isEmpty(imageUrl)) {
            // The URL may gain a resize query on slow cellular links, which changes the cache key,
            // so fast and slow loads of one image are cached apart.
            String resizedUrl = resizeImageUrlForNetwork(imageUrl);
            // 先加载缩略图，然后加载完整图片
            Glide.with(context)
                    .load(resizedUrl)
                    .apply(options)
                    .thumbnail(0.3f)
                    .into(imageView);
        }
    }

    public static void loadRoundedResource(ImageView imageView, int resourceId) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        
        float cornerRadiusDp = 8.0f; // dp
        float scale = context.getResources().getDisplayMetrics().density;
        int cornerRadiusPx = (int) (cornerRadiusDp * scale + 0.5f);
        
        // No disk cache strategy is set, so Glide's default applies to this local resource.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadiusPx))
                .placeholder(R.mipmap.icon_logo);
        
        Glide.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_logo)
                .skipMemoryCache(false) 
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(512, 512);

        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .thumbnail(0.5f)
                    .into(imageView);
        } else {
            // Clearing before setting the placeholder cancels any request still in flight for an
            // earlier URL, so its result cannot later replace the placeholder.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.icon_logo);
        }
    }

    public static void loadCircleFile(java.io.File file, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_logo)
                .override(512, 512);
        
        Glide.with(context)
                .load(file)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same request as loadCircleImage, except dontAnimate stops Glide from playing a transition
     * when the image replaces the placeholder.
     */
    public static void loadImageNoAnimate(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_logo)
                .skipMemoryCache(false) 
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(512, 512);

        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .thumbnail(0.5f)
                    .dontAnimate()
                    .into(imageView);
        } else {
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.icon_logo);
        }
    }

    /**
     * Returns true only for the listed type codes; resizeImageUrlForNetwork combines it with the
     * GPRS, EDGE, CDMA, iDEN and 1xRTT constants to decide that a link is slow.
     */
    public static boolean isThirdGenerationNetwork(int networkType) {
        switch (networkType) {
            case 3: case 5: case 6: case 8: case 9: case 10: case 12: case 14: case 15:
                return true;
            default:
                return false;
        }
    }

    public static String resizeImageUrlForNetwork(String imageUrl) {
        // Only URLs containing the media host string are rewritten; every other URL, empty or not,
        // comes back unchanged.
        if (StringUtils.isEmpty(imageUrl) || !imageUrl.contains("media-host.example")) {
            return imageUrl;
        }
        
        boolean isWeakNetwork = false;
        android.content.Context context = null;
        
        try {
            // The method takes no Context, so it reaches the application object by reflection; if
            // anything throws, context stays null and the URL is returned unchanged.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object currentApplication = activityThread.getMethod("currentApplication").invoke(null);
            if (currentApplication instanceof android.content.Context) {
                context = (android.content.Context) currentApplication;
            }
        } catch (Throwable ignore) {}

        if (context != null) {
            try {
                android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        android.net.Network network = cm.getActiveNetwork();
                        android.net.NetworkCapabilities nc = (network == null) ? null : cm.getNetworkCapabilities(network);
                        if (nc != null) {
                            // Only a cellular transport can count as slow; Wi-Fi, other transports
                            // or no active network leave isWeakNetwork false.
                            if (nc.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                int subtype = 0;
                                TelephonyManager tm = (TelephonyManager) context.getSystemService(android.content.Context.TELEPHONY_SERVICE);
                                if (tm != null) {
                                    // If tm is null, subtype stays 0, which is neither in the
                                    // switch nor one of the named constants, so the link counts as
                                    // not slow.
                                    subtype = tm.getNetworkType();
                                }
                                isWeakNetwork = isThirdGenerationNetwork(subtype) || 
                                       subtype == TelephonyManager.NETWORK_TYPE_GPRS || 
                                       subtype == TelephonyManager.NETWORK_TYPE_EDGE || 
                                       subtype == TelephonyManager.NETWORK_TYPE_CDMA || 
                                       subtype == TelephonyManager.NETWORK_TYPE_IDEN || 
                                       subtype == TelephonyManager.NETWORK_TYPE_1xRTT;
                            }
                        }
                    } else {
                        // Before API level 23, the older NetworkInfo path applies the same test to
                        // the connected mobile network's subtype.
                        android.net.NetworkInfo ni = cm.getActiveNetworkInfo();
                        if (ni != null && ni.isConnected() && ni.getType() == android.net.ConnectivityManager.TYPE_MOBILE) {
                            isWeakNetwork = isThirdGenerationNetwork(ni.getSubtype()) || 
                                                    ni.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS || 
                                                    ni.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE || 
                                                    ni.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA || 
                                                    ni.getSubtype() == TelephonyManager.NETWORK_TYPE_IDEN || 
                                                    ni.getSubtype() == TelephonyManager.NETWORK_TYPE_1xRTT;
                        }
                    }
                }
            } catch (Throwable ignore) {}
        }
        
        if (isWeakNetwork) {
            // Picks the join character from whether a query already exists: "a.jpg" becomes
            // "a.jpg?x-oss-process=…" and "a.jpg?v=2" becomes "a.jpg?v=2&x-oss-process=…".
            String separator = imageUrl.contains("?") ? "&" : "?";
            return imageUrl + separator + "x-oss-process=image/resize,w_480/quality,q_50";
        }
        
        return imageUrl;
    }
    
    public static void loadImage(ImageView imageView, String imageUrl) {
        loadImageWithFallback(imageView, imageUrl);
    }

    public static void loadImageWithFallback(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_logo)
                .error(R.mipmap.icon_logo)
                .fallback(R.mipmap.icon_logo)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(1280, 1280);

        if (!StringUtils.isEmpty(imageUrl)) {
            // 加载图片
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .thumbnail(0.3f)
                    .dontAnimate()
                    .into(imageView);
        } else {
            // Shows the placeholder directly without calling clear, unlike loadCircleImage.
            imageView.setImageResource(R.mipmap.icon_logo);
        }
    }

    public static void loadTransformedImage(ImageView imageView, String imageUrl) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(10)))
                .override(1080, 1080)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        // imageUrl is not checked here; a null or empty value goes through
        // resizeImageUrlForNetwork unchanged and on to Glide.
        String url = resizeImageUrlForNetwork(imageUrl);
        Glide.with(context)
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_logo)
                .thumbnail(0.3f)
                .into(imageView);
    }

    public static Bitmap extractVideoFrame(String videoUrl) {
        if (StringUtils.isEmpty(videoUrl)) {
            return null;
        }
        
        Bitmap bitmap = null;
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            // Remote schemes use the overload with a headers map, here empty; any other string is
            // treated as a local path.
            if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://") || videoUrl.startsWith("widevine://")) {
                java.util.Hashtable<String, String> headers = new java.util.Hashtable<>();
                retriever.setDataSource(videoUrl, headers);
            } else {
                retriever.setDataSource(videoUrl);
            }
            // Takes the sync frame nearest to time 0, the first keyframe, rather than decoding up
            // to an exact timestamp.
            bitmap = retriever.getFrameAtTime(0, android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            AppLog.logException(e);
            bitmap = null;
        } finally {
            try {
                // Runs on success and on failure so the native retriever is always released; an
                // error while releasing is only logged.
                retriever.release();
            } catch (Exception e1) {
                AppLog.logException(e1);
            }
        }
        
        if (bitmap == null) {
            return null;
        }
        
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int maxEdge = Math.max(width, height);
            if (maxEdge > 512) {
                // Scales the longer edge down to 512 and keeps the aspect ratio: 1920x1080 gives a
                // ratio of 512/1920 ≈ 0.267, so the result is 512x288. Bitmaps whose longer edge
                // is already 512 or less are returned as they are.
                float ratio = 512f / maxEdge;
                int newWidth = Math.round(width * ratio);
                int newHeight = Math.round(height * ratio);
                return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            }
        } catch (Exception e) {
            AppLog.logException(e);
            // If scaling fails, the source bitmap is recycled and null is returned, so callers
            // never receive a half-handled bitmap.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return null;
        }
        return bitmap;
    }

    public static void setBadgeIcon(ImageView badgeIcon, Integer isRealname, Integer isCertified) {
        if (badgeIcon == null) {
            return;
        }
        
        // Only the value 1 counts; null or any other value means false. Certification wins over
        // real-name when both are set.
        boolean personalIs = isCertified != null && isCertified == 1;
        boolean realname = isRealname != null && isRealname == 1;
        
        Context context = badgeIcon.getContext();
        if (context == null) {
            return;
        }
        
        String iconName = null;
        if (personalIs) {
            iconName = "personal_is";
        } else if (realname) {
            iconName = "icon_real_name";
        }
        
        if (iconName == null) {
            badgeIcon.setVisibility(View.GONE);
            return;
        }
        
        // Looks up the mipmap by name at run time; 0 means no such resource, and the badge is then
        // hidden rather than loaded.
        int iconResId = context.getResources().getIdentifier(
                iconName, 
                "mipmap", 
                context.getPackageName()
        );
        
        if (iconResId != 0) {
            Glide.with(context)
                    .load(iconResId)
                    .into(badgeIcon);
            badgeIcon.setVisibility(View.VISIBLE);
        } else {
            badgeIcon.setVisibility(View.GONE);
        }
    }
}
