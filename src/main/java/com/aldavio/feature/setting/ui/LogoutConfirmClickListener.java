/*
 * Handles the confirm tap on the log-out dialog. It closes the dialog if one is held, then sends
 * the user's token to /v2/user/logout through the screen's SettingPresenter and expects a
 * PublicBean reply.
 */
package com.aldavio.feature.setting.ui;

import android.app.Dialog;
import android.view.View;

import com.aldavio.core.base.bean.PublicBean;
import com.aldavio.feature.setting.mvp.presenter.SettingPresenter;
import com.aldavio.feature.setting.util.SettingParameterUtils;

import java.util.HashMap;

class LogoutConfirmClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LogoutConfirmClickListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final SettingActivity activity = this.activity;
        final Dialog logoutDialog = activity.logoutDialog;
        // When no dialog is held, the dismiss step is skipped and the request is still sent.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }
        // 调用退出接口
        final HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("token", SettingActivity.getUserToken(activity));
        // Nothing is put in this map, so the request body built from it is empty; only the token
        // in the parameter map names the session.
        final HashMap<String, Object> dataMap = new HashMap<String, Object>();
        ((SettingPresenter) SettingActivity.getPresenter(activity))
                .requestData("/v2/user/logout", paramsMap, dataMap, SettingParameterUtils.toJsonRequestBody(dataMap), PublicBean.class);
    }
}
