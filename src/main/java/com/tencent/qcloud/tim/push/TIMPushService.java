/*
 * Connects TUICore service calls and login events to the push implementation held in
 * TIMPushServiceImpl. init sets the static instance, the shared appContext and the current login
 * user, initializes the implementation, and registers this object as the "TIMPushService" service
 * and for four login-state sub-events. The onCall overload that takes a callback runs the
 * asynchronous operations: register, unregister, set token, check status and get token. It turns
 * their TIMPushCallback results into TUIServiceCallback codes and Bundles. The overload without a
 * callback applies settings and forwards click and message data. onNotifyEvent unregisters or
 * registers automatically when the login state changes, as long as auto registration is on.
 */
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.offlinepush.OfflinePushEventItem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.push.impl.TIMPushServiceImpl;
import com.tencent.qcloud.tim.push.interfaces.TIMPushCallback;
import com.tencent.qcloud.tim.push.utils.TIMPushLog;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TIMPushService extends ServiceInitializer implements ITUINotification, ITUIService {
    public static final String TAG = TIMPushService.class.getSimpleName();
    /**
     * This is static and shared. It is set either by init or by checkContext on the first call
     * that finds it null.
     */
    public static Context appContext;
    private static TIMPushService instance;
    /**
     * The login user is read once, in init, and no other code here updates it.
     */
    public String userId;
    /**
     * The field gets the shared implementation when the object is built, so calls made before init
     * still reach the same object that init assigns again.
     */
    private TIMPushServiceImpl timPushServiceImpl = TIMPushServiceImpl.getInstance();

    /**
     * This only acts while appContext is null. It uses the context passed in, and otherwise falls
     * back to the application context from ServiceInitializer.getContext(). It then initializes
     * the implementation. Once appContext is set, any later contexts passed in are ignored.
     */
    private void checkContext(Context context) {
        if (appContext == null) {
            TIMPushLog.d(TAG, "appContext is null");
            appContext = context != null ? context : getContext().getApplicationContext();
            this.timPushServiceImpl.init(appContext);
        }
    }

    /**
     * This returns null until init has run, because nothing here creates an instance lazily.
     */
    public static TIMPushService getInstance() {
        return instance;
    }

    private void initListener() {
        TUICore.registerService("TIMPushService", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserKickedOffline", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserSigExpired", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", this);
        TUICore.registerEvent("eventLoginStateChanged", "eventSubKeyUserLogoutSuccess", this);
    }

    public void addReportEventItemCacheList(List<OfflinePushEventItem> reportEventItemList) {
        this.timPushServiceImpl.addOfflineEvents(reportEventItemList);
    }

    /**
     * The brand id goes to the implementation, which stores it and registers. The result string
     * comes back through the callback.
     */
    public void checkPushStatus(final int brandId, final TIMPushCallback<String> callback) {
        this.timPushServiceImpl.setBrandIdAndRegister(brandId, callback);
    }

    public void clickNotification(Intent data) {
        this.timPushServiceImpl.handleClickIntent(data);
    }

    public void configFCMPrivateRing(String channelId, String privateRingName, boolean enableFCMPrivateRing) {
        this.timPushServiceImpl.setFcmPrivateRing(channelId, privateRingName, enableFCMPrivateRing);
    }

    /**
     * The flag is inverted here: passing true stores autoRegisterPush = false, which makes
     * onNotifyEvent ignore login events.
     */
    public void disableAutoRegisterPush(boolean disable) {
        TIMPushConfig.getInstance().setAutoRegisterPush(!disable);
    }

    public void enableNotificationListener(boolean enableNotificationListener) {
        TIMPushConfig.getInstance().setEnableNotificationListener(enableNotificationListener);
    }

    public int getPushBrandId() {
        return TIMPushConfig.getInstance().getBrandId();
    }

    public void getPushToken(Context context, String configJson, final TIMPushCallback callback) {
        checkContext(context);
        this.timPushServiceImpl.requestPushToken(appContext, configJson, callback);
    }

    /**
     * If the context is null, impl.init is skipped and appContext stays null. checkContext then
     * initializes the implementation on the first register or token call. If the context is not
     * null, checkContext becomes a no-op after this.
     */
    @Override
    public void init(Context context) {
        instance = this;
        appContext = context;
        this.userId = V2TIMManager.getInstance().getLoginUser();
        TIMPushServiceImpl impl = TIMPushServiceImpl.getInstance();
        this.timPushServiceImpl = impl;
        if (appContext != null) {
            impl.init(context);
        }
        initListener();
    }

    public void insertToDataBase(List<OfflinePushEventItem> reportEventItemList) {
        this.timPushServiceImpl.reportOfflineEvents(reportEventItemList);
    }

    public void notifyNotificationWithBigPicture(int notificationId, String imgUrl) {
        this.timPushServiceImpl.notifyNotification(notificationId, imgUrl);
    }

    @Override
    public Object onCall(final String method, Map<String, Object> param, TUIServiceCallback callback) {
        final TUIServiceCallback serviceCallback = callback;
        String tag = TAG;
        TIMPushLog.d(tag, "onCall method = " + method);
        if (TextUtils.equals("unRegiterTIMPush", method)) {
            unRegisterPush(new TIMPushCallback() {
                public void onSuccess(Object data) {
                    if (serviceCallback != null) {
                        serviceCallback.onServiceCallback(0, "", null);
                    }
                }

                public void onError(int errorCode, String errorMsg, Object extraData) {
                    if (serviceCallback != null) {
                        serviceCallback.onServiceCallback(errorCode, errorMsg, null);
                    }
                }
            });
        } else if (TextUtils.equals("registerTIMPush", method)) {
            // A null param is only logged and then registration goes on with a null context, so
            // checkContext falls back to the ServiceInitializer context if appContext is also
            // unset.
            Context context = null;
            if (param == null) {
                TIMPushLog.e(tag, "METHOD_REGISTER_PUSH param is null");
            } else {
                context = (Context) param.get("context");
            }
            registerPush(context, new TIMPushCallback() {
                public void onSuccess(Object data) {
                    if (serviceCallback != null) {
                        String token = data instanceof String ? (String) data : null;
                        Bundle bundle = new Bundle();
                        bundle.putString("token", token);
                        serviceCallback.onServiceCallback(0, "", bundle);
                    }
                }

                public void onError(int errorCode, String errorMsg, Object extraData) {
                    if (serviceCallback != null) {
                        serviceCallback.onServiceCallback(errorCode, errorMsg, null);
                    }
                }
            });
        } else if (TextUtils.equals("registerTIMPushWithJsonParam", method)) {
            // With a null param this reports -1 "param is null" and returns before any
            // registration starts.
            if (param == null) {
                TIMPushLog.e(tag, "METHOD_REGISTER_PUSH_WITH_JSON param is null");
                if (serviceCallback != null) {
                    serviceCallback.onServiceCallback(-1, "param is null", null);
                }
                return null;
            }
            final Context context = (Context) param.get("context");
            // If the JSON key is missing or empty, the String overload of registerPush reports -1
            // through the callback instead of registering.
            registerPush((String) param.get("registerTIMPushWithJsonParamKey"), context, new TIMPushCallback() {
                public void onSuccess(Object data) {
                    if (serviceCallback != null) {
                        String token = data instanceof String ? (String) data : null;
                        Bundle bundle = new Bundle();
                        bundle.putString("token", token);
                        serviceCallback.onServiceCallback(0, "", bundle);
                    }
                }

                public void onError(int errorCode, String errorMsg, Object extraData) {
                    if (serviceCallback != null) {
                        serviceCallback.onServiceCallback(errorCode, errorMsg, null);
                    }
                }
            });
        } else if (TextUtils.equals("setPushToken", method)) {
            if (param == null) {
                TIMPushLog.e(tag, "METHOD_SET_PUSH_TOKEN param is null");
                if (serviceCallback != null) {
                    serviceCallback.onServiceCallback(-1, "param is null", null);
                }
                return null;
            }
            // The business id accepts an Integer, which is widened, or a Long. For example, an
            // Integer of 10001 becomes 10001L. Any other type is logged, and 0 is sent.
            long businessId = 0;
            Object businessIdObj = param.get("pushBussinessIdKey");
            if (businessIdObj instanceof Integer) {
                businessId = (long) ((Integer) businessIdObj).intValue();
            } else if (businessIdObj instanceof Long) {
                businessId = ((Long) businessIdObj).longValue();
            } else {
                TIMPushLog.e(tag, "METHOD_PUSH_BUSSINESS_ID_KEY type need long");
            }
            String token = (String) param.get("pushTokenKey");
            setPushToken(businessId, token, new TIMPushCallback() {
                public void onSuccess(Object data) {
                    if (serviceCallback != null) {
                        String token = data instanceof String ? (String) data : null;
                        Bundle bundle = new Bundle();
                        bundle.putString("token", token);
                        serviceCallback.onServiceCallback(0, "", bundle);
                    }
                }

                public void onError(int errorCode, String errorMsg, Object extraData) {
                    if (serviceCallback != null) {
                        serviceCallback.onServiceCallback(errorCode, errorMsg, null);
                    }
                }
            });
        } else if (TextUtils.equals("checkTIMPushStatus", method)) {
            // Status-check results and errors are forwarded through serviceCallback. A missing
            // brand id key makes the unboxing throw.
            if (param == null) {
                TIMPushLog.e(tag, "METHOD_CHECK_PUSH_STATUS param is null");
                if (serviceCallback != null) {
                    serviceCallback.onServiceCallback(-1, "param is null", null);
                }
                return null;
            }
            // On success the result string is stored under "checkTIMPushStatusResultKey" rather
            // than "token".
            checkPushStatus(((Integer) param.get("TIMPushBrandIdKey")).intValue(), new TIMPushCallback<String>() {
                public void onSuccess(String registerResult) {
                    if (serviceCallback != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("checkTIMPushStatusResultKey", registerResult);
                        serviceCallback.onServiceCallback(0, "", bundle);
                    }
                }

                public void onError(int errorCode, String errorMsg, Object extraData) {
                    if (serviceCallback != null) {
                        serviceCallback.onServiceCallback(errorCode, errorMsg, null);
                    }
                }
            });
        } else if (TextUtils.equals("getPushToken", method)) {
            // The param is optional here. Without it, a null JSON string and a null context go to
            // getPushToken.
            String configJson = null;
            Context context = null;
            if (param != null) {
                configJson = (String) param.get("registerTIMPushWithJsonParamKey");
                context = (Context) param.get("context");
            }
            getPushToken(context, configJson, new TIMPushCallback() {
                public void onSuccess(Object data) {
                    if (serviceCallback != null) {
                        String token = data instanceof String ? (String) data : null;
                        Bundle bundle = new Bundle();
                        bundle.putString("token", token);
                        serviceCallback.onServiceCallback(0, "", bundle);
                    }
                }

                public void onError(int errorCode, String errorMsg, Object extraData) {
                    if (serviceCallback != null) {
                        serviceCallback.onServiceCallback(errorCode, errorMsg, null);
                    }
                }
            });
        }
        return null;
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
        TIMPushLog.d(TAG, "onNotifyEvent key = " + key + "subKey = " + subKey);
        if ("eventLoginStateChanged".equals(key)) {
            if (!TIMPushConfig.getInstance().getAutoRegisterPush()) {
                return;
            }
            // Being kicked offline, an expired signature and logging out all lead to the same
            // unregister call.
            if ("eventSubKeyUserKickedOffline".equals(subKey) || "eventSubKeyUserSigExpired".equals(subKey) || "eventSubKeyUserLogoutSuccess".equals(subKey)) {
                unRegisterPush(new TIMPushCallback() {
                    public void onSuccess(Object data) {
                    }

                    public void onError(int errorCode, String errorMsg, Object extraData) {
                    }
                });
            } else if ("eventSubKeyUserLoginSuccess".equals(subKey)) {
                // When this fills appContext, the checkContext call inside registerPush then finds
                // it already set and does nothing.
                if (appContext == null) {
                    checkContext(null);
                }
                registerPush(appContext, new TIMPushCallback() {
                    public void onSuccess(Object data) {
                    }

                    public void onError(int errorCode, String errorMsg, Object extraData) {
                    }
                });
            }
        }
    }

    /**
     * An empty JSON string is passed on here, unlike the String overload below, which rejects
     * empty JSON.
     */
    public void registerPush(Context context, TIMPushCallback callback) {
        checkContext(context);
        this.timPushServiceImpl.registerPush(appContext, "", callback);
    }

    public void setCustomTIMPushConfigs(String customConfigJson) {
        this.timPushServiceImpl.setCustomConfigs(customConfigJson);
    }

    public void setPushBrandId(int brandId) {
        TIMPushConfig.getInstance().setBrandId(brandId);
    }

    public void setPushToken(long bussinessId, String token, TIMPushCallback callback) {
        this.timPushServiceImpl.setPushToken(bussinessId, token, callback);
    }

    public void unRegisterPush(TIMPushCallback callback) {
        this.timPushServiceImpl.unregisterPush(callback);
    }

    /**
     * A null or empty registerJson fails with -1 before checkContext runs, so appContext and the
     * implementation are left as they were.
     */
    public void registerPush(String registerJson, Context context, TIMPushCallback callback) {
        if (TextUtils.isEmpty(registerJson)) {
            TIMPushLog.e(TAG, "registerPush json is null");
            TIMPushCallback.dispatchError(callback, -1, "registerPush json is null", null);
            return;
        }
        checkContext(context);
        this.timPushServiceImpl.registerPush(appContext, registerJson, callback);
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        String tag = TAG;
        TIMPushLog.d(tag, "onCall method = " + method);
        if (TextUtils.equals("setTIMPushBrandId", method)) {
            if (param != null) {
                // A param without "TIMPushBrandIdKey" makes the cast and unboxing throw. The
                // stored brand id is left as it was.
                setPushBrandId(((Integer) param.get("TIMPushBrandIdKey")).intValue());
            } else {
                TIMPushLog.e(tag, "METHOD_SET_PUSH_BRAND_ID param is null");
                return null;
            }
        } else if (TextUtils.equals("getTIMPushBrandId", method)) {
            return Integer.valueOf(getPushBrandId());
        } else {
            if (TextUtils.equals("configTIMPushFCMPrivateRing", method)) {
                if (param != null) {
                    configFCMPrivateRing((String) param.get("configTIMPushFCMChannelIdKey"), (String) param.get("configTIMPushFCMPrivateRingNameKey"), ((Boolean) param.get("configEnableTIMPushFCMPrivateRingKey")).booleanValue());
                } else {
                    TIMPushLog.e(tag, "METHOD_CONFIG_FCM_PRIVATE_RING param is null");
                    return null;
                }
            } else if (TextUtils.equals("customTIMPushConfigs", method)) {
                if (param != null) {
                    setCustomTIMPushConfigs((String) param.get("customTIMPushConfigsKey"));
                } else {
                    TIMPushLog.e(tag, "METHOD_CUSTOM_TIMPUSH_CONFINGS param is null");
                    return null;
                }
            } else if (TextUtils.equals("enableNotificationListener", method)) {
                if (param != null) {
                    enableNotificationListener(((Boolean) param.get("enableNotificationListenerKey")).booleanValue());
                } else {
                    TIMPushLog.e(tag, "METHOD_ENABLE_NOTIFICATION_LISTENER param is null");
                    return null;
                }
            } else if (TextUtils.equals("disableAutoRegisterPush", method)) {
                // With no param, auto registration is disabled, the same as passing true.
                if (param == null) {
                    disableAutoRegisterPush(true);
                } else {
                    disableAutoRegisterPush(((Boolean) param.get("disableAutoRegisterPushKey")).booleanValue());
                }
            } else if (TextUtils.equals("xiaomiClickIntent", method)) {
                if (param != null) {
                    clickNotification((Intent) param.get("xiaomiClickIntentKey"));
                } else {
                    TIMPushLog.e(tag, "METHOD_XIAOMI_CLICK_INTENT param is null");
                    return null;
                }
            } else if (TextUtils.equals("setPushMessageData", method)) {
                if (param != null) {
                    this.timPushServiceImpl.onPushMessageReceived((Map) param.get("pushMessageDataKey"));
                } else {
                    TIMPushLog.e(tag, "METHOD_SET_PUSH_MESSAGE_DATA param is null");
                    return null;
                }
            } else if (TextUtils.equals("reportNotificationClicked", method)) {
                if (param != null) {
                    List<OfflinePushEventItem> list = new ArrayList<>();
                    OfflinePushEventItem item = new OfflinePushEventItem();
                    // The setters run in order, and the first cast that fails skips the rest. For
                    // example, a pushEventTime passed as an Integer throws at setEventTime, so the
                    // item keeps only its push id.
                    try {
                        item.setPushId((String) param.get("clickExt"));
                        item.setEventTime(((Long) param.get("pushEventTime")).longValue());
                        item.setEventType(((Integer) param.get("pushEventType")).intValue());
                    } catch (Exception e) {
                        TIMPushLog.e(TAG, "METHOD_CALL_NOTIFICATION_CLICKED e = " + e);
                    }
                    // The item is added and reported even when the try block failed, so it may
                    // have only some of its fields set.
                    list.add(item);
                    this.timPushServiceImpl.onPushEventReport(list);
                } else {
                    TIMPushLog.e(tag, "METHOD_CALL_NOTIFICATION_CLICKED param is null");
                    return null;
                }
            }
        }
        return null;
    }
}
