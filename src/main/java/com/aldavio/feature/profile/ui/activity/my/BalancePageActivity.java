/*
 * Recharge screen. initData loads the recharge packages into a three-column grid. The user either
 * picks a package or switches to a typed amount, then chooses a payment method in a bottom dialog,
 * and submitRecharge posts the order. selectedPackage, payAmount and payType are the shared state
 * that submitRecharge reads to pick one of four endpoints. A WeChat reply goes to the WeChat SDK,
 * and its completion returns later as an EventBus event; an Alipay reply finishes this screen and
 * routes to a separate pay page with the order string. Either way, orderId is saved first so the
 * recharge-status query can use it.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldavio.aldavio_social_app_android.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.ChargePackageBean;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.StringUtils;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.base.util.WXApiManager;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.profile.adapter.BalanceAdapter;
import com.aldavio.feature.profile.api.ProfileApi;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.AliPayMoneyBean;
import com.aldavio.feature.profile.bean.AliPayPacageBean;
import com.aldavio.feature.profile.bean.MyBalanceBean;
import com.aldavio.feature.profile.bean.PayResult;
import com.aldavio.feature.profile.bean.WxPayMoneyBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ParamUtils;

@Route(path = "/my/balance_page")
public class BalancePageActivity extends ProfileBaseActivity {
    public EditText amountInput;
    public BalanceAdapter adapter;
    public TextView customToggle;
    public RecyclerView packageList;
    public TextView titleView;
    public TextView detailView;
    public TextView headerView;
    /**
     * Package id sent as constRechargeId. -1 means no package is chosen and the typed payAmount is
     * sent instead; tapping the custom-amount option resets it to -1.
     */
    public int selectedPackage = -1;
    public int selectedIndex;
    public PopupWindow popupWindow;
    public Dialog dialog;
    public String payAmount;
    public Bundle bundle;
    /**
     * Set from each pay-order reply and read by the recharge-status query in onEvent and
     * PayResultHandler. It stays null until an order reply arrives.
     */
    public String orderId;
    public PayResultHandler handler;
    /**
     * Stays -1 until the payment dialog opens and preselects 1; submitRecharge refuses to continue
     * while it is -1.
     */
    public int payType = -1;


    // Requests a recharge order for the chosen payment type (1 = WeChat, otherwise Alipay)
    public static void submitRecharge(BalancePageActivity activity, Dialog dialog) {
        // The dialog is dismissed only after a method is chosen, so the user can pick one and try
        // again.
        if (activity.payType == -1) {
            ToastUtil.showCustomToast("请选择支付方式");
        } else {
            dialog.dismiss();
            if (activity.payType == 1) {
                // A chosen package sends only its id; otherwise the typed payAmount string is sent
                // unchanged. Example: package id 5 with payType 1 posts constRechargeId=5 to the
                // tc/wechat path.
                if (activity.selectedPackage != -1) {
                    HashMap map = new HashMap<>();
                    HashMap parameter = ParamUtils.putParam(map, "token", activity.USER_TOKEN);
                    parameter.put("constRechargeId", activity.selectedPackage);
                    activity.mPresenter.request("/v2/user/wallet/app/recharge/tc/wechat", map, parameter,
                            ProfileParameterUtils.buildJsonBody(parameter), WxPayMoneyBean.class);
                } else {
                    HashMap map = new HashMap<>();
                    HashMap parameter = ParamUtils.putParam(map, "token", activity.USER_TOKEN);
                    parameter.put("payAmount", activity.payAmount);
                    activity.mPresenter.request("/v2/user/wallet/app/recharge/wechat", map, parameter,
                            ProfileParameterUtils.buildJsonBody(parameter), WxPayMoneyBean.class);
                }
            } else if (activity.selectedPackage != -1) {
                HashMap map = new HashMap<>();
                HashMap parameter = ParamUtils.putParam(map, "token", activity.USER_TOKEN);
                parameter.put("constRechargeId", activity.selectedPackage);
                activity.mPresenter.request("/v2/user/wallet/app/recharge/tc/alipay", map, parameter,
                        ProfileParameterUtils.buildJsonBody(parameter), AliPayPacageBean.class);
            } else {
                HashMap map = new HashMap<>();
                HashMap parameter = ParamUtils.putParam(map, "token", activity.USER_TOKEN);
                parameter.put("payAmount", activity.payAmount);
                activity.mPresenter.request("/v2/user/wallet/app/recharge/alipay", map, parameter,
                        ProfileParameterUtils.buildJsonBody(parameter), AliPayMoneyBean.class);
            }
        }
    }

    @Override
    public final int initLayout() {
        return R.layout.activity_balance_page;
    }

    @Override
    public final void initData() {
        HashMap map = new HashMap<>();
        HashMap parameter = ParamUtils.putParam(map,
                "token", USER_TOKEN);
        // The package list is fetched once, at creation, and fills the adapter when RequestSuccess
        // receives the ChargePackageBean.
        mPresenter.request("/v2/const/recharge",
                map, parameter, ProfileParameterUtils.buildJsonBody(parameter), ChargePackageBean.class);
    }

    @Override
    public final void initView() {

        // Bound to this activity only through a weak reference. onDestroy clears its pending
        // messages.
        handler = new PayResultHandler(this);
        titleView = findViewById(R.id.title_content);
        detailView = findViewById(R.id.follow);
        headerView = findViewById(R.id.user_balance);
        packageList = findViewById(R.id.recharge_package);
        amountInput = findViewById(R.id.user_scan_money);
        customToggle = findViewById(R.id.tv_ady);
        RelativeLayout agreementText = findViewById(R.id.user_balance_lay);
        findViewById(R.id.finish_now_page).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_ady).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_money).setOnClickListener(this::onViewClick);
        findViewById(R.id.follow).setOnClickListener(this::onViewClick);
        findViewById(R.id.go_pay).setOnClickListener(this::onViewClick);
        titleView.setText("陌币充值");
        detailView.setText("充值明细");
        detailView.setTextColor(Color.BLACK);

        initGirdRecyclerview(packageList, 3, false, null);
        adapter = new BalanceAdapter(this);
        packageList.setAdapter(adapter);

        adapter.setOnItemClickListener(new ProfilePickHandler(this, 0));

    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void RequestSuccess(Object obj, String url) {
        // The instanceof checks are independent: each reply type runs its own branch, and a bean
        // with null data is ignored.
        runOnUiThread(() -> {
            if (obj instanceof ChargePackageBean) {
                if (((ChargePackageBean) obj).getData() != null) {
                    adapter.setData(((ChargePackageBean) obj).getData());
                }
            }
            if (obj instanceof WxPayMoneyBean) {
                if (((WxPayMoneyBean) obj).getData() != null) {
                    // orderId must be saved before the SDK call, because the later wx_pay_mobi
                    // event queries the recharge status with it.
                    orderId = ((WxPayMoneyBean) obj).getData().getOutTradeNo();
                    sendWxPay(((WxPayMoneyBean) obj).getData());
                }

            }
            if (obj instanceof AliPayMoneyBean) {
                if (((AliPayMoneyBean) obj).getData() != null) {
                    orderId = ((AliPayMoneyBean) obj).getData().getOutTradeNo();
                    bundle = new Bundle();
                    bundle.putString("result", ((AliPayMoneyBean) obj).getData().getOrderString());
                    bundle.putString("out_trade_no", orderId);
                    // AppManager is asked to finish this activity before routing, and the bundle
                    // carries the order string and orderId to the pay page.
                    AppManager.getInstance().finishActivity(BalancePageActivity.this);
                    ARouter.getInstance().build("/pay/aliPay_activity").with(bundle).navigation();
                }
            }
            if (obj instanceof AliPayPacageBean) {
                if (((AliPayPacageBean) obj).getData() != null) {
                    orderId = ((AliPayPacageBean) obj).getData().getOut_trade_no();
                    bundle = new Bundle();
                    bundle.putString("result", ((AliPayPacageBean) obj).getData().getOrderString());
                    bundle.putString("out_trade_no", orderId);
                    AppManager.getInstance().finishActivity(BalancePageActivity.this);
                    ARouter.getInstance().build("/pay/aliPay_activity").with(bundle).navigation();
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
                // As on the other screens, a non-numeric error code is only logged and no toast is
                // shown.
                int code = Integer.parseInt(((ErrorBean) obj).getCode());
                String msg = ((ErrorBean) obj).getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, code, msg, 1));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it through WXApiManager.api.
     * packageValue is a fixed string rather than a server field, and partnerId and prepayId are
     * turned into strings with toString.
     */
    public final void sendWxPay(WxPayMoneyBean.DataDTO data) {
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getPartnerid().toString();
        request.prepayId = data.getPrepayid().toString();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        WXApiManager.api.sendReq(request);

    }

    public final void loadBalance() {
        HashMap headers = new HashMap<>();
        HashMap params = ParamUtils.putParam(headers,
                "token", USER_TOKEN);
        mPresenter.request("/v2/user/wallet/money/canUse",
                headers, params, ProfileParameterUtils.buildJsonBody(params), MyBalanceBean.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Removing every callback and message drops any queued pay result, so handleMessage does
        // not run after teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the main thread. Only the wx_pay_mobi message starts the status query, using the
     * orderId saved from the WeChat order reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(EventUtil event) {
        if ("wx_pay_mobi".equals(event.getMsg())) {
            ProfileApi profileApi = RetrofitUtils.getInstance().createService(ProfileApi.class);
            profileApi.getRechargeStatus(orderId).enqueue(new RechargeStatusCallback(this));
        }
    }

    public void onViewClick(View v) {
        // Only the first checked item is unchecked, which assumes at most one package is checked
        // at a time.
        if (v.getId() == R.id.tv_ady) {
            //选择了自定义。item也取消
            selectedPackage = -1;
            customToggle.setVisibility(View.GONE);
            amountInput.setVisibility(View.VISIBLE);
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isChecked()) {
                    adapter.getData().get(i).setChecked(false);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        } else if (v.getId() == R.id.finish_now_page) {
            AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.tv_money) {
            bundle = new Bundle();
            bundle.putString("title", "充值协议");
            bundle.putString("web_view_url", "https://img.example/social/h5/const/h5RechargeAgreement.html");
            ARouter.getInstance().build("/common/webview").with(bundle).navigation();
        } else if (v.getId() == R.id.follow) {
            Bundle bundle = new Bundle();
            bundle.putString("content", "充值明细");
            bundle.putInt("type", 2);
            ARouter.getInstance().build("/common/detail").with(bundle).navigation();
        } else if (v.getId() == R.id.go_pay) {
            // Read on every confirm, so payAmount holds the current text even when a package is
            // selected.
            payAmount = (amountInput.getText() != null) ? amountInput.getText().toString() : "";
            if (selectedPackage == -1 && StringUtils.isEmpty(payAmount)) {
                ToastUtil.showCustomToast("请选择套餐或者输入金额");
                return;
            }
            // customToggle is GONE only in custom-amount mode, so only then is the typed amount
            // checked. "9" shows the minimum-amount toast, "12.5" fails parseInt and shows the
            // invalid-amount toast, and "10" passes.
            if (customToggle.getVisibility() == View.GONE) {
                try {
                    if (Integer.parseInt(payAmount) < 10) {
                        ToastUtil.showCustomToast("充值金额不能低于10元");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showCustomToast("请输入有效的金额");
                    return;
                }
            }
            View view = LayoutInflater.from(BalancePageActivity.this).inflate(R.layout.pay_style, null);
            dialog = DialogUtils.showBottomDialog(view, BalancePageActivity.this);
            dialog.show();
            TextView toRecharge = view.findViewById(R.id.confirm_go_pay);
            RelativeLayout wx_pay = view.findViewById(R.id.ali_pay);
            RelativeLayout zfb_pay = view.findViewById(R.id.wx_pay);
            ImageView selectWx = view.findViewById(R.id.ali_icon);
            ImageView selectZfb = view.findViewById(R.id.wx_icon);
            // WeChat is preselected each time the dialog opens, matching the two icons set just
            // below.
            payType = 1;
            selectZfb.setImageResource(R.drawable.check_box_selected);
            selectWx.setImageResource(R.drawable.check_box_unselected);

            // Each option listener gets its own icon first and the other option's icon second,
            // with 0 for the wx_pay row and 1 for the zfb_pay row.
            wx_pay.setOnClickListener(new SelectOptionListener(BalancePageActivity.this, selectWx, selectZfb,
                    0));
            zfb_pay.setOnClickListener(new SelectOptionListener(BalancePageActivity.this, selectZfb, selectWx,
                    1));
            toRecharge.setOnClickListener(new WalletDialogClickListener(BalancePageActivity.this,
                    dialog, 3));
        }
    }

    /**
     * Runs on the main looper and holds the activity only weakly, so a queued message does not
     * keep a closed screen alive. Messages are ignored once the activity is gone, finishing or
     * destroyed.
     */
    public static class PayResultHandler extends Handler {
        public final WeakReference<BalancePageActivity> activityRef;

        public PayResultHandler(BalancePageActivity activity) {
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void handleMessage(Message msg) {
            BalancePageActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Only what == 1 is handled, and msg.obj must be a Map<String, String> result. 6001
            // shows a failure toast, 9000 shows a success toast and starts the status query, and
            // any other status is ignored.
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.showCustomToast("支付失败");
                } else if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.showCustomToast("支付成功");
                    if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
                        activity.popupWindow.dismiss();
                    }
                    ProfileApi profileApi = RetrofitUtils.getInstance().createService(ProfileApi.class);
                    // Uses the orderId saved when the order reply arrived.
                    profileApi.getRechargeStatus(activity.orderId).enqueue(new RechargeStatusCallback(activity));
                    EventBus.getDefault().post(new EventUtil("ali_pay_success"));
                }
            }
        }
    }
}
