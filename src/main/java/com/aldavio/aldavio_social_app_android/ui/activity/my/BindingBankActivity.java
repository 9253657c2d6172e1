/*
 * Shows a screen for linking a bank card. On start it posts a check request, and the reply fills
 * the display-only ID-card number and real-name fields. The confirm button posts the typed bank
 * name and card number to a bind endpoint. Both requests go through the inherited presenter with a
 * token header and a parameter map built from the body. Each reply comes back through
 * RequestSuccess, which tells them apart by bean type and endpoint string; a successful bind posts
 * an event and closes the screen.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BankCheckBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindingBankActivity extends BaseActivity {


    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.id_card_number)
    TextView idCardNumber;
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.card_number)
    EditText cardNumber;

    @Override
    protected int initLayout() {
        return R.layout.activity_binding_bank;
    }

    @Override
    protected void initView() {
        titleContent.setText("添加银行卡");
        // INVISIBLE hides the view but keeps its space in the title bar, so the title's position
        // does not shift.
        follow.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // The check request goes out when data initialisation runs, before any input, so the
        // identity fields can be filled from its reply.
        verBank();
    }

    @OnClick({R.id.confirm, R.id.finish_now_page})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.confirm:
                // Each field must be non-empty as judged by StringUtils.isEmpty. The first empty
                // field shows its own toast and returns, so no bind request is sent.
                if (StringUtils.isEmpty(bankName.getText().toString())) {
                    ToastUtil.showToast("请输入银行名称");
                    return;
                }

                if (StringUtils.isEmpty(cardNumber.getText().toString())) {
                    ToastUtil.showToast("请输入卡号");
                    return;
                }
                bindBank(bankName.getText().toString(), cardNumber.getText().toString());
                break;

        }
    }

    /**
     * The body is empty, so only the token header tells the server whose card to check.
     * putParameter is given that same empty map.
     */
    private void verBank() {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);

        Map<String, Object> bodyss = new HashMap<>();

        mPresenter.OnPostNewsRequest("user/bank/check",
                header,
                bodyss,
                ParameterUtils.putParameter(bodyss),
                BankCheckBean.class);
    }

    /**
     * The user-entered values go under the keys bankName and cardNo. The reply is parsed as a
     * PublicBean, which RequestSuccess treats as a completed bind.
     */
    private void bindBank(String bankName, String cardNo) {
        Map<String, Object> header = new HashMap<>();
        header.put("token", USER_TOKEN);

        Map<String, Object> bodyss = new HashMap<>();
        bodyss.put("bankName", bankName);
        bodyss.put("cardNo", cardNo);
        mPresenter.OnPostNewsRequest("user/bank/bind",
                header,
                bodyss,
                ParameterUtils.putParameter(bodyss),
                PublicBean.class);
    }


    @Override
    protected void presenter() {

    }

    @Override
    public void RequestSuccess(Object entity, String mUrl) {
        // The bean type and the endpoint string together choose the branch. A reply that matches
        // neither pair is ignored.
        if (entity instanceof BankCheckBean && mUrl == "user/bank/check") {
            idCardNumber.setText(((BankCheckBean) entity).getData().getIdcardNum());
            nickName.setText(((BankCheckBean) entity).getData().getRealName());
        } else if (entity instanceof PublicBean && mUrl == "user/bank/bind") {
            ToastUtil.showToast("绑定成功");
            // The event is posted before the screen finishes, so any EventBus subscriber for
            // EventUtil can react to the binding.
            EventBus.getDefault().post(new EventUtil("bind_bank"));
            AppManager.getManager().finishActivity(this);

        }
    }

    @Override
    public void RequestError(String entity, String mUrl) {

    }

    @Override
    public void RequestErrorBean(Object entity, String mUrl) {
        if (entity instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) entity;
            // The code string is parsed as an int, and a non-numeric code throws
            // NumberFormatException here. Codes below 20000 show a toast, codes from 20000 to
            // 39999 fill the popup's warn_msg text, and codes of 40000 or above show nothing. For
            // example, code 30001 takes the popup branch.
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                PopupWindow errorPopup = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is set only when PopUtils returns a popup that is not already
                // showing.
                if (errorPopup != null && !errorPopup.isShowing()) {
                    TextView msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    msg.setText(bean.getMsg());

                }
            }
        }
    }

}
