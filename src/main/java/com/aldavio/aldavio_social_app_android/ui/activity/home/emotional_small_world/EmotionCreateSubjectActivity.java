/*
 * Lets the user compose a topic from a title, a description and one cover image, then posts it to
 * "topic/create". Picking a gallery image (request code 188) shows a preview and asks the server
 * for OSS credentials. When they arrive, RequestSuccess uploads the file under a timestamped
 * object name and stores its public URL in ossResultUrl. Publishing is refused until the title,
 * the content and that URL are all present. A successful create posts the title on EventBus and
 * closes the screen. Server error beans become a toast or a popup, depending on their numeric
 * code.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.home.emotional_small_world;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.feature.square.bean.CreateSubjectBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EmotionCreateSubjectActivity extends BaseActivity {


    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.subject_title)
    TextView subjectTitle;
    @BindView(R.id.subject_content)
    TextView subjectContent;
    @BindView(R.id.reduce_img)
    ImageView reduceImg;
    @BindView(R.id.check_img_lay)
    RelativeLayout checkImgLay;
    @BindView(R.id.check_img)
    ImageView checkedImg;

    /**
     * Text taken from the launching intent's "content" extra; it prefills the topic title.
     */
    private String content;
    /**
     * Result of the last gallery pick. Element 0 is the chosen image, and RequestSuccess reads it
     * again when the OSS token arrives.
     */
    private List<LocalMedia> localMediaList;
    private String realPath;

    /**
     * Empty means no usable cover. It is set to urlHead + objectName as soon as the upload is
     * started, not when it finishes. It is reset when the cover is deleted, when a new image is
     * picked, or when the upload that produced this exact URL fails.
     */
    private String ossResultUrl = "";

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_emotion_create_subject;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleContent.setText("创建话题");
        follow.setText("发布");
        // The launching intent must carry extras. A missing or empty "content" simply leaves the
        // title blank.
        Bundle extras = getIntent().getExtras();
        content = extras.getString("content");
        if (StringUtils.isEmpty(content)) return;
        subjectTitle.setText(content);
    }

    @OnClick({R.id.title_content, R.id.follow, R.id.finish_now_page, R.id.reduce_img, R.id.check_img_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_content:
                break;
            case R.id.follow:
                // Repeat taps on publish within the double-click window are ignored, so the same
                // topic is not created twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.follow)) {
                    String titleContent = subjectTitle.getText().toString();
                    String subjectContentText = subjectContent.getText().toString();
                    // The checks run in the order title, content, cover. Only the first missing
                    // one is reported, and the method returns without sending anything.
                    if (StringUtils.isEmpty(titleContent)) {
                        ToastUtil.showToast("请输入话题标题");
                        return;
                    }
                    if (StringUtils.isEmpty(subjectContentText)) {
                        ToastUtil.showToast("请输入话题内容");
                        return;
                    }
                    if (StringUtils.isEmpty(ossResultUrl)) {
                        ToastUtil.showToast("请选择一个背景图");
                        return;
                    }
                    // The token goes in elementsMap, and the three topic fields go through
                    // ParameterUtils.putParameter as the request parameters.
                    Map<String, Object> elementsMap = new HashMap<>();
                    Map<String, Object> parmentUtils = new HashMap<>();
                    elementsMap.put("token", USER_TOKEN);
                    parmentUtils.put("topicLabel", titleContent);
                    parmentUtils.put("topicDesc", subjectContentText);
                    parmentUtils.put("topicImg", ossResultUrl);
                    // The reply reaches RequestSuccess as a CreateSubjectBean with the same URL
                    // string.
                    mPresenter.OnPostNewsRequest("topic/create", elementsMap, null, ParameterUtils.putParameter(parmentUtils),
                            CreateSubjectBean.class);
                }
                break;
            case R.id.finish_now_page:
                if (!ButtonUtils.isFastDoubleClick(R.id.finish_now_page)) {
                    AppManager.getManager().finishActivity(this);
                }
                break;
            case R.id.check_img_lay:
                checkImg();
                break;
            case R.id.reduce_img:
                // Deleting the cover hides this icon, blanks the stored path and URL, and restores
                // the placeholder. The hidden icon also tells RequestSuccess to drop an upload
                // whose token arrives afterwards.
                reduceImg.setVisibility(View.GONE);
                localMediaList.get(0).setRealPath("");
                ossResultUrl = "";
                GlideUtil.GlideLocalImg(R.mipmap.add_img_icon, checkedImg);
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with the camera allowed, no cropping and
     * compression on. The pick returns to onActivityResult with request code 188.
     */
    private void checkImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)   //相机
                .isZoomAnim(true)
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)//是否压缩
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the gallery opened in checkImg is handled; cancelled picks
        // and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            localMediaList = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is read, because maxSelectNum is 1.
            realPath = localMediaList.get(0).getRealPath();
            // A null path is dropped before the preview, which needs a file. The earlier cover's
            // URL is cleared so it is not published with the new image shown.
            if (realPath == null) return;
            ossResultUrl = "";
            // A visible delete icon marks the cover as pending for RequestSuccess.
            reduceImg.setVisibility(View.VISIBLE);
            GlideUtil.GlideUrlRadianImg(new File(realPath), checkedImg);
            // Only a non-empty path starts the credential request, so an empty path stays a
            // preview with no upload.
            if (realPath != null && !realPath.equals("")) {
                requestOssAttribute();
            }
        }
    }

    /**
     * 上传图片前先获取Oss的相关属性
     */
    private void requestOssAttribute() {
        // The stored token is only checked for login here; the request itself sends USER_TOKEN.
        String user_token = SpUtil.getString(this, "user_token", null);
        if (StringUtils.isEmpty(user_token)) {
            ToastUtil.showToast("请先登录");
            return;
        }
        Map<String, Object> elementsMap = new HashMap<>();
        Map<String, Object> parmentUtils = new HashMap<>();
        elementsMap.put("token", USER_TOKEN);
        mPresenter.OnPostNewsRequest("oss/token/get", elementsMap, null, ParameterUtils.putParameter(parmentUtils),
                OssBean.class);
    }

    @Override
    public void RequestSuccess(Object o, String Url) {
        // Replies are told apart by both bean type and request URL.
        if (o instanceof OssBean && Url == "oss/token/get") {
            // A cover deleted before the token arrived is not uploaded.
            if (reduceImg.getVisibility() != View.VISIBLE) return;
            OssBean ossBean = (OssBean) o;
            OssBean.DataDTO data = ossBean.getData();
            String urlHead = data.getUrlHead();
            // The path is read again from the list rather than from realPath, so it matches
            // whatever the list holds now.
            String realPathTest = localMediaList.get(0).getRealPath();
            // The extension is taken from the last dot, dot included. For example,
            // "/sdcard/a.b/pic.jpg" gives ".jpg", and an object name of "u7" becomes
            // "u7/img/123456789.jpg" when the clock reads 123456789.
            String substring = realPathTest.substring(realPathTest.lastIndexOf("."));
            String objectName = data.getObjectName() + "/img/" + System.currentTimeMillis() + substring;
            // Uploads the file with the temporary key, secret and security token returned in the
            // bean.
            OssManager.getOssManager().constructionRequest(this, realPathTest, data.getBaseUrl(), data.getBucketName(),
                    data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), objectName);
            String ossResult = urlHead + objectName;
            // The URL is recorded here, before any upload callback, so publishing becomes possible
            // at once.
            ossResultUrl = ossResult;
            Log.e("zzz", "ossResultUrl:" + ossResultUrl);
            // Progress and failure callbacks are registered on the shared OssManager instance;
            // success needs no action because the URL is already set.
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onProgress(long currentSize, long totalSize) {
                    Log.e("zzz", "currentSize:" + currentSize + "totalSize:" + totalSize);
                }

                @Override
                public void onSuccess(PutObjectResult putObjectResult) {

                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    ToastUtil.showToast("Oss存储异常");
                    // ossResult is captured per upload. The stored URL is cleared only if no newer
                    // pick has replaced it.
                    if (ossResult.equals(ossResultUrl)) {
                        ossResultUrl = "";
                    }
                }
            });
        } else if (o instanceof CreateSubjectBean && Url == "topic/create") {
            CreateSubjectBean createSubjectBean = (CreateSubjectBean) o;
            // Only code 0 counts as created; other codes leave the screen open with no message.
            if (createSubjectBean.getCode() == 0) {
                ToastUtil.showToast("创建成功");
                String titleContentCreate = subjectTitle.getText().toString();
                // The title is read again from the view and posted as a "send_subject" event for
                // screens listening on the default EventBus.
                if (!StringUtils.isEmpty(titleContentCreate)){
                    EventUtil eventUtil = new EventUtil("send_subject");
                    eventUtil.setData(titleContentCreate);
                    EventBus.getDefault().post(eventUtil);
                }
                AppManager.getManager().finishActivity(this);
            }
        }
    }


    @Override
    public void RequestError(String error, String Url) {

    }



    @Override
    public void RequestErrorBean(Object o, String Url) {
        if (o instanceof ErrorBean){
            ErrorBean errorBean = (ErrorBean) o;
            String errorCode = errorBean.getCode();
            int errorInt = Integer.parseInt(errorCode);
            // The code string is parsed as an integer. Below 20000 it gives a toast, for example
            // "10001". From 20000 to 39999 it gives a popup, for example "30002". Codes of 40000
            // and above show nothing.
            if (errorInt < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (errorInt < 40000) {
                PopupWindow mPopupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // If the popup is unavailable or already showing, the method returns without
                // touching its text, so a message already on screen is kept.
                if (mPopupWindow == null || mPopupWindow.isShowing()) return;
                TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                warnMsg.setText(errorBean.getMsg());
            }

        }
    }
}
