/*
 * Chooses one vendor push service from the device channel ID and registers with it. Every route
 * ends in onTokenReceived, which is reached from SDK callbacks, the work executor, or the vendor
 * receiver and service classes. It keeps the latest token in memory and passes it to the single
 * TokenListener. init must run before any token is delivered, because the listener is skipped
 * while context is null. A token that arrives before setTokenListener is only stored and can be
 * read later through getToken. The fields are volatile, because tokens may arrive on
 * different threads.
 */
package com.aldavio.aldavio_social_app_android.openim.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.aldavio.core.base.util.AppExecutors;
import com.aldavio.core.im.push.OpenImBrandUtil;
import com.aldavio.core.im.push.OpenImPushConstants;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * 统一推送管理器
 * 按手机品牌初始化对应厂商推送，收到的 Token 存入内存并通知 TokenListener。
 * OPPO 的 Token 通过 onRegister() 异步回调获取
 */
public class OpenImPushManager {
    private static final String TAG = "OpenImPush";
    public static final String CHANNEL_ID = "openim_message";
    public static final String CHANNEL_NAME = "消息通知";

    private static volatile OpenImPushManager instance;

    public interface TokenListener {
        void onVendorToken(Context ctx, String token);
    }

    /**
     * Holds the latest non-empty token from whichever source reported last. It stays null until
     * the first one arrives and is replaced, not merged, on each later report.
     */
    private volatile String pushToken;
    private volatile TokenListener tokenListener;
    private volatile Context context;

    private OpenImPushManager() {
    }

    public static OpenImPushManager getInstance() {
        if (instance == null) {
            synchronized (OpenImPushManager.class) {
                if (instance == null) {
                    instance = new OpenImPushManager();
                }
            }
        }
        return instance;
    }

    // ==================== 初始化 ====================

    public void init(Context ctx) {
        // The application context is stored before any vendor starts, so tokens that arrive
        // quickly are not dropped, and no Activity is kept alive by the singleton.
        this.context = ctx.getApplicationContext();
        // 品牌渠道：2000 小米，2001 华为，2004 OPPO，2005 vivo，2006 荣耀
        switch (OpenImBrandUtil.getChannelId()) {
            case OpenImPushConstants.PUSH_CHANNEL_OPPO:
                initOppoPush(ctx);
                break;
            case OpenImPushConstants.PUSH_CHANNEL_HMS:
                initHuaweiPush(ctx);
                break;
            case OpenImPushConstants.PUSH_CHANNEL_XM:
                initMiPush(ctx);
                break;
            case OpenImPushConstants.PUSH_CHANNEL_HONOR:
                initHonorPush(ctx);
                break;
            case OpenImPushConstants.PUSH_CHANNEL_VIVO:
                initVivoPush(ctx);
                break;
            default:
                initFcmPush(ctx);
                break;
        }
    }

    /**
     * Requests the current FCM token asynchronously. The completion handler forwards the task's
     * value only when the task check passes; empty values are dropped later by onTokenReceived.
     */
    private void initFcmPush(Context ctx) {
        createNotificationChannel(ctx);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    String value = task.getResult();
                    onTokenReceived(value);
                }
            }
        });
    }

    /**
     * Enables push delivery and then fetches the token separately. HmsInstanceId.getToken blocks,
     * so it runs on the work executor instead of the calling thread.
     */
    private void initHuaweiPush(Context ctx) {
        createNotificationChannel(ctx);
        HmsMessaging.getInstance(ctx).turnOnPush()
                .addOnCompleteListener(new com.huawei.hmf.tasks.OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(com.huawei.hmf.tasks.Task<Void> task) {
                        task.isSuccessful();
                    }
                });
        AppExecutors.getWorkExecutor().execute(() -> initHuaweiToken(ctx));
    }

    /**
     * This is the only vendor route that does not create a notification channel. The immediate
     * regId read can come back empty if registration hasn't finished;
     * OpenImXiaomiMsgReceiver.onReceiveRegisterResult reports the token once it does.
     */
    private void initMiPush(Context ctx) {
        MiPushClient.registerPush(ctx, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        AppExecutors.getWorkExecutor().execute(() -> initMiPushToken(ctx));
    }

    /**
     * No token is read here; it arrives later through OpenImOppoPushImpl.onRegister. On devices
     * where isSupportPush is false there is no registration and no FCM fallback, so no token is
     * ever reported.
     */
    private void initOppoPush(Context ctx) {
        createNotificationChannel(ctx);
        HeytapPushManager.init(ctx, false);
        if (HeytapPushManager.isSupportPush(ctx)) {
            HeytapPushManager.register(ctx,
                    "YOUR_OPPO_APP_KEY",
                    "YOUR_OPPO_APP_SECRET",
                    OpenImOppoPushImpl.getInstance()
            );
            HeytapPushManager.requestNotificationPermission();
        }
    }

    /**
     * If initialisation throws, the method returns before turnOnPush, so no token is requested. A
     * state other than 0 and a failed getRegId are both silent.
     * OpenImVivoPushReceiver.onReceiveRegId can report the same id again, which simply overwrites
     * it.
     */
    private void initVivoPush(Context ctx) {
        createNotificationChannel(ctx);
        try {
            PushConfig config = new PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build();
            PushClient.getInstance(ctx).initialize(config);
        } catch (VivoPushException e) {
            return;
        }
        PushClient.getInstance(ctx).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 0) {
                    PushClient.getInstance(ctx).getRegId(new IPushQueryActionListener() {
                        @Override
                        public void onFail(Integer errorCode) {
                        }

                        @Override
                        public void onSuccess(String token) {
                            if (!TextUtils.isEmpty(token)) {
                                onTokenReceived(token);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The channel is created even on devices without Honor push support. Those devices then return
     * with no token and no fallback.
     */
    private void initHonorPush(Context ctx) {
        createNotificationChannel(ctx);
        if (!HonorPushClient.getInstance().checkSupportHonorPush(ctx)) {
            return;
        }
        HonorPushClient.getInstance().init(ctx, true);
        HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
            @Override
            public void onSuccess(String token) {
                if (!TextUtils.isEmpty(token)) {
                    onTokenReceived(token);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
            }
        });
    }

    /**
     * Below API 26 notification channels don't exist, so nothing is done. On 26 and above, the
     * channel is built and registered only when the check on the NotificationManager returns null.
     */
    private void createNotificationChannel(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel ch = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                ch.setDescription(CHANNEL_NAME);
                ch.enableLights(true);
                ch.enableVibration(true);
                ch.setShowBadge(true);
                nm.createNotificationChannel(ch);
            }
        }
    }

    /**
     * Runs on the work executor. Any Throwable is caught and discarded, so a failed read simply
     * reports no token.
     */
    private void initMiPushToken(Context ctx) {
        try {
            String token = MiPushClient.getRegId(ctx);
            if (!TextUtils.isEmpty(token)) {
                onTokenReceived(token);
            }
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    private void initHuaweiToken(Context ctx) {
        try {
            String appId = AGConnectServicesConfig
                    .fromContext(ctx).getString("client/app_id");
            String token = HmsInstanceId.getInstance(ctx).getToken(appId, "HCM");
            if (!TextUtils.isEmpty(token)) {
                onTokenReceived(token);
            }
        } catch (ApiException e) {
            e.getMessage();
        }
    }

    // ==================== 外部接口 ====================

    public String getToken() {
        // Returns null until a token has been received, and otherwise the most recent one from any
        // vendor.
        return pushToken;
    }

    public void setTokenListener(TokenListener listener) {
        // Only one listener is kept; setting a new one replaces the previous one, and passing null
        // stops notifications.
        this.tokenListener = listener;
    }

    public void onTokenReceived(String token) {
        // Empty tokens are ignored. A repeated identical token is stored again and notifies the
        // listener again, so the listener must tolerate duplicates.
        if (TextUtils.isEmpty(token)) return;
        this.pushToken = token;
        TokenListener listener = tokenListener;
        Context ctx = context;
        if (listener != null && ctx != null) {
            listener.onVendorToken(ctx, token);
        }
    }
}
