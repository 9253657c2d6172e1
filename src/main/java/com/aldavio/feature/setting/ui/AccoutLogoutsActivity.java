/*
 * Account-deletion reason screen: the user picks one of two reason rows, and the confirm button
 * opens a centered confirmation dialog whose confirm view gets a ConfirmClickListener built with
 * this activity and the dialog. The chosen reason is kept in selectedReason as the row's displayed
 * text. All four network callbacks are empty, and no request is made in this class's own code.
 */
package com.aldavio.feature.setting.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.util.AppManager;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.home.ui.ConfirmClickListener;
import com.aldavio.feature.setting.base.SettingBaseActivity;

/**
 * 账号注销
 */
@Route(path = "/setting/logout", group = "setting")
public class AccoutLogoutsActivity extends SettingBaseActivity {

    public TextView titleView, rightTextView,
            optionOneView, optionTwoView;
    public ImageView checkIconOne, checkIconTwo;

    /**
     * Stays null until a reason row is tapped; confirm checks it with TextUtils.isEmpty, which
     * treats null and empty alike.
     */
    public String selectedReason;

    public Dialog dialog;
    public Bundle extras;

    @Override
    public void initView() {
        titleView = findViewById(R.id.titleText);
        rightTextView = findViewById(R.id.rigthText);
        checkIconOne = findViewById(R.id.checkIconOne);
        checkIconTwo = findViewById(R.id.checkIconTwo);
        optionOneView = findViewById(R.id.optionOne);
        optionTwoView = findViewById(R.id.optionTwo);

        // Each tappable view gets a LogoutClickListener, indexed 0 to 3 in the same order as the
        // branches of onViewClick.
        findViewById(R.id.backImageView).setOnClickListener(new LogoutClickListener(this, 0));
        findViewById(R.id.phoneNumberLayout).setOnClickListener(new LogoutClickListener(this, 1));
        findViewById(R.id.noDisturbLayout).setOnClickListener(new LogoutClickListener(this, 2));
        findViewById(R.id.tv_confirm).setOnClickListener(new LogoutClickListener(this, 3));

        titleView.setText("账号注销");
        rightTextView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void RequestSuccess(Object bean, String code) {
    }

    @Override
    public void RequestError(String msg, String code) {
    }

    @Override
    public void RequestErrorBean(Object bean, String code) {
    }

    @Override
    public void presenter() {
    }

    @Override
    public int initLayout() {
        return R.layout.activity_accout_logout;
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.backImageView) {
            AppManager.getInstance().finishActivity(this);
        } else if (view.getId() == R.id.phoneNumberLayout) {
            // Reading the text off the option view keeps the stored reason identical to what the
            // user saw.
            String resaon = optionOneView.getText().toString();
            selectedReason = resaon;
            // Selecting one icon and deselecting the other keeps exactly one option marked, like a
            // radio group.
            checkIconOne.setSelected(true);
            checkIconTwo.setSelected(false);
        } else if (view.getId() == R.id.noDisturbLayout) {
            String resaon = optionTwoView.getText().toString();
            selectedReason = resaon;
            checkIconTwo.setSelected(true);
            checkIconOne.setSelected(false);
        } else if (view.getId() == R.id.tv_confirm) {
            // Without a chosen reason, a toast is shown and no dialog opens.
            if (TextUtils.isEmpty(selectedReason)) {
                ToastUtil.showCustomToast("\u7487\u70fd\u20ac\u590b\u5ae8\u5a09\u3129\u6522\u9358\u71b7\u6d1c");
                return;
            }
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_back_confirm, null);
            // The dialog is kept in a field so that onDestroy can dismiss it if the activity
            // closes while it is open.
            dialog = DialogUtils.showCenterDialog(contentView, this);
            dialog.show();
            TextView confirmView = contentView.findViewById(R.id.tv_agree);
            // A fresh layout is inflated on every confirm tap, so the listener is attached to the
            // new dialog's view each time.
            confirmView.setOnClickListener(new ConfirmClickListener(1, this, dialog));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dialog && dialog.isShowing()) dialog.dismiss();
    }

    public static final int DEFAULT_CODE = 0;
}
