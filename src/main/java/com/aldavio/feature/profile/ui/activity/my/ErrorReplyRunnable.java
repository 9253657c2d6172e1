/*
 * UI-thread step of a profile screen's error reply: codes below 20000 show the message as a toast,
 * codes from 20000 to 39999 show it in the access-fail popup, which is kept in the host's
 * popupWindow so its onDestroy can close it; 40000 and above (handled by the login check) show
 * nothing. The tag names the host: 0 BalanceHome, 1 BalancePage, 2 BindingBank, 3 EditChangeText,
 * 4 EditPersonal, 5 MeIncome, 6 MeSeeWho, 7 MyAuthentication, 8 MyPhoto, 9 PersonalDesc,
 * 10 RealNameAuthentication, 11 RealPersonal, 12 RechargeHome.
 */
package com.aldavio.feature.profile.ui.activity.my;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.PopUtils;
import com.aldavio.feature.profile.R;

public final class ErrorReplyRunnable implements Runnable {
    public final Activity host;
    public final int code;
    public final String msg;
    public final int tag;

    public ErrorReplyRunnable(Activity host, int code, String msg, int tag) {
        this.host = host;
        this.code = code;
        this.msg = msg;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (host.isFinishing() || host.isDestroyed()) return;
        if (code < 20000) {
            ToastUtil.showCustomToast(msg);
            return;
        }
        if (code >= 40000) return;
        PopUtils utils = PopUtils.showPopup(host, R.layout.layout_access_fail, host);
        PopupWindow popupWindow = utils.popupWindow;
        if (popupWindow == null) return;
        TextView textView = (TextView) utils.findView(R.id.msg);
        if (textView != null) {
            textView.setText(msg);
        }
        switch (tag) {
            case 0: ((BalanceHomeActivity) host).popupWindow = popupWindow; break;
            case 1: ((BalancePageActivity) host).popupWindow = popupWindow; break;
            case 2: ((BindingBankActivity) host).popupWindow = popupWindow; break;
            case 3: ((EditChangeTextActivity) host).popupWindow = popupWindow; break;
            case 4: ((EditPersonalActivity) host).popupWindow = popupWindow; break;
            case 5: ((MeIncomeActivity) host).popupWindow = popupWindow; break;
            case 6: ((MeSeeWhoActivity) host).popupWindow = popupWindow; break;
            case 7: ((MyAuthenticationActivity) host).popupWindow = popupWindow; break;
            case 8: ((MyPhotoActivity) host).morePopup = popupWindow; break;
            case 9: ((PersonalDescActivity) host).popupWindow = popupWindow; break;
            case 10: ((RealNameAuthenticationActivity) host).popupWindow = popupWindow; break;
            case 11: ((RealPersonalActivity) host).popupWindow = popupWindow; break;
            case 12: ((RechargeHomeActivity) host).popupWindow = popupWindow; break;
        }
    }
}
