/*
 * Settings screen. initView wires every clickable row to a SettingClickListener that carries this
 * activity and an index, shows the installed version name and loads the agreement addresses
 * through AnalyseJson. onViewClick picks an action by view id: it opens a sub-screen, opens the
 * shared web view route with a title and address, or shows a bottom dialog that confirms logout.
 * The static logout method wipes the stored user profile, posts a cache-clearing event, closes the
 * activities tracked by AppManager and opens the login route. RequestSuccess reacts only to a
 * PublicBean answer from the logout endpoint, and then logs out of the IM service.
 */
package com.aldavio.feature.setting.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.mvp.BasePresenter;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.OpenImManager;
import com.aldavio.core.ui.bean.SystemContractBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;

import org.greenrobot.eventbus.EventBus;

@Route(group = "setting", path = "/setting/setting")
public class SettingActivity extends SettingBaseActivity{
    //自定义标题栏
    public TextView titleText,rightText;
    //版本号
    public TextView versionText;
    /**
     * Fallback version, shown as V1.0.0 when the package lookup in initView fails. Otherwise
     * initView replaces it with the installed versionName.
     */
    public String versionName="1.0.0";
    //跳转参数
    public Bundle webArgs;
    /**
     * Holds the agreement addresses, loaded once in initView. While it is null, both agreement
     * rows only show a load-failure toast.
     */
    public SystemContractBean.DataDTO contractData;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Static accessors that return the inherited USER_TOKEN and mPresenter of the given instance
     * to callers outside the class hierarchy.
     */
    public static String getUserToken(SettingActivity activity) {
        return activity.USER_TOKEN;
    }

    public static BasePresenter getPresenter(SettingActivity activity) {
        return activity.mPresenter;
    }

    //清除本地用户信息并跳转登录页
    public static void logout(Activity activity) {
        // Each profile key is overwritten with an empty string rather than removed. Any key not
        // listed here keeps its value after logout.
        SpUtil.putString(activity, "user_token", "");
        SpUtil.putString(activity, "user_id", "");
        SpUtil.putString(activity, "user_nick_name", "");
        SpUtil.putString(activity, "realPerson", "");
        SpUtil.putString(activity, "user_header", "");
        SpUtil.putString(activity, "birthday", "");
        SpUtil.putString(activity, "education", "");
        SpUtil.putString(activity, "income", "");
        SpUtil.putString(activity, "address", "");
        //发送全局事件广播
        EventBus.getDefault().post(new EventUtil("clear_global_cache_on_logout"));
        // Tracked activities are closed first. The login route then starts with a right-slide
        // transition, using the passed activity as its context.
        AppManager.getInstance().finishAllActivities();
        ARouter.getInstance().build("/login/main").withTransition( R.anim.activity_right_in,R.anim.activity_right_out).navigation(activity);
    }

    @Override
    public final void RequestSuccess(Object data, String url) {
        // Only a PublicBean answer for the logout endpoint is acted on, and every other answer is
        // ignored. The IM logout runs only after that server call succeeded, and ImLogoutCallback
        // receives this activity.
        if (data instanceof PublicBean) {
            if ("/v2/user/logout".equals(url)) {
                OpenImManager.getInstance().logout(new ImLogoutCallback(this));
            }
        }
    }

    @Override
    public final int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void initData() {

    }
    //初始化控件
    @Override
    public final void initView() {
        //顶部自定义标题
        titleText = (TextView) findViewById(R.id.title_title);
        rightText = (TextView) findViewById(R.id.title_right);
        versionText = (TextView) findViewById(R.id.version_text);
        //点击事件
        findViewById(R.id.title_left).setOnClickListener(new SettingClickListener(this,0));
        findViewById(R.id.black_list_layout).setOnClickListener(new SettingClickListener(this,3));
        findViewById(R.id.user_agreement_layout).setOnClickListener(new SettingClickListener(this,4));
        findViewById(R.id.private_agreement_layout).setOnClickListener(new SettingClickListener(this,5));
        findViewById(R.id.set_message_layout).setOnClickListener(new SettingClickListener(this,6));
        findViewById(R.id.set_accost_layout).setOnClickListener(new SettingClickListener(this,7));
        findViewById(R.id.account_safe_layout).setOnClickListener(new SettingClickListener(this,8));
        findViewById(R.id.about_us_layout).setOnClickListener(new SettingClickListener(this,9));
        findViewById(R.id.pay_desc_layout).setOnClickListener(new SettingClickListener(this,10));
        findViewById(R.id.feedback_layout).setOnClickListener(new SettingClickListener(this,11));
        findViewById(R.id.teenager_layout).setOnClickListener(new SettingClickListener(this,1));
        findViewById(R.id.login_out).setOnClickListener(new SettingClickListener(this,2));

        titleText.setText("设置");
        rightText.setVisibility(View.GONE);
        // getPackageInfo throws NameNotFoundException when the package is not found. The exception
        // is logged and versionName keeps its default.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.logException(e);
        }
        versionText.setText("V"+versionName);

        //初始化协议数据
        contractData = AnalyseJson.loadSystemContract(this);
    }

    //出现错误
    @Override
    public final void RequestError(String url, String message) {

    }

    //出现错误
    @Override
    public final void RequestErrorBean(Object data, String url) {

    }

    public void onViewClick(View v) {
        if(v.getId()==R.id.title_left){ //左侧返回按钮
            AppManager.getInstance().finishActivity(this);
        }else if(v.getId()==R.id.black_list_layout){ //黑名单
            IntentUtil.openActivity(this, BlackListActivity.class);
        }else if(v.getId()==R.id.user_agreement_layout){  //用户服务协议
            // contractData is null when the contract configuration failed to load. In that case
            // the toast is the only feedback and no page opens.
            if(contractData!=null){
                webArgs = new Bundle();
                webArgs.putString("title","用户协议");
                webArgs.putString("web_view_url",contractData.getH5UserAgreement());
                ARouter.getInstance().build("/common/webview").with(webArgs).navigation();
            }else{
                ToastUtil.showCustomToast("配置加载失败");
            }
        }else if(v.getId()==R.id.private_agreement_layout){  //隐私协议
            if(contractData!=null){
                webArgs = new Bundle();
                webArgs.putString("title","隐私政策");
                webArgs.putString("web_view_url",contractData.getH5PrivacyAgreement());
                ARouter.getInstance().build("/common/webview").with(webArgs).navigation();
            }else{
                ToastUtil.showCustomToast("配置加载失败");
            }
        }else if(v.getId()==R.id.set_message_layout){
            IntentUtil.openActivity(this, SettingMessageActivity.class);
        }else if(v.getId()==R.id.set_accost_layout){
            IntentUtil.openActivity(this, SettingAccostActivity.class);
        }else if(v.getId()==R.id.account_safe_layout){
            IntentUtil.openActivity(this, AccountSafeActivity.class);
        }else if(v.getId()==R.id.about_us_layout){ //关于我们

            // The about-us and payment-description pages use fixed addresses. Unlike the agreement
            // rows, they open even when contractData is null.
            webArgs = new Bundle();
            webArgs.putString("title","关于我们");
            webArgs.putString("web_view_url", "https://img.app.example/social/h5/const/h5AboutUs.html");
            ARouter.getInstance().build("/common/webview").with(webArgs).navigation();
        }else if(v.getId()==R.id.pay_desc_layout){ //付费说明
            webArgs = new Bundle();
            webArgs.putString("title","付费说明");
            webArgs.putString("web_view_url","https://img.app.example/social/h5/const/h5PayIntroduce.html");
            ARouter.getInstance().build("/common/webview").with(webArgs).navigation();
        }else if(v.getId()==R.id.feedback_layout){ //意见反馈
            IntentUtil.openActivity(this, FeedBackActivity.class);
        }else if(v.getId()==R.id.teenager_layout){ //青少年模式
            IntentUtil.openActivity(this,TeenagerActivity.class);
        }else if(v.getId()==R.id.login_out){ //退出登陆
            // Each click inflates a new dialog and stores it in logoutDialog, replacing any
            // earlier reference. The submit and cancel buttons are looked up in the inflated view,
            // not in the activity layout.
            View dialogView= LayoutInflater.from(this).inflate(R.layout.dialog_text_layout, null);
            logoutDialog = DialogUtils.showBottomDialog(dialogView, this);
            logoutDialog.show();
            RelativeLayout dialog_submit = (RelativeLayout) dialogView.findViewById(R.id.dialog_submit);
            RelativeLayout dialog_cancel = (RelativeLayout) dialogView.findViewById(R.id.dialog_cancel);
            dialog_submit.setOnClickListener(new LogoutConfirmClickListener(this));    //confirm
            dialog_cancel.setOnClickListener(new LogoutCancelClickListener(this));    //cancel
        }
    }
    // 释放资源
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 释放退出登录二次确认的弹窗内存
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
    }
    //退出登陆dialog
    public Dialog logoutDialog;
}
