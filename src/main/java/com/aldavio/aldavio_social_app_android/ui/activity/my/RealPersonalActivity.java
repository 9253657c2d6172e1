/*
 * Lets the user pick one photo, uploads it to Alibaba OSS object storage, saves its URL as the
 * user's head image and then submits a real-person verification. The stages run through
 * RequestSuccess in order: tapping the header opens the picker, onActivityResult shows the photo
 * and asks the server for storage credentials, the credential reply starts the upload, a finished
 * upload posts user_info/update with imgHead, and a code 0 reply sets isUpdate. go_auth refuses to
 * submit until isUpdate is true. A successful verification stores realPerson = 1 in preferences,
 * which RechargeHomeActivity reads before allowing withdrawal.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.bean.RealNameBean;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealPersonalActivity extends BaseActivity {


    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.user_header)
    ImageView userHeader;

    /**
     * Filled from the picker result; only its first entry is used, since the picker allows exactly
     * one image.
     */
    private List<LocalMedia> localMediaList;
    private String realPath;
    /**
     * Becomes true only after the server accepts the new head image; it is the gate checked by
     * go_auth.
     */
    private boolean isUpdate;
    private String ossResultUrl = "";


    @Override
    protected void initView() {
        titleContent.setText("真人认证");
        follow.setVisibility(View.GONE);
        // Shows a local placeholder until a photo is picked and replaced by the circular crop in
        // onActivityResult.
        GlideUtil.GlideLocalImg(R.mipmap.default_bg, userHeader);

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.finish_now_page, R.id.go_auth, R.id.user_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.user_header:
                checkImg();
                break;
            case R.id.go_auth:
                // Without a confirmed head image update the verification request is never sent;
                // the toast tells the user to pick a photo first.
                if (!isUpdate) {
                    ToastUtil.showToast("请先选择头像！");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                HashMap<String, Object> parameter = new HashMap<>();
                map.put("token", USER_TOKEN);
                // The verification carries only the token; its parameter map is empty, and the
                // reply is routed to the PublicBean branch of RequestSuccess.
                mPresenter.OnPostNewsRequest("user_info/verify_real", map, parameter, ParameterUtils.putParameter(parameter), PublicBean.class);
                break;
        }
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OssManager.getOssManager().setOnUpLoadResult(null);
    }


    /**
     * Running totals summed from every onProgress callback of the upload listener.
     */
    private long onlyCurrentSize, totalSizeMore;

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Each branch is chosen by both the response type and the request path, and each one
        // starts the next stage of the upload and verification chain.
        if (data instanceof OssBean && mUrl == "oss/token/get") {
            OssBean bean = (OssBean) data;
            OssBean.DataDTO dataDTO = bean.getData();
            String urlHead = dataDTO.getUrlHead();
            // localMediaList was set by onActivityResult before requestOssAttribute ran, so this
            // is the photo the user just picked.
            String imagePath = localMediaList.get(0).getRealPath();
            //获取文件后缀
            int i = imagePath.lastIndexOf(".");
            // Keeps the suffix including the dot, so "/storage/pics/photo.jpg" gives ".jpg".
            String substring = i >= 0 ? imagePath.substring(i) : "";
            // The object key is objectName + "/img/" + current milliseconds + suffix, for example
            // "dir/img/1234567890123.jpg"; the timestamp keeps each upload under a new key.
            String imageUrl = dataDTO.getObjectName() + "/img/" + System.currentTimeMillis() + substring;
            OssManager.getOssManager().constructionRequest(
                    this,
                    imagePath,
                    dataDTO.getBaseUrl(),
                    dataDTO.getBucketName(),
                    dataDTO.getAccessKeyId(),
                    dataDTO.getAccessKeySecret(),
                    dataDTO.getSecurityToken(),
                    imageUrl
            );
            // Copied into a final local so the anonymous upload listener can capture it; the
            // public URL is the server's urlHead followed by the object key.
            final String localOssResultUrl = urlHead + imageUrl;
            Log.e("zzz", "ossResultUrl:" + localOssResultUrl);
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                @Override
                public void onSuccess(PutObjectResult result) {

                    Map<String, Object> map = new HashMap<>();
                    Map<String, Object> parameter = new HashMap<>();
                    map.put("token", USER_TOKEN);
                    parameter.put("imgHead", localOssResultUrl);
                    // The reply lands in the RealNameBean branch below, which is what finally sets
                    // isUpdate.
                    mPresenter.OnPostNewsRequest("user_info/update", map, null, ParameterUtils.putParameter(parameter), RealNameBean.class);
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    onlyCurrentSize += currentSize;
                    totalSizeMore += totalSize;
                    Log.e("zzz", "currentSize:" + currentSize + "totalSize:" + totalSize);
                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    ToastUtil.showToast("Oss存储异常");
                }
            });
        } else if (data instanceof RealNameBean && mUrl == "user_info/update") {
            RealNameBean bean = (RealNameBean) data;
            // Any nonzero code leaves isUpdate false, so go_auth keeps blocking until a later
            // upload succeeds.
            if (bean.getCode() == 0) {
                isUpdate = true;
            }
        } else if (data instanceof PublicBean && mUrl == "user_info/verify_real") {
            PublicBean bean = (PublicBean) data;
            if (bean.getCode() == 0) {
                ToastUtil.showToast("认证成功");
                // RechargeHomeActivity reads this key: 0 sends the user to authentication, 1 opens
                // withdrawal.
                SpUtil.putInt(this, "realPerson", 1);
                AppManager.getManager().finishActivity(this);
            }
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }


    @Override
    public void RequestErrorBean(Object data, String mUrl) {
        if (data instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) data;
            // Codes below 20000 become a toast, codes from 20000 to 39999 fill an error popup, and
            // higher codes are ignored.
            int codeInteger = Integer.parseInt(bean.getCode());
            if (codeInteger < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (codeInteger < 40000) {
                PopupWindow window = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is written only into a popup that is not already showing.
                if (window != null && !window.isShowing()) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(bean.getMsg());
                }
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_real_personal;
    }

    /**
     * 回调图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves the current selection and
        // isUpdate unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    realPath = localMediaList.get(0).getRealPath();
                    // The credential request, and with it the whole upload chain, starts only when
                    // the picked file has a non-empty path.
                    if (realPath != null && !realPath.equals("")) {
                        GlideUtil.GlideCircularFileImg(new File(realPath), userHeader);
                        requestOssAttribute();
                    }
                    break;
            }
        }
    }

    /**
     * 单选
     */
    private void checkImg() {
        // Single choice is enforced by setting both maxSelectNum and minSelectNum to 1; the camera
        // is offered, cropping is off, and images are compressed when above the threshold of 100.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    private void requestOssAttribute() {

        // The stored token is checked only for presence; the request itself sends USER_TOKEN, and
        // the credential reply is handled by the OssBean branch of RequestSuccess.
        String token = SpUtil.getString(this, "user_token", null);
        if (StringUtils.isEmpty(token)) {
            ToastUtil.showToast("请先登录");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        HashMap<String, Object> parameter = new HashMap<>();
        map.put("token", USER_TOKEN);
        mPresenter.OnPostNewsRequest("oss/token/get", map, null, ParameterUtils.putParameter(parameter), OssBean.class);
    }
}
