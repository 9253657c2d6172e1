/*
 * Receives WeChat pay callbacks. Each intent is handed to WXApiManager.api, whose onReq or onResp
 * ends the activity. An unhandled intent or a missing API finishes it at once.
 */
package com.aldavio.aldavio_social_app_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.util.WXApiManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here after a payment: a completed payment is posted as "wx_pay_mobi", on which
 * the recharge screen asks the server for the order's status.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the latest callback intent when this activity instance is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (WXApiManager.api == null || !WXApiManager.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed or cancelled payments post nothing, so a listener hears only of a pay reply with
        // ERR_OK.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new EventUtil("wx_pay_mobi"));
        }
        finish();
    }
}
