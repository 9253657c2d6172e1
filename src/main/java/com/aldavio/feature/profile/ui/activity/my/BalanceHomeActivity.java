/*
 * Shows the user's wallet totals and leads to the recharge and withdrawal screens. Each onResume
 * closes any open popup and sends the wallet query again through mPresenter, so the three amounts
 * refresh whenever the screen comes back to the front. RequestSuccess then fills them from a
 * BalanceBean on the UI thread. A withdrawal tap first checks two flags stored in SpUtil; if
 * either is 0, a centered dialog appears instead of WithdrawalActivity. onDestroy dismisses the
 * dialog and the popup so neither outlives the activity.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.core.base.bean.ErrorBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.IntentUtil;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.profile.base.ProfileBaseActivity;
import com.aldavio.feature.profile.bean.BalanceBean;
import com.aldavio.feature.profile.util.ProfileParameterUtils;

import java.util.HashMap;

import app.ParamUtils;

@Route(path = "/my/balance_home")
public class BalanceHomeActivity extends ProfileBaseActivity {

    public TextView rechargeText;
    public TextView withdrawText;
    public PopupWindow popupWindow;
    public Dialog dialog;
    public TextView balanceText;


    @Override
    public final int initLayout() {
        return R.layout.activity_balance_home;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        balanceText = findViewById(R.id.my_money);
        rechargeText = findViewById(R.id.my_vitality);
        withdrawText = findViewById(R.id.my_diamond);
        LinearLayout recharge = findViewById(R.id.money_lay);
        LinearLayout cash = findViewById(R.id.vitality_lay);
        LinearLayout billList = findViewById(R.id.diamond_lay);
        findViewById(R.id.tips_title).setOnClickListener(this::onViewClick);
        findViewById(R.id.finish_now_page).setOnClickListener(this::onViewClick);
        findViewById(R.id.money_lay).setOnClickListener(this::onViewClick);
        findViewById(R.id.vitality_lay).setOnClickListener(this::onViewClick);
    }

    @Override
    public final void presenter() {

    }

    @Override
    public final void RequestSuccess(Object obj, String url) {
        runOnUiThread(() -> {
            // Any other response type, or a BalanceBean whose data is null, leaves the previously
            // shown text unchanged.
            if (obj instanceof BalanceBean) {
                if (((BalanceBean) obj).getData() != null) {
                    // String.valueOf shows the raw values with no currency formatting. thirdMoney
                    // goes to the recharge label, canExtract to the withdraw label and totalMoney
                    // to the balance label.
                    rechargeText.setText(String.valueOf(((BalanceBean) obj).getData().getThirdMoney()));
                    withdrawText.setText(String.valueOf(((BalanceBean) obj).getData().getCanExtract()));
                    balanceText.setText(String.valueOf(((BalanceBean) obj).getData().getTotalMoney()));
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
                // The error code arrives as a string. A non-numeric code is only logged, and no
                // toast is shown.
                int code = Integer.parseInt(((ErrorBean) obj).getCode());
                String msg = ((ErrorBean) obj).getMsg();
                runOnUiThread(new ErrorReplyRunnable(this, code, msg, 0));
            } catch (NumberFormatException e) {
                AppLog.logException(e);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 如果popupWindow不为空且正在显示，则关闭它
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // The query runs here on every resume rather than in the empty initData, so the totals
        // also refresh after the user returns from recharging or withdrawing.
        HashMap map = new HashMap<>();
        HashMap parameter = ParamUtils.putParam(map,
                "token", USER_TOKEN);
        mPresenter.request("/v2/user/wallet/money/all", map,
                parameter, ProfileParameterUtils.buildJsonBody(parameter), BalanceBean.class);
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
    }

    public void onViewClick(View v) {
        if (v.getId() == R.id.finish_now_page
                || v.getId() == R.id.tips_title) {
            AppManager.getInstance().finishActivity(this);
        } else if (v.getId() == R.id.money_lay) {
            IntentUtil.openActivity(this, RechargeHomeActivity.class);
        } else if (v.getId() == R.id.vitality_lay) {
            // Both flags default to 0 when nothing is stored, so a user with no saved values is
            // treated as unverified and gets the dialog.
            int realPerson = SpUtil.getInt(0, "realPerson", this);
            int verifyIdcard = SpUtil.getInt(0, "verifyIdcard", this);
            if (realPerson == 0 || verifyIdcard == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.no_relaname, null);
                // The dialog is kept in a field so onDestroy can dismiss it if it is still
                // showing.
                dialog = DialogUtils.showCenterDialog(view, this);
                dialog.show();
                TextView confirmText = view.findViewById(R.id.go_relaname);
                TextView cancelText = view.findViewById(R.id.close_pop);
                confirmText.setOnClickListener(new WalletDialogClickListener(this, dialog, 2));
                cancelText.setOnClickListener(new DialogCancelListener(dialog, 1));
            } else {
                IntentUtil.openActivity(this, WithdrawalActivity.class);
            }

        }
    }
}
