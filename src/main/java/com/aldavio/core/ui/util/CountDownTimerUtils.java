/*
 * Runs "resend in N seconds" countdowns on a TextView and tracks per-phone SMS cooldowns in shared
 * preferences. TextCountDownTimer ticks once a second, disables the view and shows the whole
 * seconds left. When it finishes, it re-enables the view and restores the text it captured at
 * construction. BgCountDownTimer also swaps in a disabled background and grey text, then restores
 * the captured background and colours. saveSmsSendTime and getRemainingSmsCooldown build the same
 * key from SMS type and phone, so the cooldown outlives the screen that started it.
 */
package com.aldavio.core.ui.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldavio.aldavio_social_app_android.R;
import com.aldavio.core.base.util.SpUtil;

import java.lang.ref.WeakReference;

public class CountDownTimerUtils {

    public static final int TEXT_DISABLED_COLOR = Color.parseColor("#999999");

    /**
     * Null arguments make this a no-op; the timer starts at once and is not returned to the
     * caller.
     */
    public static void startCountDownWithBg(Context context, TextView textView, long millis) {
        if (context == null || textView == null) {
            return;
        }
        new BgCountDownTimer(context, textView, millis).start();
    }

    public static void startCountDown(TextView textView, long millis) {
        if (textView == null) {
            return;
        }
        new TextCountDownTimer(textView, millis).start();
    }

    public static long getRemainingSmsCooldown(Context context, String smsType, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return 0;
        }
        // Type "login" with phone "123" gives sms_last_send_login_123; a null type gives
        // sms_last_send__123, the same key saveSmsSendTime writes.
        String key = "sms_last_send_" + (smsType != null ? smsType : "") + "_" + phone;
        // initPrefs is called before SpUtil.prefs is read.
        SpUtil.initPrefs(context);
        long lastTime = SpUtil.prefs.getLong(key, 0);
        if (lastTime <= 0) {
            return 0;
        }
        // The cooldown is 60 s. A send 45 000 ms ago leaves 15 000 ms, and one 70 000 ms ago gives
        // -10 000, returned as 0. The min caps the result at 60 000 when the stored time is later
        // than now.
        long remaining = 60000 - (System.currentTimeMillis() - lastTime);
        return remaining <= 0 ? 0 : Math.min(remaining, 60000);
    }

    public static void saveSmsSendTime(Context context, String smsType, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        String key = "sms_last_send_" + (smsType != null ? smsType : "") + "_" + phone;
        long currentTime = System.currentTimeMillis();
        SpUtil.initPrefs(context);
        SpUtil.prefs.edit().putLong(key, currentTime).apply();
    }

    public static class TextCountDownTimer extends CountDownTimer {

        /**
         * Weak, so a running timer does not keep the view alive; ticks and finish skip silently
         * once it is cleared.
         */
        public final WeakReference<TextView> viewRef;
        /**
         * Captured once at construction, so any text set on the view during the countdown is
         * replaced on finish.
         */
        public final CharSequence originalText;

        public TextCountDownTimer(TextView textView, long millisInFuture) {
            super(millisInFuture, 1000);
            this.viewRef = new WeakReference<>(textView);
            this.originalText = textView != null ? textView.getText() : null;
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            TextView tv = viewRef.get();
            if (tv != null) {
                updateTickText(tv, millisUntilFinished);
            }
        }

        @Override
        public final void onFinish() {
            TextView tv = viewRef.get();
            if (tv != null) {
                resetView(tv);
            }
        }

        public void updateTickText(TextView tv, long millisUntilFinished) {
            tv.setEnabled(false);
            // Integer division floors the value, so 59 500 ms left shows as 59.
            tv.setText((millisUntilFinished / 1000) + "秒后可重发");
        }

        public void resetView(TextView tv) {
            tv.setEnabled(true);
            if (originalText != null) {
                tv.setText(originalText);
            }
        }
    }

    /**
     * Both drawables are also held strongly for the life of the timer; the colours are held
     * weakly. If they have been collected, their restore step is skipped and the view keeps its
     * current look.
     */
    public static class BgCountDownTimer extends TextCountDownTimer {

        public final WeakReference<Drawable> backgroundRef;
        public final WeakReference<ColorStateList> textColorsRef;
        public final WeakReference<Drawable> disabledBackgroundRef;
        private final Drawable originalBackground;
        private final Drawable disabledBackground;

        public BgCountDownTimer(Context context, TextView textView, long millisInFuture) {
            super(textView, millisInFuture);
            this.originalBackground = textView != null ? textView.getBackground() : null;
            this.backgroundRef = new WeakReference<>(originalBackground);
            this.textColorsRef = new WeakReference<>(
                    textView != null ? textView.getTextColors() : null
            );
            this.disabledBackground = ContextCompat.getDrawable(context, R.drawable.login_edit_grey_rela_bg);
            this.disabledBackgroundRef = new WeakReference<>(disabledBackground);
        }

        @Override
        public final void updateTickText(TextView tv, long millisUntilFinished) {
            //画一个静态的背景
            Drawable bg = disabledBackgroundRef.get();
            if (bg != null) {
                tv.setBackground(bg);
            }
            // The look is changed before super disables the view and writes the tick text, so both
            // happen on the same tick.
            tv.setTextColor(TEXT_DISABLED_COLOR);

            super.updateTickText(tv, millisUntilFinished);
        }

        @Override
        public final void resetView(TextView tv) {
            //恢复TextView原来的背景
            Drawable background = backgroundRef.get();
            if (background != null) {
                tv.setBackground(background);
            }

            //恢复TextView原来的颜色
            ColorStateList textColorStateList = textColorsRef.get();
            if (textColorStateList != null) {
                tv.setTextColor(textColorStateList);
            }

            // The background and colours are restored first; super then re-enables the view and
            // puts back the original text.
            super.resetView(tv);
        }
    }
}
