/*
 * Shows the user's two verification steps, identity card and real person, and sends each tap
 * either to a toast or to the matching verification screen. Each onResume posts an
 * other_user/user_info request for the stored user id. RequestSuccess copies the two status flags
 * into fields and restyles the nameGo and personalGo buttons. onViewClicked reads those same
 * fields, and the real-person step is allowed only after the identity step is done.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.aldavio_social_app_android.bean.SystemContractBean;
import com.aldavio.core.base.bean.UserInfoBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;
import com.aldavio.aldavio_social_app_android.weight.AnalyseJson;

import java.util.HashMap;
import java.util.Map;

public class MyAuthenticationActivity extends BaseActivity {


    @BindView(R.id.personal_go)
    TextView personalGo;
    @BindView(R.id.name_go)
    TextView nameGo;
    @BindView(R.id.real_name_reward)
    TextView realNameReward;
    @BindView(R.id.real_person_reward)
    TextView realPersonReward;


    @Override
    protected int initLayout() {
        return R.layout.activity_my_authentication;
    }

    @Override
    protected void initView() {
        // The reward hint texts come from the system contract data at setup time, not from the
        // user info reply.
        SystemContractBean.DataDTO systemContract = new AnalyseJson().getSystemContract(MyAuthenticationActivity.this);
        realNameReward.setText(systemContract.getTipVerifyIdcard());
        realPersonReward.setText(systemContract.getTipRealPerson());
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.finish_now_page, R.id.name_lay, R.id.real_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.name_lay:
                // idcard is an Integer that stays null until the first user info reply; a null
                // value is treated as not yet verified.
                if (idcard != null && idcard == 1) {
                    ToastUtil.showToast("已认证，无需再次认证~");
                } else {
                    IntentUtil.overlay(this, RealNameAuthenticationActivity.class);
                }
                break;
            case R.id.real_lay:
                // Real-person verification can open only once idcard equals 1; otherwise a toast
                // asks for identity verification first.
                if (idcard == null || idcard != 1) {
                    ToastUtil.showToast("请先实名认证！");
                } else {
                    // This branch is reached only after a reply has set idcard to 1, and that same
                    // reply also set real.
                    if (real == 1) {
                        ToastUtil.showToast("已认证，无需再次认证~");
                    } else {
                        IntentUtil.overlay(this, RealPersonalActivity.class);
                    }
                }
                break;
        }
    }


    @Override
    public void RequestSuccess(Object anObject, String mUrl) {
        // Only the user info reply updates the status; any other reply is ignored.
        if (anObject instanceof UserInfoBean && mUrl == "other_user/user_info") {
            UserInfoBean bean = (UserInfoBean) anObject;
            idcard = bean.getData().getVerifyIdcard();

            real = bean.getData().getRealPerson();

            // A status of 1 gives the grey verified look with the login_edit_bg background; any
            // other value gives the yellow gradient call-to-action style.
            if (idcard == 1) {
                nameGo.setText("已认证");
                nameGo.setBackgroundResource(R.drawable.login_edit_bg);
                nameGo.setTextColor(Color.parseColor("#ABB0B3"));
            } else {
                nameGo.setText("去认证");
                nameGo.setBackgroundResource(R.drawable.grident_yellow_bg);
                nameGo.setTextColor(Color.WHITE);
            }
            if (real == 1) {
                personalGo.setText("已认证");
                personalGo.setBackgroundResource(R.drawable.login_edit_bg);
                personalGo.setTextColor(Color.parseColor("#ABB0B3"));
            } else {
                personalGo.setText("去认证");
                personalGo.setBackgroundResource(R.drawable.grident_yellow_bg);
                personalGo.setTextColor(Color.WHITE);
            }
        }
    }

    @Override
    public void RequestError(String msg, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object anObject, String mUrl) {
        if (anObject instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) anObject;
            // The code is parsed as an int, so a non-numeric code throws NumberFormatException.
            int errorCode = Integer.parseInt(errorBean.getCode());
            // Codes fall into three bands: below 20000 and from 40000 up show a toast, while 20000
            // to 39999 fill the popup's warn_msg text. For example, 25000 goes to the popup and
            // 45000 to a toast.
            if (errorCode < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (errorCode < 40000) {
                //弹框错误信息
                PopupWindow popupWindow = PopUtils.getInstance(MyAuthenticationActivity.this, R.layout.request_data_error, MyAuthenticationActivity.this);
                if (popupWindow != null) {
                    // The message text is written only when the popup is not already showing.
                    if (!popupWindow.isShowing()) {
                        TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                        warnMsg.setText(errorBean.getMsg());
                    }
                }
            } else {
                ToastUtil.showToast(errorBean.getMsg());
            }
        }

    }

    @Override
    protected void presenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user id is read from shared preferences each time, with an empty string as the
        // default, and is sent as userCode alongside the token header.
        String id = SpUtil.getString(this, "user_id", "");
        Map<String, Object> headersMap = new HashMap<>();
        headersMap.put("token", USER_TOKEN);
        Map<String, Object> params = new HashMap<>();
        params.put("userCode", id);
        // Because the request runs in onResume, the status refreshes whenever the user comes back
        // from a verification screen.
        mPresenter.OnPostNewsRequest("other_user/user_info", headersMap, params, ParameterUtils.putParameter(params), UserInfoBean.class);
    }

    /**
     * A primitive that defaults to 0, which the code treats as not verified.
     */
    private int real;
    /**
     * Boxed so that null can stand for no reply having arrived yet.
     */
    private Integer idcard;
}
