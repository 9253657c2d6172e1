package com.aldavio.aldavio_social_app_android.crash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Route /common/patch_dialog. Opened by AppUncaughtExceptionHandler in a new task after a crash:
 * tells the user the app stopped (title "extra_title", text "extra_ultimate_message" when given)
 * and offers to start it again from its launcher screen or to close.
 */
public class PatchDialogActivity extends Activity {

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_ULTIMATE_MESSAGE = "extra_ultimate_message";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String message = getIntent().getStringExtra(EXTRA_ULTIMATE_MESSAGE);
        if (TextUtils.isEmpty(message)) {
            message = "程序出现异常，已停止运行";
        }
        new AlertDialog.Builder(this)
                .setTitle(TextUtils.isEmpty(title) ? getPackageName() : title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("重新启动", (dialog, which) -> {
                    Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (launch != null) {
                        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(launch);
                    }
                    finish();
                })
                .setNegativeButton("关闭", (dialog, which) -> finish())
                .show();
    }
}
