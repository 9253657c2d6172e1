/*
 * Runs the bank withdrawal screen. On start it requests the wallet's withdrawal info, fills the
 * balances, tip, rules and bank row from the reply, and keeps the returned limit and binding state
 * in fields. A withdrawal takes two requests. The start button checks the typed amount and sends a
 * check request, whose reply opens a confirmation popup. That popup's button sends the confirm
 * request, reading the amount from the input again. All replies come back through RequestSuccess
 * or RequestErrorBean and are told apart by the endpoint path used as the unique ID, and a
 * bind_bank event reloads the info.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.WithdrawalDetailsBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ParamUtils;

@Route(path = "/my/withdrawal")
public class WithdrawalActivity extends ProfileBaseActivity {

    /**
     * Zero constant used both as the unbound bank state and as the base for the detail page's type
     * value.
     */
    public static final int DEFAULT_INT = 0;

    // UI 组件
    public TextView availableBalanceView; // 可提现余额
    public TextView frozenBalanceView; // 冻结中余额
    public EditText amountInput; // 提现金额输入框
    public TextView tipView; // 提现提示文本
    public TextView rulesView; // 提现规则
    public ImageView typeOneIcon; // 提现方式1单选图标
    public ImageView typeTwoIcon; // 提现方式2单选图标
    public TextView cardNoView; // 银行卡号显示
    public TextView bindBankView; // 绑定银行文本
    public ImageView bankArrowIcon; // 绑定/未绑定状态箭头图标

    // 数据状态
    public Integer maxAmount; // 从接口获取的最大可提现金额
    /**
     * Starts at 0, so before the info reply arrives a tap on the bank row is treated as unbound
     * and opens the binding page; values other than 0 and 1 never change the row's text.
     */
    public int bindBankState; // 用户的银行绑定状态 (0: 未绑定, 1: 已绑定)

    // 提现弹窗
    public PopupWindow confirmPopup;

    @Override
    public final int initLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public final void presenter() {
    }

    @Override
    public final void initView() {
        // 初始化UI组件
        availableBalanceView = findViewById(R.id.tv_available_balance);
        frozenBalanceView = findViewById(R.id.tv_freeze_balance);
        amountInput = findViewById(R.id.edt_withdrawal_amount);
        tipView = findViewById(R.id.tv_withdrawal_tip);
        rulesView = findViewById(R.id.tv_withdrawal_rules);
        typeOneIcon = findViewById(R.id.iv_withdrawal_type_one);
        typeTwoIcon = findViewById(R.id.iv_withdrawal_type_two);
        cardNoView = findViewById(R.id.tv_withdrawal_card_no);
        bindBankView = findViewById(R.id.tv_bind_bank);
        bankArrowIcon = findViewById(R.id.iv_bind_arrow);

        // 绑定点击监听器，统一由 onViewClick 分发
        findViewById(R.id.iv_withdrawal_back).setOnClickListener(this::onViewClick); // 返回按钮
        findViewById(R.id.btn_withdrawal_record).setOnClickListener(this::onViewClick); // 提现记录跳转
        findViewById(R.id.tv_get_max_amount).setOnClickListener(this::onViewClick); // 填入最大可提现金额
        findViewById(R.id.rl_withdrawal_type_one).setOnClickListener(this::onViewClick); // 提现方式1
        findViewById(R.id.rl_withdrawal_type_two).setOnClickListener(this::onViewClick); // 提现方式2
        findViewById(R.id.btn_start_withdrawal).setOnClickListener(this::onViewClick); // 提现按钮
        findViewById(R.id.rl_bind_bank_then_withdrawal).setOnClickListener(this::onViewClick); // 绑定银行卡区域点击

        // 初始化默认选中项（typeOneIcon默认选中，typeTwoIcon未选中）
        typeOneIcon.setImageResource(R.drawable.circle_selected);
        typeTwoIcon.setImageResource(R.drawable.circle_unselected);
    }

    @Override
    public final void initData() {
        loadWithdrawalInfo(); // 页面加载时获取提现信息
    }

    /**
     * 请求提现相关信息（余额、银行绑定状态等）。
     */
    public final void loadWithdrawalInfo() {
        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = ParamUtils.putParam(headers, "token", USER_TOKEN);
        // The token map and the map returned by ParamUtils.putParam are both passed, and the
        // returned map is also turned into the JSON body; the reply comes back to RequestSuccess
        // under this same path.
        mPresenter.request("/v2/user/wallet/withdrawal/info", headers, params, ProfileParameterUtils.buildJsonBody(params), WithdrawalDetailsBean.class);
    }

    /**
     * 页面点击事件分发。
     */
    public void onViewClick(View view) {
        // Each branch compares the clicked view's id with one of the ids wired in initView; a
        // click from any other view falls through with no effect.
        if (view.getId() == R.id.iv_withdrawal_back) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.btn_withdrawal_record) {
            navigateToWithdrawalDetails();
        } else if (view.getId() == R.id.tv_get_max_amount) {
            setMaxWithdrawalAmount();
        } else if (view.getId() == R.id.rl_withdrawal_type_one) {
            selectWithdrawalType(true);
        } else if (view.getId() == R.id.rl_withdrawal_type_two) {
            selectWithdrawalType(false);
        } else if (view.getId() == R.id.btn_start_withdrawal) {
            initiateWithdrawal();
        } else if (view.getId() == R.id.rl_bind_bank_then_withdrawal) {
            handleBindBankClick();
        }
    }

    /**
     * 跳转到提现明细页面。
     */
    private void navigateToWithdrawalDetails() {
        Bundle bundle = new Bundle();
        bundle.putString("content", "提现明细");
        // DEFAULT_INT + 3 is 0 + 3 = 3; this type and the title go in one bundle to the shared
        // detail route through ARouter.
        bundle.putInt("type", DEFAULT_INT + 3); // 类型3代表提现明细
        ARouter.getInstance().build("/common/detail").with(bundle).navigation();
    }

    /**
     * 设置最大可提现金额到输入框。
     */
    private void setMaxWithdrawalAmount() {
        // maxAmount is only set by a successful info reply, so before that a tap leaves the input
        // as it is.
        if (maxAmount != null) {
            amountInput.setText(String.valueOf(maxAmount));
        }
    }

    /**
     * 选择提现方式。
     *
     * @param isTypeOneSelected true 表示选择提现方式1，false 表示选择提现方式2。
     */
    private void selectWithdrawalType(boolean isTypeOneSelected) {
        // The two icons are always set opposite each other, so exactly one shows as selected after
        // any tap.
        typeOneIcon.setImageResource(isTypeOneSelected ? R.drawable.circle_selected : R.drawable.circle_unselected);
        typeTwoIcon.setImageResource(isTypeOneSelected ? R.drawable.circle_unselected : R.drawable.circle_selected);
    }

    /**
     * 处理绑定银行卡区域的点击事件。
     * 未绑定时跳转到绑定页面；已绑定时不做处理。
     */
    private void handleBindBankClick() {
        // Only state 0 opens BindingBankActivity, and once bound (1) the row does nothing; a
        // bind_bank event handled in onEvent reloads the state.
        if (bindBankState == DEFAULT_INT) {
            IntentUtil.openActivity(this, BindingBankActivity.class);
        }
    }

    /**
     * 发起提现请求。
     */
    private void initiateWithdrawal() {
        // A null Editable is treated as an empty string, so the empty check below catches it.
        String amountStr = (amountInput.getText() != null) ? amountInput.getText().toString().trim() : "";

        if (StringUtils.isEmpty(amountStr)) {
            ToastUtil.showCustomToast("请输入提现金额");
            return;
        }

        try {
            // Only whole numbers are accepted. For example, "50" gives 50 and is sent, "0" or "-5"
            // stop at the positive check, and "12.5" or a value past int range throw
            // NumberFormatException and show the integer toast.
            int amount = Integer.parseInt(amountStr);
            if (amount <= 0) {
                ToastUtil.showCustomToast("提现金额必须大于0");
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("token", USER_TOKEN);
            Map<String, Integer> mapParams = new HashMap<>();
            mapParams.put("rmb", amount);

            // This check request moves no money. Its PublicBean reply in RequestSuccess opens the
            // confirmation popup, and only that popup's button sends the confirm request.
            mPresenter.request("/v2/user/wallet/withdrawal/bank/check", map, mapParams, ProfileParameterUtils.buildJsonBody(mapParams), PublicBean.class);
        } catch (NumberFormatException e) {
            ToastUtil.showCustomToast("请输入有效的整数金额");
        }
    }

    /**
     * MVP框架的错误处理回调。
     */
    @Override
    public final void RequestError(String uniqueID, String msg) {
    }

    /**
     * MVP框架的成功回调。处理所有成功信息。
     */
    @Override
    public final void RequestSuccess(Object object, String uniqueID) {
        // Replies are matched on both bean type and the endpoint path passed as the unique ID, so
        // a reply with the right type but another path is ignored here.
        if (object instanceof WithdrawalDetailsBean && "/v2/user/wallet/withdrawal/info".equals(uniqueID)) {
            // 处理提现信息请求成功
            WithdrawalDetailsBean bean = (WithdrawalDetailsBean) object;
            // Code 0 with non-null data is the only success case; any other reply shows the server
            // message or a fallback toast and leaves the earlier values on screen.
            if (bean.getCode() == 0 && bean.getData() != null) {
                WithdrawalDetailsBean.DataDTO data = bean.getData();
                availableBalanceView.setText(String.valueOf(data.getAvailable()));
                frozenBalanceView.setText(String.valueOf(data.getFrozen()));
                // Storing the limit here enables the max-amount shortcut, and the same value goes
                // into the rules sentence; a limit of 500, for example, is shown as the highest
                // amount 500.
                maxAmount = data.getRmb(); // 保存最大可提现金额
                tipView.setText(data.getTip());
                rulesView.setText("每天可以提现一次，最高提现 " + maxAmount + " 元，10元起提现"); // 更新提现规则文本

                // The state is kept so handleBindBankClick knows whether to open the binding page.
                bindBankState = data.getIsBindBank();
                if (bindBankState == DEFAULT_INT) { // 未绑定
                    cardNoView.setText("未绑定银行卡");
                    bindBankView.setText("+绑定银行");
                    bankArrowIcon.setVisibility(View.GONE);
                } else if (bindBankState == 1) { // 已绑定
                    cardNoView.setText(data.getCardNo() != null ? data.getCardNo().toString() : "");
                    bankArrowIcon.setVisibility(View.VISIBLE);
                    bindBankView.setText(""); // 已绑定时清空
                }
            } else {
                ToastUtil.showCustomToast(bean.getMsg() != null ? bean.getMsg().toString() : "获取信息失败");
            }
        } else if (object instanceof PublicBean) {
            PublicBean publicBean = (PublicBean) object;
            // PublicBean replies are split again by path: the check reply opens the popup, and the
            // confirm reply closes it and may finish the page.
            if ("/v2/user/wallet/withdrawal/bank/check".equals(uniqueID)) {
                // 处理提现前校验接口响应 (弹出二次确认框)
                String confirmMsg = (publicBean.getData() != null) ? publicBean.getData().toString() : "请确认提现信";
                // 使用 PopUtils 显示二次确认弹窗
                PopUtils popUtils = PopUtils.showPopup(this, R.layout.confirm_withdrawal_popup, this);
                // The popup is kept in a field so the confirm button, the confirm reply and
                // onDestroy can each dismiss it.
                confirmPopup = popUtils.popupWindow; // 保存PopupWindow引用以便后续关闭

                // 配置弹窗内的文本和按钮
                TextView popupMessageTv = (TextView) popUtils.findView(R.id.tv_popup_message);
                if (popupMessageTv != null) {
                    popupMessageTv.setText(confirmMsg);
                }
                TextView confirmBtn = (TextView) popUtils.findView(R.id.btn_confirm_withdrawal);
                if (confirmBtn != null) {
                    confirmBtn.setOnClickListener(v -> {
                        if (confirmPopup != null && confirmPopup.isShowing()) {
                            confirmPopup.dismiss(); // 关闭弹窗
                        }
                        // 执行实际提现请求
                        String amountStr = (amountInput.getText() != null) ? amountInput.getText().toString().trim() : "0";
                        try {
                            int amount = Integer.parseInt(amountStr);
                            Map<String, String> map = new HashMap<>();
                            map.put("token", USER_TOKEN);
                            Map<String, Integer> mapParams = new HashMap<>();
                            mapParams.put("rmb", amount);
                            // The confirm reply returns to RequestSuccess under this path and is
                            // handled in the branch below.
                            mPresenter.request("/v2/user/wallet/withdrawal/bank/confirm", map, mapParams, ProfileParameterUtils.buildJsonBody(mapParams), PublicBean.class);
                        } catch (NumberFormatException e) {
                            ToastUtil.showCustomToast("金额格式错误");
                        }
                    });
                }
            } else if ("/v2/user/wallet/withdrawal/bank/confirm".equals(uniqueID)) {
                // 处理提现确认接口响应
                if (confirmPopup != null && confirmPopup.isShowing()) {
                    confirmPopup.dismiss(); // 关闭弹窗
                }
                ToastUtil.showCustomToast(publicBean.getMsg() != null ? publicBean.getMsg().toString() : "操作成功");
                // The message toast is shown for any code; only code 0 also closes the page.
                if (publicBean.getCode() == 0) {
                    AppManager.getInstance().finishActivity(this); // 提现确认成功后关闭当前页面
                }
            }
        }
    }

    /**
     * MVP框架的错误回调。
     */
    @Override
    public final void RequestErrorBean(Object object, String uniqueID) {
        if (object instanceof ErrorBean) {
            try {
                // A null code stops handling with no message, and a non-numeric code is caught
                // below and only logged, with no toast.
                String errorCodeStr = ((ErrorBean) object).getCode();
                if (errorCodeStr == null) return;

                int httpStatusCode = Integer.parseInt(errorCodeStr);
                String errorMessage = ((ErrorBean) object).getMsg();
                Object errorData = ((ErrorBean) object).getData();
                String dataMessage = errorData != null ? errorData.toString() : "";

                // 优先使用错误消息，如果没有则使用错误数据，如果都没有则显示未知错误
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtil.showCustomToast(errorMessage);
                } else if (!StringUtils.isEmpty(dataMessage)) {
                    ToastUtil.showCustomToast(dataMessage);
                } else {
                    ToastUtil.showCustomToast("未知消息");
                }

                // Codes from 20000 to 39999 also get an error popup with the message. For example,
                // 25000 shows both the toast and the popup, while 10000 or 40000 show only the
                // toast.
                if (httpStatusCode >= 20000 && httpStatusCode < 40000) {
                    PopUtils popUtils = PopUtils.showPopup(this, R.layout.base_error_popup, this);
                    PopupWindow popupWindow = popUtils.popupWindow;
                    if (popupWindow != null) {
                        TextView errorTextView = (TextView) popUtils.findView(R.id.tv_popup_message);
                        if (errorTextView != null) {
                            errorTextView.setText(errorMessage != null ? errorMessage : "错误");
                        }
                    }
                }

            } catch (NumberFormatException e) {
                AppLog.logError(e);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 销毁时关闭弹窗
        if (confirmPopup != null && confirmPopup.isShowing()) {
            confirmPopup.dismiss();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        // A null event is ignored, and of the messages only bind_bank triggers a reload.
        if (event == null) return;

        if ("bind_bank".equals(event.getMsg())) {
            // 收到绑定银行卡事件后刷新提现信息
            loadWithdrawalInfo();
        }
    }
}
