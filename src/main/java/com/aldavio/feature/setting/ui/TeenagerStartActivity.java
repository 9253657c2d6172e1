/*
 * Enables or disables teenager mode with a six-digit password. initData asks the server for the
 * user's current state, and the answer sets teenagerOpen, the stored password and the title and
 * button labels. Confirm first checks the input length. It then enables the mode with the typed
 * password or, when the mode is on, disables it only if the typed value equals the stored one.
 * After a successful update the screen opens TeenagerAlreadyActivity if the mode was enabled, or
 * restarts the main route on a cleared task if it was disabled, and then finishes itself.
 */
package com.aldavio.feature.setting.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.DynamicsMessageInfoBean;
import com.aldavio.core.base.bean.RealNameBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.util.SettingParameterUtils;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import java.util.HashMap;

import app.ParamUtils;

@Route(group = "setting", path = "/setting/teenager_start")
public class TeenagerStartActivity  extends SettingBaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public TextView titleText, rightText,confirmText;
    //密码输入框
    public VerifyCodeEditText passwordInput;
    //青少年模式
    public int teenagerOpen;
    /**
     * Password from the server, compared with the typed value before disabling. It is null until
     * the info answer arrives, and until then every disable attempt ends in the wrong-password
     * toast.
     */
    public String teenagerPwd;

    @Override
    public final int initLayout() {
        return R.layout.activity_teenager_start;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void RequestSuccess(Object data, String url){
        // RequestSuccess tells the two calls apart by answer type, with RealNameBean for the
        // update and DynamicsMessageInfoBean for the info. Each branch also checks its endpoint.
        if (data instanceof RealNameBean) {
            if ("/v2/user_info/update".equals(url)) {
                RealNameBean realNameBean= (RealNameBean) data;
                if(realNameBean.getCode()==0){
                    // teenagerOpen still holds the state from before the update, because
                    // updateTeenagerMode does not change it. A value of 0 means the mode was just
                    // enabled, so the locked screen follows. Any other value restarts the app at
                    // the main route with the task cleared.
                    if(teenagerOpen==0){
                        IntentUtil.openActivity(this,TeenagerAlreadyActivity.class);
                    }else{
                        ARouter.getInstance().build("/app/main").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    }
                    AppManager.getInstance().finishActivity(this);
                }else{
                    // A non-zero code shows the server message, or a generic failure text when
                    // that message is null. The screen stays open for another try.
                    ToastUtil.showCustomToast(realNameBean.getMsg() != null ? realNameBean.getMsg().toString() : "操作失败");
                }
            }
        }else if ((data instanceof DynamicsMessageInfoBean)) {
            if ("/v2/user_info/dynamics/info".equals(url)) {
                DynamicsMessageInfoBean openBean = (DynamicsMessageInfoBean) data;
                if(openBean.getCode()==0){
                    if(openBean.getData()!=null){
                        DynamicsMessageInfoBean.DataDTO dataDTO=openBean.getData();
                        // A value of 0 means the mode is off, so the labels offer enabling. Any
                        // other value offers disabling. A non-zero code or null data changes
                        // nothing, and teenagerOpen then stays at its default 0.
                        if(dataDTO.getTeenagerOpen()==0){
                            titleText.setText("开启青少年模式");
                            confirmText.setText("确认开");
                        }else{
                            titleText.setText("关闭青少年模");
                            confirmText.setText("确认关闭");
                        }
                        teenagerOpen= dataDTO.getTeenagerOpen();
                        teenagerPwd= dataDTO.getTeenagerPwd();
                    }
                }
            }
        }
    }

    @Override
    public final void RequestError(String url, String message) {

    }

    @Override
    public final void RequestErrorBean(Object data, String url) {

    }


    @Override
    public final void initData() {
        //调用接口获取数据
        String userCode = SpUtil.getString(this, "user_id", "");
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The token and the stored user id go through ParamUtils.putParams. The returned map is
        // passed to the presenter both as is and as a JSON body. An empty user id is sent when
        // none is stored.
        HashMap<String, Object> dataMap = ParamUtils.putParams(paramsMap, "token", USER_TOKEN, "userCode", userCode);
        mPresenter.requestData("/v2/user_info/dynamics/info", paramsMap, dataMap, SettingParameterUtils.toJsonRequestBody(dataMap), DynamicsMessageInfoBean.class);
    }

    @Override
    public final void initView() {
        titleText = (TextView) findViewById(R.id.title_title);
        rightText = (TextView) findViewById(R.id.title_right);
        confirmText = (TextView) findViewById(R.id.teenager_confirm);
        passwordInput = (VerifyCodeEditText) findViewById(R.id.verification_code_input);
        findViewById(R.id.teenager_confirm).setOnClickListener(new TeenagerStartClickListener(this, 0));
        findViewById(R.id.title_left).setOnClickListener(new TeenagerStartClickListener(this, 1));
        rightText.setVisibility(View.GONE);


        passwordInput.setOnInputListener(new NoOpPasswordInputListener());

    }

    /**
     * Sends the new mode flag and the password together with the token. The answer returns to
     * RequestSuccess as a RealNameBean.
     */
    public final void updateTeenagerMode(int teenagerOpen,String pwd) {
        //调用接口提交使用青少年模式
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, Object> dataMap =  ParamUtils.putParam(paramsMap, "token", USER_TOKEN);
        dataMap.put("teenagerOpen", teenagerOpen);
        dataMap.put("teenagerPwd", pwd);
        mPresenter.requestData("/v2/user_info/update", paramsMap, dataMap, SettingParameterUtils.toJsonRequestBody(dataMap), RealNameBean.class);
    }

    public void onViewClick(View v) {
        if(v.getId()==R.id.title_left){ //左侧返回按钮
            AppManager.getInstance().finishActivity(this);
        }else if(v.getId()==R.id.teenager_confirm){  //青少年模式
            String inputValue=passwordInput.getInputValue();
            // Example: typing 123456 while teenagerOpen is 0 calls updateTeenagerMode(1,
            // "123456"). With teenagerOpen at 1 and a stored password of 654321, the same input
            // only shows the wrong-password toast. Input shorter or longer than six characters
            // never reaches the server.
            if(!TextUtils.isEmpty(inputValue) && inputValue.length()==6){
                if(teenagerOpen==0){ //开启
                    updateTeenagerMode(1,inputValue);
                } else {  //关闭
                    //密码是否一致
                    if(TextUtils.equals(teenagerPwd,inputValue)){
                        updateTeenagerMode(0,inputValue);
                    }else{
                        ToastUtil.showCustomToast("密码错误");
                    }
                }
            }else {
                ToastUtil.showCenterToast("请输入6位密码");
            }
        }
    }
}
