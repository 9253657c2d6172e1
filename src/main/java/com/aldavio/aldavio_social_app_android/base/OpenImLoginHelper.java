/*
 * Keeps the device push token registered with the IM server and handles the account being kicked
 * offline. loginWithStoredToken and retryPushToken both lead into pushTokenToServer, which checks
 * the stored user token, picks a vendor from the device brand and hands the request to the work
 * executor. Static volatile fields hold process-wide state: pushedToken suppresses repeat uploads,
 * loggedInToken and lastLoginAttemptTime gate loginWithStoredToken, and pushInProgress lets only
 * one upload start at a time. Retries are posted to the main looper, with each delay taken from
 * one of the two delay tables by attempt index.
 */
package com.aldavio.aldavio_social_app_android.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.aldavio.core.base.bean.EventUtil;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.base.util.HttpClientHolder;
import com.aldavio.core.base.util.SpUtil;
import com.aldavio.core.base.util.ToastUtil;
import com.aldavio.core.im.ImSdkReadyEvent;
import com.aldavio.core.im.push.OpenImBrandUtil;
import com.aldavio.aldavio_social_app_android.openim.push.OpenImPushManager;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * OpenIM SDK 登录/推送辅助类。
 *
 * 提供以下功能：
 * - 获取 OpenIM userSig
 * - Push Token 上报（带冷却与重试）
 * - 被踢下线处理
 */
public class OpenImLoginHelper {

    /**
     * pushTokenToServer compares against this to skip uploading the same token twice;
     * loginWithStoredToken resets it to null so its next upload is not skipped.
     */
    public static volatile String pushedToken = null;
    /**
     * 已成功登录 SDK 的 token
     */
    public static volatile String loggedInToken = null;
    /**
     * 上次登录尝试的时间戳，用于冷却判断
     */
    public static volatile long lastLoginAttemptTime = 0;
    /**
     * 登录冷却时间（毫秒）
     */
    private static final long LOGIN_COOLDOWN_MS = 10000;
    /**
     * 获取推送 Token 的重试延迟（毫秒）
     */
    public static final long[] PUSH_RETRY_DELAYS = {5000, 10000, 20000, 30000, 60000};
    /**
     * 等待登录 token 时的上报重试延迟（毫秒）
     */
    public static final long[] LOGIN_RETRY_DELAYS = {3000, 10000, 30000, 60000};
    /**
     * 防止 token 上报并发重入
     */
    public static final AtomicBoolean pushInProgress = new AtomicBoolean(false);
    /**
     * 防止被踢下线处理并发重复执行
     */
    public static boolean kickedOfflineInProgress = false;

    // ==================== 被踢下线 ====================

    /**
     * 处理被踢下线事件。
     */
    public static void handleKickedOffline(Context context, String errorMessage) {
        // Handled once until a login clears the stored kicked flag (LoginActivity does on success).
        if (kickedOfflineInProgress && SpUtil.getBoolean(context, "is_kicked_offline")) return;
        kickedOfflineInProgress = true;
        // Failures here are swallowed so that the flag write and navigation below still run.
        try {
            EventBus.getDefault().removeStickyEvent(EventUtil.class);
            EventBus.getDefault().removeStickyEvent(ImSdkReadyEvent.class);
        } catch (Throwable e) {
            e.getMessage();
        }
        // Records whether this call wrote the kicked flag, so the rollback below only clears a
        // flag it set itself.
        boolean setFlag = false;
        try {
            try {
                SpUtil.putBoolean(context, "is_kicked_offline", true);
                setFlag = true;
            } catch (Throwable e) {
                e.getMessage();
            }

            // The task stack is cleared and the login route opened; NEW_TASK is needed because the
            // context may not be an Activity.
            ARouter.getInstance().build("/login/main")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(context);
            ToastUtil.showCustomToast(errorMessage);
            // On success the method ends here; the reset code below runs only if navigation or the
            // toast threw.
            return;
        } catch (Exception e) {
            e.getMessage();
        }
        // 跳转失败时重置并发标志和被踢标记
        kickedOfflineInProgress = false;
        if (setFlag) {
            try {
                SpUtil.putBoolean(context, "is_kicked_offline", false);
            } catch (Throwable e) {
                e.getMessage();
            }
        }
    }

    // ==================== 登录相关 ====================

    /**
     * 检查本地存储的登录 token，冷却期外重新上报推送 Token。
     */
    public static void loginWithStoredToken(Context applicationContext) {
        try {
            String token = SpUtil.getString(applicationContext, "user_token", "");
            if (TextUtils.isEmpty(token)) {
                return;
            }

            // This field is only read here, never set, so the skip depends on whatever else
            // assigns it.
            if (token.equals(loggedInToken)) {
                return;
            }

            long now = System.currentTimeMillis();
            // With a 10000 ms cooldown, a call at t=5000 after an attempt at t=0 returns, while
            // one at t=10000 proceeds. The timestamp is stored before the upload, so a failed
            // attempt still starts the cooldown.
            if (now - lastLoginAttemptTime < LOGIN_COOLDOWN_MS) {
                return;
            }
            lastLoginAttemptTime = now;

            // 清除已上报记录，以便重新上报推送 Token
            pushedToken = null;
            // When the push SDK has no token yet, nothing is uploaded and no retry is scheduled
            // from here.
            String deviceToken = OpenImPushManager.getInstance().getToken();
            if (!TextUtils.isEmpty(deviceToken)) {
                pushTokenToServer(0, deviceToken, applicationContext);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 获取 OpenIM userSig
     */
    public static String fetchUserSig(String token) throws IOException {
        // Blocking network call, so it must run off the main thread; IOException from execute
        // propagates to the caller.
        OkHttpClient httpClient = HttpClientHolder.getClient();
        Request userSigRequest = new Request.Builder()
                .url(com.aldavio.core.network.ApiHost.base("https://www.app-server.example/") + "im/openim/userSig?platformID=2")
                .addHeader("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .build();

        try (Response response = httpClient.newCall(userSigRequest).execute()) {
            // A missing body is treated as an empty JSON object, which leads to a null return.
            String responseBody = response.body() != null ? response.body().string() : "{}";

            // Returns the data field as a string, or null when it is absent or JSON null; a body
            // that is not a JSON object makes getAsJsonObject throw IllegalStateException.
            JsonObject responseJson = JsonParser.parseString(responseBody).getAsJsonObject();
            if (responseJson.has("data") && !responseJson.get("data").isJsonNull()) {
                return responseJson.get("data").getAsString();
            }
            return null;
        }
    }

    // ==================== 推送 Token ====================

    /**
     * 按预设延迟重试获取推送 Token。
     */
    public static void retryPushToken(int attempt, Context applicationContext) {
        // A token that is already available ends the retry chain and starts the upload at attempt
        // 0.
        String deviceToken = OpenImPushManager.getInstance().getToken();
        if (!TextUtils.isEmpty(deviceToken)) {
            pushTokenToServer(0, deviceToken, applicationContext);
            return;
        }
        // attempt indexes PUSH_RETRY_DELAYS, so attempt 2 waits 20000 ms; from attempt 5 on, the
        // chain stops without uploading.
        if (attempt >= PUSH_RETRY_DELAYS.length) {
            return;
        }
        long delay = PUSH_RETRY_DELAYS[attempt];
        new Handler(Looper.getMainLooper()).postDelayed(
                new RetryPushTask(attempt, 0, applicationContext), delay);
    }

    /**
     * 调度 Token 重试
     */
    public static void scheduleTokenRetry(Context applicationContext, String token, int attempt) {
        // attempt 0 waits 3000 ms and attempt 3 waits 60000 ms; attempt 4 or higher gives up
        // quietly.
        if (attempt >= LOGIN_RETRY_DELAYS.length) {
            return;
        }
        long delay = LOGIN_RETRY_DELAYS[attempt];
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> pushTokenToServer(attempt + 1, token, applicationContext), delay);
    }

    /**
     * 将推送 Token 上报到服务端。
     */
    public static void pushTokenToServer(int attempt, String token, Context applicationContext) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        if (token.equals(pushedToken)) {
            return;
        }

        // Without a stored user token the upload is deferred through scheduleTokenRetry, keeping
        // the caller's attempt index.
        String userToken = SpUtil.getString(applicationContext, "user_token", "");
        if (TextUtils.isEmpty(userToken)) {
            scheduleTokenRetry(applicationContext, token, attempt);
            return;
        }

        String vendor = null;
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        // The first matching branch wins, so a Xiaomi brand is never tested against the later
        // checks; devices matching none return without uploading.
        if ("xiaomi".equalsIgnoreCase(brand) || "xiaomi".equalsIgnoreCase(manufacturer)) {
            vendor = "xiaomi";
        } else if ("honor".equalsIgnoreCase(brand) && "honor".equalsIgnoreCase(manufacturer)) {
            vendor = "honor";
        } else if (OpenImBrandUtil.isHuawei()) {
            vendor = "huawei";
        } else if (OpenImBrandUtil.isOppoFamily()) {
            vendor = "oppo";
        } else if ("vivo".equalsIgnoreCase(brand) || "vivo".equalsIgnoreCase(manufacturer)) {
            vendor = "vivo";
        }
        if (vendor == null) {
            return;
        }

        // Only one caller may pass this gate; a caller that loses it retries later. Every return
        // after this point must clear the flag, as the catch below does.
        if (!pushInProgress.compareAndSet(false, true)) {
            scheduleTokenRetry(applicationContext, token, attempt);
            return;
        }

        String apiUrl;
        // The token is URL-encoded because it travels in the query string.
        try {
            apiUrl = com.aldavio.core.network.ApiHost.base("https://www.app-server.example/") + "im/openim/pushToken?vendor=" + vendor + "&token=" + URLEncoder.encode(token, "UTF-8");
        } catch (Exception e) {
            pushInProgress.set(false);
            e.getMessage();
            return;
        }

        // The network request runs off the calling thread on the shared work executor.
        AppExecutors.getWorkExecutor().execute(
                new PushTokenTask(apiUrl, userToken, vendor, token, applicationContext, attempt));
    }
}
