/*
 * Shows a chat-prop purchase dialog from a server offer, runs a countdown inside it, and builds
 * JSON request bodies. showChatPropDialog fetches one offer and fills the dialog. Its close icon
 * can chain to showChatPropDialogFallback, which fetches a second offer into the same layout. Both
 * dialogs share the static countDownTimer, so opening one cancels any countdown left by the other.
 * The chosen option row is kept in a one-element array, and the VIP icon reads it when routing to
 * the VIP center.
 */
package com.aldavio.feature.chat.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldavio.core.base.bean.HomePropShowBean;
import com.aldavio.core.base.util.AppLog;
import com.aldavio.core.base.util.DateUtils;
import com.aldavio.core.base.util.NetInfo;
import com.aldavio.core.network.RetrofitUtils;
import com.aldavio.core.ui.util.DialogUtils;
import com.aldavio.feature.chat.R;
import com.aldavio.feature.chat.api.ChatApi;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatParameterUtils {

    /**
     * Ticks once per second and writes prefix followed by the formatted remaining time into a
     * TextView. The view is held only weakly, so a running timer does not keep the dialog's view
     * alive.
     */
    public static class CardCountDownTimer extends CountDownTimer {
        public final WeakReference<TextView> viewRef;
        public final String prefix;

        /**
         * millisInFuture is the whole countdown. Callers pass seconds times 1000, so 90 seconds
         * becomes 90000 ms and about 90 ticks.
         */
        public CardCountDownTimer(long millisInFuture, TextView view, String prefix) {
            super(millisInFuture, 1000);
            this.viewRef = new WeakReference<>(view);
            this.prefix = prefix;
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            TextView view = viewRef.get();
            if (view != null) {
                // The text is rebuilt from millisUntilFinished on every tick instead of being
                // counted down, so a late tick still shows the true remainder.
                String text = DateUtils.formatDuration(millisUntilFinished);
                view.setText(prefix + text);
            } else {
                // 视图已回收，取消计时器，避免游离
                cancel();
            }
        }

        @Override
        public final void onFinish() {
            TextView view = viewRef.get();
            if (view != null) {
                // Forces a zero display at the end, because the last onTick can fire with up to a
                // second still remaining.
                view.setText(prefix + "00:00:00");
            }
        }
    }

    /**
     * Requests the first offer asynchronously and returns at once. A dialog appears only when the
     * body is non-null and its code is 0; otherwise nothing is shown. A non-empty userCode is
     * forwarded to the VIP center as beUserCode.
     */
    @SuppressLint("SetTextI18n")
    public static void showChatPropDialog(Activity activity,String userCode) {

        RetrofitUtils.getInstance()
                .createService(ChatApi.class)
                .getLimitOneProp().enqueue(new Callback<HomePropShowBean>() {
                    @Override
                    public void onResponse(@NonNull Call<HomePropShowBean> call, @NonNull Response<HomePropShowBean> response) {
                        HomePropShowBean body = response.body();
                        if (body == null) return;

                        if (body.getCode() == 0) {
                            // Runs after the network round trip, using the activity captured from
                            // the outer call. The layout is inflated with a null parent, and
                            // DialogUtils.showCenterDialog supplies the window.
                            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_chat_parameter, null);
                            Dialog dialog = DialogUtils.showCenterDialog(view, activity);
                            // Not cancelable, so back presses and outside taps do not close it.
                            // The close and VIP icons are the shown ways to dismiss it.
                            dialog.setCancelable(false);
                            dialog.show();

                            TextView notTime = view.findViewById(R.id.tv_probably_not_time);
                            TextView asOfTheTime = view.findViewById(R.id.tv_as_of_the_time);
                            TextView contact1Tv = view.findViewById(R.id.tv_contact_count_tip_two);
                            TextView contact3Tv = view.findViewById(R.id.tv_contact_count_tip_four);
                            ImageView closeIv = view.findViewById(R.id.iv_close);
                            ImageView vipIv = view.findViewById(R.id.iv_vip_icon);

                            RelativeLayout oneContact = view.findViewById(R.id.rl_parameter_one);
                            RelativeLayout everyContact = view.findViewById(R.id.rl_parameter_two);
                            // The second row starts selected, which matches the initial
                            // selectedType of 2.
                            everyContact.setSelected(true);
                            oneContact.setSelected(false);

                            // A one-element array is used because lambdas can only capture
                            // effectively final locals. The row listeners write 1 or 2 here, and
                            // the VIP listener reads the value at click time.
                            int[] selectedType = {2};
                            oneContact.setOnClickListener(v -> {
                                oneContact.setSelected(true);
                                everyContact.setSelected(false);
                                selectedType[0] = 1;
                            });

                            everyContact.setOnClickListener(v -> {
                                oneContact.setSelected(false);
                                everyContact.setSelected(true);
                                selectedType[0] = 2;
                            });

                            // body.getData() is read without a null check, so a code-0 response is
                            // expected to carry data.
                            notTime.setText(body.getData().getAndroidChatAll());
                            asOfTheTime.setText(body.getData().getAndroidChatAllForever());
                            contact1Tv.setText(body.getData().getTip2());
                            contact3Tv.setText(body.getData().getTip4());

                            TextView notFind = view.findViewById(R.id.try_it_out_tv);

                            // tip7 holds remaining seconds. A value of 0 shows the static tip5
                            // text. Any other value starts a countdown labelled with tip6; for
                            // example, tip7 = 3600 gives a 3600000 ms timer.
                            if (body.getData().getTip7() == 0) {
                                notFind.setText(body.getData().getTip5());
                            } else {
                                long timeLeft = body.getData().getTip7();// 剩余秒数
                                String tip6 = body.getData().getTip6();// 倒计时文本

                                // Cancelling the previous shared timer leaves at most one
                                // countdown running, so a timer from an earlier dialog stops
                                // writing to its old view.
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                // 注意：页面销毁时需要 countDownTimer.cancel();
                                countDownTimer = new CardCountDownTimer(timeLeft * 1000L,notFind,tip6);
                                countDownTimer.start();
                            }

                            // DismissListener receives 0 here and 1 in the fallback dialog.
                            dialog.setOnDismissListener(new DismissListener(0));

                            closeIv.setOnClickListener(v -> {
                                // When the server sets isTryAgain to 1, closing requests the
                                // second offer before this dialog is dismissed. userCode is not
                                // carried over; an empty string is passed instead.
                                if (body.getData().getIsTryAgain() == 1) {
                                    showChatPropDialogFallback(activity,"");
                                }
                                dialog.dismiss();
                            });

                            vipIv.setOnClickListener(v -> {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                // defaultType carries the row chosen in the dialog, 1 or 2. It
                                // stays 2 if the user clicked neither row.
                                bundle.putInt("defaultType", selectedType[0]);
                                if (userCode !=null && !userCode.isEmpty()) bundle.putString("beUserCode",userCode);
                                // Navigating with a request code starts the VIP center for a
                                // result, which comes back to activity under 7711.
                                ARouter.getInstance()
                                        .build("/my/vip_center")
                                        .with(bundle)
                                        .navigation(activity, 7711);
                            });
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<HomePropShowBean> call, @NonNull Throwable t) {
                    
                        // The failure is classified by substrings of the exception message. A null
                        // message falls through to the generic network_error.
                        String errorMsg = t.getMessage();
                        // 区分超时错误和其他网络错误
                        if (errorMsg != null && (errorMsg.contains("timeout") || errorMsg.contains("Timeout"))) {
                            NetInfo.showNetworkError("timeout");
                        } else if (errorMsg != null && (errorMsg.contains("Failed to connect") || errorMsg.contains("connect failed"))) {
                            NetInfo.showNetworkError("connection_failed");
                        } else {
                            NetInfo.showNetworkError("network_error");
                        }
                    }
                });
    }

    /**
     * Follows the same flow as showChatPropDialog, but for the offer from getLimitTwoProp. Its
     * close icon only dismisses the dialog, so the fallback never chains further.
     */
    @SuppressLint("SetTextI18n")
    public static void showChatPropDialogFallback(Activity activity,String beUserCode) {

        RetrofitUtils.getInstance()
                .createService(ChatApi.class)
                .getLimitTwoProp().enqueue(new Callback<HomePropShowBean>() {
                    @Override
                    public void onResponse(@NonNull Call<HomePropShowBean> call, @NonNull Response<HomePropShowBean> response) {
                        HomePropShowBean body = response.body();
                        if (body == null) return;
                        if (body.getCode() == 0) {
                            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_chat_parameter, null);
                            Dialog dialog = DialogUtils.showCenterDialog(view, activity);
                            dialog.setCancelable(false);
                            dialog.show();

                            TextView notTime = view.findViewById(R.id.tv_probably_not_time);
                            TextView asOfTheTime = view.findViewById(R.id.tv_as_of_the_time);
                            TextView contact1Tv = view.findViewById(R.id.tv_contact_count_tip_two);
                            TextView contact3Tv = view.findViewById(R.id.tv_contact_count_tip_four);
                            ImageView closeIv = view.findViewById(R.id.iv_close);
                            ImageView vipIv = view.findViewById(R.id.iv_vip_icon);

                            RelativeLayout oneContact = view.findViewById(R.id.rl_parameter_one);
                            RelativeLayout everyContact = view.findViewById(R.id.rl_parameter_two);
                            everyContact.setSelected(true);
                            oneContact.setSelected(false);

                            int[] selectedType = {2};
                            oneContact.setOnClickListener(v -> {
                                oneContact.setSelected(true);
                                everyContact.setSelected(false);
                                selectedType[0] = 1;
                            });

                            everyContact.setOnClickListener(v -> {
                                oneContact.setSelected(false);
                                everyContact.setSelected(true);
                                selectedType[0] = 2;
                            });

                            notTime.setText(body.getData().getAndroidChatAll());
                            asOfTheTime.setText(body.getData().getAndroidChatAllForever());
                            contact1Tv.setText(body.getData().getTip2());
                            contact3Tv.setText(body.getData().getTip4());

                            TextView notFind = view.findViewById(R.id.try_it_out_tv);

                            if (body.getData().getTip7() == 0) {
                                notFind.setText(body.getData().getTip5());
                            } else {
                                long timeLeft = body.getData().getTip7();// 剩余秒数
                                String tip6 = body.getData().getTip6();// 倒计时文本

                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                    countDownTimer = null;
                                }
                                // 注意：页面销毁时需要 countDownTimer.cancel();
                                countDownTimer = new CardCountDownTimer(timeLeft * 1000L,notFind,tip6);
                                countDownTimer.start();
                            }

                            // Here the value is 1, where the primary dialog passes 0.
                            dialog.setOnDismissListener(new DismissListener(1));

                            closeIv.setOnClickListener(v -> dialog.dismiss());

                            vipIv.setOnClickListener(v -> {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putInt("defaultType", selectedType[0]);
                                if (beUserCode !=null && !beUserCode.isEmpty()) bundle.putString("beUserCode",beUserCode);
                                ARouter.getInstance()
                                        .build("/my/vip_center")
                                        .with(bundle)
                                        .navigation(activity, 7711);
                            });
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<HomePropShowBean> call, @NonNull Throwable t) {
                    
                        String errorMsg = t.getMessage();
                        // 区分超时错误和其他网络错误
                        if (errorMsg != null && (errorMsg.contains("timeout") || errorMsg.contains("Timeout"))) {
                            NetInfo.showNetworkError("timeout");
                        } else if (errorMsg != null && (errorMsg.contains("Failed to connect") || errorMsg.contains("connect failed"))) {
                            NetInfo.showNetworkError("connection_failed");
                        } else {
                            NetInfo.showNetworkError("network_error");
                        }
                    }
                });
    }

    /**
     * Called when the VIP centre opened from an offer returns (request code 7711): the second
     * offer for the same user is shown, unless the screen is closing.
     */
    public static void sendPropResult(Activity activity, String userCode) {
        if (activity == null || activity.isFinishing()) return;
        showChatPropDialogFallback(activity, userCode);
    }

    /**
     * Copies each map entry into a JSONObject and wraps its text as an application/json request
     * body. An empty map yields the body {}.
     */
    public static RequestBody buildJsonBody(HashMap<String,Object> params) {
        RequestBody body;
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        //=========Json格式请求参数添加===========
        JSONObject jsonObj = new JSONObject();

        if (!params.isEmpty()) {
            try {
                Set<String> strings = params.keySet();
                for (String string : strings) {
                    Object value = params.get(string);
                    if (value == null) {
                        // Null values become JSONObject.NULL so the key is still written as null.
                        // A plain null passed to put would drop the key instead.
                        jsonObj.put(string, JSONObject.NULL);
                    } else {
                        jsonObj.put(string, params.get(string));
                    }
                }
            } catch (JSONException e) {
                // A JSONException, such as one for a non-finite Double, is logged and ends the
                // loop. The body then holds only the entries added before the failing one.
                AppLog.logException(e);
            }
        }
        body = RequestBody.create(JSON, jsonObj.toString());
        return body;
    }
    /**
     * A single timer shared by both dialogs. Each dialog that shows a countdown reassigns it, and
     * it stays set after the dialog closes.
     */
    public static CardCountDownTimer countDownTimer;

}
