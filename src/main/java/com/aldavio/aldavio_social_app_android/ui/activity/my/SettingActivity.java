/*
 * Serves as the settings hub. It shows the app's version name and sends each row tap to another
 * screen or to a web page with a title. The privacy and user-agreement addresses come from system
 * contract data that AnalyseJson reads in initView, so those rows depend on that load. Logout runs
 * in stages: a bottom dialog confirms, user/logout is posted, and on its reply the V2TIMManager
 * logout runs. Both of that logout's callbacks close every activity, open RichAuthLoginActivity
 * and blank the stored user values.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.login.RichAuthLoginActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * Created fresh on each click that opens WebViewActivity, carrying the title and web_view_url
     * keys.
     */
    private Bundle bundle;
    /**
     * Set once in initView; the privacy and user-agreement rows read their addresses from it.
     */
    private SystemContractBean.DataDTO dataDTOSys;
    private AnalyseJson analyseJson;
    /**
     * Filled by getVersionID; it stays null if the package lookup fails.
     */
    private String appVersionName = null;


    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        titleContent.setText("设置");
        follow.setVisibility(View.GONE);
        // String concatenation turns a null version name into "Vnull".
        tv_version.setText("V"+getVersionID());
        analyseJson = new AnalyseJson();
        // This must be set before the privacy or user-agreement rows can be tapped, since their
        // cases dereference it.
        dataDTOSys = analyseJson.getSystemContract(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void presenter() {

    }

    /**
     * Only the ids listed here reach onViewClick. A new row needs its id added here as well as a
     * case below.
     */
    @OnClick({R.id.finish_now_page,R.id.rl_black, R.id.rl_user, R.id.rl_privacy,R.id.rl_message,R.id.rl_accost,R.id.rl_safe,R.id.rl_about_me,R.id.rl_pay_desc,R.id.rl_help,R.id.rl_teenager,R.id.login_out})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.rl_about_me:
                // The About and payment rows open fixed pages, while the privacy and user rows use
                // server-provided addresses.
                bundle = new Bundle();
                bundle.putString("title","关于我们");
                bundle.putString("web_view_url", "https://static.example/social/h5/const/h5AboutUs.html");
                IntentUtil.overlay(this, WebViewActivity.class,bundle);
                break;
            case R.id.rl_teenager:
                IntentUtil.overlay(this, TeenagerActivity.class);
                break;
            case R.id.rl_pay_desc:
                bundle = new Bundle();
                bundle.putString("title","付费说明");
                bundle.putString("web_view_url", "https://static.example/social/h5/const/h5PayIntroduce.html");
                IntentUtil.overlay(this, WebViewActivity.class,bundle);
                break;
            case R.id.rl_help:
                IntentUtil.overlay(this, FeedBackActivity.class);
                break;
            case R.id.rl_accost:
                IntentUtil.overlay(this, SettingAccostActivity.class);
                break;
            case R.id.rl_message:
                IntentUtil.overlay(this, SettingMessageActivity.class);
                break;
            case R.id.rl_privacy:
                bundle = new Bundle();
                bundle.putString("title","隐私政策");
                bundle.putString("web_view_url", dataDTOSys.getH5PrivacyAgreement());
                IntentUtil.overlay(this, WebViewActivity.class,bundle);
                break;
            case R.id.rl_user:
                bundle = new Bundle();
                bundle.putString("title","用户协议");
                bundle.putString("web_view_url", dataDTOSys.getH5UserAgreement());
                IntentUtil.overlay(this, WebViewActivity.class,bundle);
                break;
            case R.id.rl_black:
                IntentUtil.overlay(this, BlackListActivity.class);
                break;
            case R.id.rl_safe:
                IntentUtil.overlay(this, AccountSafeActivity.class);
                break;
            case R.id.login_out://退出登录
                // The layout is inflated without a parent, and DialogUtils.showBottomDialog hosts
                // it as the dialog's content.
                View inflate = LayoutInflater.from(this).inflate(R.layout.pop_education, null);
                Dialog bgSetDialog = DialogUtils.showBottomDialog(this, inflate);
                bgSetDialog.show();

                RelativeLayout confirm_logout = inflate.findViewById(R.id.confirm_logout);
                RelativeLayout close_pop = inflate.findViewById(R.id.close_pop);
                confirm_logout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request is posted. The reply is handled in
                        // RequestSuccess.
                        bgSetDialog.dismiss();
                        final Map<String, Object> params = new HashMap<>();
                        params.put("token",USER_TOKEN);
                        final Map<String, Object> params2 = new HashMap<>();
                        mPresenter.OnPostNewsRequest("user/logout", params, params2,
                                ParameterUtils.putParameter(params2), PublicBean.class);
                    }
                });
                close_pop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bgSetDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void RequestSuccess(Object data, String Murl) {
        // Only the user/logout reply is acted on, and its response code is not checked.
        if (data instanceof PublicBean && Murl == "user/logout") {
            // Both callbacks do the same local cleanup, so the app returns to login even when the
            // IM logout fails. onError also shows the code and description.
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    AppManager.getManager().finishAllActivity();
                    IntentUtil.overlay(SettingActivity.this, RichAuthLoginActivity.class);
                    // The stored values are overwritten with empty strings, not removed. Any
                    // reader of these keys must treat "" as logged out.
                    SpUtil.putString(SettingActivity.this, "user_token","");
                    SpUtil.putString(SettingActivity.this, "user_id","");
                    SpUtil.putString(SettingActivity.this, "realPerson","");
                    SpUtil.putString(SettingActivity.this, "user_header","");
                    SpUtil.putString(SettingActivity.this, "birthday","");
                    SpUtil.putString(SettingActivity.this, "education","");
                    SpUtil.putString(SettingActivity.this, "income","");
                    SpUtil.putString(SettingActivity.this, "address","");

                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.showToast("errorCode:"+code+":"+desc);
                    AppManager.getManager().finishAllActivity();
                    IntentUtil.overlay(SettingActivity.this, RichAuthLoginActivity.class);

                    SpUtil.putString(SettingActivity.this, "user_token","");
                    SpUtil.putString(SettingActivity.this, "user_id","");
                    SpUtil.putString(SettingActivity.this, "realPerson","");
                    SpUtil.putString(SettingActivity.this, "user_header","");
                    SpUtil.putString(SettingActivity.this, "birthday","");
                    SpUtil.putString(SettingActivity.this, "education","");
                    SpUtil.putString(SettingActivity.this, "income","");
                    SpUtil.putString(SettingActivity.this, "address","");
                }
            });
        }
    }

    /**
     * Reads PackageInfo for this app's own package and returns its versionName; versionCode is
     * only printed. On NameNotFoundException it prints the stack trace and returns the field's
     * current value, which is null on the first call.
     */
    private String  getVersionID() {
        PackageManager packageManager =this.getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            appVersionName = packageInfo.versionName;
            System.out.println("111111 getVersionID >>"+versionCode+"==="+appVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }
    @Override
    public void RequestError(String msg, String Murl) {

    }

    @Override
    public void RequestErrorBean(Object data, String Murl) {

    }
}
