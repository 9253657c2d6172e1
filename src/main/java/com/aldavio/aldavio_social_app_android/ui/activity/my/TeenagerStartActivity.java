/*
 * Confirms turning teen mode on or off with a six-character code. initData posts
 * user_info/dynamics/info for the stored user_id. The reply sets the title and button text and
 * caches teenagerOpen and teenagerPwd. A tap on tv_start then posts user_info/update. When
 * teenagerOpen is 0 the request sets the flag to 1 with the entered code; otherwise the entry must
 * first match the cached teenagerPwd, and the request sets the flag to 0. The update reply opens
 * TeenagerAlreadyActivity or a new MainActivity task and then closes this page.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.base.BaseApplication;
import com.aldavio.core.base.bean.DynamicsMessageInfoBean;
import com.aldavio.aldavio_social_app_android.bean.RealNameBean;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.MainActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;

import java.util.HashMap;
import java.util.Map;

public class TeenagerStartActivity extends BaseActivity {
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.vcet_1)
    VerifyCodeEditText vcet1;

    /**
     * Mirrors the server's flag, where 0 means off. Until the info reply arrives it keeps the int
     * default of 0, so an early tap is treated as a request to turn the mode on.
     */
    private int teenagerOpen;
    /**
     * The code held on the server, cached from the info reply. It is read only when closing the
     * mode.
     */
    private String teenagerPwd;

    @Override
    protected int initLayout() {
        return R.layout.activity_teenager_start;
    }

    @Override
    protected void initView() {
        follow.setVisibility(View.GONE);
        // All three callbacks are empty. The entered code is read straight from vcet1 when
        // tv_start is tapped.
        vcet1.setOnInputListener(new VerifyCodeEditText.OnInputListener() {
            @Override
            public void onChange(String value) {
            }

            @Override
            public void onClear() {
            }

            @Override
            public void onComplete(String value) {
            }
        });
    }

    @Override
    protected void initData() {
        requestStarData();
    }


    private void requestStarData() {
        String userId = SpUtil.getString(this, "user_id", "");
        Map<String, Object> maps = new HashMap<>();
        // The token goes in a map separate from the request parameters.
        // ParameterUtils.putParameter derives a further argument from the same param map.
        maps.put("token", USER_TOKEN);
        Map<String, Object> param = new HashMap<>();
        param.put("userCode", userId);
        mPresenter.OnPostNewsRequest("user_info/dynamics/info", maps, param, ParameterUtils.putParameter(param), DynamicsMessageInfoBean.class);
    }

    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // The reply class and the request path together decide which branch handles the result.
        if (data instanceof RealNameBean && mUrl == "user_info/update") {
            // teenagerOpen still holds the value from before the update, so 0 here means the mode
            // was just turned on. Any other value means it was just turned off.
            if (teenagerOpen == 0) {
                IntentUtil.overlay(this, TeenagerAlreadyActivity.class);
            } else {
                Intent intent = new Intent();
                intent.setClass(BaseApplication.getmContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the current task, so MainActivity
                // becomes its only activity and pages such as TeenagerAlreadyActivity do not
                // remain in it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            AppManager.getManager().finishActivity(this);
        } else if (data instanceof DynamicsMessageInfoBean && mUrl == "user_info/dynamics/info") {
            DynamicsMessageInfoBean.DataDTO bean = ((DynamicsMessageInfoBean) data).getData();
            if (bean.getTeenagerOpen() == 0) {
                titleContent.setText("开启青少年模式");
                tv_start.setText("确认开启");
            } else {
                titleContent.setText("关闭青少年模式");
                tv_start.setText("确认关闭");
            }
            // Both values are cached here because onViewClick reads them to choose between turning
            // the mode on and checking the code.
            teenagerOpen = bean.getTeenagerOpen();
            teenagerPwd = bean.getTeenagerPwd();
        }
    }

    @Override
    public void RequestError(String errorMsg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @OnClick({R.id.finish_now_page, R.id.tv_start})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.tv_start:
                // The entry must be exactly six characters long. For example, "12345" shows the
                // prompt and sends nothing.
                if (vcet1.getInputValue().length() != 6) {
                    ToastUtil.showCenterToast("请输入密码");
                } else {
                    if (teenagerOpen == 0) {
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("token", USER_TOKEN);
                        Map<String, Object> param = new HashMap<>();
                        param.put("teenagerOpen", 1);
                        param.put("teenagerPwd", vcet1.getInputValue());
                        // RealNameBean as the reply class matches the instanceof check that
                        // RequestSuccess uses to handle the update.
                        mPresenter.OnPostNewsRequest("user_info/update", maps, param, ParameterUtils.putParameter(param), RealNameBean.class);
                    } else {
                        // The entry must equal the cached code exactly. A mismatch shows a toast
                        // and sends no request.
                        if (teenagerPwd.equals(vcet1.getInputValue())) {
                            Map<String, Object> maps = new HashMap<>();
                            maps.put("token", USER_TOKEN);
                            Map<String, Object> param = new HashMap<>();
                            param.put("teenagerOpen", 0);
                            param.put("teenagerPwd", vcet1.getInputValue());
                            mPresenter.OnPostNewsRequest("user_info/update", maps, param, ParameterUtils.putParameter(param), RealNameBean.class);
                        } else {
                            ToastUtil.showToast("密码错误");
                        }
                    }
                }
                break;
        }
    }
}
