/*
 * Shows the user's three wallet balances and turns taps into recharge, withdrawal or closing the
 * page. Each onResume dismisses any popup still showing and requests "user/wallet/money/all"
 * through the presenter. The reply comes back through RequestSuccess, which fills the three
 * TextViews, or through RequestErrorBean, which chooses a toast or a popup based on the error
 * code. Before opening withdrawal, the code checks two verification flags read through SpUtil. If
 * either flag is missing, it shows a dialog that offers the authentication screen instead.
 */
package com.aldavio.aldavio_social_app_android.ui.activity.my;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.aldavio_social_app_android.base.BaseActivity;
import com.aldavio.aldavio_social_app_android.bean.BalanceBean;
import com.aldavio.aldavio_social_app_android.bean.ErrorBean;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.aldavio_social_app_android.mvp.ParameterUtils;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.example.applibrary.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class BalanceHomeActivity extends BaseActivity {

    /**
     * RequestSuccess fills myMoney from rechargeMoney, myVitality from giftMoney and myDiamond
     * from sysMoney.
     */
    @BindView(R.id.my_money)
    TextView myMoney;
    @BindView(R.id.my_vitality)
    TextView myVitality;
    @BindView(R.id.my_diamond)
    TextView myDiamond;
    @BindView(R.id.money_lay)
    LinearLayout moneyLay;
    @BindView(R.id.vitality_lay)
    LinearLayout vitalityLay;
    @BindView(R.id.diamond_lay)
    LinearLayout diamondLay;
    /**
     * onResume checks this and dismisses it if it is still showing.
     */
    private PopupWindow popupWindow;

    @Override
    protected int initLayout() {
        return R.layout.activity_balance_home;
    }

    @Override
    protected void initView() {



    }

    @Override
    protected void initData() {


    }

    @Override
    protected void presenter() {

    }

    /**
     * finish_now_page and tips_title both close the page through AppManager. diamond_lay is bound
     * but not listed here, so tapping it does nothing.
     */
    @OnClick({R.id.finish_now_page, R.id.money_lay, R.id.vitality_lay, R.id.tips_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish_now_page:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.tips_title:
                AppManager.getManager().finishActivity(this);
                break;
            case R.id.money_lay:
                IntentUtil.overlay(this, RechargeHomeActivity.class);
                break;
            case R.id.vitality_lay:
                // Both flags default to 0 when nothing has been stored, so a user with no saved
                // values counts as unverified and gets the dialog.
                int realPerson = SpUtil.getInt(this, "realPerson", 0);
                int verifyIdcard = SpUtil.getInt(this, "verifyIdcard", 0);

                // Withdrawal needs both real-person and ID card verification
                if (realPerson == 0 || verifyIdcard == 0) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.no_relaname, null);
                    Dialog dialog = DialogUtils.showCenterDialog(this, inflate);
                    dialog.show();

                    TextView go_relaname = (TextView) inflate.findViewById(R.id.go_relaname);
                    TextView close_pop = (TextView) inflate.findViewById(R.id.close_pop);

                    // Opening MyAuthenticationActivity leaves this dialog open; only close_pop
                    // dismisses it.
                    go_relaname.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtil.overlay(BalanceHomeActivity.this, MyAuthenticationActivity.class);
                        }
                    });
                    close_pop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    IntentUtil.overlay(this, WithdrawalActivity.class);
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the page comes back to the front. It closes a leftover popup, then
        // refreshes so balances changed on the recharge or withdrawal screens appear on return.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        requestBalance();
    }

    private void requestBalance() {
        Map<String, Object> body = new HashMap<>();
        // The token is the only body field. The empty header map is passed both directly and
        // through ParameterUtils.putParameter.
        body.put("token", USER_TOKEN);

        HashMap<String, Object> hearder = new HashMap<>();
        mPresenter.OnPostNewsRequest("user/wallet/money/all", body, hearder, ParameterUtils.putParameter(hearder), BalanceBean.class);
    }

    @Override
    public void RequestSuccess(Object o, String mUrl) {
        if (o instanceof BalanceBean) {
            // The URL check makes sure only the wallet reply updates these three views.
            if (mUrl == "user/wallet/money/all") {
                BalanceBean balanceBean = ((BalanceBean) o);
                // String concatenation turns each getter's value into text for setText.
                myMoney.setText("" + balanceBean.getData().getRechargeMoney());
                myVitality.setText("" + balanceBean.getData().getGiftMoney());
                myDiamond.setText("" + balanceBean.getData().getSysMoney());
            }
        }
    }

    @Override
    public void RequestErrorBean(Object o, String mUrl) {
        if (o instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) o;
            // The code must be a numeric string. Codes below 20000 show a toast, and 20000 to
            // 39999 show the request_data_error popup. For example, "30001" parses to 30001 and
            // gets the popup, while codes of 40000 or more are ignored here.
            int code = Integer.parseInt(errorBean.getCode());
            if (code < 20000) {
                ToastUtil.showToast(errorBean.getMsg());
            } else if (code < 40000) {
                PopupWindow instance = popupWindow = PopUtils.getInstance(this, R.layout.request_data_error, this);
                // The message is written only when the popup exists and is not already showing.
                if (instance != null && !instance.isShowing()) {
                    TextView warn_msg = (TextView) PopUtils.findViewById(R.id.warn_msg);
                    warn_msg.setText(errorBean.getMsg());
                }
            }
        }
    }

    /**
     * Request failures are ignored here, so the views keep their last values.
     */
    @Override
    public void RequestError(String str, String mUrl) {

    }
}
