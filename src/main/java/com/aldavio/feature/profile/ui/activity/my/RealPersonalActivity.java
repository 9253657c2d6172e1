/*
 * Runs the real-person verification screen: the user picks a portrait, it is uploaded to OSS
 * storage and saved as the profile head image, and only after that can the confirm button submit
 * the verification request. Clicks go through ActivityClickListener into onViewClicked, and the
 * picker result arrives through pickImageLauncher. Every server reply comes back through
 * RequestSuccess, which branches on both the bean type and the request path. The avatarUploaded
 * flag is the shared state that gates confirmation. A successful verification stores realPerson =
 * 1 in SpUtil, and the wallet screen reads that flag to decide where its recharge button leads.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.OssBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.core.ui.util.OssManager;
import com.aldavio.core.ui.util.PhotoPickerHelper;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.ArrayList;
import java.util.HashMap;
import okhttp3.RequestBody;

@Route(path = "/my/real_personal")
public class RealPersonalActivity extends ProfileBaseActivity {
    
    public static final int DEFAULT_CODE = 0;
    /**
     * Images chosen in the picker; RequestSuccess refuses to start an upload while this list is
     * null or empty and shows a toast instead.
     */
    public ArrayList<String> selectedImages;
    public TextView tipText, titleText;
    public ImageView avatarImage;
    /**
     * Path of the file to upload; a null value makes the OSS branch in RequestSuccess stop with a
     * toast before any upload starts.
     */
    public String imagePath;
    public PopupWindow popupWindow;
    /**
     * Gate for the confirm button: it starts false for every new activity instance and becomes
     * true only after /v2/user_info/update answers with code 0. Nothing here sets it back to
     * false, so a later failed avatar change leaves it true.
     */
    public boolean avatarUploaded = false; // 记录头像是否已上传
    
    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the activity is started; results are handed to ProfilePickHandler together with
     * this activity and the int 3.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ProfilePickHandler(this, 3));

    /**
     * These static accessors let separate listener classes such as RealAvatarUploadListener reach
     * the user token and presenter; the two pairs return the same two fields.
     */
    public static String getActivityToken(RealPersonalActivity activity) {
        return activity.USER_TOKEN;
    }

    public static BasePresenter getActivityPresenter(RealPersonalActivity activity) {
        return activity.mPresenter;
    }

    public static String getUserToken(RealPersonalActivity activity) {
        return activity.USER_TOKEN;
    }

    public static BasePresenter getBasePresenter(RealPersonalActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public final int initLayout() {
        return R.layout.dialog_real_personal;
    }

    @Override
    public final void initView() {
        tipText = findViewById(R.id.tip_text);
        titleText = findViewById(R.id.text_title);
        avatarImage = findViewById(R.id.image_avatar);

        // All three views share one listener type, told apart by an int; onViewClicked itself
        // dispatches on the view id, not on that int.
        findViewById(R.id.tv_left).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.image_avatar).setOnClickListener(new ActivityClickListener(this, 1));
        findViewById(R.id.confirm).setOnClickListener(new ActivityClickListener(this, 2));

        titleText.setText("真人认证");
        tipText.setVisibility(View.GONE);

        // Shows a rounded placeholder resource in the avatar slot before any image has been
        // picked.
        GlideUtil.loadRoundedResource(avatarImage, R.mipmap.quxiaobukejia_case);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        OssManager.getInstance().uploadResultListener = null;
        // 清理弹窗引用
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_left) {
            AppManager.getInstance().finishActivity(this);
        } else if (id == R.id.image_avatar) {
            // Launches a picker through pickImageLauncher with the two 1 arguments; a false return
            // leads only to a toast saying no gallery app was found.
            if (!PhotoPickerHelper.launchPicker(pickImageLauncher, this, 1, 1)) {
                ToastUtil.showCustomToast("未找到可用的图库应用");
            }
        } else if (id == R.id.confirm) {
            // 检查头像是否已上传成功
            if (!avatarUploaded) {
                ToastUtil.showCustomToast("请先选择头像");
                return;
            }

            // headers carries the token and params stays empty, so the request sends the token
            // plus a JSON body built from an empty map.
            HashMap<String, String> headers = new HashMap<>();
            HashMap<String, String> params = new HashMap<>();
            headers.put("token", USER_TOKEN);
            RequestBody jsonBody = ProfileParameterUtils.buildJsonBody(params);
            mPresenter.request("/v2/user_info/verify_real", headers, params, jsonBody, PublicBean.class);
        }
    }

    @Override
    public final void RequestError(String data, String cmd) {

    }

    @Override
    public final void RequestErrorBean(Object data, String cmd) {
        // Only ErrorBean payloads are handled. The code arrives as a string and must parse as an
        // int: "12" becomes 12 and is shown, while "abc" throws, is only logged, and no toast
        // appears.
        if (data instanceof ErrorBean){
            try {
                int code = Integer.parseInt(((ErrorBean) data).getCode());
                String err = ((ErrorBean) data).getMsg();
                // The toast is posted to the UI thread because this callback may arrive on another
                // thread.
                runOnUiThread(new ErrorReplyRunnable(this, code, err, 11));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void RequestSuccess(Object data, String cmd) {
        // 处理获取OSS配置的响应
        if (data instanceof OssBean && "/v2/oss/token/get".equals(cmd)) {
            OssBean response = (OssBean) data;
            // A nonzero code or missing data falls to the else branch, which shows the server
            // message or a fallback text.
            if (response.getCode() == 0 && response.getData() != null) {
                // 上传图片到OSS
                OssBean.DataDTO ossData = response.getData();
                
                if (selectedImages != null && !selectedImages.isEmpty()) {
                    String imagePath = this.imagePath;

                    if (imagePath == null) {
                        ToastUtil.showCustomToast("图片数据异常");
                        return;
                    }

                    // The extension check needs at least one character after the last dot: for
                    // "a/b.jpg" the dot is at 3 and 3 < 6 holds, while for "photo." the dot is at
                    // 5 and 5 < 5 fails.
                    int dotIndex = imagePath.lastIndexOf(".");
                    if (dotIndex != -1 && dotIndex < imagePath.length() - 1) {
                        imagePath.substring(dotIndex);
                    }
                    long timestamp = System.currentTimeMillis();
                    ossData.getObjectName();

                    ossData.getBaseUrl();
                    ossData.getBucketName();
                    ossData.getAccessKeyId();
                    ossData.getAccessKeySecret();
                    ossData.getSecurityToken();
                    // Starts the upload of imagePath through the OssManager singleton, passing
                    // this activity.
                    OssManager.getInstance().upload(this, imagePath);

                    // 设置监听
                    OssManager.getInstance().uploadResultListener = new OssManager.UploadResultListener() {
                        @Override
                        public final void onSuccess(String objectKey) {
                            // The object key is forwarded to the UI thread via
                            // ProfileDataUiTask. The listener is stored on the singleton, so
                            // each new assignment replaces the previous one.
                            runOnUiThread(new ProfileDataUiTask(RealPersonalActivity.this, objectKey, 2));
                        }

                        @Override
                        public final void onFailure(String error) {
                            runOnUiThread(new UploadFailRunnable(2));
                        }
                    };
                    
                } else {
                    ToastUtil.showCustomToast("图片数据异常");
                }
            } else {
                // Uses the server message when present, otherwise a fixed fallback text.
                String errorMsg = response.getMsg() != null ? response.getMsg().toString() : "获取OSS配置失败";
                ToastUtil.showCustomToast(errorMsg);
            }
        } else if (data instanceof RealNameBean && "/v2/user_info/update".equals(cmd)){

            // Second branch, the profile update that follows a successful upload: code 0 here is
            // the only path that makes the confirm button usable.
            if (((RealNameBean) data).getCode() == 0){
                // 头像上传成功，标记为已上传
                avatarUploaded = true;
                ToastUtil.showCustomToast("头像上传成功");
            } else {
                String msg = ((RealNameBean) data).getMsg() != null ? ((RealNameBean) data).getMsg().toString() : "头像上传失败";
                ToastUtil.showCustomToast(msg);
            }
        } else  if (data instanceof PublicBean && "/v2/user_info/verify_real".equals(cmd)){
            // Third branch, the verification reply: on code 0 the realPerson flag is saved as 1
            // before finishing, and RechargeHomeActivity checks that flag before opening its
            // withdrawal screen.
            if (((PublicBean) data).getCode() == 0){
                ToastUtil.showCustomToast("认证成功");
                SpUtil.putInt(1, "realPerson", this);
                AppManager.getInstance().finishActivity(this);
            } else {
                String msg = ((PublicBean) data).getMsg() != null ? ((PublicBean) data).getMsg().toString() : "认证失败";
                ToastUtil.showCustomToast(msg);
            }
        }
    }

}
