/*
 * Runs the real-name check screen: the user enters a name and an ID number, accepts the consent
 * toggle, and submits. The server's reply supplies the parameters for a face-verification SDK
 * session. When that session finishes, a second request checks the result by agreement number. On
 * a success code, the screen stores a verified flag and closes. Requests go through the inherited
 * presenter, and replies come back through RequestSuccess and RequestErrorBean, keyed by the url
 * string.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.IdCardBean;
import com.aldavio.aldavio_social_app_android.bean.RealNameBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.util.HashMap;
import java.util.Map;

public class RealNameAuthenticationActivity extends BaseActivity {
    /**
     * These widgets are bound by the view-binding step before initView runs, so they are non-null
     * inside the callbacks.
     */
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.id_care_edit)
    EditText idCareEdit;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    @BindView(R.id.ll_agree)
    LinearLayout ll_agree;


    /**
     * Mirrors the selected state of iv_agree. It starts false, so consent is off until the user
     * taps.
     */
    private boolean isAgree1;
    private Drawable drawableLeft;
    private Drawable drawableLeftCheck;

    @Override
    protected void presenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_real_name_authentication;
    }

    /**
     * Sets the page title and hides the follow button, which this screen does not use.
     */
    @Override
    protected void initView() {
        titleContent.setText("实名认证");
        follow.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves the back button, the submit button and the consent row, and tells them
     * apart by view id.
     */
    @OnClick({R.id.finish_now_page, R.id.next_step, R.id.ll_agree})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.next_step:
                // Checks run in order (name, ID number, consent), and each failure shows a toast
                // and returns before any request is built.
                String name = nameEdit.getText().toString();
                String idCard = idCareEdit.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    ToastUtil.showToast("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(idCard)) {
                    ToastUtil.showToast("请输入身份证号码");
                    return;
                }
                // The gate reads iv_agree's selected state, not isAgree1. The two stay equal only
                // because the ll_agree case always updates both.
                if (!iv_agree.isSelected()) {
                    ToastUtil.showToast("请点击下方同意获取您信息的标识");
                    return;
                }
                // USER_TOKEN comes from BaseActivity and goes as a header on both verification
                // requests.
                Map<String, Object> headMaps = new HashMap<>();
                headMaps.put("token", USER_TOKEN);

                Map<String, Object> parameterMap = new HashMap<>();
                parameterMap.put("name", name);
                parameterMap.put("idNumber", idCard);
                // The reply arrives in RequestSuccess with this exact url string, and that is how
                // the two request stages are told apart.
                mPresenter.OnPostNewsRequest("user_info/verify_idcard", headMaps
                        , null
                        , ParameterUtils.putParameter(parameterMap), IdCardBean.class);
                break;
            case R.id.ll_agree:
                // Flips both the flag and the image selection, so tapping twice returns to the
                // unselected state.
                if (isAgree1) {
                    iv_agree.setSelected(false);
                    isAgree1 = false;
                } else {
                    isAgree1 = true;
                    iv_agree.setSelected(true);
                }
                break;
        }
    }


    @Override
    public void RequestSuccess(Object obj, String url) {
        // First stage: the ID-card reply carries everything needed to start the face-verify SDK.
        if (obj instanceof IdCardBean && url == "user_info/verify_idcard") {
            IdCardBean idCardBean = (IdCardBean) obj;
            IdCardBean.DataDTO dataDTO = idCardBean.getData();
            Bundle data = new Bundle();
            // InputData is built only from server fields plus fixed mode and string values, so the
            // server must return faceId, agreement number, app id, nonce, user id, sign and
            // licence.
            data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                    dataDTO.getFaceId(), //faceId
                    dataDTO.getAgreementNo(),
                    dataDTO.getOpenApiAppId()//appId
                    , "1.0.0"
                    , dataDTO.getOpenApiNonce()//nonce
                    , dataDTO.getOpenApiUserId()
                    , dataDTO.getOpenApiSign()//sign
                    , FaceVerifyStatus.Mode.GRADE//mode
                    , dataDTO.getKeyLicence()

            ));
            //可选参数：根据情况选择性使用
            data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");//页面语言
            data.putString("colorMode", "white");//设置弹窗的主题颜色。
            data.putBoolean("videoUpload", false);//不上传录像。
            data.putBoolean("playVoice", false);

            data.putString("customerTipsInLive", "仅供体验使用 请勿用于投产!");
            data.putString("customerTipsInUpload", "仅供体验使用 请勿用于投产!");
            data.putString("customerLongTip", "本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId！");
            //实人认证，传入 idCard
            data.putString("compareType", "idCard");

            data.putBoolean("isEnableLog", false);

            // initSdk is asynchronous. Verification starts only inside onLoginSuccess, so
            // startWbFaceVerifySdk is never called before login completes.
            WbCloudFaceVerifySdk.getInstance().initSdk(this, data, new WbCloudFaceVerifyLoginListener() {
                @Override
                public void onLoginSuccess() {
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(RealNameAuthenticationActivity.this, new WbCloudFaceVerifyResultListener() {
                        @Override
                        public void onFinish(WbFaceVerifyResult result) {
                            // The agreement number is read from the dataDTO captured from the
                            // first reply, not from result. That number ties the check request to
                            // this session.
                            String agreementNo = dataDTO.getAgreementNo();
                            Map<String, Object> headMaps = new HashMap<>();
                            headMaps.put("token", USER_TOKEN);

                            Map<String, Object> parameterMap = new HashMap<>();
                            parameterMap.put("agreementNo", agreementNo);
                            mPresenter.OnPostNewsRequest("user_info/verify_idcard/check", headMaps
                                    , parameterMap
                                    , ParameterUtils.putParameter(parameterMap), RealNameBean.class);
                        }
                    });

                }

                @Override
                public void onLoginFailed(WbFaceError error) {
                    // Shows the SDK's error code and reason, and stops. No check request is sent
                    // in this case.
                    ToastUtil.showToast("拉起人脸失败:" + error.getCode() + ":" + error.getReason());
                }
            });

        } else if (obj instanceof RealNameBean && url == "user_info/verify_idcard/check") {
            // Second stage: only code 0 counts as verified. Any other code is ignored silently
            // here.
            RealNameBean realNameBean = (RealNameBean) obj;
            if(realNameBean.getCode() == 0){
                ToastUtil.showToast("认证成功!");
                // Stores 1 under verifyIdcard in shared preferences before closing, so other
                // screens can read the verified state.
                SpUtil.putInt(RealNameAuthenticationActivity.this,"verifyIdcard",1);
                AppManager.getManager().finishActivity(this);
            }
        }
    }

    @Override
    public void RequestErrorBean(Object obj, String url) {
        if (obj instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) obj;
            // A code that is not numeric makes parseInt throw NumberFormatException here.
            int code = Integer.parseInt(errorBean.getCode());
            // Codes are bucketed by range. For example, 15000 and 45000 show a toast, and 25000
            // goes to the popup branch.
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow window = PopUtils.getInstance(RealNameAuthenticationActivity.this, R.layout.request_data_error,this);
                // The message text is set only when a window exists and is not already showing, so
                // a popup that is open keeps its first message.
                if (window != null) {
                    if (!window.isShowing()) {
                        TextView textView = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        textView.setText(errorBean.getMsg());
                    }
                }
            } else {
                ToastUtil.showToast(errorBean.getMsg());
            }
        }
    }

    @Override
    public void RequestError(String msg, String url) {

    }

}
