/*
 * Runs a countdown on a verification-code button. While it ticks, the TextView is disabled and
 * shows the whole seconds left. When it finishes, the TextView is enabled again and reads "获取验证码".
 * Both methods start the timer themselves and return it so the caller can cancel it. countBgDown
 * also switches the background and text color between a grey waiting look and the normal look.
 */
package com.aldavio.aldavio_social_app_android.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.aldavio.aldavio_social_app_android.R;

public class CountDownTimerUtils {

    public static CountDownTimer countDown(final TextView tv_vCode, long countTime, long everyTime) {
        CountDownTimer timer = new CountDownTimer(countTime, everyTime) {
            @Override
            public void onTick(long millisUntilFinished) {//每个间隔回调一次
                if (tv_vCode != null) {
                    tv_vCode.setEnabled(false);
                    // Integer division truncates, so 59400 ms left shows "59秒后可重发" rather than 60.
                    tv_vCode.setText(millisUntilFinished / 1000 + "秒后可重发");
                }
            }

            @Override
            public void onFinish() {//倒计时结束
                tv_vCode.setEnabled(true);
                tv_vCode.setText("获取验证码");
            }
        };
        timer.start();
        return timer;
    }
    public static CountDownTimer countBgDown(Context context, final TextView tv_vCode, long countTime, long everyTime) {
        // Both drawables are loaded once, before the timer starts, and the callbacks capture them
        // instead of reloading them on every tick.
        Drawable bg = context.getResources().getDrawable(R.drawable.bg_common);
        Drawable bggray = context.getResources().getDrawable(R.drawable.login_edit_grey_rela_bg);
        CountDownTimer timer = new CountDownTimer(countTime, everyTime) {
            @Override
            public void onTick(long millisUntilFinished) {//每个间隔回调一次
                if (tv_vCode != null) {
                    tv_vCode.setBackground(bggray);
                    tv_vCode.setTextColor(Color.parseColor("#999999"));
                    tv_vCode.setEnabled(false);
                    tv_vCode.setText(millisUntilFinished / 1000 + "秒后可重发");
                }
            }

            @Override
            public void onFinish() {//倒计时结束
                tv_vCode.setTextColor(Color.parseColor("#FFFFFF"));
                tv_vCode.setBackground(bg);
                tv_vCode.setEnabled(true);
                tv_vCode.setText("获取验证码");
            }
        };
        timer.start();
        return timer;
    }
}
