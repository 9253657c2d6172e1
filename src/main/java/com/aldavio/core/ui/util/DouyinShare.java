/*
 * Builds a share-card dialog from a post's data, snapshots the card's content area to a bitmap
 * once it has been laid out, and hands that bitmap to the Douyin open SDK; it can also share an
 * HTML link to Douyin contacts. The two dialog builders inflate the same layout and fill in the
 * avatar, name, background colour, comment count, like icon, and either a video cover or an image
 * banner. They then register a one-shot global-layout listener that writes captureLayout's result
 * into a one-element Bitmap array. The share button captures the card again on click and hands
 * that same array to ShareActionListener. shareBitmapToDouyin writes the bitmap to a JPEG, exposes
 * it through FileProvider, grants read access and sends the share request.
 */
package com.aldavio.core.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import com.aldavio.aldavio_social_app_android.R;
import com.bytedance.sdk.open.aweme.base.ImageAlbumObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.ShareToContact;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.dialog.DialogDismissListener;
import com.aldavio.core.ui.view.RadiuImageView;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DouyinShare {
    /**
     * Shared by both dialog builders; each call replaces it. In the multi-image case it is the
     * fixed-size list from Arrays.asList, so adding to it afterwards throws
     * UnsupportedOperationException.
     */
    public static List imageList;
    /**
     * 分享 HTML 链接到抖音联系人
     *
     * @param activity    Activity 上下文
     * @param shareUrl    HTML 链接
     * @param description 分享描述
     * @param thumbUrl    预览图 URL
     */
    public static void shareHtmlToContacts(Activity activity, String shareUrl,
                                           String description, String thumbUrl) {
        // A null or finishing activity returns silently, with no toast and no request.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);

        // Link, description and thumbnail come from the caller, while the title is always the
        // fixed string below.
        ContactHtmlObject contactHtmlObject = new ContactHtmlObject();
        contactHtmlObject.setHtml(shareUrl);
        contactHtmlObject.setDiscription(description);
        contactHtmlObject.setTitle("己陌");
        contactHtmlObject.setThumbUrl(thumbUrl);

        ShareToContact.Request request = new ShareToContact.Request();
        request.htmlObject = contactHtmlObject;

        // The request is built before the support check; when contact sharing is unsupported, only
        // the toast is shown and nothing is sent.
        if (douYinOpenApi.isAppSupportShareToContacts()) {
            douYinOpenApi.shareToContacts(request);
        } else {
            ToastUtil.showCustomToast("当前抖音版本不支");
        }
    }

    /**
     * IOException from writing the JPEG propagates to the caller. A finishing activity or a null
     * bitmap returns before any file is written.
     */
    public static void shareBitmapToDouyin(Activity activity, Bitmap bitmap) throws IOException {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (bitmap == null) {
            return;
        }

        final DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);

        Share.Request request = new Share.Request();

        //1.优先把图片传递给抖音
        ArrayList<String> mImagePathList = new ArrayList<>();

        // 优先使用应用私有图片目录；如无则退化到缓存目录
        File cacheDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so the app's
        // internal cache directory is used instead.
        if (cacheDir == null) {
            cacheDir = activity.getCacheDir();
        }
        if (!cacheDir.exists()) {
            // 确保目录存在
            //noinspection ResultOfMethodCallIgnored
            cacheDir.mkdirs();
        }
        // Naming the file by the current millisecond gives each share its own file, so a later
        // share does not overwrite an earlier one.
        File imagePath = new File(cacheDir, System.currentTimeMillis() + ".jpg");

        // try-with-resources closes the stream even if compress throws, so the file handle is not
        // left open.
        try (BufferedOutputStream bos = new BufferedOutputStream(
                new FileOutputStream(imagePath))) {
            // JPEG at quality 90; the boolean that compress returns is not checked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
        }

        Uri imageUri = null;
        try {
            // The authority must match a FileProvider declared by the app. getUriForFile throws
            // IllegalArgumentException for a file outside its configured paths; that is caught and
            // logged, and imageUri stays null.
            imageUri = FileProvider.getUriForFile(activity, "com.aldavio.aldavio_social_app_android.fileprovider", imagePath);
        } catch (Exception e) {
            AppLog.logException(e);
        }
        // 2. 授予 `Content URI` 权限
        if (imageUri != null) {
            // Read permission is granted to both package names so whichever receiving app handles
            // the share can open the content URI.
            activity.grantUriPermission("com.ss.android.ugc.aweme", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.grantUriPermission("com.ss.android.ugc.aweme.lite", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION); // 兼容抖音极速版 可选
        }
        // The list always holds exactly one entry; when URI creation failed, that entry is an
        // empty string.
        mImagePathList.add(imageUri == null ? "" : imageUri.toString()); // [image_path]类型为List<String>, 添加图片FileProvider路径
        ImageAlbumObject mImageAlbumObject = new ImageAlbumObject(mImagePathList, false);
        MediaContent mMediaContent = new MediaContent(); // 初始化MediaContent
        mMediaContent.mMediaObject = mImageAlbumObject;  // 赋值媒体资源到MediaContent
        request.mMediaContent = mMediaContent;
        // FileProvider support is checked only after the file is written and the permissions are
        // granted; when it is unsupported, only a toast is shown.
        if (douYinOpenApi.isShareSupportFileProvider()) {
            // 分享图集接口
            douYinOpenApi.share(request);
        } else {
            ToastUtil.showCustomToast("当前抖音版本不支持分享图");
        }
    }

    /**
     * 截取 LinearLayout 为 Bitmap
     *
     * @param layout 要截取的 LinearLayout
     * @return Bitmap 截图
     */
    public static Bitmap captureLayout(LinearLayout layout) {
        // 如果尚未测量，先执行测量和布局
        if (layout.getWidth() <= 0 || layout.getHeight() <= 0) {
            // Runs only when the view has not been laid out yet (zero size). UNSPECIFIED lets the
            // layout take its natural content size, and layout() then gives it those bounds.
            layout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
        }

        int width = layout.getWidth();
        int height = layout.getHeight();

        // 检查尺寸是否有效
        if (width <= 0 || height <= 0) {
            // Still zero after measuring means there is nothing to draw, so callers get null.
            return null;
        }

        // 设置最大允许尺寸 4096
        final int MAX_SIZE = 4096;
        float scale = 1.0f;

        // The bitmap is scaled down uniformly so neither side exceeds 4096. Example: 1080x6000
        // gives widthScale about 3.79 and heightScale about 0.683; the smaller one wins, giving
        // roughly 737x4096, and int truncation may drop a pixel.
        if (width > MAX_SIZE || height > MAX_SIZE) {
            float widthScale = (float) MAX_SIZE / width;
            float heightScale = (float) MAX_SIZE / height;
            scale = Math.min(widthScale, heightScale);

            // 按比例缩放后的尺寸
            width = (int) (width * scale);
            height = (int) (height * scale);
        }

        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // 如果需要缩放
            if (scale != 1.0f) {
                // Scaling the canvas, rather than the view, makes the full layout draw into the
                // smaller bitmap.
                canvas.scale(scale, scale);
            }
            layout.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // Running out of memory while allocating the bitmap is treated like an invalid size,
            // and null is returned.
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Fills the share card from hot-topic data and shows it. Unlike the square variant, it sets no
     * gender icon and passes different listener codes.
     */
    public static void showHotTopicShareDialog(Activity context, HotTopicDeatilsListBean.DataDTO data) {
        if (context == null || context.isFinishing() || data == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout and view ids are numeric resource constants, the same ones the square dialog
        // uses.
        View dialogShareView = inflater.inflate(R.layout.pop_to_photo, null);
        // The dialog is created before its views are filled; it is shown only at the end, and
        // showing it is what triggers the layout pass that the capture listener waits for.
        final Dialog dialog = DialogUtils.showCenterDialog(dialogShareView, context);
        ImageView iv_user_head = dialogShareView.findViewById(R.id.user_header);
        TextView tv_userName = dialogShareView.findViewById(R.id.user_name);
        RoundRelativeLayout rr_constellation_bg = dialogShareView.findViewById(R.id.star_img_lay);
        ImageView iv_user_video_head = dialogShareView.findViewById(R.id.star_img);
        TextView tv_constellation_name = dialogShareView.findViewById(R.id.star_name);
        TextView tv_msg = dialogShareView.findViewById(R.id.comment);
        TextView tv_praise = dialogShareView.findViewById(R.id.like);
        TextView tv_content = dialogShareView.findViewById(R.id.tv_content);
        RadiuImageView iv_bubble = dialogShareView.findViewById(R.id.video);
        Banner banner = dialogShareView.findViewById(R.id.mz_banner);
        ImageView iv_cancel = dialogShareView.findViewById(R.id.iv_close);
        final LinearLayout ll_share_content = dialogShareView.findViewById(R.id.ll_root);

        TextView tv_shaer = dialogShareView.findViewById(R.id.tv_confirm);
        ImageView iv_user_gender = dialogShareView.findViewById(R.id.sex);


        //用户头像
        if (StringUtils.isEmpty(data.getImgHead())) {
            // When the post has no head image, the constStar image is used as the avatar.
            GlideUtil.loadCircleImage(iv_user_head, data.getConstStarImg());
        } else {
            GlideUtil.loadCircleImage(iv_user_head, data.getImgHead());
        }
        //用户名
        tv_userName.setText(data.getNickName());
        //星琼头像背景
        if (rr_constellation_bg != null && !TextUtils.isEmpty(data.getConstStarBg())) {
            try {
                // parseColor accepts forms such as "#FF8800" and throws IllegalArgumentException
                // for anything it cannot parse; in that case the error is logged and the
                // background keeps its layout default.
                rr_constellation_bg.setBackgroundColor(Color.parseColor(data.getConstStarBg()));
            } catch (IllegalArgumentException e) {
                AppLog.logException(e);
            }
        }

        // 星琼头像
        GlideUtil.loadCircleImage(iv_user_video_head, data.getConstStarImg());
        // 星琼名字
        tv_constellation_name.setText(data.getConstStarName());
        // 气泡热度
        tv_msg.setText("" + data.getNumComment());
        // 气泡内容
        if (TextUtils.isEmpty(data.getContent())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(data.getContent());
        }

        Drawable unliked = context.getResources().getDrawable(R.mipmap.like);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.like_check);
        // Only like == 1 selects the second drawable; any other value, including 0, shows the
        // first.
        if (data.getLike() == 1) {
            tv_praise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tv_praise.setCompoundDrawablesWithIntrinsicBounds(unliked, null, null, null);
        }

        // Reset first, so a previous dialog's images never leak into this one.
        imageList = new ArrayList<>();
        // A video cover takes priority over images; when both are empty, the cover view and the
        // banner are both hidden.
        if (StringUtils.isEmpty(data.getImgs())
                && StringUtils.isEmpty(data.getVideoImg())) {
            iv_bubble.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(data.getVideoImg())) {
                iv_bubble.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                GlideUtil.loadTransformedImage(iv_bubble, data.getVideoImg().toString());
            } else {
                if (!StringUtils.isEmpty(data.getImgs())) {
                    iv_bubble.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);

                    // A comma-separated string such as "a.jpg,b.jpg" becomes two entries; split
                    // drops trailing empty strings, so "a.jpg," yields one entry.
                    if (data.getImgs().contains(",")) {
                        imageList = Arrays.asList(data.getImgs().split(","));
                        // The multi-image and single-image cases pass different codes to
                        // BannerTouchListener.
                        banner.setOnTouchListener(new BannerTouchListener(2));
                    } else {
                        imageList.add(data.getImgs());
                        banner.setOnTouchListener(new BannerTouchListener(3));
                    }

                    // The adapter receives the list as it stands at this point. Inside onBindView,
                    // the parameter named data is the image URL, not the post.
                    banner.setAdapter(new BannerImageAdapter<String>(imageList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            GlideUtil.loadTransformedImage(holder.imageView, data);
                        }
                    });
                }
            }
        }

        iv_cancel.setOnClickListener(new DialogDismissListener(dialog, 2));

        // A one-element array lets the anonymous listener store its result where
        // ShareActionListener can read it later. The element stays null until the first layout
        // pass runs, or if the capture fails.
        Bitmap[] bitmaps = new Bitmap[1];
        // 布局加载完成后截取 Bitmap
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this capture run exactly once; the share click
                // captures again so images loaded later are included.
                ll_share_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 截取布局
                bitmaps[0] = DouyinShare.captureLayout(ll_share_content);
            }
        };

        // 注册监听器
        ll_share_content.getViewTreeObserver().addOnGlobalLayoutListener(listener);


        // The listener gets the same array object, not its current contents; the click captures
        // the card again first, so images loaded after the first layout pass are included.
        tv_shaer.setOnClickListener(new ShareActionListener(dialog, bitmaps, context, 1, ll_share_content));
        dialog.show();
    }


    /**
     * Same flow as the hot-topic dialog for square-recommend data. It also sets the gender icon
     * and uses codes 0/1 for the banner, 1 for dismiss and 0 for share.
     */
    public static void showSquareShareDialog(FragmentActivity context, SquareRecommendBean.DataBean data) {
        if (context == null || context.isFinishing() || data == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogShareView = inflater.inflate(R.layout.pop_to_photo, null);
        final Dialog dialog = DialogUtils.showCenterDialog(dialogShareView, context);
        ImageView iv_user_head = dialogShareView.findViewById(R.id.user_header);
        TextView tv_userName = dialogShareView.findViewById(R.id.user_name);
        RoundRelativeLayout rr_constellation_bg = dialogShareView.findViewById(R.id.star_img_lay);
        ImageView iv_user_video_head = dialogShareView.findViewById(R.id.star_img);
        TextView tv_constellation_name = dialogShareView.findViewById(R.id.star_name);
        TextView tv_msg = dialogShareView.findViewById(R.id.comment);
        TextView tv_praise = dialogShareView.findViewById(R.id.like);
        TextView tv_content = dialogShareView.findViewById(R.id.tv_content);
        RadiuImageView iv_bubble = dialogShareView.findViewById(R.id.video);
        Banner banner = dialogShareView.findViewById(R.id.mz_banner);
        ImageView iv_cancel = dialogShareView.findViewById(R.id.iv_close);
        final LinearLayout ll_share_content = dialogShareView.findViewById(R.id.ll_root);

        TextView tv_shaer = dialogShareView.findViewById(R.id.tv_confirm);
        ImageView iv_user_gender = dialogShareView.findViewById(R.id.sex);

        //用户头像
        if (StringUtils.isEmpty(data.getImgHead())) {
            GlideUtil.loadCircleImage(iv_user_head, data.getConstStarImg());
        } else {
            GlideUtil.loadCircleImage(iv_user_head, data.getImgHead());
        }
        //用户名
        tv_userName.setText(data.getNickName());
        //星琼头像背景
        if (rr_constellation_bg != null && !TextUtils.isEmpty(data.getConstStarBg())) {
            try {
                rr_constellation_bg.setBackgroundColor(Color.parseColor(data.getConstStarBg()));
            } catch (IllegalArgumentException e) {
                AppLog.logException(e);
            }
        }

        // 星琼头像
        GlideUtil.loadCircleImage(iv_user_video_head, data.getConstStarImg());
        // 星琼名字
        tv_constellation_name.setText(data.getConstStarName());
        // 用户性别
        if (data.getGender() == 0) {
            // Gender 0 selects the first background resource; every other value selects the
            // second.
            iv_user_gender.setBackgroundResource(R.mipmap.man_s);
        } else {
            iv_user_gender.setBackgroundResource(R.mipmap.gril);
        }
        // 气泡热度
        tv_msg.setText("" + data.getNumComment());
        // 气泡内容
        if (TextUtils.isEmpty(data.getContent())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(data.getContent());
        }

        Drawable unliked = context.getResources().getDrawable(R.mipmap.like);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.like_check);
        if (data.getLike() == 1) {
            tv_praise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tv_praise.setCompoundDrawablesWithIntrinsicBounds(unliked, null, null, null);
        }

        // Reset for this dialog; the hot-topic dialog shares the same static list.
        imageList = new ArrayList<>();
        if (StringUtils.isEmpty(data.getImgs())
                && StringUtils.isEmpty(data.getVideoImg())) {
            iv_bubble.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(data.getVideoImg())) {
                iv_bubble.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                GlideUtil.loadTransformedImage(iv_bubble, data.getVideoImg().toString());
            } else {
                if (!StringUtils.isEmpty(data.getImgs())) {
                    iv_bubble.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);

                    // Same comma split as the hot-topic dialog, but with BannerTouchListener codes
                    // 0 for multiple images and 1 for a single image.
                    if (data.getImgs().contains(",")) {
                        imageList = Arrays.asList(data.getImgs().split(","));
                        banner.setOnTouchListener(new BannerTouchListener(0));
                    } else {
                        imageList.add(data.getImgs());
                        banner.setOnTouchListener(new BannerTouchListener(1));
                    }

                    banner.setAdapter(new BannerImageAdapter<String>(imageList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            GlideUtil.loadTransformedImage(holder.imageView, data);
                        }
                    });
                }
            }
        }

        iv_cancel.setOnClickListener(new DialogDismissListener(dialog, 1));

        // Same one-element holder pattern: filled after the first layout pass, captured again on
        // click, and then read by ShareActionListener.
        Bitmap[] bitmaps = new Bitmap[1];
        // 布局加载完成后截取 Bitmap
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_share_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 截取布局
                bitmaps[0] = DouyinShare.captureLayout(ll_share_content);
            }
        };

        // 注册监听器
        ll_share_content.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // Share code 0 marks the square variant; the hot-topic dialog passes 1.
        tv_shaer.setOnClickListener(new ShareActionListener(dialog, bitmaps, context, 0, ll_share_content));
        dialog.show();
    }
}
