/*
 * Bank card binding screen. initData sends a bank check request with the token. The confirm button
 * checks that both the bank name and card number are non-empty, then posts them with the token to
 * the bind endpoint. Success is recognized only when the reply is a PublicBean with code "0" and
 * data "OK"; that shows a toast and finishes the screen. Server errors with a numeric code are
 * passed to ErrorReplyRunnable on the UI thread.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.BankCheckBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;

import app.ParamUtils;

@Route(path = "/my/binding_bank")
public class BindingBankActivity extends ProfileBaseActivity {
    public TextView titleView;
    public TextView hiddenView;
    public TextView cardLabel;
    public TextView bankLabel;
    public PopupWindow popupWindow;
    public EditText bankNameInput;
    public EditText cardNumberInput;

    @Override
    public final int initLayout() {
        return R.layout.activity_binding_bank;
    }

    @Override
    public final void initData() {
        HashMap headers = new HashMap<>();
        HashMap params = ParamUtils.putParam(headers,
                "token", USER_TOKEN);
        // Sent once, at creation, with only the token.
        mPresenter.request("/v2/user/bank/check", headers,
                params, ProfileParameterUtils.buildJsonBody(params), BankCheckBean.class);
    }

    @Override
    public final void initView() {
        titleView = findViewById(R.id.title_content);
        hiddenView = findViewById(R.id.follow);
        bankLabel = findViewById(R.id.id_card_number);
        cardLabel = findViewById(R.id.nick_name);
        bankNameInput = findViewById(R.id.bank_name);
        cardNumberInput = findViewById(R.id.card_number);
        findViewById(R.id.finish_now_page).setOnClickListener(this::onViewClick);
        findViewById(R.id.confirm).setOnClickListener(this::onViewClick);
        titleView.setText("添加银行卡");
        // INVISIBLE rather than GONE, so the view keeps its layout space.
        hiddenView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void RequestSuccess(Object obj, String url) {
        runOnUiThread(() -> {
            if (obj instanceof PublicBean) {
                // Both checks must pass; any other code or data leaves the screen open with no
                // feedback.
                if (((PublicBean) obj).getCode() == 0) {
                    if (((PublicBean) obj).getData().equals("OK")) {
                        ToastUtil.showCustomToast("绑定成功");
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public final void RequestError(String msg, String url) {

    }

    @Override
    public final void RequestErrorBean(Object obj, String url) {
        if (obj instanceof ErrorBean) {
            try {
                // getCode returns a string. A non-numeric value is only logged, and the user sees
                // no toast.
                int code = Integer.parseInt(((ErrorBean) obj).getCode());
                String msg = ((ErrorBean) obj).getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, code, msg, 2));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the popup is dismissed here, since this screen holds no dialog field.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.finish_now_page) {
            AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.confirm) {
            // The text is taken as typed, without trimming; whether a spaces-only entry counts as
            // empty depends on StringUtils.isEmpty.
            String bankName = (bankNameInput.getText() != null) ? bankNameInput.getText().toString() : "";
            String cardNo = (cardNumberInput.getText() != null) ? cardNumberInput.getText().toString() : "";
            // The bank name is checked before the card number, so with both empty only the
            // bank-name prompt appears.
            if (StringUtils.isEmpty(bankName)) {
                ToastUtil.showCustomToast("请输入银行卡名称");
                return;
            }
            if (StringUtils.isEmpty(cardNo)) {
                ToastUtil.showCustomToast("请输入卡号");
                return;
            }
            HashMap headers = new HashMap<>();
            // putParams puts the token into headers and bankName into the map it returns; cardNo is
            // added afterwards with put.
            HashMap params = ParamUtils.putParams(headers,
                    "token", USER_TOKEN,
                    "bankName", bankName);
            params.put("cardNo", cardNo);
            mPresenter.request("/v2/user/bank/bind", headers,
                    params, ProfileParameterUtils.buildJsonBody(params), PublicBean.class);

        }
    }
}
