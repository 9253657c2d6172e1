/*
 * Runs the second step of a phone-number change. The user types a new number, chooses an
 * international prefix from a popup, requests an SMS code from "/v2/sms/changePhone/getNew" and
 * submits it to "/v2/sms/changePhone/newCheck". onViewClick builds token-signed parameter maps and
 * passes them to mPresenter. Replies come back through RequestSuccess and RequestErrorBean, and
 * every UI change there is posted with runOnUiThread. The code comes from the code-entry widget's
 * listener, and prefixView's text is the prefix sent with both requests. A successful check closes
 * this screen and ChangePhoneActivity.
 */
package com.aldavio.feature.setting.ui.change_phone;

import android.os.BaseBundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ParamUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.gjylibrary.GjySerialnumberLayout;
import com.aldavio.core.base.Constants;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.adapter.InternationalCodeAdapter;
import com.aldavio.core.ui.bean.InternationalCodeBean;
import com.aldavio.core.ui.util.AnalyseJson;
import com.aldavio.core.ui.util.ButtonUtils;
import com.aldavio.core.ui.util.CountDownTimerUtils;
import com.aldavio.core.ui.util.DiffUtilHelper;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.setting.R;
import com.aldavio.feature.setting.base.SettingBaseActivity;
import com.aldavio.feature.setting.util.SettingParameterUtils;

import java.util.HashMap;
import java.util.List;

/**
 * ChangePhoneActivity opens this screen after the old number is checked, passing the current
 * number in the "phone" extra.
 */
@Route(path = "/setting/phone/change_new", group = "setting")
public class ChangeNewPhoneActivity extends SettingBaseActivity {

    public TextView titleView;
    public TextView subtitleView;
    public TextView currentPhoneView;
    public TextView prefixView;
    public TextView getCodeButton;
    public EditText phoneInput;
    public GjySerialnumberLayout codeInput;

    /**
     * Map returned by ParamUtils.putParam; each request adds its fields to it and serializes it as
     * the JSON body. It is rebuilt for every request.
     */
    public HashMap signedParams;
    public HashMap requestParams;
    /**
     * Only codeInput's listener sets this. It stays null until the widget reports a complete code,
     * and while null, submit is refused.
     */
    public String verifyCode;
    /**
     * Holds the area-code popup so onDestroy can dismiss it if it is still showing. The item
     * listener clears it after a prefix is picked.
     */
    public PopupWindow popupWindow;

    @Override public final int initLayout() {
        return R.layout.setting_activity_change_new_phone;
    }

    @Override public final void presenter() {

    }

    @Override public final void initData() {
        titleView.setText("更换手机号码");
        subtitleView.setVisibility(View.GONE);
    }

    @Override public final void initView() {
        titleView = (TextView) findViewById(R.id.week_common_title_textview);
        subtitleView = (TextView) findViewById(R.id.week_common_subtitle_tv);
        currentPhoneView = (TextView) findViewById(R.id.tv_current_bind_phone);
        prefixView = (TextView) findViewById(R.id.mobilePrefix_view);
        getCodeButton = (TextView) findViewById(R.id.btn_send_code);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        codeInput = (GjySerialnumberLayout) findViewById(R.id.gjy_serialnumber);
        findViewById(R.id.week_common_return_view)
            .setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_send_code)
            .setOnClickListener(this::onViewClick);
        findViewById(R.id.mobilePrefix_view)
            .setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_submit).setOnClickListener(this::onViewClick);

        // Without extras there is no current number, so the screen closes at once. This return
        // also skips the length filter and the code listener set up below.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }

        String mobile = bundle.getString("phone");
        // The prefix comes from saved preferences, not the extras, and defaults to an empty
        // string. In that case the current-number line shows the bare number.
        String mobilePrefix = SpUtil.getString(this, "mobilePrefix", "");
        if (mobile != null) {
            currentPhoneView.setText("目前绑定的手机号码为" + mobilePrefix + mobile);
        }

        prefixView.setText(mobilePrefix);
        // Applied here from the stored prefix, and again whenever another prefix is picked in
        // the popup.
        applyLengthFilter(mobilePrefix);
        codeInput.setOnInputListener(new GjySerialnumberLayout.OnInputListener() {
            @Override public void onSucess(String code) {
                verifyCode = code;
            }
        });
    }

    /**
     * Caps the number field at 11 characters for "+86" and at 100 for any other prefix, including
     * an empty one. setFilters replaces any filters already on the field.
     */
    public final void applyLengthFilter(String prefix) {
        if ("+86".equals(prefix)) {
            phoneInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
        } else {
            phoneInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onViewClick(View view) {
        String mobile;
        if (view.getId() == R.id.week_common_return_view) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.btn_submit) {
            // getText() is null-checked and turned into an empty string, so the empty check below
            // also covers a missing Editable.
            mobile = phoneInput.getText() != null ? phoneInput.getText().toString() : "";
            if (StringUtils.isEmpty(mobile)) {
                ToastUtil.showCustomToast("请输入手机号");
                return;
            }
            if (StringUtils.isEmpty(verifyCode)) {
                ToastUtil.showCustomToast("请输入验证码");
                return;
            }
            // Each request uses a fresh map. putParam adds the token and returns the map that
            // receives the other fields and becomes the JSON body.
            requestParams = new HashMap();
            signedParams = ParamUtils.putParam(requestParams, "token", USER_TOKEN);
            signedParams.put("mobile", mobile);
            signedParams.put("mobilePrefix",
                prefixView.getText() != null ? prefixView.getText().toString() : "");
            signedParams.put("code", verifyCode);
            // The endpoint path is also the tag passed back to RequestSuccess, which switches on
            // it.
            mPresenter.requestData("/v2/sms/changePhone/newCheck", requestParams, signedParams,
                SettingParameterUtils.toJsonRequestBody(signedParams), PublicBean.class);
        } else if (view.getId() == R.id.btn_send_code) {
            mobile = phoneInput.getText() != null ? phoneInput.getText().toString() : "";
            if (StringUtils.isEmpty(mobile)) {
                ToastUtil.showCustomToast("请输入手机号");
                return;
            }
            String prefix = prefixView.getText() != null ? prefixView.getText().toString() : "";
            // The cooldown is tracked per prefix-and-number pair. A positive remainder restarts
            // the button countdown from that value, shows a toast and sends no request.
            long remaining = CountDownTimerUtils.getRemainingSmsCooldown(this, prefix, mobile);
            if (remaining > 0) {
                CountDownTimerUtils.startCountDown(getCodeButton, remaining);
                ToastUtil.showCustomToast("一分钟内只能获取一条验证码，请稍后再试");
                return;
            }
            loadingDialog.setMessage("正在获取验证码...");
            loadingDialog.show();
            // The send time is saved and the 60000 ms countdown started before the request goes
            // out. So the cooldown also applies if the request later fails.
            CountDownTimerUtils.saveSmsSendTime(this, prefix, mobile);
            CountDownTimerUtils.startCountDown(getCodeButton, 60000L);
            requestParams = new HashMap();
            signedParams = ParamUtils.putParam(requestParams, "token", USER_TOKEN);
            signedParams.put("mobile", mobile);
            signedParams.put("mobilePrefix",
                prefixView.getText() != null ? prefixView.getText().toString() : "");
            mPresenter.requestData("/v2/sms/changePhone/getNew", requestParams, signedParams,
                SettingParameterUtils.toJsonRequestBody(signedParams), PublicBean.class);
        } else if (view.getId() == R.id.mobilePrefix_view) {
            // Ignores rapid repeat taps, using an id from the popup layout as the debounce key.
            if (ButtonUtils.isFastDoubleClick(R.id.area_codes_layout)) return;
            // The area-code list is loaded locally. If it is null or empty, a toast is shown and
            // no popup opens.
            List<InternationalCodeBean.DataDTO> data =
                AnalyseJson.loadInternationalCodes(this);
            if (data != null && data.size() > 0) {
                PopUtils pop = PopUtils.showPopup(this, R.layout.setting_pop_area_codes, this);
                // The local copy lets the item listener dismiss this exact window, even after the
                // field is set to null.
                PopupWindow window = popupWindow = pop.popupWindow;
                RecyclerView recyclerView = (RecyclerView) pop.findView(R.id.rv_area_codes);
                initRecyclerview(recyclerView, false, null);
                InternationalCodeAdapter internationalCodeAdapter = new InternationalCodeAdapter();
                recyclerView.setAdapter(internationalCodeAdapter);
                // DiffUtilHelper fills the newly created, empty adapter with the loaded list.
                DiffUtilHelper.applyDiffUpdate(internationalCodeAdapter, data,
                    InternationalCodeAdapter.diffCallback);
                internationalCodeAdapter.setOnItemClickListener(
                    (adapter, view1, position) -> {
                        InternationalCodeBean.DataDTO dto = data.get(position);
                        // Prepends a plus sign to the item's number, so 86 becomes "+86". That is
                        // the form applyLengthFilter compares against.
                        prefixView.setText("+" + dto.getMobilePrefix());
                        applyLengthFilter("+" + dto.getMobilePrefix());
                        window.dismiss();
                        popupWindow = null;
                    });
            } else {
                ToastUtil.showCustomToast("暂无国际区号！");
            }
        }
    }

    @Override public final void RequestError(String message, String url) {
        runOnUiThread(() -> ToastUtil.showCustomToast(message));
    }

    /**
     * The loading dialog is closed for every error. The server message is shown only when the
     * ErrorBean code parses as an integer; otherwise nothing is shown.
     */
    @Override public final void RequestErrorBean(Object data, String tag) {
        runOnUiThread(() -> loadingDialog.dismiss());
        if (data instanceof ErrorBean) {
            try {
                int code = Integer.parseInt(((ErrorBean) data).getCode());
                String msg = ((ErrorBean) data).getMsg();
                runOnUiThread(() -> ToastUtil.showCustomToast(msg));
            } catch (NumberFormatException e) {
                return;
            }
        }
    }

    /**
     * The switch ignores any tag other than the two endpoints.
     */
    @Override public final void RequestSuccess(Object data, String tag) {
        runOnUiThread(() -> {
            switch (tag) {
                case "/v2/sms/changePhone/getNew":
                    loadingDialog.dismiss();
                    ToastUtil.showCustomToast("验证码已发送，请注意接收");
                    break;
                case "/v2/sms/changePhone/newCheck":
                    loadingDialog.dismiss();
                    PublicBean publicBean = (PublicBean) data;
                    ToastUtil.showCustomToast(publicBean.getInfo());
                    // Either success code counts, but the result flag must also be true. Any other
                    // reply shows the server's info text and leaves the user here.
                    if ((Constants.Code.SUCCESSFUL_KEY.equals(publicBean.getCode())
                            || Constants.Code.SUCCESSFUL_KEY_V2.equals(publicBean.getCode()))
                        && publicBean.isResultBoolean()) {
                        // Closes the old-number screen by class name so Back does not return to
                        // it, then closes this one.
                        AppManager.getInstance().finishActivitiesOfClass(ChangePhoneActivity.class);
                        AppManager.getInstance().finishActivity(this);
                    }
                    break;
            }
        });
    }
}
