/*
 * Shows a server-driven "open VIP" offer dialog and sends the user to the VIP center, plus a
 * helper that turns a map into a JSON request body. showImGreeting passes OpenImGreetingHelper a
 * hook. When the hook runs, it requests getLimitOneShowProp and fills the shared dialog layout. If
 * that dialog's close button is tapped while isTryAgain is 1, it chains to fetchPropShow, which
 * does the same with getLimitTwoShowProp. Both dialogs share the static countDownTimer, and each
 * cancels the previous countdown before starting its own. Network failures are sorted by message
 * text into one of three error kinds for NetInfo.
 */
package com.aldavio.feature.profile.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.HomePropShowBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.DateUtils;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.im.OpenImGreetingHelper;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.profile.R;
import com.aldavio.feature.profile.api.ProfileApi;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileParameterUtils {
    /**
     * Holds the countdown of the most recently shown dialog; each dialog cancels whatever is here
     * before starting its own, so two timers never tick at once through this field.
     */
    public static CardCountDownTimer countDownTimer;

    /**
     * Builds a flat JSON object from the map and wraps it as a UTF-8 JSON body; a null or empty
     * map gives "{}". Null values are stored as JSONObject.NULL so the key is sent as null instead
     * of being dropped, since org.json's put with a Java null removes the key.
     */
    public static RequestBody buildJsonBody(Map<String, ?> params) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        if (params != null && !params.isEmpty()) {
            try {
                for (String key : params.keySet()) {
                    Object value = params.get(key);
                    if (value == null) {
                        jsonObject.put(key, JSONObject.NULL);
                    } else {
                        jsonObject.put(key, value);
                    }
                }
            } catch (JSONException e) {
                // A JSONException, such as from a NaN or infinite double, ends the loop; the keys
                // added before it stay, so a partial body is still sent and the error is only
                // logged.
                AppLog.logError(e);
            }
        }
        String jsonString = jsonObject.toString();
        return RequestBody.create(mediaType, jsonString);
    }
    /**
     * Starts the IM greeting flow for the given user code and gender, with false as the last flag.
     * The hook replaces the helper's VIP prompt with this class's dialog and returns true as soon
     * as the request is queued, before any response arrives.
     */
    public static void showImGreeting(Context context,Activity activity, String userCode, String gender) {
        OpenImGreetingHelper.judgeUserIm(activity, context, new OpenImGreetingHelper.Hooks() {
            @Override
            public boolean interceptVipPrompt(Activity hookActivity) {
                // Without an activity there is nothing to inflate the dialog into, so the hook
                // returns false and no request is made.
                if (hookActivity == null) return false;
                String beUserCode = "";
                ProfileApi profileApi = RetrofitUtils.getInstance().createService(ProfileApi.class);
                // The request is asynchronous; Retrofit on Android delivers callbacks on the main
                // thread by default, which lets onResponse inflate and show views directly.
                profileApi.getLimitOneShowProp().enqueue(new Callback<HomePropShowBean>() {
                    @Override
                    public void onResponse(Call<HomePropShowBean> call, Response<HomePropShowBean> response) {
                        HomePropShowBean body = response.body();
                        // A missing body, as with a non-2xx response, shows nothing and reports no
                        // error; only code 0 leads to a dialog.
                        if (body == null) return;
                        if (body.getCode() == 0) {
                            View dialogView = LayoutInflater.from(hookActivity).inflate(R.layout.dialog_parameter_popup_activity, null);
                            Dialog dialog = DialogUtils.showCenterDialog(dialogView, hookActivity);
                            // With cancelable off, back and outside taps do nothing, so only
                            // closeButton or openButton can close the dialog.
                            dialog.setCancelable(false);
                            dialog.show();

                            TextView chatAllPriceText = dialogView.findViewById(R.id.textView1);
                            TextView chatForeverPriceText = dialogView.findViewById(R.id.textView2);
                            TextView tip2Text = dialogView.findViewById(R.id.textView3);
                            TextView tip4Text = dialogView.findViewById(R.id.textView4);
                            ImageView closeButton = dialogView.findViewById(R.id.imageView1);
                            ImageView openButton = dialogView.findViewById(R.id.imageView2);
                            RelativeLayout chatAllOption = dialogView.findViewById(R.id.textView5);
                            RelativeLayout chatForeverOption = dialogView.findViewById(R.id.textView6);

                            // Option two starts selected. The choice lives in a one-element array
                            // so the click lambdas can change it, and it becomes defaultType for
                            // the VIP center: tapping chatAllOption and then openButton sends
                            // defaultType 1.
                            chatForeverOption.setSelected(true);
                            chatAllOption.setSelected(false);
                            final int[] selection = {2};

                            chatAllOption.setOnClickListener(v -> {
                                chatAllOption.setSelected(true);
                                chatForeverOption.setSelected(false);
                                selection[0] = 1;
                            });

                            chatForeverOption.setOnClickListener(v -> {
                                chatAllOption.setSelected(false);
                                chatForeverOption.setSelected(true);
                                selection[0] = 2;
                            });


                            chatAllPriceText.setText(body.getData().getAndroidChatAll());
                            chatForeverPriceText.setText(body.getData().getAndroidChatAllForever());
                            tip2Text.setText(body.getData().getTip2());
                            tip4Text.setText(body.getData().getTip4());

                            TextView timerText = dialogView.findViewById(R.id.textView);
                            // tip7 is the remaining time in seconds; 0 means no countdown, and the
                            // fixed tip5 text is shown instead.
                            if(body.getData().getTip7()==0){
                                timerText.setText(body.getData().getTip5());
                            }else{
                                // 倒计时
                                long remainingTime = body.getData().getTip7(); // 当前剩余时间（秒）
                                String countTip = body.getData().getTip6();
                                // Stops a countdown left from an earlier dialog so the static
                                // field always refers to the only running timer.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                // Converts seconds to milliseconds: for example, tip7 = 3600 gives
                                // 3,600,000 ms, ticking once per second.
                                long totalTime = remainingTime * 1000L;
                                countDownTimer = new CardCountDownTimer(totalTime, timerText, countTip);
                                countDownTimer.start();
                            }
                            // The dismissal handler gets 0 here and 1 in fetchPropShow, which
                            // tells the two dialogs apart.
                            dialog.setOnDismissListener(new OfferDialogDismissListener(0));
                            closeButton.setOnClickListener(v -> {
                                // When isTryAgain is 1, closing this first dialog also requests
                                // the second offer. The request is async, so the second dialog
                                // appears after this one is gone.
                                if (body.getData().getIsTryAgain() == 1) {
                                    fetchPropShow(hookActivity);
                                }
                                dialog.dismiss();
                            });

                            // 立即开通
                            openButton.setOnClickListener(v -> {
                                // Navigates with request code 7711, so the VIP center is started
                                // for a result that hookActivity receives back.
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("defaultType", selection[0]);
                                if (beUserCode != null && !beUserCode.isEmpty()) {
                                    bundle.putString("beUserCode", beUserCode);
                                }
                                ARouter.getInstance()
                                        .build("/my/vip_center")
                                        .with(bundle)
                                        .navigation(hookActivity, 7711);
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<HomePropShowBean> call, Throwable t) {
                        // getMessage can be null, and that falls through to network_error.
                        // Matching is on substrings, and the timeout test runs first: a message of
                        // "timeout" maps to "timeout", "Failed to connect to host" to
                        // "connection_failed", and anything else to "network_error".
                        String msg = t.getMessage();
                        if (msg != null && (msg.contains("timeout") || msg.contains("Timeout"))) {
                            // 超时错误处理
                            NetInfo.showNetworkError("timeout");
                        } else if (msg != null && (msg.contains("Failed to connect") || msg.contains("connect failed"))) {
                            // 连接错误处理
                            NetInfo.showNetworkError("connection_failed");
                        } else {
                            // 其他网络错误
                            NetInfo.showNetworkError("network_error");
                        }
                    }
                });
                return true;
            }
        }, userCode,gender,false);
    }

    /**
     * Shows the second offer from getLimitTwoShowProp with the same layout and steps as the hook
     * in showImGreeting. Here the dismissal handler gets 1, and the close button only dismisses,
     * so no further offer chains from this dialog.
     */
    public static void fetchPropShow(Activity activity) {
        String beUserCode = "";
        ProfileApi profileApi = RetrofitUtils.getInstance().createService(ProfileApi.class);
        profileApi.getLimitTwoShowProp()
                .enqueue(new Callback<HomePropShowBean>() {
                    @Override
                    public void onResponse(Call<HomePropShowBean> call, Response<HomePropShowBean> response) {
                        HomePropShowBean body = response.body();
                        if (body == null) return;
                        if (body.getCode() == 0) {
                            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_parameter_popup_activity, null);
                            Dialog dialog = DialogUtils.showCenterDialog(dialogView, activity);
                            dialog.setCancelable(false);
                            dialog.show();

                            TextView chatAllPriceText = dialogView.findViewById(R.id.textView1);
                            TextView chatForeverPriceText = dialogView.findViewById(R.id.textView2);
                            TextView tip2Text = dialogView.findViewById(R.id.textView3);
                            TextView tip4Text = dialogView.findViewById(R.id.textView4);
                            ImageView closeButton = dialogView.findViewById(R.id.imageView1);
                            ImageView openButton = dialogView.findViewById(R.id.imageView2);
                            RelativeLayout chatAllOption = dialogView.findViewById(R.id.textView5);
                            RelativeLayout chatForeverOption = dialogView.findViewById(R.id.textView6);
                            chatForeverOption.setSelected(true);
                            chatAllOption.setSelected(false);
                            final int[] selection = {2};
                            chatAllOption.setOnClickListener(v -> {
                                chatAllOption.setSelected(true);
                                chatForeverOption.setSelected(false);
                                selection[0] = 1;
                            });

                            chatForeverOption.setOnClickListener(v -> {
                                chatAllOption.setSelected(false);
                                chatForeverOption.setSelected(true);
                                selection[0] = 2;
                            });

                            chatAllPriceText.setText(body.getData().getAndroidChatAll());
                            chatForeverPriceText.setText(body.getData().getAndroidChatAllForever());
                            tip2Text.setText(body.getData().getTip2());
                            tip4Text.setText(body.getData().getTip4());

                            TextView timerText = dialogView.findViewById(R.id.textView);
                            if(body.getData().getTip7()==0){
                                timerText.setText(body.getData().getTip5());
                            }else{
                                // 倒计时
                                long remainingTime = body.getData().getTip7(); // 当前剩余时间（秒）
                                String countTip = body.getData().getTip6();
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                long totalTime = remainingTime * 1000L;
                                countDownTimer = new CardCountDownTimer(totalTime, timerText, countTip);
                                countDownTimer.start();
                            }

                            // Tag 1 marks a dismissal of this second dialog, as opposed to 0 for
                            // the first.
                            dialog.setOnDismissListener(new OfferDialogDismissListener(1));
                            closeButton.setOnClickListener(v -> dialog.dismiss());

                            // 立即开通
                            openButton.setOnClickListener(v -> {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("defaultType", selection[0]);
                                // Same VIP-center route and request code as the first dialog, so
                                // one result handler serves both.
                                if (beUserCode != null && !beUserCode.isEmpty()) {
                                    bundle.putString("beUserCode", beUserCode);
                                }
                                ARouter.getInstance()
                                        .build("/my/vip_center")
                                        .with(bundle)
                                        .navigation(activity, 7711);
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<HomePropShowBean> call, Throwable t) {
                        // Failures map to the same three error kinds as in the first dialog's
                        // callback.
                        String msg = t.getMessage();
                        if (msg != null && (msg.contains("timeout") || msg.contains("Timeout"))) {
                            // 超时错误处理
                            NetInfo.showNetworkError("timeout");
                        } else if (msg != null && (msg.contains("Failed to connect") || msg.contains("connect failed"))) {
                            // 连接错误处理
                            NetInfo.showNetworkError("connection_failed");
                        } else {
                            // 其他网络错误
                            NetInfo.showNetworkError("network_error");
                        }
                    }
                });
    }

    /**
     * Counts down in one-second steps and writes the prefix plus the formatted remaining time into
     * a TextView. The view is held weakly so a running timer does not keep a closed dialog's views
     * alive.
     */
    public static class CardCountDownTimer extends CountDownTimer {
        public final WeakReference<TextView> viewRef;
        public final String prefix;
        public CardCountDownTimer(long totalMillis,TextView textView,String prefix) {
            super(totalMillis, 1000);
            this.viewRef = new WeakReference<>(textView);
            this.prefix = prefix;
        }
        @Override public final void onTick(long millisUntilFinished) {
            TextView textView = viewRef.get();
            if (textView != null) {
                // The tick's remaining milliseconds are formatted by DateUtils.formatDuration; for
                // example, a start of 3,600,000 ms shows the prefix with about an hour left on the
                // first tick.
                String remaining= DateUtils.formatDuration(millisUntilFinished);
                textView.setText(prefix + remaining);
            }else {
                // Once the TextView has been collected there is nowhere to draw, so the timer
                // stops itself instead of running to the end.
                cancel();
            }
        }
        /**
         * At the end it writes the prefix with a zeroed clock; if the view is already gone,
         * nothing is written.
         */
        @Override public final void onFinish() {
            TextView textView = viewRef.get();
            if (textView != null) {
                textView.setText(prefix+"00:00:00");
            }
        }
    }
}
