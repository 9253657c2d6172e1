/*
 * Sends content to Kwai through its open SDK and builds the share-card dialogs that feed it.
 * shareImage writes a bitmap to a JPEG, copies it into a cache directory and sends one picture to
 * the single-picture edit flow. shareWebpage sends a link with its title, description and an
 * optional JPEG thumbnail. The two dialog methods fill the same share-card layout from a
 * square-recommend bean or a hot-topic bean. Once the card's content layout has been laid out the
 * first time, they snapshot it with captureLayout and pass that one-slot bitmap holder to the
 * confirm button's listener; the confirm click snapshots the card again first. The static fields
 * are reassigned on every call, so they hold only the latest call's values.
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.aldavio.core.ui.R;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.FileProviderUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.dialog.DialogDismissListener;
import com.aldavio.core.ui.view.RadiuImageView;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SinglePictureEdit;
import com.kwai.opensdk.sdk.model.socialshare.KwaiMediaMessage;
import com.kwai.opensdk.sdk.model.socialshare.KwaiWebpageObject;
import com.kwai.opensdk.sdk.model.socialshare.ShareMessage;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;
import com.kwai.opensdk.sdk.utils.KwaiPlatformUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KuaiShare {
    /**
     * Raw list behind the most recent dialog's banner. Each dialog first resets it to a growable
     * ArrayList, then replaces it with a fixed-size Arrays.asList view when the image string holds
     * commas.
     */
    public static List imageUrls;
    /**
     * SDK client from the most recent shareImage or shareWebpage call; each call builds a new one
     * bound to its own activity.
     */
    public static KwaiOpenAPI api;

    public static void shareImage(Activity activity, Bitmap bitmap) throws IOException {
        // A null or finishing activity, or a null bitmap, returns silently: no file is written and
        // no request is sent.
        if (activity == null || activity.isFinishing() || bitmap == null) return;
        api = new KwaiOpenAPI(activity);
        // shareWebpage uses the same configuration. Going by the builder's setter names, it sends
        // the user to the app market when the target app is missing or too old, launches with
        // new-task and clear-task flags, and turns off the SDK's default loading view.
        OpenSdkConfig config = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true)
                .setSetClearTaskFlag(true)
                .setShowDefaultLoading(false)
                .build();
        api.setOpenSdkConfig(config);
        // Prefers the app-specific external Pictures directory, which getExternalFilesDir returns
        // as null when external storage is unavailable; then falls back to internal cache.
        File sdCardDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (sdCardDir == null) {
            sdCardDir = activity.getCacheDir();
        }
        if (!sdCardDir.exists()) {
            sdCardDir.mkdirs();
        }
        // The millisecond timestamp name keeps successive captures apart, giving a file named
        // <millis>.jpg.
        File file = new File(sdCardDir, System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even if compress throws. Failures to open or write
        // the file propagate to the caller as the declared IOException.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // Quality 90 of 100. The boolean result of compress is ignored, so the exists() test
            // below is what decides whether a copy is made.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
        }
        File sharedFile = null;
        if (file.exists()) {
            // 保存成功后复制到FileProvider可访问目录，命名包含时间戳避免覆盖
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_", Locale.getDefault());
            String timestamp = sdf.format(new Date());
            // The copy is named with a local-time prefix in yyyy-MM-dd_HH-mm-ss_ form followed by
            // the original <millis>.jpg name.
            String fileName = timestamp + file.getName();
            
            // The copy goes to the external cache, or to the internal cache when that is missing.
            // If the directory can't be found or created, sharedDir ends up null, the copy is
            // skipped and sharedFile stays null.
            File sharedDir = null;
            try {
                sharedDir = activity.getExternalCacheDir();
            } catch (Exception e) {
                AppLog.logException(e);
            }
            if (sharedDir == null) {
                sharedDir = activity.getCacheDir();
            }
            try {
                if (sharedDir != null && !sharedDir.exists()) {
                    sharedDir.mkdirs();
                }
            } catch (Exception e) {
                AppLog.logException(e);
                sharedDir = null;
            }
            if (sharedDir != null) {
                try {
                    sharedFile = new File(sharedDir, fileName);
                    // A file of the same name is deleted first, so the copy always starts from an
                    // empty target.
                    if (sharedFile.exists()) {
                        sharedFile.delete();
                    }
                    FileProviderUtil.copyFile(file, sharedFile);
                } catch (Exception e) {
                    // A failed copy resets sharedFile to null, which sends the path selection
                    // below down the absolute-path branch.
                    AppLog.logException(e);
                    sharedFile = null;
                }
            }
        }
        SinglePictureEdit.Req req = new SinglePictureEdit.Req();
        // The session id ties this request to the api instance created above.
        req.sessionId = api.getOpenAPISessionId();
        // (可选)用于保证请求响应对应, 会在响应中带回。
        req.transaction = "SinglePictureEdit";
        // (必填)目标客户端所选择的分享渠道
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});

        // (必填)设置发布内容：单张图片编辑页发布
        req.mediaInfo = new PostShareMediaInfo();
        String imgPath = null;
        ArrayList<String> assets = new ArrayList<>();
        // 检查分享文件是否可用以及其内容
        if (sharedFile != null && sharedFile.exists()) {
            if (api != null) {
                try {
                    // 检查SDK版本是否支持自定义URI分享
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && api.isAppSupportUri(activity.getApplicationContext(), req)) {
                        Context appContext = activity.getApplicationContext();
                        Uri uri;
                        if (appContext != null) {
                            try {
                                // The authority must match a FileProvider declared in the app
                                // manifest, and sharedDir must be covered by that provider's
                                // paths. Otherwise getUriForFile throws IllegalArgumentException,
                                // uri becomes null and the path is used instead.
                                uri = FileProvider.getUriForFile(
                                        appContext,
                                        "com.aldavio.aldavio_social_app_android.fileprovider",
                                        sharedFile);
                            } catch (Exception e) {
                                uri = null;
                                AppLog.logException(e);
                            }
                        } else {
                            uri = null;
                        }
                        
                        if (uri != null) {
                            // 获取目标包名以授予URI读取权限
                            String targetPackage = KwaiPlatformUtil.getPackageNameByReq(activity, req);
                            if (targetPackage != null) {
                                // Read access goes to the package resolved for this request so the
                                // receiving app can open the content URI. If no package resolves,
                                // no grant is made, but the URI is still sent.
                                activity.grantUriPermission(targetPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            String uriString = uri.toString();
                            if (!TextUtils.isEmpty(uriString)) {
                                imgPath = uriString;
                            } else {
                                imgPath = file.getAbsolutePath();
                            }
                        } else {
                            // 如果无法生成自定义URI，回退到文件路径
                            imgPath = file.getAbsolutePath();
                        }
                    } else {
                        // 快手不支持自定义URI，或SDK版本过低，使用文件绝对路径
                        imgPath = file.getAbsolutePath();
                    }
                } catch (Exception e) {
                    AppLog.logException(e);
                    // 发生异常时, 默认使用文件绝对路径
                    imgPath = file.getAbsolutePath();
                }
            } else {
                imgPath = file.getAbsolutePath();
            }
        } else {
            // 如果文件无效（不论SDK是否高于24）, 使用原始路径
            imgPath = file.getAbsolutePath();
        }
        // Exactly one entry is ever added, matching the single-picture request type.
        assets.add(imgPath);
        req.mediaInfo.mMultiMediaAssets = assets;
        // Dispatches the request through the SDK, with this activity as the launching context.
        api.sendReq(req,activity);
    }
    //控件截图为bitmap
    public static Bitmap captureLayout(LinearLayout layout) {
        // 1. 检查布局是否已测量和布局
        if (layout.getWidth() <= 0 || layout.getHeight() <= 0) {
            // A view that has not been laid out has zero width or height. It is measured with
            // UNSPECIFIED specs, meaning its wanted size with no parent limit, and then laid out
            // at the origin so that getWidth and getHeight return real sizes.
            layout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            layout.layout(0, 0,
                    layout.getMeasuredWidth(),
                    layout.getMeasuredHeight());
        }

        int originalWidth = layout.getWidth();
        int originalHeight = layout.getHeight();
        
        // A layout that is still zero-sized after measuring returns null, and callers must expect
        // that.
        if (originalWidth <= 0 || originalHeight <= 0) {
            return null;
        }

        // 2. 检查尺寸，防止OOM
        int targetWidth = originalWidth;
        int targetHeight = originalHeight;
        // Each side of the bitmap is capped at 4096 px.
        final int MAX_SIZE = 4096;

        float scaleFactor = 1.0f;
        if (targetWidth > MAX_SIZE || targetHeight > MAX_SIZE) {
            float scaleX = (float) MAX_SIZE / targetWidth;
            float scaleY = (float) MAX_SIZE / targetHeight;
            // Taking the smaller ratio keeps the aspect ratio. For a 1080x6000 layout, scaleX is
            // about 3.79 and scaleY about 0.683, so the bitmap becomes about 737x4096; the int
            // cast truncates, so a side can come out one pixel short.
            scaleFactor = Math.min(scaleX, scaleY);
            targetWidth = (int) (targetWidth * scaleFactor);
            targetHeight = (int) (targetHeight * scaleFactor);
        }

        try {
            // 3. 创建Bitmap（使用ARGB_8888以获得最佳质量）
            Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight,
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            
            // 4. 应用缩放矩阵（如果需要缩放）
            if (scaleFactor != 1.0f) {
                // The canvas is scaled, not the view, so the full-size layout draws into the
                // smaller bitmap without being laid out again.
                canvas.scale(scaleFactor, scaleFactor);
            }
            
            // 5. 绘制布局
            layout.draw(canvas);
            
            return bitmap;
        } catch (OutOfMemoryError e) {
            AppLog.logException(e);
            layout.getWidth();
            layout.getHeight();
            // 可以在这里尝试进一步减小尺寸或返回null
            return null;
        } catch (Exception e) {
            e.getMessage();
            AppLog.logException(e);
            return null;
        }
    }
    public static class ShareParam {

    }

    /**
     * Sends a web-link share. applink becomes the page URL, title and description go with it, and
     * a usable bitmap becomes the thumbnail. A null or finishing activity returns without sending;
     * null text values are passed through as they are.
     */
    public static void shareWebpage(Activity activity, String title, String applink, String description, Bitmap bitmap) {
        if (activity == null || activity.isFinishing()) return;
        api = new KwaiOpenAPI(activity);
        OpenSdkConfig config = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true)
                .setSetClearTaskFlag(true)
                .setShowDefaultLoading(false)
                .build();
        api.setOpenSdkConfig(config);
        ShareMessage.Req req = new ShareMessage.Req();
        req.sessionId = api.getOpenAPISessionId();
        // (可选)用于保证请求响应对应, 会在响应中带回。
        req.transaction = "sharemessage";
        //(必填)目标客户端所选择的分享渠道
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        req.message = new KwaiMediaMessage();
        //分享的媒体类型：网页链接
        req.message.mediaObject = new KwaiWebpageObject();
        //分享信息
        ((KwaiWebpageObject) req.message.mediaObject).webpageUrl = applink;
        req.message.title = title;
        req.message.description = description;
        // A recycled bitmap is skipped, because compressing one throws IllegalStateException. The
        // message is still sent, just without a thumbnail.
        if (bitmap != null && !bitmap.isRecycled()) {
            ByteArrayOutputStream imageSteam = new ByteArrayOutputStream();
            try {
                // Quality 100 and no downscaling here, so the thumbnail's byte size follows the
                // bitmap's dimensions.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageSteam);
                req.message.thumbData = imageSteam.toByteArray();
            } finally {
                try {
                    imageSteam.close();
                } catch (IOException e) {
                    AppLog.logException(e);
                }
            }
        }
        api.sendReq(req,activity);

        api.addKwaiAPIEventListerer(new IKwaiAPIEventListener() {
            @Override
            public void onRespResult(BaseResp baseResp) {

            }
        });
    }
    /**
     * 显示广场推荐分享对话框
     */
    public static void showSquareDialog(FragmentActivity activity, SquareRecommendBean.DataBean data) {
        // A null or finishing activity, or null data, shows nothing.
        if (activity == null || activity.isFinishing() || data == null) return;

        View share = LayoutInflater.from(activity).inflate(R.layout.dialog_square_share, null);
        // The dialog is built around the inflated view first; show() is called only after every
        // view below has been bound.
        Dialog shareDialog = DialogUtils.showCenterDialog(share, activity);
        ImageView avatar = share.findViewById(R.id.iv_head_pic);
        TextView nickname = share.findViewById(R.id.tv_nickname);
        RoundRelativeLayout starLayout = share.findViewById(R.id.mask_layout);
        ImageView starImg = share.findViewById(R.id.iv_head_iv);
        TextView fenName = share.findViewById(R.id.tv_fen_name);
        TextView commentNum = share.findViewById(R.id.tv_comment_num);
        TextView praNum = share.findViewById(R.id.tv_pra_num);
        TextView content = share.findViewById(R.id.tv_content);
        RadiuImageView videoIV = share.findViewById(R.id.video);
        Banner banner = share.findViewById(R.id.banner);
        ImageView iv_close = share.findViewById(R.id.iv_close);
        LinearLayout linearLayout = share.findViewById(R.id.ll_dialog_content);
        TextView tv_confirm = share.findViewById(R.id.tv_confirm);
        ImageView iv_gender = share.findViewById(R.id.iv_gender);
        String headPic = data.getImgHead();
        // The avatar falls back to the star image when the user's own head picture is empty.
        if (StringUtils.isEmpty(headPic)) {
            GlideUtil.loadCircleImage(avatar, data.getConstStarImg());
        } else {
            GlideUtil.loadCircleImage(avatar, headPic);
        }
        nickname.setText(data.getNickName());
        if (starLayout != null && !TextUtils.isEmpty(data.getConstStarBg())) {
            try {
                // Color.parseColor throws IllegalArgumentException for an unrecognised string,
                // such as one without a leading '#'. The exception is logged and the layout keeps
                // its default background.
                int color = Color.parseColor(data.getConstStarBg());
                starLayout.setBackgroundColor(color);
            } catch (IllegalArgumentException e) {
                AppLog.logException(e);
            }
        }
        GlideUtil.loadCircleImage(starImg, data.getConstStarImg());
        fenName.setText(data.getConstStarName());
        // Gender 0 shows the female icon; every other value, including unexpected ones, shows the
        // male icon.
        if (data.getGender() == 0) {
            iv_gender.setBackgroundResource(R.mipmap.ic_square_gender_female);
        }else {
            iv_gender.setBackgroundResource(R.mipmap.ic_square_gender_male);
        }
        //评论数
        commentNum.setText(data.getNumComment() + "");
        //内容
        if (TextUtils.isEmpty(data.getContent())) {
            content.setVisibility(View.GONE);
        }else {
            content.setVisibility(View.VISIBLE);
            content.setText(data.getContent());
        }
        Drawable drawable_notPra = activity.getResources().getDrawable(R.mipmap.ic_square_not_pra);
        Drawable drawable_pra = activity.getResources().getDrawable(R.mipmap.ic_square_pra);
        // Only a like value of exactly 1 shows the liked icon to the left of the text; any other
        // value shows the not-liked icon.
        if(data.getLike() == 1){
            praNum.setCompoundDrawablesWithIntrinsicBounds(drawable_pra, null, null, null);
        }else{
            praNum.setCompoundDrawablesWithIntrinsicBounds(drawable_notPra, null, null, null);
        }
        // Reset on every dialog so that a previous post's images never reach this banner.
        imageUrls = new ArrayList<>();
        // The video cover takes priority. When both videoImg and imgs are set, only the cover
        // image shows and the banner stays hidden.
        if (StringUtils.isEmpty(data.getImgs()) && StringUtils.isEmpty(data.getVideoImg())) {
            videoIV.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(data.getVideoImg())) {
                videoIV.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                GlideUtil.loadTransformedImage(videoIV, data.getVideoImg().toString());
            } else {
                if (!StringUtils.isEmpty(data.getImgs())) {
                    videoIV.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                    //多张图片以逗号分隔
                    if (data.getImgs().contains(",")) {
                        // For example, "a.jpg,b.jpg" gives two banner pages. String.split drops
                        // trailing empty strings, so "a.jpg," gives one page.
                        String[] urls = data.getImgs().split(",");
                        // From here imageUrls is a fixed-size list backed by urls, so it can't be
                        // added to.
                        imageUrls = Arrays.asList(urls);
                        banner.setOnTouchListener(new BannerTouchListener(4));
                    } else {
                        // With a single image, the URL is appended to the fresh ArrayList made
                        // above.
                        imageUrls.add(data.getImgs());
                        banner.setOnTouchListener(new BannerTouchListener(5));
                    }
                    banner.setAdapter(new BannerImageAdapter<String>(imageUrls) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            // Each page binds its URL string to the holder's ImageView; here the
                            // parameter data is the URL, not the bean.
                            GlideUtil.loadTransformedImage(holder.imageView, data);
                        }
                    });
                }
            }
        }

        // Close Dialog
        iv_close.setOnClickListener(new DialogDismissListener(shareDialog, 3));
        // A one-element array lets the layout callback supply the bitmap after the listener is
        // built. The listener holds the same array, so a later write to bitmaps[0] is visible through
        // it; until then bitmaps[0] is null.
        final Bitmap[] bitmaps = new Bitmap[1];
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregistering on the first call means this snapshot is taken once, after the
                // first layout pass; the share click captures again so images loaded later are
                // included.
                linearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // captureLayout can return null, in which case bitmaps[0] stays null.
                Bitmap bitmap = captureLayout(linearLayout);
                bitmaps[0] = bitmap;

            }
        });
        // Share Button
        tv_confirm.setOnClickListener(new ShareActionListener(shareDialog, bitmaps, activity, 2, linearLayout));

        // Showing the dialog triggers the layout pass that fires the snapshot listener above.
        shareDialog.show();
    }

    /**
     * 显示热门话题分享对话框
     */
    public static void showHotTopicDialog(Activity activity, HotTopicDeatilsListBean.DataDTO data) {
        // Follows showSquareDialog step for step for a hot-topic bean, without the gender branch
        // and with different listener codes. Changes to the shared layout or to the binding rules
        // usually need to be made in both methods.
        if (activity == null || activity.isFinishing() || data == null) return;

        View share = LayoutInflater.from(activity).inflate(R.layout.dialog_square_share, null);
        Dialog shareDialog = DialogUtils.showCenterDialog(share, activity);
        ImageView avatar = share.findViewById(R.id.iv_head_pic);
        TextView nickname = share.findViewById(R.id.tv_nickname);
        RoundRelativeLayout starLayout = share.findViewById(R.id.mask_layout);
        ImageView starImg = share.findViewById(R.id.iv_head_iv);
        TextView fenName = share.findViewById(R.id.tv_fen_name);
        TextView commentNum = share.findViewById(R.id.tv_comment_num);
        TextView praNum = share.findViewById(R.id.tv_pra_num);
        TextView content = share.findViewById(R.id.tv_content);
        RadiuImageView videoIV = share.findViewById(R.id.video);
        Banner banner = share.findViewById(R.id.banner);
        ImageView iv_close = share.findViewById(R.id.iv_close);
        LinearLayout linearLayout = share.findViewById(R.id.ll_dialog_content);
        TextView tv_confirm = share.findViewById(R.id.tv_confirm);
        ImageView iv_gender = share.findViewById(R.id.iv_gender);
        String headPic = data.getImgHead();
        if (StringUtils.isEmpty(headPic)) {
            GlideUtil.loadCircleImage(avatar, data.getConstStarImg());
        } else {
            GlideUtil.loadCircleImage(avatar, headPic);
        }
        nickname.setText(data.getNickName());
        if (starLayout != null && !TextUtils.isEmpty(data.getConstStarBg())) {
            try {
                int color = Color.parseColor(data.getConstStarBg());
                starLayout.setBackgroundColor(color);
            } catch (IllegalArgumentException e) {
                AppLog.logException(e);
            }
        }
        GlideUtil.loadCircleImage(starImg, data.getConstStarImg());
        fenName.setText(data.getConstStarName());
        //评论数
        commentNum.setText(data.getNumComment() + "");
        //内容
        if (TextUtils.isEmpty(data.getContent())) {
            content.setVisibility(View.GONE);
        }else {
            content.setVisibility(View.VISIBLE);
            content.setText(data.getContent());
        }
        Drawable drawable_notPra = activity.getResources().getDrawable(R.mipmap.ic_square_not_pra);
        Drawable drawable_pra = activity.getResources().getDrawable(R.mipmap.ic_square_pra);
        if(data.getLike()==1){
            praNum.setCompoundDrawablesWithIntrinsicBounds(drawable_pra, null, null, null);
        }else{
            praNum.setCompoundDrawablesWithIntrinsicBounds(drawable_notPra, null, null, null);
        }
        imageUrls = new ArrayList<>();
        // As in the square dialog, the video cover wins over the image list, and neither view
        // shows when both fields are empty.
        if (StringUtils.isEmpty(data.getImgs()) && StringUtils.isEmpty(data.getVideoImg())) {
            videoIV.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(data.getVideoImg())) {
                videoIV.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                GlideUtil.loadTransformedImage(videoIV, data.getVideoImg().toString());
            } else {
                if (!StringUtils.isEmpty(data.getImgs())) {
                    videoIV.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                    //多张图片以逗号分隔
                    if (data.getImgs().contains(",")) {
                        String[] urls = data.getImgs().split(",");
                        // A comma-separated value makes imageUrls a fixed-size list backed by the
                        // split array.
                        imageUrls = Arrays.asList(urls);
                        banner.setOnTouchListener(new BannerTouchListener(6));
                    } else {
                        imageUrls.add(data.getImgs());
                        banner.setOnTouchListener(new BannerTouchListener(7));
                    }
                    banner.setAdapter(new BannerImageAdapter<String>(imageUrls) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            GlideUtil.loadTransformedImage(holder.imageView, data);
                        }
                    });
                }
            }
        }

        // Close Dialog
        iv_close.setOnClickListener(new DialogDismissListener(shareDialog, 4));
        final Bitmap[] bitmaps = new Bitmap[1];
        linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A single snapshot after the first layout pass; bitmaps[0] stays null if capture
                // fails.
                linearLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Bitmap bitmap = captureLayout(linearLayout);
                bitmaps[0] = bitmap;

            }
        });
        // Share Button
        tv_confirm.setOnClickListener(new ShareActionListener(shareDialog, bitmaps, activity, 3, linearLayout));

        shareDialog.show();
    }
}
