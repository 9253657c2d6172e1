/*
 * Acts as the launch gate. On first entry it shows an agreement dialog that must be ticked and
 * accepted. After a short delay it initialises configuration, registers an IM login listener and
 * routes the user according to values stored in preferences. A missing token leads to
 * RichAuthLoginActivity, a missing nickname to CharacterActivity, and a missing user signature to
 * an im/userSig request. Otherwise a splash check runs, followed by a dynamics-info request that
 * opens TeenagerAlreadyActivity or MainActivity. Handler message 1 is the shared hand-off point
 * for both the dialog path and the already-consented path.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.AppBaseActivity;
import com.aldavio.core.base.bean.DynamicsMessageInfoBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.aldavio_social_app_android.bean.UserSigBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.feature.setting.ui.TeenagerAlreadyActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.ConfigureUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.aldavio.feature.login.ui.CharacterActivity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideActivity  extends AppBaseActivity {
    private boolean isLogin;

    private SystemContractBean.DataDTO dataDTOSys;
    private PopupWindow popupWindow;
    private AnalyseJson analyseJson;
    /**
     * These copies are read once in initView and checkInfo branches on them, so later writes to
     * preferences are not seen by this instance.
     */
    private String userToken;
    private String userNickName;
    private String userId;
    private String userSig;
    private Bundle bundle;
    private CountDownTimer timer;
    /**
     * Mirrors the tick box's selected state; the accept button checks the view's selected flag
     * itself.
     */
    private boolean consentChecked = false;

    @BindView(R.id.int_ent)
    TextView intent;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        analyseJson = new AnalyseJson();
        // The parsed contract supplies the agreement URLs opened from the dialog.
        dataDTOSys = analyseJson.getSystemContract(this);

        userToken = SpUtil.getString(this, "user_token","");
        userNickName = SpUtil.getString(this, "user_nick_name","");
        userId = SpUtil.getString(this, "user_id","");
        userSig = SpUtil.getString(this, "user_sig","");

        getFirst();

    }
    private void getFirst() {
        // handleMessage writes 'true' to 'isFirstEnter'; the default 'false' means consent has not
        // been given yet, so the dialog is shown.
        String consented = SpUtil.getString(getApplicationContext(), "isFirstEnter", "false");
        if ("false".equals(consented)) {
            View v = LayoutInflater.from(this).inflate(R.layout.privacy_user, null);
            bgSetDialog = DialogUtils.showCenterDialog(this, v);
            // Back presses and outside touches are ignored, so the user must either accept or
            // close.
            bgSetDialog.setCancelable(false);
            bgSetDialog.setCanceledOnTouchOutside(false);
            bgSetDialog.show();
            // Listeners are attached 500 ms after the dialog appears, so taps during that first
            // half-second do nothing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextView tv_1 = v.findViewById(R.id.tv_1);
                            TextView tv_2 = v.findViewById(R.id.tv_2);
                            TextView tv_agree = v.findViewById(R.id.tv_agree);
                            TextView closeAgree = v.findViewById(R.id.close_pop);
                            ImageView tv_check = v.findViewById(R.id.tv_check);
                            tv_check.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (consentChecked == false){
                                        tv_check.setSelected(true);
                                        consentChecked = true;
                                    }else {
                                        tv_check.setSelected(false);
                                        consentChecked = false;
                                    }


                                }
                            });


                            tv_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A new bundle is built on each tap; both links share this
                                    // field.
                                    bundle = new Bundle();
                                    bundle.putString("title", "隐私政策");
                                    bundle.putString("web_view_url", dataDTOSys.getH5PrivacyAgreement());
                                    IntentUtil.overlay(GuideActivity.this, WebViewActivity.class, bundle);
                                }
                            });

                            tv_2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bundle = new Bundle();
                                    bundle.putString("title", "用户协议");
                                    bundle.putString("web_view_url", dataDTOSys.getH5UserAgreement());
                                    IntentUtil.overlay(GuideActivity.this, WebViewActivity.class, bundle);

                                }
                            });

                            tv_agree.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Acceptance depends on the tick box's selected state. If it
                                    // is unchecked, a toast is shown and the dialog stays open.
                                    if (tv_check.isSelected()){
                                        bgSetDialog.dismiss();
                                        // Uses the same 500 ms delay into message 1 as the
                                        // already-consented branch.
                                        handler.sendEmptyMessageDelayed(1, 500);
                                    }else {
                                        ToastUtil.showToast("请勾选同意协议");
                                    }
                                }
                            });
                            closeAgree.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bgSetDialog.dismiss();
                                    // Closing without consent finishes every activity, and
                                    // 'isFirstEnter' stays 'false', so the dialog returns on the
                                    // next launch.
                                    AppManager.getManager().finishAllActivity();
                                }
                            });
                        }
                    });
                }
            }, 500);

        } else {
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    Dialog bgSetDialog;
    Uri uri;
    CharSequence text;
    /**
     * The no-argument constructor binds the handler to the creating thread's looper, which is the
     * main thread for an activity, so messages run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // This is where consent counts as given: configuration is initialised, the
                    // listener registered, the flag saved as 'true', and routing begins.
                    ConfigureUtils.init(getApplication());
                    TUILogin.addLoginListener(mLoginListener);
                    SpUtil.putString(GuideActivity.this, "isFirstEnter", "true");
                    checkInfo();
                    break;
            }
        }
    };

    /**
     * Only logs kicked-offline and expired-signature events; onDestroy removes it.
     */
    private final TUILoginListener mLoginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            super.onKickedOffline();
            Log.i("zzz","You have been kicked off the line. Please login again!");
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            Log.i("zzz","Your user signature information has expired");
        }
    };

    /**
     * The checks run in order, so the first empty value decides the route. For example, a stored
     * token with an empty nickname opens CharacterActivity even if the signature is also empty.
     * Only the no-token branch finishes all activities.
     */
    private void checkInfo() {
        if (StringUtils.isEmpty(userToken)){
            IntentUtil.overlay(this, RichAuthLoginActivity.class);
            AppManager.getManager().finishAllActivity();
        }else if (StringUtils.isEmpty(userNickName)){

            IntentUtil.overlay(this, CharacterActivity.class);

        }else if (StringUtils.isEmpty(userSig)){
            // The reply comes back in RequestSuccess, which stores the signature and continues to
            // requestSafe.
            getUserSig(USER_TOKEN);

        }else {
            requestSafe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending message 1 if the activity is destroyed within the delay, so no routing
        // starts afterwards.
        handler.removeCallbacksAndMessages(null);
        TUILogin.removeLoginListener(mLoginListener);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (bgSetDialog != null) {
            bgSetDialog.dismiss();
        }

    }

    @Override
    public int initLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void presenter() {

    }

    /**
     * The raw params argument is null and the signed parameters come from an empty map, so the
     * token travels only in the header.
     */
    private void getUserSig(String token){
        Map<String,Object> paramsMap = new HashMap<>();
        Map<String, Object> header = new HashMap<>();

        header.put("token",token);

        mPresenter.OnPostNewsRequest("im/userSig",header,null, ParameterUtils.putParameter(paramsMap), UserSigBean.class);
    }

    private void requestStarData() {
        // Uses the stored userId, and a null body is ignored without feedback. When the code is 0,
        // this activity finishes after opening TeenagerAlreadyActivity if teenagerOpen is 1, or
        // MainActivity otherwise.
        RetrofitUtils.getInstance().createReq(RequestApi.class).getDynamicsInfo(userId).enqueue(new Callback<DynamicsMessageInfoBean>() {
            @Override
            public void onResponse(Call<DynamicsMessageInfoBean> call, Response<DynamicsMessageInfoBean> response) {
                DynamicsMessageInfoBean bean = response.body();
                if (bean == null)return;
                if (bean.getCode().intValue() == 0) {
                    if (bean.getData().getTeenagerOpen()==1){
                        IntentUtil.overlay(GuideActivity.this, TeenagerAlreadyActivity.class);
                    }else {
                        Intent intent = new Intent();
                        intent.setClass(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    AppManager.getManager().finishActivity(GuideActivity.this);
                } else {
                    ToastUtil.showToast(bean.getMsg().toString());
                }
            }

            @Override
            public void onFailure(Call<DynamicsMessageInfoBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }

    private void requestSafe(){
        // Nothing is requested when USER_TOKEN is empty. The splash check must return code "0"
        // before requestStarData runs.
        if (!TextUtils.isEmpty(USER_TOKEN)) {
            RetrofitUtils.getInstance().createReq(RequestApi.class).getSplash().enqueue(new Callback<ErrorBean>() {
                @Override
                public void onResponse(Call<ErrorBean> call, Response<ErrorBean> response) {
                    ErrorBean bean = response.body();
                    if (bean == null)return;
                    if (bean.getCode().equals("0")) {
                        requestStarData();
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<ErrorBean> call, Throwable t) {
                    NetInfo.ErrorInfo(t.getMessage());
                }
            });
        }
    }

    @Override
    public void RequestSuccess(Object result, String mUrl) {
        // Saves the signature under 'user_sig' and then continues the chain; the userSig field
        // itself keeps its old value.
        if (result instanceof UserSigBean && mUrl.equals("im/userSig")){
            UserSigBean userSigBean = (UserSigBean) result;
            SpUtil.putString(this,"user_sig",userSigBean.getData());

            requestSafe();
        }

    }

    @Override
    public void RequestErrorBean(Object result, String mUrl) {
        // Uses the same bands as elsewhere: below 20000 a toast, 20000 to 39999 the popup, and
        // nothing is shown here for codes of 40000 or more.
        if (result instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) result;
            int err = Integer.parseInt(errorBean.getCode());
            if (err < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (err < 40000) {
                popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                if (popupWindow != null) {
                    ((TextView) PopUtils.findViewById(R.id.warn_msg)).setText(errorBean.getMsg());
                }
            }
        }


    }

    @Override
    public void RequestError(String msg, String mUrl) {
        // Transport failures from mPresenter requests are handed to NetInfo.ErrorInfo.
        NetInfo.ErrorInfo(msg);

    }

}
