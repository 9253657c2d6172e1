/*
 * Collects a name and ID number, sends them with the user token to the verify_idcard endpoint, and
 * uses the returned parameters to start a face-verification SDK session. RequestSuccess tells two
 * responses apart by type and urlType. An IdCardBean starts the SDK, and a RealNameBean from the
 * check endpoint carries the result. On a successful check the activity saves verifyIdcard = 1 in
 * shared preferences and closes. The agreement must be selected before anything is sent.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.IdCardBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;

import app.ParamUtils;
import com.aldavio.core.base.mvp.BasePresenter;
import okhttp3.RequestBody;

@Route(path = "/my/real_name_auth")
public class RealNameAuthenticationActivity extends ProfileBaseActivity {

    public EditText nameInput, idNumberInput;
    public ImageView agreementCheckbox;
    /**
     * Mirrors the checkbox's selected state and starts false; tapping the agreement row flips it.
     */
    public boolean agreed = false;
    public TextView titleText;
    public TextView subtitleText;
    public PopupWindow popupWindow;
    public static final int NO_STATE = 0;

    public static String getToken(RealNameAuthenticationActivity activity) {
        return activity.USER_TOKEN;
    }

    public static BasePresenter getPresenter(RealNameAuthenticationActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public final int initLayout() {
        return R.layout.activity_real_name_authentication;
    }

    @Override
    public final void initView() {
        titleText = findViewById(R.id.title_text);
        subtitleText = findViewById(R.id.subtitle_text);
        nameInput = findViewById(R.id.edit_name);
        idNumberInput = findViewById(R.id.edit_id_num);
        agreementCheckbox = findViewById(R.id.image_q);
        LinearLayout agreementLayTx = findViewById(R.id.lay_txt);

        findViewById(R.id.title_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_commit).setOnClickListener(this::onViewClick);
        // Tapping the agreement row, not the checkbox image itself, toggles agreement.
        findViewById(R.id.lay_txt).setOnClickListener(this::onViewClick);

        titleText.setText("实名认证");
        subtitleText.setVisibility(View.GONE);
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void RequestSuccess(Object object, String urlType) {
        if (object instanceof IdCardBean) {
            // 认证信息获取接口，返回人脸识别所需参数
            if ("/v2/user_info/verify_idcard".equals(urlType) && object instanceof IdCardBean) {
                IdCardBean info = (IdCardBean) object;
                // A non-zero code or missing data stops here and the SDK is never started. The
                // toast shows the server's message, or a default text when msg is null.
                if (info.getCode().intValue() != 0 || info.getData() == null) {
                    String msg = info.getMsg() != null ? info.getMsg().toString() : "认证信息获取失败";
                    ToastUtil.show(msg);
                    return;
                }
                IdCardBean.DataDTO data = info.getData();
                Bundle bundle = new Bundle();
                // The SDK input combines the server's face id, agreement number, app id, nonce,
                // user id, sign and licence with a fixed version string and GRADE mode.
                WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                        data.getFaceId(),
                        data.getAgreementNo(),
                        data.getOpenApiAppId(),
                        "1.0.0",
                        data.getOpenApiNonce(),
                        data.getOpenApiUserId(),
                        data.getOpenApiSign(),
                        FaceVerifyStatus.Mode.GRADE,
                        data.getKeyLicence());
                // The SDK reads its options from this bundle by key. The keys set the input data,
                // Chinese language and white color mode, turn off video upload, voice and logging,
                // and choose the ID-card compare type.
                bundle.putSerializable("inputData", inputData);
                bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
                bundle.putString("colorMode", "white");
                bundle.putBoolean("videoUpload", false);
                bundle.putBoolean("playVoice", false);
                bundle.putString("customerTipsInLive", "仅供体验使用 请勿用于投产!");
                bundle.putString("customerTipsInUpload", "仅供体验使用 请勿用于投产!");
                bundle.putString("customerLongTip", "本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId");
                bundle.putString("compareType", "idCard");
                bundle.putBoolean("isEnableLog", false);
                // Verification is started only from onLoginSuccess. A failed login is posted to
                // ProfileUiTask instead, and no verification begins.
                WbCloudFaceVerifySdk.getInstance().initSdk(RealNameAuthenticationActivity.this, bundle, new WbCloudFaceVerifyLoginListener() {
                    @Override
                    public void onLoginSuccess() {
                        // 启动人脸识别，完成后回调到result接口
                        WbCloudFaceVerifySdk instance = WbCloudFaceVerifySdk.getInstance();
                        instance.startWbFaceVerifySdk(RealNameAuthenticationActivity.this, new WbCloudFaceVerifyResultListener() {
                                    @Override
                                    public void onFinish(WbFaceVerifyResult verifyResult) {
                                        // The follow-up is posted with runOnUiThread and gets the
                                        // same server data that built the SDK input. The
                                        // verifyResult object itself is not passed on.
                                        runOnUiThread(new ProfileDataUiTask(RealNameAuthenticationActivity.this, data, 1));
                                    }
                                });
                    }

                    @Override
                    public void onLoginFailed(WbFaceError e) {
                        runOnUiThread(new ProfileUiTask(e, 4));
                    }
                });
            }
        } else if (object instanceof RealNameBean) {
            // 认证结果回传接口
            if ("/v2/user_info/verify_idcard/check".equals(urlType)) {
                RealNameBean result = (RealNameBean) object;
                // Code 0 means success, and the verifyIdcard flag is saved as 1 before the
                // activity closes. Any other code shows the server message, or a default text when
                // msg is null.
                if (result.getCode().intValue() == 0) {
                    ToastUtil.show("认证成功!");
                    // 更新本地用户信息（verifyIdcard = 1）
                    SpUtil.putInt(1, "verifyIdcard", this);
                    AppManager.getInstance().finishActivity(this);
                } else {
                    String msg = result.getMsg() != null ? result.getMsg().toString() : "认证失败";
                    ToastUtil.show(msg);
                }
            }
        }
    }

    @Override
    public final void RequestErrorBean(Object object, String urlType) {
        if (object instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) object).getCode());
                String msg = ((ErrorBean) object).getMsg();
                // A numeric code goes to ErrorReplyRunnable on the main thread; a non-numeric code
                // is only logged.
                runOnUiThread(new ErrorReplyRunnable(this, code, msg, 10));
            } catch (NumberFormatException e) {
                AppLog.error(e);
            }
        }
    }

    @Override
    public final void RequestError(String code, String urlType) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A popup still showing on destroy is dismissed, so its window is not left attached.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.title_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.btn_commit) {
            // A null Editable is treated as empty text, so it fails the empty checks below.
            String name = nameInput.getText() != null ? nameInput.getText().toString() : "";
            String idNumber = idNumberInput.getText() != null ? idNumberInput.getText().toString() : "";
            // The checks run in order: name, ID number, then agreement. The first failure shows a
            // toast and nothing is sent.
            if (StringUtils.isEmpty(name)) {
                ToastUtil.show("请输入姓");
                return;
            }
            if (StringUtils.isEmpty(idNumber)) {
                ToastUtil.show("请输入身份证号码");
                return;
            }
            if (!agreementCheckbox.isSelected()) {
                ToastUtil.show("请点击下方同意获取您信息的标");
                return;
            }
            HashMap<String, Object> headers = new HashMap<>();
            HashMap<String, String> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
            params.put("name", name);
            params.put("idNumber", idNumber);
            RequestBody jsonBody = ProfileParameterUtils.buildJsonBody(params);
            // Only headers and the JSON body are passed here, with the map argument null. The reply
            // returns to RequestSuccess as an IdCardBean under this same path.
            mPresenter.request("/v2/user_info/verify_idcard", headers, null, jsonBody, IdCardBean.class);
        } else if (view.getId() == R.id.lay_txt) {
            // Because agreed starts false, the first tap selects the checkbox and the next tap
            // clears it.
            agreed = !agreed;
            agreementCheckbox.setSelected(agreed);
        }
    }
}
