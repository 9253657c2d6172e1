/*
 * Shows the bound WeChat account's avatar and name and lets the user unbind it. The name and
 * avatar URL come from extras set by MyBindingActivity, and the avatar is loaded as a circular
 * image. Both ways out, the back control and a successful "user/unbind/wechat" request, set
 * RESULT_OK before finishing, so the caller reloads its binding rows in either case.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my.change_phone;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.GlideUtil;

import java.util.HashMap;
import java.util.Map;

public class WxBindingActivity extends BaseActivity {



    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.user_header)
    ImageView userHeader;
    @BindView(R.id.wx_name)
    TextView wxName;

    @Override
    protected int initLayout() {
        return R.layout.activity_wx_binding;
    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void initView() {
        titleContent.setText("第三方账户绑定");
        follow.setVisibility(View.GONE);
        // Requires extras on the intent; a missing key gives null, which is passed straight to
        // GlideUtil or to the name text.
        String wechatName = getIntent().getExtras().getString("wechatName");
        String wechatImgHead=getIntent().getExtras().getString("wechatImgHead");
        GlideUtil.GlideCircularImg(wechatImgHead,userHeader);
        wxName.setText(wechatName);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.finish_now_page, R.id.change_wx})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                // Returns RESULT_OK even though nothing changed, which makes MyBindingActivity
                // reload its rows on every return through this control.
                setResult(Activity.RESULT_OK);
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.change_wx:
                // The token goes in the parameters and the body is an empty map.
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("token", USER_TOKEN);
                HashMap<String, Object> data = new HashMap<>();
                mPresenter.OnPostNewsRequest("user/unbind/wechat", parameter, data, ParameterUtils.putParameter(data), PublicBean.class);
                break;
        }
    }

    @Override
    public void RequestSuccess(Object data, String mUrl) {
        // Only the unbind reply is handled; the result is set before finishing so that it reaches
        // the caller.
        if (data instanceof PublicBean && mUrl == "user/unbind/wechat") {
            setResult(Activity.RESULT_OK);
            AppManager.getManager().finishActivity(this);
            ToastUtil.showToast("解绑成功");
        }
    }

    /**
     * Error replies and failures on unbinding do nothing, so the screen stays open with no
     * message.
     */
    @Override
    public void RequestErrorBean(Object data, String mUrl) {

    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }
}
