/*
 * Shows the WeChat account currently linked to the user and lets the user unlink it. The nickname
 * and circular avatar come from the launching intent's extras. initView wires both click targets
 * to onViewClick, which either closes the screen or posts the unbind request through mPresenter.
 * The request's path string comes back as the action in RequestSuccess, and a matching path sets
 * RESULT_OK and finishes the activity. Both exit routes report RESULT_OK, so the caller gets the
 * same result code whether the account was unlinked or the user just went back.
 */
package com.aldavio.feature.setting.ui.change_phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.GlideUtil;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.util.SettingParameterUtils;

import java.util.HashMap;

import app.ParamUtils;

//微信绑定取消绑定
@Route(path = "/setting/phone/wx_binding", group = "setting")
public class WxBindingActivity extends SettingBaseActivity {
    public TextView titleView, rightTextView, nicknameView;
    public static final int DEFAULT_ACTION = 0;
    public ImageView avatarView;

    @Override
    public int initLayout() {
        return R.layout.activity_wx_binding;
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.title_content);
        rightTextView = findViewById(R.id.follow);
        avatarView = findViewById(R.id.user_header);
        nicknameView = findViewById(R.id.wx_name);

        findViewById(R.id.finish_now_page).setOnClickListener(v -> onViewClick(v)); //返回

        //执行取消绑定操作
        findViewById(R.id.change_wx).setOnClickListener(v -> onViewClick(v));

        titleView.setText("第三方账户绑定");
        rightTextView.setVisibility(View.GONE);

        // Without extras there is no account to show, so the screen closes right away; the click
        // listeners set above are already attached but the activity is finishing.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        String nickname = extras.getString("wechatName");
        String avatarUrl = extras.getString("wechatImgHead");

        // An empty or missing avatar URL skips loading and leaves the ImageView as the layout
        // defines it.
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideUtil.loadCircleImage(avatarView, avatarUrl);
        }

        if (!TextUtils.isEmpty(nickname)) {
            nicknameView.setText(nickname);
        } else {
            // A null or empty nickname is written as an empty string instead of being skipped, so
            // the view never keeps earlier text.
            nicknameView.setText("");
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void presenter() {
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.finish_now_page) {
            // RESULT_OK here carries no change, so a caller cannot tell a plain back press from a
            // successful unbind by result code alone.
            setResult(RESULT_OK);
            AppManager.getInstance().finishActivity(this); //返回
        } else if (view.getId() == R.id.change_wx) { //取消绑定
            HashMap<String, Object> mapData = new HashMap<>();
            // The token is the only parameter; the map returned by putParam is passed both as a
            // map and, through toJsonRequestBody, as a JSON body such as {"token": "..."}.
            HashMap<String, Object> params = ParamUtils.putParam(mapData, "token", USER_TOKEN);
            mPresenter.requestData("/v2/user/unbind/wechat", mapData, params, SettingParameterUtils.toJsonRequestBody(params), PublicBean.class);//取消绑定
        }
    }

    @Override
    public void RequestSuccess(Object result, String action) {
        // Result handling is posted to the UI thread because it calls setResult and finishes the
        // activity.
        runOnUiThread(() -> {
            switch (action) {
                // The action must equal the path passed to postRequest character for character, or
                // the success falls into the default branch and the screen stays open.
                case "/v2/user/unbind/wechat":
                    setResult(RESULT_OK);
                    AppManager.getInstance().finishActivity(this); //返回
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Errors are ignored here: the screen stays open and nothing is shown to the user.
     */
    @Override
    public void RequestError(String result, String action) {

    }

    @Override
    public void RequestErrorBean(Object object, String action) {

    }
}
