/*
 * Builds share content for the Douyin open SDK: a web link sent to contacts, or a post card
 * rendered to an image and shared as a one-photo album. Either `showView` overload inflates the
 * same card layout into a centered dialog and fills it from a post bean. It registers a layout
 * listener that keeps redrawing the card into the static `bitmap` field. The confirm button then
 * hands that bitmap to `douyinPhotoShare`. That method writes the bitmap to a JPEG via
 * `saveBitmapFile`, turns the file into a content URI via `getFileUri`, and calls the SDK share
 * request.
 */
package com.aldavio.aldavio_social_app_android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bytedance.sdk.open.aweme.base.ImageAlbumObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.ShareToContact;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.core.ui.view.RadiuImageView;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.example.applibrary.util.ToastUtil;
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
     * Image URLs for the banner, rebuilt on each `showView` call; being static, the most recent
     * dialog's list replaces the previous one.
     */
    private static List<String> listBanner;
    /**
     * Latest snapshot of the card, written by the layout listener and read by the confirm click
     * handler; shared by both overloads and every open dialog.
     */
    static Bitmap bitmap;
    /**
     * Sends a link card (target URL, description, fixed title, thumbnail URL) to Douyin contacts;
     * the request is only sent when the installed app reports contact-share support, otherwise a
     * toast is shown instead.
     */
    public static void douyinLinkShare(Activity activity, String url,String content,String img){
        DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create(activity);
        //设置ReqeustSDK需要的信息
        ContactHtmlObject contactHtmlObject = new ContactHtmlObject();
        contactHtmlObject.setHtml(url);
        contactHtmlObject.setDiscription(content);
        contactHtmlObject.setTitle("己陌");
        contactHtmlObject.setThumbUrl(img);
        ShareToContact.Request request = new ShareToContact.Request();
        request.htmlObject =  contactHtmlObject;
        if (douyinOpenApi.isAppSupportShareToContacts()) {
            douyinOpenApi.shareToContacts(request);
        } else {
            ToastUtil.showToast("当前抖音版本不支持");
        }
    }

    /**
     * Shares one bitmap as a single-image album; the bitmap is first persisted to disk because the
     * SDK receives image locations as URI strings, and any write error propagates as IOException
     * to the caller.
     */
    public static void douyinPhotoShare(Activity activity,Bitmap bitmap) throws IOException {
        DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create(activity);
        Share.Request request = new Share.Request();
        ArrayList<String> imageList = new ArrayList<>();
        // Order matters: the file must exist before `getFileUri` builds a URI and grants read
        // access on it.
        imageList.add(getFileUri(activity,saveBitmapFile(bitmap,activity)));
        ImageAlbumObject mediaObject = new ImageAlbumObject(imageList, false);
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = mediaObject;
        request.mMediaContent = mediaContent;
        douyinOpenApi.share(request);
    }


    /**
     * Converts a local file into a content URI string that the receiving app can open;
     * FileProvider throws IllegalArgumentException if the file lies outside the paths configured
     * for this authority.
     */
    public static String  getFileUri(Context context, File file) {
        Uri uriForFile = FileProvider.getUriForFile(context,"com.aldavio.aldavio_social_app_android.fileprovider" , file);
        // Read permission is granted per package, once for each of the two receiving app packages,
        // so either installed variant can read the shared image.
        context.grantUriPermission("com.ss.android.ugc.aweme", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.grantUriPermission("com.ss.android.ugc.aweme.lite", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uriForFile.toString();
    }


    /**
     * Writes the bitmap as a JPEG into a per-app folder under the public Documents directory and
     * returns the new file.
     */
    public static File saveBitmapFile(Bitmap bitmap, Activity context) throws IOException {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + context.getApplicationContext().getPackageName();

        File dir = new File(path);
        //创建文件夹
        if (!dir.exists()){
            // `mkdir` creates only the last path segment, so this relies on the Documents
            // directory already existing.
            dir.mkdir();
        }
        // Names the file after the current epoch milliseconds, so each call normally yields a new
        // file rather than overwriting an earlier one.
        File file = new File(path + "/" + System.currentTimeMillis()+".jpg");
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        // Quality 100 keeps maximum JPEG detail; JPEG has no alpha channel, so transparent areas
        // of the card are not kept as transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return file;
    }

    /**
     * Shows the post card dialog for a hot-topic post and wires its close and share buttons; the
     * dialog is shown first and then populated, so content appears as the views are filled.
     */
    public static void showView(Activity context, HotTopicDeatilsListBean.DataDTO post){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_to_photo, null);
        final Dialog dialog = DialogUtils.showCenterDialog(context, view);
        dialog.show();
        String head_img = post.getImgHead();
        ImageView headerImg = (ImageView) view.findViewById(R.id.user_header);
        TextView name = (TextView) view.findViewById(R.id.user_name);
        // When the user has no avatar URL, the star image is used as the header picture instead.
        if(StringUtils.isEmpty(head_img)){
            GlideUtil.GlideCircularImg(post.getConstStarImg(), headerImg);
        }else{
            GlideUtil.GlideCircularImg(head_img, headerImg);
        }
        name.setText(post.getNickName());
        RoundRelativeLayout layout = view.findViewById(R.id.star_img_lay);
        // The background value must be a color string that `Color.parseColor` accepts, such as
        // `#RRGGBB`; otherwise it throws IllegalArgumentException.
        layout.setBackgroundColor(Color.parseColor(post.getConstStarBg()));
        ImageView starImg = (ImageView) view.findViewById(R.id.star_img);
        TextView starName = (TextView) view.findViewById(R.id.star_name);
        TextView comment = (TextView) view.findViewById(R.id.comment);
        TextView like = (TextView) view.findViewById(R.id.like);
        TextView content = view.findViewById(R.id.tv_content);
        RadiuImageView videoImg = view.findViewById(R.id.video);
        Banner banner = view.findViewById(R.id.mz_banner);
        ImageView close = view.findViewById(R.id.iv_close);
        GlideUtil.GlideCircularImg(post.getConstStarImg(), starImg);
        starName.setText(post.getConstStarName());
        ImageView sexType = (ImageView) view.findViewById(R.id.sex);

        // Appending an empty string converts the numeric count to text for `setText`.
        comment.setText(post.getNumComment() + "");
        if (TextUtils.isEmpty(post.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setText(post.getContent());
        }
        Drawable likeIcon = context.getResources().getDrawable(R.mipmap.like);
        Drawable checkedLikeIcon = context.getResources().getDrawable(R.mipmap.like_check);
        // A like value of exactly 1 shows the checked icon; any other value shows the plain icon.
        if (post.getLike() == 1) {
            like.setCompoundDrawablesWithIntrinsicBounds(checkedLikeIcon, null, null, null);
        } else {
            like.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null);
        }

        listBanner = new ArrayList<>();
        // The media area is hidden only when both the image list and the video cover are empty.
        if (StringUtils.isEmpty(post.getImgs()) && StringUtils.isEmpty(post.getVideoImg())) {
            videoImg.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        } else {
            // A video cover takes priority: when it is present the banner is not populated, even
            // if image URLs exist too.
            if (!StringUtils.isEmpty(post.getVideoImg())) {
                GlideUtil.GlideUrlRadianImg(post.getVideoImg().toString(), videoImg);
            } else if(!StringUtils.isEmpty(post.getImgs())){
                banner.setVisibility(View.VISIBLE);
                // Multiple images arrive as one comma-separated string, e.g. "a.jpg,b.jpg" becomes
                // two banner pages.
                if (post.getImgs().contains(",")) {
                    // `Arrays.asList` returns a fixed-size list backed by the split array, unlike
                    // the growable list used in the single-image branch.
                    listBanner = Arrays.asList(post.getImgs().split(","));
                    banner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Returning true consumes every touch, so the banner cannot be swiped
                            // by hand when it holds several images.
                            return true;
                        }
                    });
                } else {
                    listBanner.add(post.getImgs());
                    banner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Returning false leaves touches to the banner's own handling for the
                            // single-image case.
                            return false;
                        }
                    });
                }
                banner.setAdapter(new BannerImageAdapter<String>(listBanner) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // Each banner page loads its URL with the same rounded-image helper used
                        // for the video cover.
                        GlideUtil.GlideUrlRadianImg(data, holder.imageView);
                    }
                });
            }

        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayout ll_root =view.findViewById(R.id.ll_root);
        TextView confirm = view.findViewById(R.id.tv_confirm);

        // Snapshot the card whenever it is laid out, so it can be shared as an image
        ViewTreeObserver vto = ll_root.getViewTreeObserver();
        // The listener stays registered, so every layout pass of the card replaces the static
        // snapshot; the share button uses whichever snapshot was stored last.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after layout has assigned the card its width and height, which
                // `getBitmapFromView` needs to size the bitmap.
                bitmap = getBitmapFromView(ll_root);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The dialog is dismissed before sharing, so it closes even if saving the
                    // image fails.
                    dialog.dismiss();
                    douyinPhotoShare(context,bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only IOException from saving the file is caught here; the toast reports the
                    // save failure.
                    ToastUtil.showToast("保存图片失败");
                }
            }
        });
    }

    /**
     * Same card dialog as the hot-topic overload but fed from a square-recommendation post, and it
     * additionally sets the gender icon.
     */
    public static void showView(Activity context, SquareRecommendBean.DataBean post){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_to_photo, null);
        final Dialog dialog = DialogUtils.showCenterDialog(context, view);
        dialog.show();
        String head_img = post.getImgHead();
        ImageView headerImg = (ImageView) view.findViewById(R.id.user_header);
        TextView name = (TextView) view.findViewById(R.id.user_name);
        if(StringUtils.isEmpty(head_img)){
            GlideUtil.GlideCircularImg(post.getConstStarImg(), headerImg);
        }else{
            GlideUtil.GlideCircularImg(head_img, headerImg);
        }
        name.setText(post.getNickName());
        RoundRelativeLayout layout = view.findViewById(R.id.star_img_lay);
        ImageView starImg = (ImageView) view.findViewById(R.id.star_img);
        TextView starName = (TextView) view.findViewById(R.id.star_name);
        TextView comment = (TextView) view.findViewById(R.id.comment);
        TextView like = (TextView) view.findViewById(R.id.like);
        TextView content = view.findViewById(R.id.tv_content);
        RadiuImageView videoImg = view.findViewById(R.id.video);
        Banner banner = view.findViewById(R.id.mz_banner);
        ImageView close = view.findViewById(R.id.iv_close);
        layout.setBackgroundColor(Color.parseColor(post.getConstStarBg()));
        GlideUtil.GlideCircularImg(post.getConstStarImg(), starImg);
        starName.setText(post.getConstStarName());
        ImageView sexType = (ImageView) view.findViewById(R.id.sex);
        // A gender value of 0 selects one icon; every other value selects the second.
        if (post.getGender() == 0) {
            sexType.setBackgroundResource(R.mipmap.man_s);
        } else {
            sexType.setBackgroundResource(R.mipmap.gril);
        }

        comment.setText(post.getNumComment() + "");
        if (TextUtils.isEmpty(post.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setText(post.getContent());
        }
        Drawable likeIcon = context.getResources().getDrawable(R.mipmap.like);
        Drawable checkedLikeIcon = context.getResources().getDrawable(R.mipmap.like_check);
        if (post.getLike() == 1) {
            like.setCompoundDrawablesWithIntrinsicBounds(checkedLikeIcon, null, null, null);
        } else {
            like.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null);
        }

        listBanner = new ArrayList<>();
        // Media handling mirrors the other overload: video cover first, otherwise a banner from
        // the comma-separated image string.
        if (StringUtils.isEmpty(post.getImgs()) && StringUtils.isEmpty(post.getVideoImg())) {
            videoImg.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(post.getVideoImg())) {
                GlideUtil.GlideUrlRadianImg(post.getVideoImg().toString(), videoImg);
            } else if(!StringUtils.isEmpty(post.getImgs())){
                banner.setVisibility(View.VISIBLE);
                if (post.getImgs().contains(",")) {
                    listBanner = Arrays.asList(post.getImgs().split(","));
                    banner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Consumes touches so a multi-image banner cannot be swiped by hand.
                            return true;
                        }
                    });
                } else {
                    listBanner.add(post.getImgs());
                    banner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Leaves touches unconsumed for a single-image banner.
                            return false;
                        }
                    });
                }
                banner.setAdapter(new BannerImageAdapter<String>(listBanner) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        GlideUtil.GlideUrlRadianImg(data, holder.imageView);
                    }
                });
            }

        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        LinearLayout ll_root =view.findViewById(R.id.ll_root);
        TextView confirm = view.findViewById(R.id.tv_confirm);

        // Snapshot the card whenever it is laid out, so it can be shared as an image
        ViewTreeObserver vto = ll_root.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Overwrites the shared snapshot after each layout pass of this dialog's card.
                bitmap = getBitmapFromView(ll_root);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                    // Shares the snapshot stored by the most recent layout pass.
                    douyinPhotoShare(context,bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("保存图片失败");
                }
            }
        });
    }
    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size; width and height must be
     * above zero or `createBitmap` throws IllegalArgumentException.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Laying the view out at the origin makes it draw from the canvas's top-left corner
        // instead of its offset inside the parent.
        view.layout(0, 0,view.getWidth(), view.getHeight());
        view.draw(canvas);
        // Asks for a fresh layout so the parent can restore the view's normal position after the
        // forced `layout` call above.
        view.requestLayout();
        return returnedBitmap;
    }
}
