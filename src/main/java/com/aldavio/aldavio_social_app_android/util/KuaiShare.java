/*
 * Builds a centered preview dialog of a post card (author, star badge, text, counts, and a video
 * thumbnail or image banner), snapshots its root layout into the static bitmap on each layout
 * pass, and on confirm passes that snapshot to the Kwai open SDK as a single-picture edit request.
 * editPicture writes the bitmap as a JPEG under the public Documents folder and copies it with
 * FileProviderUtil. It sends a FileProvider content URI when generateFileUriPath can build one,
 * otherwise the JPEG's absolute path. shareMessage instead shares a web link with a title,
 * description and JPEG thumbnail. The static bitmap, listBanner and mKwaiOpenAPI are shared by all
 * calls, and each new call overwrites them.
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
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.HotTopicDeatilsListBean;
import com.aldavio.core.base.bean.SquareRecommendBean;
import com.aldavio.core.ui.view.RoundRelativeLayout;
import com.aldavio.core.ui.view.RadiuImageView;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.base.util.FileProviderUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.example.applibrary.util.ToastUtil;
import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SinglePictureEdit;
import com.kwai.opensdk.sdk.model.socialshare.KwaiMediaMessage;
import com.kwai.opensdk.sdk.model.socialshare.KwaiWebpageObject;
import com.kwai.opensdk.sdk.model.socialshare.ShareMessage;
import com.kwai.opensdk.sdk.openapi.IKwaiAPIEventListener;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KuaiShare {
    static Bitmap bitmap;
    private static List<String> listBanner;

    private static IKwaiOpenAPI mKwaiOpenAPI;

    private static final String FILEPROVIDER_POSTFIX = ".fileprovider";

    /**
     * Fills the pop_to_photo layout from a square-recommend item. The confirm button later sends
     * whatever bitmap the layout listener captured last, so the snapshot depends on at least one
     * layout pass having run.
     */
    public static void showView(Activity context, SquareRecommendBean.DataBean data){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_to_photo, null);
        Dialog dialog = DialogUtils.showCenterDialog(context,view);
        dialog.show();

        String head = data.getImgHead();
        ImageView userHeader = view.findViewById(R.id.user_header);
        TextView userName = view.findViewById(R.id.user_name);
        // An empty head URL falls back to the star image, so the avatar slot and the star slot can
        // show the same picture.
        if(StringUtils.isEmpty(head)){
            GlideUtil.GlideCircularImg(data.getConstStarImg(), userHeader);
        }else{
            GlideUtil.GlideCircularImg(head, userHeader);
        }

        userName.setText(data.getNickName());
        RoundRelativeLayout relativeLay = view.findViewById(R.id.star_img_lay);
        ImageView star = view.findViewById(R.id.star_img);
        TextView starName = view.findViewById(R.id.star_name);
        TextView tvComment = view.findViewById(R.id.comment);
        TextView tvLike = view.findViewById(R.id.like);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RadiuImageView video = view.findViewById(R.id.video);
        Banner mBanner = view.findViewById(R.id.mz_banner);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" (plus a few color names) and throws
        // IllegalArgumentException on anything else, including an empty string, so getConstStarBg
        // must hold a valid color.
        relativeLay.setBackgroundColor(Color.parseColor(data.getConstStarBg()));

        GlideUtil.GlideCircularImg(data.getConstStarImg(), star);

        starName.setText(data.getConstStarName());

        ImageView sex = view.findViewById(R.id.sex);
        // Only gender 0 selects man_s; every other value, including unknown ones, selects the gril
        // icon.
        if(data.getGender() == 0)
            sex.setBackgroundResource(R.mipmap.man_s);
        else
            sex.setBackgroundResource(R.mipmap.gril);


        // Appending "" turns the int into text; passing a bare int to setText would be read as a
        // string resource id.
        tvComment.setText(data.getNumComment() + "");

        if(TextUtils.isEmpty(data.getContent()))
            tvContent.setVisibility(View.GONE);
        else{
            tvContent.setText(data.getContent());
        }

        Drawable likeIcon = context.getResources().getDrawable(R.mipmap.like);
        Drawable checkedLikeIcon = context.getResources().getDrawable(R.mipmap.like_check);
        if(data.getLike() == 1)
            tvLike.setCompoundDrawablesWithIntrinsicBounds(checkedLikeIcon, null, null, null);
        else
            tvLike.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null);

        // Reset on every call because the field is static and would otherwise still hold the
        // previous dialog's URLs.
        listBanner = new ArrayList<>();

        // The video thumbnail takes priority: with imgs "a.jpg,b.jpg" and a non-empty videoImg,
        // only the video view is loaded and the banner keeps its layout-default visibility. Both
        // views are hidden only when both strings are empty.
        if (StringUtils.isEmpty(data.getImgs()) && StringUtils.isEmpty(data.getVideoImg())) {
            video.setVisibility(View.GONE);
            mBanner.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(data.getVideoImg())) {
            GlideUtil.GlideUrlRadianImg(data.getVideoImg().toString(), video);
        } else {
            if (!StringUtils.isEmpty(data.getImgs())) {
                mBanner.setVisibility(View.VISIBLE);
                // Splitting "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"]. Arrays.asList returns a
                // fixed-size list backed by that array, unlike the ArrayList used in the
                // single-image branch. A value with no comma becomes a one-item list whose touches
                // pass through.
                if (data.getImgs().contains(",")) {
                    //将字符串数组转换为集合的方法
                    listBanner = Arrays.asList(data.getImgs().split(","));
                    //设置拖动
                    mBanner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true; //禁用ViewPager滑动和RecyclerView滑动
                        }
                    });

                } else {
                    //添加数据
                    listBanner.add(data.getImgs());
                    //设置拖动
                    mBanner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false; //不禁用ViewPager滑动和RecyclerView滑动
                        }
                    });

                }

                //设置适配器
                mBanner.setAdapter(new BannerImageAdapter<String>(listBanner) {
                    // Each banner page loads its URL with rounded corners through
                    // GlideUrlRadianImg.
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        GlideUtil.GlideUrlRadianImg( data, holder.imageView);
                    }
                });
            }
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout ll_root = view.findViewById(R.id.ll_root);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        // The listener is never removed, so every layout pass replaces the snapshot; bitmap always
        // holds the capture from the most recent pass before confirm is tapped.
        ll_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bitmap = getBitmapFromView(ll_root);
            }
        });

        // Dismisses before sending. An IOException from writing the JPEG in editPicture is caught
        // here and shown as a toast; the dialog stays closed.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    editPicture(context, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("保存图片失败");
                }
            }
        });
    }

    /**
     * Same flow as showView for a hot-topic item, except that the sex icon is looked up but left
     * at its layout default.
     */
    public static void showViewHot(Activity context, HotTopicDeatilsListBean.DataDTO data){
        View view = LayoutInflater.from(context).inflate(R.layout.pop_to_photo, null);
        Dialog dialog = DialogUtils.showCenterDialog(context,view);
        dialog.show();

        String head = data.getImgHead();
        ImageView userHeader = view.findViewById(R.id.user_header);
        TextView userName = view.findViewById(R.id.user_name);
        if(StringUtils.isEmpty(head)){
            GlideUtil.GlideCircularImg(data.getConstStarImg(), userHeader);
        }else{
            GlideUtil.GlideCircularImg(head, userHeader);
        }

        userName.setText(data.getNickName());
        RoundRelativeLayout relativeLay = view.findViewById(R.id.star_img_lay);
        ImageView star = view.findViewById(R.id.star_img);
        TextView starName = view.findViewById(R.id.star_name);
        TextView tvComment = view.findViewById(R.id.comment);
        TextView tvLike = view.findViewById(R.id.like);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RadiuImageView video = view.findViewById(R.id.video);
        Banner mBanner = view.findViewById(R.id.mz_banner);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        relativeLay.setBackgroundColor(Color.parseColor(data.getConstStarBg()));

        GlideUtil.GlideCircularImg(data.getConstStarImg(), star);

        starName.setText(data.getConstStarName());

        ImageView sex = view.findViewById(R.id.sex);


        tvComment.setText(data.getNumComment() + "");

        if(TextUtils.isEmpty(data.getContent()))
            tvContent.setVisibility(View.GONE);
        else{
            tvContent.setText(data.getContent());
        }

        Drawable likeIcon = context.getResources().getDrawable(R.mipmap.like);
        Drawable checkedLikeIcon = context.getResources().getDrawable(R.mipmap.like_check);
        if(data.getLike() == 1)
            tvLike.setCompoundDrawablesWithIntrinsicBounds(checkedLikeIcon, null, null, null);
        else
            tvLike.setCompoundDrawablesWithIntrinsicBounds(likeIcon, null, null, null);

        listBanner = new ArrayList<>();

        if (StringUtils.isEmpty(data.getImgs()) && StringUtils.isEmpty(data.getVideoImg())) {
            video.setVisibility(View.GONE);
            mBanner.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(data.getVideoImg())) {
            GlideUtil.GlideUrlRadianImg(data.getVideoImg().toString(), video);
        } else {
            if (!StringUtils.isEmpty(data.getImgs())) {
                mBanner.setVisibility(View.VISIBLE);
                if (data.getImgs().contains(",")) {
                    //将字符串数组转换为集合的方法
                    listBanner = Arrays.asList(data.getImgs().split(","));
                    //设置拖动
                    mBanner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true; //禁用ViewPager滑动和RecyclerView滑动
                        }
                    });

                } else {
                    //添加数据
                    listBanner.add(data.getImgs());
                    //设置拖动
                    mBanner.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false; //不禁用ViewPager滑动和RecyclerView滑动
                        }
                    });

                }

                //设置适配器
                mBanner.setAdapter(new BannerImageAdapter<String>(listBanner) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        GlideUtil.GlideUrlRadianImg( data, holder.imageView);
                    }
                });
            }
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout ll_root = view.findViewById(R.id.ll_root);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        ll_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                bitmap = getBitmapFromView(ll_root);
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                    editPicture(context, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("保存图片失败");
                }
            }
        });
    }
    /**
     * Creates a fresh API instance and replaces mKwaiOpenAPI. The config opens the app market when
     * the target app is missing or too old, and it starts the target with new-task and clear-task
     * flags without the SDK's loading view. The bitmap is written to disk first, so a null bitmap
     * throws before any request is built.
     */
    public static void editPicture(Activity activity, Bitmap bitmap) throws IOException {
        // 1.创建IKwaiOpenAPI
        mKwaiOpenAPI = new KwaiOpenAPI(activity);
        // 2.设置OpenSdkConfig
        OpenSdkConfig openSdkConfig = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true)
                .setSetClearTaskFlag(true)
                .setShowDefaultLoading(false)
                .build();
        mKwaiOpenAPI.setOpenSdkConfig(openSdkConfig);
        // 3.设置SinglePictureEdit请求

        File imageFile = saveBitmapFile(bitmap,activity);
        // Only used when it is non-null and exists; otherwise the request falls back to the
        // Documents JPEG's absolute path.
        File privateFile = FileProviderUtil.copyFileToShareDir(activity, imageFile);

        // isUserPrivateFile is always true here, so a content URI is always tried first.
        ShareParam mShareParam = new ShareParam(imageFile, privateFile, true);


        SinglePictureEdit.Req req = new SinglePictureEdit.Req();
        // The session id comes from this call's API instance, tying the request to the sendReq
        // below.
        req.sessionId = mKwaiOpenAPI.getOpenAPISessionId();
        req.transaction = "SinglePictureEdit";
        // Lists both Kwai app identifiers as allowed targets for the request.
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        req.mediaInfo = new PostShareMediaInfo();

        ArrayList<String> list = new ArrayList<>();
        String path = mShareParam.albumFile.getAbsolutePath();
        // The path is replaced only when generateFileUriPath returns a non-empty URI string; a
        // null (old OS, target app without URI support, or an exception) keeps the absolute file
        // path.
        if (mShareParam.isUserPrivateFile){
            if(mShareParam.privateFile != null && mShareParam.privateFile.exists()) {
                String fileUriPath = generateFileUriPath(activity, mShareParam.privateFile, req, mKwaiOpenAPI);
                if (!TextUtils.isEmpty(fileUriPath)) {
                    path = fileUriPath;
                }
            }

        }

        // The asset list always holds exactly one entry: either a content URI or a file path.
        list.add(path);
        req.mediaInfo.mMultiMediaAssets = list;
        // 4.发送
        mKwaiOpenAPI.sendReq(req, activity);
    }

    /**
     * Builds a FileProvider URI with a fixed authority and grants read access to two fixed package
     * names, then returns the URI as a string. The authority must match a provider declared in the
     * manifest, or getUriForFile throws IllegalArgumentException.
     */
    public static String getFileUri(Context context, File file) {
        Uri uriForFile = FileProvider.getUriForFile(context, "com.aldavio.aldavio_social_app_android.fileprovider", file);
        context.grantUriPermission("com.ss.android.ugc.aweme", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.grantUriPermission("com.ss.android.ugc.aweme.lite", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uriForFile.toString();
    }


    /**
     * Writes the bitmap to a millisecond-named file, for example
     * Documents/<packageName>/<millis>.jpg, at JPEG quality 100 and returns that file. Any failure
     * to open or write the stream surfaces as an IOException.
     */
    public static File saveBitmapFile(Bitmap bitmap, Activity activity) throws IOException {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + activity.getApplicationContext().getPackageName();
        File dirFile = new File(path);
        // mkdir creates only the last directory level and its result is ignored; if the folder
        // still doesn't exist, the FileOutputStream below throws.
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        File out = new File(path + "/" + System.currentTimeMillis() + ".jpg");
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(out));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        bos.flush();
        bos.close();
        return out;
    }

    /**
     * Allocates an ARGB_8888 bitmap at the view's current size (4 bytes per pixel, so 1080×1920
     * takes about 8.3 MB). createBitmap throws IllegalArgumentException if the width or height is
     * 0, for example before the view has been measured.
     */
    public static Bitmap getBitmapFromView(View view){
        //定义一个空的Bitmap
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //将该Bitmap作为画布
        Canvas canvas = new Canvas(returnedBitmap);
        // Temporarily places the view at the origin so draw paints from the bitmap's top-left
        // corner, whatever the view's real position is.
        view.layout(0,0,view.getWidth(), view.getHeight());
        //把控件的内容绘制到canvas
        view.draw(canvas);
        // Asks for a fresh layout so the parent moves the view back to its real position after the
        // temporary layout above.
        view.requestLayout();
        return returnedBitmap;
    }

    /**
     * Groups the Documents JPEG (the fallback path source), the copied file (the candidate for a
     * content URI) and a flag that decides whether the URI is attempted at all.
     */
    public static class ShareParam {
        public ShareParam(File file, File privateFile, boolean isUserPrivateFile) {
            this.albumFile = file;
            this.privateFile = privateFile;
            this.isUserPrivateFile = isUserPrivateFile;
        }
        public File albumFile;
        public File privateFile;
        public boolean isUserPrivateFile;
    }


    /**
     * Returns a content URI string, or null when the device is below API 24, when the SDK says the
     * target app can't take URIs for this request, or when any exception is thrown.
     */
    public static String generateFileUriPath(Activity activity, File file, BaseReq req, IKwaiOpenAPI mKwaiOpenAPI) {
        String fileUri = null;
        try {
            if (Build.VERSION.SDK_INT >= 24 && mKwaiOpenAPI.isAppSupportUri(activity.getApplicationContext(), req)) {
                // The authority is the package name plus ".fileprovider" (for example "com.a"
                // becomes "com.a.fileprovider") and must match the provider declared in the
                // manifest.
                String authority = (activity.getPackageName() + FILEPROVIDER_POSTFIX);
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), authority, file);
                // Grants read access only to the package the SDK resolves for this request, so
                // that app can open the URI.
                activity.grantUriPermission(KwaiPlatformUtil.getPackageNameByReq(activity, req), uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fileUri = uri.toString();
            }
        } catch(Exception e) {
            // Errors are logged and swallowed; the caller sees null and uses the file path
            // instead.
            e.printStackTrace();
        }
        return fileUri;
    }


    /**
     * Shares a web page link through a fresh API instance configured like editPicture's. The
     * thumbnail is compressed to JPEG at quality 100, and a null thumb throws a
     * NullPointerException.
     */
    public static void shareMessage(Activity activity, String name, String url, String description, Bitmap thumb) {
        // 1.创建IKwaiOpenAPI
        mKwaiOpenAPI = new KwaiOpenAPI(activity);
        // 2.设置OpenSdkConfig
        OpenSdkConfig openSdkConfig = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true)
                .setGoToMargetAppVersionNotSupport(true)
                .setSetNewTaskFlag(true)
                .setSetClearTaskFlag(true)
                .setShowDefaultLoading(false)
                .build();
        mKwaiOpenAPI.setOpenSdkConfig(openSdkConfig);
        // 3.设置ShareMessage请求
        ShareMessage.Req req = new ShareMessage.Req();
        req.sessionId = mKwaiOpenAPI.getOpenAPISessionId();
        req.transaction = "sharemessage";
        req.setPlatformArray(new String[]{"kwai_app", "nebula_app"});
        req.message = new KwaiMediaMessage();
        req.message.mediaObject = new KwaiWebpageObject();
        ((KwaiWebpageObject)req.message.mediaObject).webpageUrl = url;
        req.message.title = name;
        req.message.description = description;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        req.message.thumbData = baos.toByteArray();
        // 4.发送
        mKwaiOpenAPI.sendReq(req, activity);

        // 5.处理返回结果 可选
        mKwaiOpenAPI.addKwaiAPIEventListerer(new IKwaiAPIEventListener() {
            // Registered after sendReq on this call's API instance; it only logs the response
            // error code and message.
            @Override
            public void onRespResult(BaseResp resp) {
                Log.e("resp==>", resp.errorCode+"");
                Log.e("resp==>", resp.errorMsg);
            }
        });
    }
}
