/*
 * Shows the user's photo wall in a three-column grid, lets the user remove or preview photos, and
 * replaces the wall with newly picked images. The comma-separated wallImgs extra seeds listImg,
 * which both the grid adapter and the full-screen preview banner read. The title button opens a
 * bottom dialog whose confirm row launches the picture picker; the pick result empties the grid,
 * stores the picked media and asks the server for upload credentials. The credential reply starts
 * one upload per file and builds a comma-joined URL string, which is sent to the profile update
 * endpoint once the success count reaches the batch size. A successful update posts a refresh
 * event and closes the page.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.UserPhotoAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * RequestSuccess tells replies apart by the endpoint string that was passed to OnPostNewsRequest.
 */
public class MyPhotoActivity extends BaseActivity {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.check_img)
    RecyclerView checkImgRecyclerview;
    @BindView(R.id.finish_now_page)
    ImageView finishNowPage;
    @BindView(R.id.go_create)
    RelativeLayout goCreate;

    private UserPhotoAdapter userPhotoAdapter;
    /**
     * Paths of the freshly picked images; the adapter is created on this list, and
     * onActivityResult refills it in place.
     */
    private List<String> localImgList = new ArrayList<>();
    /**
     * Media from the last pick; null until a pick completes, then read by the upload loop and by
     * the upload callback.
     */
    private List<LocalMedia> localMediaList;
    /**
     * URL prefix from the credential reply, joined with each object name to form the stored image
     * URL.
     */
    private String userHeadUrl;
    /**
     * Comma-joined final URLs of the picked images, rebuilt on each credential reply and sent as
     * wallImgs once all uploads succeed.
     */
    private String ossResultUrl;
    /**
     * Wall images shown in the grid and in the preview banner; item removal edits this list
     * directly.
     */
    private List<String> listImg;
    private String wallImgs;
    /**
     * Successful uploads in the current batch; reset to 0 on each pick and compared with the batch
     * size.
     */
    private int imgCount;


    @Override
    protected int initLayout() {
        return R.layout.activity_my_photo;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        ButtonUtils.expandTouchArea(finishNowPage, 30);

        titleContent.setText("我的照片墙");
        follow.setText("上传照片");
        initGirdRecyclerview(checkImgRecyclerview, 3, false, null);
        // The adapter starts on the empty localImgList; handlerPhotoBanner switches it to listImg
        // when the wall has images.
        userPhotoAdapter = new UserPhotoAdapter(R.layout.photo_img_item, localImgList, 1);
        checkImgRecyclerview.setAdapter(userPhotoAdapter);

        // Must run after the adapter exists, because it calls setNewData and registers the item
        // click listener on it.
        handlerPhotoBanner();


    }

    private void handlerPhotoBanner() {

        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws.
        wallImgs = getIntent().getExtras().getString("wallImgs");
        if (StringUtils.isEmpty(wallImgs)) {
            goCreate.setVisibility(View.VISIBLE);
            checkImgRecyclerview.setVisibility(View.GONE);
        } else {
            listImg = new ArrayList<>();
            goCreate.setVisibility(View.GONE);
            checkImgRecyclerview.setVisibility(View.VISIBLE);
            // Example: "a.jpg,b.jpg" splits into two entries, while a lone "a.jpg" is added as one
            // entry.
            if (wallImgs.contains(",")) {
                listImg = new ArrayList<>();
                String[] s = wallImgs.split(",");
                listImg.addAll(Arrays.asList(s));
            } else {
                listImg.add(wallImgs);
            }
            userPhotoAdapter.setNewData(listImg);
        }
        // Child taps inside a grid item: the remove button deletes that image from listImg, and
        // tapping the image opens the full-screen preview.
        userPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.reduce_img) {
                    // Removal changes only the local list; nothing is sent to the server here. The
                    // full redraw re-binds the items after the removed position.
                    listImg.remove(position);
                    userPhotoAdapter.notifyDataSetChanged();
                } else if (id == R.id.release_item_img) {
                    seeMaxImg();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.finish_now_page, R.id.follow})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.follow:
                View popView = LayoutInflater.from(this).inflate(R.layout.dialog_desc, null);
                Dialog bgSetDialog = DialogUtils.showBottomDialog(this, popView);
                bgSetDialog.show();
                RelativeLayout rl_agree = popView.findViewById(R.id.rl_agree);
                rl_agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the picker opens so it does not stay over
                        // the gallery.
                        bgSetDialog.dismiss();
                        checkImg();
                    }
                });
                break;
        }
    }

    /**
     * Asks the server for upload credentials; the reply comes back to RequestSuccess under the
     * same endpoint string. With no stored login token it shows a toast and returns, so no upload
     * starts.
     */
    private void requestOssAttribute() {
        String user_token = SpUtil.getString(this, "user_token", null);
        if (StringUtils.isEmpty(user_token)) {
            ToastUtil.showToast("请先登录");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> stringObjectMap = new HashMap<>();
        map.put("token", USER_TOKEN);
        // No query map is passed, and the body is built from an empty parameter map.
        mPresenter.OnPostNewsRequest("oss/token/get", map, null, ParameterUtils.putParameter(stringObjectMap), OssBean.class);
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

        if (data instanceof OssBean && mUrl == "oss/token/get") {
            OssBean.DataDTO data1 = ((OssBean) data).getData();
            userHeadUrl = data1.getUrlHead();
            ossResultUrl = "";
            // One upload per picked file. Example with two files: ossResultUrl becomes head+name1
            // + "," + head+name2, with no trailing comma because the last item skips it.
            for (int i = 0; i < localMediaList.size(); i++) {
                String imgId = UUID.randomUUID().toString().replaceAll("-", "");
                String realPath = localMediaList.get(i).getRealPath();
                // Keeps the extension with its dot, e.g. ".jpg" from "/a/b.jpg"; a path without a
                // dot gives lastIndexOf -1, and substring then throws.
                String format = realPath.substring(realPath.lastIndexOf("."));
                // The name uses the current millisecond plus a random id, so each file gets its
                // own object name.
                String objectName = data1.getObjectName() + "/img/" + System.currentTimeMillis() + imgId + format;
                OssManager.getOssManager().constructionRequest(this, localMediaList.get(i).getRealPath(), data1.getBaseUrl(), data1.getBucketName(), data1.getAccessKeyId(), data1.getAccessKeySecret(), data1.getSecurityToken(), objectName);
                // The public URL is the head prefix plus the same object name used for the upload,
                // so it is known before the upload finishes.
                String url = userHeadUrl + objectName;
                if (i == (localMediaList.size() - 1)) {
                    ossResultUrl = ossResultUrl + url;
                } else {
                    ossResultUrl = ossResultUrl + url + ",";
                }
                Log.e("zzz", "imgUrl:" + ossResultUrl);
            }

            // Every upload in the batch reports to this one listener, and imgCount counts the
            // successes.
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onSuccess(PutObjectResult result) {

                    imgCount++;
                    Log.e("zzz", "img:" + imgCount);
                    // Only when the success count equals the batch size is the URL string sent;
                    // with three files the third success triggers the update.
                    if (imgCount == localMediaList.size()) {
                        // The batch is cleared once its URLs are final, since ossResultUrl already
                        // holds them.
                        localMediaList.clear();
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", USER_TOKEN);
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        // The new value holds only the picked images, so it replaces the whole
                        // wall rather than adding to it.
                        stringObjectMap.put("wallImgs", ossResultUrl);
                        mPresenter.OnPostNewsRequest("user_space/update", map, null, ParameterUtils.putParameter(stringObjectMap), PublicBean.class);
                    }

                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    Log.e("zzz", "currentSize:" + currentSize
                            + "totalSize:" + totalSize);
                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    // Only a toast is shown; imgCount does not advance, so this batch never
                    // reaches the update request.
                    ToastUtil.showToast("Oss存储异常");
                }
            });


        } else if (data instanceof PublicBean && mUrl == "user_space/update" && ((PublicBean) data).getCode() == 0) {
            // Reached only when the update reply's code is 0.
            ToastUtil.showToast("照片已更新");
            // Subscribers to the refresh_my_photo event can reload the wall; then this page
            // closes.
            EventBus.getDefault().post(new EventUtil("refresh_my_photo"));
            AppManager.getManager().finishActivity(MyPhotoActivity.this);
        }
    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());

            } else if (code < 40000) {
                PopupWindow instance = PopUtils.getInstance(MyPhotoActivity.this, R.layout.request_data_error, MyPhotoActivity.this);
                // The message is set only when a popup was obtained and is not already showing.
                if (instance != null && !instance.isShowing()) {
                    TextView viewById = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    viewById.setText(bean.getMsg());
                }
            }
        }
    }


    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188 matches the request code passed to forResult in checkImg; cancelled picks and other
        // requests are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Empties the grid and resets the upload counter so the new batch counts from zero.
            listImg = new ArrayList<>();
            userPhotoAdapter.setNewData(listImg);
            imgCount = 0;
            localImgList.clear();
            localMediaList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < localMediaList.size(); i++) {
                localImgList.add(localMediaList.get(i).getRealPath());
            }
            requestOssAttribute();
        }

    }

    /**
     * Opens a full-screen banner over listImg with a position counter that starts at 1/n. The
     * status bar font turns light while the popup is open and dark again on dismiss.
     */
    private void seeMaxImg() {
        PopupWindow instanceNo = PopUtils.getInstanceNo(MyPhotoActivity.this, R.layout.pop_view_max_img, MyPhotoActivity.this);
        TextView textView = (TextView) PopUtils.findViewById(R.id.count_img);
        // A copy of listImg taken when the preview opens, so the counter's total stays fixed for
        // this popup.
        List<String> finalList = new ArrayList<>();
        finalList.addAll(listImg);
        textView.setText("1/" + finalList.size());
        Banner banner = (Banner) PopUtils.findViewById(R.id.mz_banner);
        banner.setAdapter(new BannerImageAdapter<String>(listImg) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideUtil.GlideUrlRadianImg(data, holder.imageView);
            }
        });

        instanceNo.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ImmersionBar.with(MyPhotoActivity.this).statusBarDarkFont(true).init();
            }
        });
        ImmersionBar.with(MyPhotoActivity.this).statusBarDarkFont(false).init();

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 shows "1/n".
                textView.setText((position + 1) + "/" + finalList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the gallery for 1 to 9 images, with the camera entry, no cropping and compression on;
     * 100 is passed as the minimum compress size. The result returns to onActivityResult with
     * request code 188.
     */
    private void checkImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(188);
    }
}
