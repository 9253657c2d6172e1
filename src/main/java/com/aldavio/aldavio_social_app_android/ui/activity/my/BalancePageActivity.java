/*
 * Runs a coin-recharge screen: recharge packages load into a grid, then the usable balance, and
 * the user either picks a package or types a custom amount before paying with Alipay or WeChat
 * Pay. The pay button opens a bottom dialog whose confirm button posts one of four order requests,
 * chosen by payStyle and by whether packAgeId is set. RequestSuccess routes each response by its
 * type and path; order responses store payOrderNo and start the payment SDK. Alipay results return
 * through mHandler and WeChat results through the "wx_pay_mobi" event, and both call getStatus,
 * which needs the payOrderNo of the latest order.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.adapter.BalanceAdapter;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.AliPayMoneyBean;
import com.aldavio.aldavio_social_app_android.bean.AliPayPacageBean;
import com.aldavio.core.base.bean.ChargePackageBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.aldavio_social_app_android.bean.MyBalanceBean;
import com.aldavio.aldavio_social_app_android.bean.PayResult;
import com.aldavio.aldavio_social_app_android.bean.VipWcBean;
import com.aldavio.feature.profile.bean.WxPayMoneyBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.aldavio_social_app_android.mvp.RequestApi;
import com.aldavio.aldavio_social_app_android.mvp.mvpUtils.RetrofitUtils;
import com.aldavio.aldavio_social_app_android.ui.activity.DetailActivity;
import com.aldavio.aldavio_social_app_android.ui.activity.WebViewActivity;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.aldavio_social_app_android.util.ConfigureUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.aldavio_social_app_android.util.NetInfo;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.aldavio_social_app_android.util.StringUtils;
import com.example.applibrary.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 余额充值
 */

public class BalancePageActivity extends BaseActivity {
    /**
     * These view fields are filled by BalancePageActivity_ViewBinding from the layout, so they are
     * only usable after binding.
     */
    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.user_balance)
    TextView userBalance;
    @BindView(R.id.recharge_package)
    RecyclerView rechargePackage;
    @BindView(R.id.user_scan_money)
    EditText userScanMoney;
    @BindView(R.id.tv_ady)
    TextView tv_ady;
    @BindView(R.id.user_balance_lay)
    RelativeLayout userBalanceLay;
    RelativeLayout incomeLay;
    private BalanceAdapter balanceAdapter;
    /**
     * -1 means no package is chosen, which is custom-amount mode; any other value is the id of the
     * checked package and selects the package endpoints on confirm.
     */
    private int packAgeId = -1;
    /**
     * Holds the order number from the latest order response; getStatus sends it to the server, so
     * it must be set before any payment result arrives.
     */
    private String payOrderNo;
    /**
     * -1 means no method is chosen, 0 means Alipay and 1 means WeChat; it is set only by the
     * dialog rows, and nothing in this class puts it back to -1.
     */
    private int payStyle = -1;
    private Bundle bundle;
    /**
     * Snapshot of the typed amount taken when pay is pressed; it is sent as the payAmount text,
     * not as a number.
     */
    private String userScanMoneyContent;
    private int balance;
    private PopupWindow payPopupWindow;

    @Override
    protected int initLayout() {
        return R.layout.activity_balance_page;
    }

    @Override
    protected void initView() {
        titleContent.setText("陌币充值");
        follow.setText("充值明细");
        follow.setTextColor(Color.BLACK);
        // The 3 argument sets the grid used for the package cards.
        initGirdRecyclerview(rechargePackage, 3, false, null);
        balanceAdapter = new BalanceAdapter(R.layout.item_recharge_package, this);
        rechargePackage.setAdapter(balanceAdapter);
        // Tapping a package switches to package mode: the entry field is hidden and tv_ady is
        // shown, only the tapped item stays checked, its id is stored, and the typed text is
        // cleared.
        balanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tv_ady.setVisibility(View.VISIBLE);
                userScanMoney.setVisibility(View.GONE);
                balanceAdapter.getData().get(position).setChecked(true);
                for (int i = 0; i < balanceAdapter.getData().size(); i++) {
                    if (i != position) {
                        balanceAdapter.getData().get(i).setChecked(false);
                    }
                }
                balanceAdapter.notifyDataSetChanged();
                packAgeId = balanceAdapter.getData().get(position).getId();
                userScanMoney.setText("");
            }
        });
    }

    /**
     * Delivered on the main thread; only the "wx_pay_mobi" message triggers a status check for the
     * pending order, and every other message is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
        String msg = event.getMsg();
        switch (msg) {
            case "wx_pay_mobi":
                getStatus();
                break;
        }
    }


    @Override
    protected void initData() {
        // Starts the load chain: the package response then triggers the balance request, so the
        // two never run in parallel.
        requestPackage();
    }

    private void requestPackage() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        HashMap<String, Object> parameter = new HashMap<>();
        // No body fields are needed besides the token; RequestSuccess handles the reply under the
        // "const/recharge" path.
        mPresenter.OnPostNewsRequest("const/recharge", map, parameter, ParameterUtils.putParameter(parameter), ChargePackageBean.class);
    }

    @OnClick({R.id.finish_now_page, R.id.tv_money, R.id.go_pay, R.id.follow, R.id.tv_ady})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.tv_money:
                bundle = new Bundle();
                bundle.putString("title", "充值协议");
                bundle.putString("web_view_url", "https://img.social.example/social/h5/const/h5RechargeAgreement.html");
                IntentUtil.overlay(this, WebViewActivity.class, bundle);
                break;
            case R.id.go_pay:
                userScanMoneyContent = userScanMoney.getText().toString();
                // Passes if either a package is chosen or some text was typed; the numeric check
                // below runs only in entry mode.
                if (packAgeId == -1 && StringUtils.isEmpty(userScanMoneyContent)) {
                    ToastUtil.showToast("请选择套餐或者输入金额");
                    return;
                }
                // The amount field is checked only in manual-entry mode. parseInt throws on empty
                // or non-numeric text and on values past int range, which is shown as a toast.
                // For example, "9" is rejected and "10" goes through.
                if (tv_ady.getVisibility() == View.GONE) {
                    int parseInt;
                    try {
                        parseInt = Integer.parseInt(userScanMoneyContent);
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast("请选择套餐或者输入金额");
                        return;
                    }
                    if (parseInt < 10) {
                        ToastUtil.showToast("充值金额不能低于10元");
                        return;
                    }
                }
                // A new dialog layout is inflated on each press, and the listeners below capture
                // its views, so icon state never carries over between presses.
                View payView = LayoutInflater.from(this).inflate(R.layout.pay_style, null);
                Dialog bgSetDialog = DialogUtils.showBottomDialog(this, payView);
                bgSetDialog.show();
                TextView confirmGoPay = payView.findViewById(R.id.confirm_go_pay);
                RelativeLayout aliPayLayout = payView.findViewById(R.id.ali_pay);
                RelativeLayout wxPayLayout = payView.findViewById(R.id.wx_pay);
                ImageView aliIcon = payView.findViewById(R.id.ali_icon);
                ImageView wxIcon = payView.findViewById(R.id.wx_icon);
                aliPayLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payStyle = 0;
                        aliIcon.setImageResource(R.drawable.check_box_selected);
                        wxIcon.setImageResource(R.drawable.check_box_unselected);
                    }
                });
                wxPayLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payStyle = 1;
                        aliIcon.setImageResource(R.drawable.check_box_unselected);
                        wxIcon.setImageResource(R.drawable.check_box_selected);
                    }
                });
                confirmGoPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming without a chosen method keeps the dialog open and only shows
                        // a toast.
                        if (payStyle == -1) {
                            ToastUtil.showToast("请选择支付方式");
                            return;
                        }
                        bgSetDialog.dismiss();
                        // Package mode sends constRechargeId to the "tc" endpoints, and custom
                        // mode sends payAmount to the plain ones; each path expects its own
                        // response class, which RequestSuccess matches.
                        if (payStyle == 1) {
                            if (packAgeId != -1) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", USER_TOKEN);
                                Map<String, Object> parameter = new HashMap<>();
                                parameter.put("constRechargeId", packAgeId);
                                mPresenter.OnPostNewsRequest("user/wallet/app/recharge/tc/wechat", map, parameter, ParameterUtils.putParameter(parameter), WxPayMoneyBean.class);

                            } else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", USER_TOKEN);
                                Map<String, Object> parameter = new HashMap<>();
                                parameter.put("payAmount", userScanMoneyContent);
                                mPresenter.OnPostNewsRequest("user/wallet/app/recharge/wechat", map, parameter, ParameterUtils.putParameter(parameter), WxPayMoneyBean.class);
                            }
                        } else {
                            if (packAgeId != -1) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", USER_TOKEN);
                                Map<String, Object> parameter = new HashMap<>();
                                parameter.put("constRechargeId", packAgeId);
                                mPresenter.OnPostNewsRequest("user/wallet/app/recharge/tc/alipay", map, parameter, ParameterUtils.putParameter(parameter), AliPayPacageBean.class);
                            } else {
                                Map<String, Object> map = new HashMap<>();
                                map.put("token", USER_TOKEN);
                                Map<String, Object> parameter = new HashMap<>();
                                parameter.put("payAmount", userScanMoneyContent);
                                mPresenter.OnPostNewsRequest("user/wallet/app/recharge/alipay", map, parameter, ParameterUtils.putParameter(parameter), AliPayMoneyBean.class);
                            }
                        }
                    }
                });
                break;
            case R.id.follow:
                // Type 2 tells DetailActivity which list to show for recharge details.
                Bundle bundle = new Bundle();
                bundle.putString("content", "充值明细");
                bundle.putInt("type", 2);
                IntentUtil.overlay(this, DetailActivity.class, bundle);
                break;
            case R.id.tv_ady:
                //金额输入
                packAgeId = -1;
                // Switches to entry mode: the entry field is shown, and every package is unchecked
                // so that no package is sent along with the typed amount.
                tv_ady.setVisibility(View.GONE);
                userScanMoney.setVisibility(View.VISIBLE);
                for (int i = 0; i < balanceAdapter.getData().size(); i++) {
                    balanceAdapter.getData().get(i).setChecked(false);
                }
                balanceAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The reply is shown in userBalance by RequestSuccess; it runs after the package list loads
     * and after a success dialog is confirmed.
     */
    private void requestUserBalance() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", USER_TOKEN);
        HashMap<String, Object> parameter = new HashMap<>();
        mPresenter.OnPostNewsRequest("user/wallet/money/canUse", map, parameter, ParameterUtils.putParameter(parameter), MyBalanceBean.class);
    }

    /**
     * Built in a field initializer on the main thread, so it carries the Alipay result from the
     * background pay thread back to the UI; only what 1 is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultInfo.equals("6001")) {
                        // Any status other than "6001" or "9000" is ignored.
                        Bundle bundle = new Bundle();
                        ToastUtil.showToast("支付失败");
                    } else if (resultInfo.equals("9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Bundle bundle = new Bundle();
                        ToastUtil.showToast("支付成功");
                        if (payPopupWindow != null && payPopupWindow.isShowing()) {
                            payPopupWindow.dismiss();
                        }
                        // A "9000" status asks the server to confirm the order via getStatus and
                        // tells other subscribers with "ali_pay_success".
                        getStatus();
                        EventBus.getDefault().post(new EventUtil("ali_pay_success"));
                    }
                    break;
            }
        }
    };

    /**
     * Asynchronous status query for payOrderNo. A null body or a code other than 0 does nothing;
     * code 0 shows a centered dialog with rechargeMoney plus the coin label, for example "60陌币",
     * and closing it reloads the balance. A network failure goes to NetInfo.ErrorInfo.
     */
    private void getStatus() {
        RetrofitUtils.getInstance().createReq(RequestApi.class).getStatus(payOrderNo).enqueue(new Callback<VipWcBean>() {
            @Override
            public void onResponse(Call<VipWcBean> call, Response<VipWcBean> response) {
                VipWcBean wcBean = response.body();
                if (wcBean == null) {
                    return;
                }
                if (wcBean.getCode() == 0) {
                    View view = LayoutInflater.from(BalancePageActivity.this).inflate(R.layout.pop_mobi_success, null);
                    Dialog dialog = DialogUtils.showCenterDialog(BalancePageActivity.this, view);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(false);
                    TextView tvPrice = view.findViewById(R.id.tv_price);
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                    tvPrice.setText(wcBean.getData().getRechargeMoney() + "陌币");
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            //余额查询
                            requestUserBalance();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<VipWcBean> call, Throwable t) {
                NetInfo.ErrorInfo(t.getMessage());
            }
        });
    }


    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread, and the
     * result map is posted to mHandler with what 1.
     */
    private void goAlipay(String orderInfo) {
        final String orderInfo1 = orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BalancePageActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }

        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds the WeChat request from the fields the server returned with the order, adding the
     * fixed package value "Sign=WXPay", and sends it through the shared API; the result comes back
     * as the "wx_pay_mobi" event.
     */
    private void goWxPay(WxPayMoneyBean.DataDTO data) {
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid().toString();
        req.prepayId = data.getPrepayid().toString();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        ConfigureUtils.getApi().sendReq(req);
    }

    @Override
    public void RequestSuccess(Object data, String Url) {
        // The package list arrives first, and the balance is requested only after it, which keeps
        // the load order set in initData.
        if (data instanceof ChargePackageBean && Url == "const/recharge") {
            List<ChargePackageBean.DataDTO> packageData = ((ChargePackageBean) data).getData();
            balanceAdapter.setNewData(packageData);
            //余额查询
            requestUserBalance();
        } else if (data instanceof AliPayMoneyBean && Url == "user/wallet/app/recharge/alipay") {
            // Both Alipay branches store the order number before launching, so that the later
            // getStatus call refers to this order.
            AliPayMoneyBean.DataDTO payData = ((AliPayMoneyBean) data).getData();
            String orderInfo = payData.getOrderInfo();
            payOrderNo = payData.getPayOrderNo();
            //支付宝支付
            goAlipay(orderInfo);
        } else if (data instanceof AliPayPacageBean && Url == "user/wallet/app/recharge/tc/alipay") {
            AliPayPacageBean.DataDTO payData = ((AliPayPacageBean) data).getData();
            String orderInfo = payData.getOrderInfo();
            payOrderNo = payData.getPayOrderNo();
            //支付宝支付
            goAlipay(orderInfo);

        } else if (data instanceof WxPayMoneyBean && Url == "user/wallet/app/recharge/wechat") {
            // Before starting WeChat Pay, "mobi" is stored under "wx_pay", the package selection
            // and amount snapshot are cleared, and payOrderNo is set for the status check.
            SpUtil.putString(this, "wx_pay", "mobi");
            packAgeId = -1;
            clearPackageChecks();
            userScanMoneyContent = "";
            WxPayMoneyBean.DataDTO payData = ((WxPayMoneyBean) data).getData();
            payOrderNo = payData.getPayOrderNo();
            goWxPay(payData);
        } else if (data instanceof WxPayMoneyBean && Url == "user/wallet/app/recharge/tc/wechat") {
            SpUtil.putString(this, "wx_pay", "mobi");
            packAgeId = -1;
            clearPackageChecks();
            userScanMoneyContent = "";
            WxPayMoneyBean.DataDTO payData = ((WxPayMoneyBean) data).getData();
            payOrderNo = payData.getPayOrderNo();
            goWxPay(payData);
        } else if (data instanceof MyBalanceBean && Url == "user/wallet/money/canUse") {
            // The balance is an int shown as plain text, for example 120 becomes "120".
            balance = ((MyBalanceBean) data).getData();
            userBalance.setText(balance + "");
        }
    }

    @Override
    public void RequestErrorBean(Object errorBean, String errorUrl) {
        // The code arrives as a string and is parsed: below 20000 a toast is shown, 20000 to 39999
        // fills the error popup if it is not already showing, and 40000 or more is ignored; for
        // example "10003" gives a toast and "30001" the popup.
        if (errorBean instanceof ErrorBean) {
            ErrorBean bean = (ErrorBean) errorBean;
            int code = Integer.parseInt(bean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(bean.getMsg());
            } else if (code < 40000) {
                PopupWindow popupWindow = PopUtils.getInstance(BalancePageActivity.this, R.layout.request_data_error, this);
                if (popupWindow != null && !popupWindow.isShowing()) {
                    TextView warnMsg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warnMsg.setText(bean.getMsg());
                }
            }
        }
    }

    /**
     * Unchecks every package and redraws the grid; used after a WeChat order is created.
     */
    private void clearPackageChecks() {
        for (int i = 0; i < balanceAdapter.getData().size(); i++) {
            balanceAdapter.getData().get(i).setChecked(false);
        }
        balanceAdapter.notifyDataSetChanged();
    }

    @Override
    public void RequestError(String errorMsg, String errorUrl) {

    }

    @Override
    protected void presenter() {

    }

}
