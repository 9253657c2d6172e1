/*
 * Lets the user withdraw money through a two-step server exchange. initData requests withdrawal
 * info, and the reply fills in the available and frozen balances, the maximum amount, a tip and
 * the bank-card state; a bind_bank event repeats that request. Tapping confirm_go_pay sends the
 * typed whole amount to the check endpoint. Its reply opens a popup with the server's text, and
 * the popup's button posts the same amount to the confirm endpoint. A confirm reply dismisses that
 * popup, shows the server message and closes the screen. RequestSuccess tells replies apart by
 * bean type and path, and RequestErrorBean turns error codes into toasts or a popup.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.PublicBean;
import com.aldavio.feature.profile.bean.WithdrawalDetailsBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.DetailActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalActivity extends BaseActivity {

    @BindView(R.id.user_withdrawal)
    TextView userWithdrawal;
    @BindView(R.id.no_user_withdrawal)
    TextView noUserWithdrawal;
    @BindView(R.id.scan_money)
    EditText scanMoney;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.child_tip)
    TextView childTip;
    @BindView(R.id.ali_icon)
    ImageView aliIcon;
    @BindView(R.id.wx_icon)
    ImageView wxIcon;
    @BindView(R.id.bank_title)
    TextView bankTitle;
    @BindView(R.id.bank_icon)
    TextView bankicon;
    @BindView(R.id.is_check)
    ImageView isCheck;
    /**
     * Holds the server-provided maximum amount; it stays null until the info request succeeds, so
     * "more withdrawal" does nothing if tapped earlier.
     */
    private Integer rmdMore;
    /**
     * The amount sent with the last check request; the popup confirms this amount.
     */
    private int checkedRmb;
    /**
     * 0 after ali_pay is tapped, 1 after wx_pay.
     */
    private int payStyle;
    /**
     * Copied from the info reply, where 0 means no card is bound and 1 means one is. It holds 0
     * until that reply arrives, so an early bank_pay tap opens the binding screen.
     */
    private int isBindingBank;
    /**
     * Popup from the check reply; the confirm branch dismisses it, so a confirm is expected only
     * after a check.
     */
    private PopupWindow popupWindow;

    @OnClick({R.id.finish_now_page, R.id.title_right, R.id.more_withdrawal,
            R.id.ali_pay, R.id.wx_pay, R.id.confirm_go_pay, R.id.bank_pay})
    public void onViewClick(View view) {
        // Every bound click arrives here and is dispatched on the view id.
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.ali_pay:
                // The two icons are swapped so only the chosen option looks selected.
                payStyle = 0;
                aliIcon.setImageResource(R.drawable.check_box_selected);
                wxIcon.setImageResource(R.drawable.check_box_unselected);
                break;
            case R.id.title_right:
                // Opens DetailActivity with a title string and type 3.
                Bundle bundle = new Bundle();
                bundle.putString("content", "提现明细");
                bundle.putInt("type", 3);
                IntentUtil.overlay(WithdrawalActivity.this, DetailActivity.class, bundle);
                break;
            case R.id.wx_pay:
                payStyle = 1;
                aliIcon.setImageResource(R.drawable.check_box_unselected);
                wxIcon.setImageResource(R.drawable.check_box_selected);
                break;
            case R.id.confirm_go_pay:
                String s = scanMoney.getText().toString();
                if (StringUtils.isEmpty(s)) {
                    ToastUtil.showToast("请输入提现金额!");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", USER_TOKEN);
                    Map<String, Object> bodyMap = new HashMap<>();
                    // parseInt throws on any text that is not a whole number, for example "10.5"
                    // or a value beyond int range; such text is rejected with a toast.
                    int rmb;
                    try {
                        rmb = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast("请输入提现金额!");
                        break;
                    }
                    // Each check tap overwrites this value, and the popup built from the next
                    // check reply reads it.
                    checkedRmb = rmb;
                    bodyMap.put("rmb", rmb);
                    // The path string is also the key that RequestSuccess matches on. The token
                    // goes in the first map and the amount in the body, which is also passed to
                    // ParameterUtils.putParameter.
                    mPresenter.OnPostNewsRequest("user/wallet/withdrawal/bank/check", map,
                            bodyMap, ParameterUtils.putParameter(bodyMap), PublicBean.class);
                }

                break;
            case R.id.more_withdrawal:
                // Fills in the server maximum; for example, rmdMore 200 puts "200" in the field.
                // The user still has to tap confirm.
                if (rmdMore != null) {
                    scanMoney.setText("" + rmdMore);
                }
                break;
            case R.id.bank_pay:
                // Only an unbound account is sent to bind a card; when a card is bound, the tap
                // does nothing.
                if (isBindingBank == 0) {
                    IntentUtil.overlay(WithdrawalActivity.this, BindingBankActivity.class);
                }
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void presenter() {

    }

    /**
     * Info request with an empty body. It runs again after a bind_bank event so the card state
     * refreshes.
     */
    private void requestUserBalance() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        HashMap<String, Object> bodyMap = new HashMap<>();
        mPresenter.OnPostNewsRequest("user/wallet/withdrawal/info", map,
                bodyMap, ParameterUtils.putParameter(bodyMap), WithdrawalDetailsBean.class);
    }

    @Override
    protected void initData() {
        requestUserBalance();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil util) {
        String msg = util.getMsg();
        // Only bind_bank triggers work; other messages fall through.
        switch (msg) {
            case "bind_bank":
                requestUserBalance();
                break;
            default:
                break;
        }
    }

    @Override
    public void RequestSuccess(Object object, String Url) {
        if (object instanceof WithdrawalDetailsBean && Url == "user/wallet/withdrawal/info") {
            WithdrawalDetailsBean bean = (WithdrawalDetailsBean) object;
            WithdrawalDetailsBean.DataDTO dataDTO = bean.getData();
            // Prefixing with "" turns the reply values into text for setText.
            userWithdrawal.setText("" + dataDTO.getAvailable());
            noUserWithdrawal.setText("" + dataDTO.getFrozen());//冻结
            rmdMore = dataDTO.getRmb();
            desc.setText(dataDTO.getTip());
            childTip.setText("每天可以提现一次，最高提现" + rmdMore + "元，10元起提现");
            isBindingBank = bean.getData().getIsBindBank();
            // Values other than 0 and 1 leave the bank views as they were.
            if (isBindingBank == 0) {
                bankTitle.setText("未绑定银行卡");
                bankicon.setText("+绑定银行卡");
                isCheck.setVisibility(View.GONE);
            } else if (isBindingBank == 1) {
                //已绑定
                bankTitle.setText(bean.getData().getCardNo().toString());
                isCheck.setVisibility(View.VISIBLE);
                bankicon.setText("");
            }

        } else if (object instanceof PublicBean && Url == "user/wallet/withdrawal/bank/check") {
            // After the popup is obtained here, its warn_msg and go_relaname views are found
            // through PopUtils rather than the activity.
            popupWindow = PopUtils.getInstance(this, R.layout.no_relaname, this);
            TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
            PublicBean mBean = (PublicBean) object;
            warnMsg.setText(mBean.getData());
            // Copied into a final local so the listener, which runs later, sends the amount from
            // this check.
            final int confirmRmb = checkedRmb;
            TextView go_relaname = (TextView) PopUtils.findViewById(R.id.go_relaname);
            go_relaname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> map = new HashMap<>();
                    // The amount that passed the check is confirmed, so an edit made while the
                    // popup is open is not sent.
                    String s = scanMoney.getText().toString();
                    map.put("token", USER_TOKEN);
                    Map<String, Object> bodyMap = new HashMap<>();
                    bodyMap.put("rmb", confirmRmb);
                    mPresenter.OnPostNewsRequest("user/wallet/withdrawal/bank/confirm", map,
                            bodyMap, ParameterUtils.putParameter(bodyMap), PublicBean.class);
                }
            });
        } else if (object instanceof PublicBean && Url == "user/wallet/withdrawal/bank/confirm") {
            // Uses the popupWindow that the check branch set.
            popupWindow.dismiss();
            PublicBean mBean = (PublicBean) object;
            ToastUtil.showToast(mBean.getMsg().toString());
            // A completed withdrawal closes the screen.
            AppManager.getManager().finishActivity(this);
        }
    }

    @Override
    public void RequestError(String error, String Url) {

    }

    @Override
    public void RequestErrorBean(Object errorStatus, String Url) {
        // Only ErrorBean values are handled; the code is parsed as an int, so it must be numeric
        // text.
        if (errorStatus instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) errorStatus;
            int statusCode = Integer.parseInt(bean.getCode());
            // Codes fall into bands: below 20000 a toast, 20000 to 39999 an error popup, and 40000
            // or above nothing. For example, "10005" shows a toast and "30001" shows the popup.
            if (statusCode < 20000) {
                String msg = bean.getMsg();
                String data = bean.getData() == null ? null : bean.getData().toString();
                // The toast prefers msg, falls back to data, and then to a fixed text. A null data
                // is treated as empty.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                } else if (!StringUtils.isEmpty(data)) {
                    ToastUtil.showToast(data);
                } else {
                    ToastUtil.showToast("未知消息");
                }
            } else if (statusCode < 40000) {
                PopupWindow errorPopup = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is set only when the popup is not already showing, so an open error
                // popup keeps its earlier text.
                if (errorPopup != null && !errorPopup.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(bean.getMsg());
                }
            }

        }
    }
}
