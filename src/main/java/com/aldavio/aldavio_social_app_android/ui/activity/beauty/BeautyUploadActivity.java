/*
 * Lets the user attach one screenshot and some text to the task whose id arrives in the intent
 * extras, then submit it. Tapping the image shows a bottom dialog, and confirming it opens the
 * picker. onActivityResult stores the picked file and previews it. Release shows a loading dialog
 * and chains three steps: getOss fetches upload credentials, the file is uploaded to OSS, and on
 * upload success getTaskAdd posts id, image URL and text as JSON. A code 0 reply sets RESULT_OK
 * and closes the screen. Every exit path of the chain dismisses the loading dialog.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.beauty;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BeautyImageUploadAdapter;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.core.ui.util.GlideEngine;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeautyUploadActivity extends AppBaseActivity {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.release_content)
    EditText releaseContent;
    @BindView(R.id.release)
    TextView release;

    /**
     * Set in getOss before the upload finishes and read in getTaskAdd once the upload reports
     * success.
     */
    private String ossResultUrl;
    /**
     * The task id taken from the launching intent and sent as "id" in the submission.
     */
    private int id;
    /**
     * Stays null until an image is picked, and the release button refuses to continue while it is
     * empty.
     */
    private String realPath;

    /**
     * Result of the last pick. getOss reads its first element again to build the upload path.
     */
    private List<LocalMedia> localMediaList;
    private List<String> localImgList = new ArrayList<>();
    private BeautyImageUploadAdapter releaseImageTextAdapter;

    @Override
    public int initLayout() {
        return R.layout.activity_beauty_upload;
    }

    @Override
    public void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        titleContent.setText("上传截图");
        follow.setVisibility(View.GONE);

        // getExtras() must be non-null here, so the launching intent has to carry the "id" extra.
        id = getIntent().getExtras().getInt("id");

    }

    @Override
    public void initData() {
    }

    /**
     * Opens the image picker for exactly one image, with a camera option, no crop, and compression
     * for files of 100 KB or more. The result returns through onActivityResult with
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void checkImg() {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())         //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频 .ofAudio()
                .maxSelectNum(1)   //最大图片选择数量 int
                .minSelectNum(1)    //最小选择数量 int
                .imageEngine(GlideEngine.createGlideEngine())    //外部传入图片加载引擎
                .imageSpanCount(3)                                      //每行显示个数 int
                .isCamera(true)         // 是否显示拍照按钮 ture or false
                .isZoomAnim(true)     //图片列表点击 缩放效果
                .isEnableCrop(false)     // 是否裁剪 true or false
                .isCompress(true)      // 是否压缩 true or false
                .minimumCompressSize(100)   //小于100kb的图片不压缩 int
                .forResult(PictureConfig.CHOOSE_REQUEST);        //结果回调onActivityResult code


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick fails the RESULT_OK check, so any earlier selection and its preview
        // stay.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            localMediaList = PictureSelector.obtainMultipleResult(data);
            // Element 0 is the only item, because the picker allows exactly one selection.
            realPath = localMediaList.get(0).getRealPath();
            GlideUtil.GlideRadianImg(new File(realPath), userHeader);
        }

    }

    @OnClick({R.id.finish_now_page, R.id.user_header, R.id.release})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(BeautyUploadActivity.this);
                break;
            // The loading dialog opens before getOss, and each branch of the OSS and submit
            // callbacks dismisses it.
            case R.id.release:
                if (TextUtils.isEmpty(realPath)) {
                    ToastUtil.showToast("请上传截图");
                } else {
                    ((MiniLoadingDialog) getMiniLoadingDialog()).updateMessage("发布中...");
                    getMiniLoadingDialog().show();
                    getOss();
                }
                break;
            // The picker opens only after the user taps rl_agree in the bottom dialog, which is
            // dismissed first.
            case R.id.user_header:
                View v = LayoutInflater.from(BeautyUploadActivity.this).inflate(R.layout.dialog_desc, null);
                final Dialog bgSetDialog = DialogUtils.showBottomDialog(BeautyUploadActivity.this, v);
                bgSetDialog.show();
                RelativeLayout lin = v.findViewById(R.id.rl_agree);
                lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bgSetDialog.dismiss();
                        checkImg();
                    }
                });
                break;
        }
    }


    /**
     * Posts the task submission as a JSON body. It runs only from the OSS upload success callback,
     * so ossResultUrl is already set.
     */
    private void getTaskAdd() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("img", ossResultUrl);
            jsonObject.put("content", releaseContent.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("Jimo", "| " + jsonObject.toString());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        RetrofitUtils.getInstance().createReq(RequestApi.class).getTaskAdd(requestBody).enqueue(new Callback<PublicBean>() {
            @Override
            public void onResponse(Call<PublicBean> call, Response<PublicBean> response) {
                PublicBean bean = response.body();
                // A null body closes the loading dialog and returns.
                if (bean == null) {
                    mMiniLoadingDialog.dismiss();
                    return;
                }

                // On success the result is set before the activity finishes, so the caller
                // receives RESULT_OK.
                if (bean.getCode() == 0) {
                    ToastUtil.showToast(bean.getMsg().toString());
                    setResult(RESULT_OK);
                    AppManager.getManager().finishActivity(BeautyUploadActivity.this);
                } else {
                    // On a non-zero code, a null message is skipped rather than shown.
                    if (bean.getMsg() != null) {
                        ToastUtil.showToast(bean.getMsg().toString());
                    }
                }

                mMiniLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<PublicBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
                mMiniLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches temporary OSS credentials, derives a unique object name, uploads the picked file,
     * and hands over to getTaskAdd on success.
     */
    private void getOss() {

        RetrofitUtils.getInstance().createReq(RequestApi.class).getOss().enqueue(new Callback<OssBean>() {
            @Override
            public void onResponse(Call<OssBean> call, Response<OssBean> response) {
                OssBean bean = response.body();
                // Like a non-zero code or an OSS upload failure, this path dismisses the
                // loading dialog.
                if (bean == null) {
                    mMiniLoadingDialog.dismiss();
                    return;
                }

                if (bean.getCode() == 0) {
                    OssBean.DataDTO data = bean.getData();
                    String urlHead = data.getUrlHead();
                    // Reads the same first picked item that filled realPath.
                    String filePath = localMediaList.get(0).getRealPath();
                    // Keeps the extension including its dot, so "/storage/pic/a.jpg" gives ".jpg".
                    String endWith = filePath.substring(filePath.lastIndexOf("."));
                    // The name is built from objectName, the fixed "img" folder and the current
                    // millis. With objectName "u1", millis 12345 and ".jpg", it becomes
                    // "u1/img/12345.jpg".
                    String fileName = data.getObjectName() + "/" + "img" + "/" + System.currentTimeMillis() + endWith;
                    OssManager ossManager = OssManager.getOssManager();
                    ossManager.constructionRequest(BeautyUploadActivity.this, filePath, data.getBaseUrl(),
                            data.getBucketName(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), fileName);
                    // The public URL is urlHead plus the object name, computed before the upload
                    // result is known.
                    ossResultUrl = urlHead + fileName;
                    Log.e("zzz", "ossResultUrl:" + ossResultUrl);
                    ossManager.setOnUpLoadResult(new OssManager.isUploadResult() {
                        @Override
                        public void onSuccess(PutObjectResult pr) {
                            getTaskAdd();
                        }

                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                            Log.e("zzz", "currentSize:" + currentSize + "totalSize:" + totalSize);
                        }


                        // An upload failure shows a message and closes the dialog without calling
                        // getTaskAdd.
                        @Override
                        public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                            ToastUtil.showToast("Oss存储异常");
                            mMiniLoadingDialog.dismiss();
                        }
                    });

                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                    mMiniLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<OssBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
                mMiniLoadingDialog.dismiss();
            }
        });
    }

}
