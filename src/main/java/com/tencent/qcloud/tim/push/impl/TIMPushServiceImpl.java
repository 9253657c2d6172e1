/*
 * Coordinates push registration, token upload, offline event reporting and notification display
 * through one lazily created shared instance. init must run first, because it builds the provider,
 * lifecycle handler, event dispatcher and report database, loads the config asset and registers
 * activity callbacks, and most other methods use those fields. registerPush reports push info,
 * retries stored offline events, then asks the shared token requester for a token;
 * RegisterPushCallBack forwards a received token to setPushTokenToTIM. Each received push message
 * becomes a numbered record in notificationInfos. The record is shown at once, or through a
 * network-bound worker when it has a big picture, and it is dropped when its notification intent
 * is clicked.
 */
package com.tencent.qcloud.tim.push.impl;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.tencent.imsdk.offlinepush.OfflinePushEventItem;
import com.tencent.qcloud.tim.push.TIMPushConfig;
import com.tencent.qcloud.tim.push.bean.TIMPushJsonBean;
import com.tencent.qcloud.tim.push.interfaces.TIMPushCallback;
import com.tencent.qcloud.tim.push.model.TIMPushProvider;
import com.tencent.qcloud.tim.push.notification.TIMPushNotificationBuilder;
import com.tencent.qcloud.tim.push.notification.TIMPushNotificationEventDispatcher;
import com.tencent.qcloud.tim.push.notification.TIMPushNotificationInfo;
import com.tencent.qcloud.tim.push.notification.TIMPushNotificationListenerService;
import com.tencent.qcloud.tim.push.permission.PermissionCallback;
import com.tencent.qcloud.tim.push.permission.PermissionRequester;
import com.tencent.qcloud.tim.push.utils.TIMPushBrandUtil;
import com.tencent.qcloud.tim.push.utils.TIMPushLog;
import com.tencent.qcloud.tim.push.utils.TIMPushUtils;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUIConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class TIMPushServiceImpl {

    public static final String TAG = TIMPushServiceImpl.class.getSimpleName();
    /**
     * Error code passed to callers when setPushTokenToTIM gets an empty token.
     */
    public static final int    defaultErrCode = -1;

    private static TIMPushServiceImpl instance;

    private TIMPushTokenRequester tokenRequester;
    private TIMPushProvider pushProvider;

    private TIMPushActivityLifecycleHandler lifecycleHandler;
    private TIMPushNotificationEventDispatcher eventDispatcher;
    private TIMPushReportDataBase reportDataBase;
    /**
     * Holds the most recently clicked notification intent; each handleClickIntent replaces it.
     */
    private Intent notificationIntent;
    /**
     * Events added through addOfflineEvents and not yet confirmed as reported. This list object is
     * handed to the report database as its pending cache, and it is cleared by init.
     */
    private List<OfflinePushEventItem> offlineEvents = new ArrayList<>();
    private Context context;
    private WorkManager workManager;
    /**
     * Asset file name of a custom config. It stays empty when the BuildConfig lookup fails, which
     * selects the default asset in initConfig.
     */
    private String customConfigs;
    /**
     * Records for received messages, searched by id in notifyNotification and
     * removeNotificationInfo; init clears it.
     */
    private List<TIMPushNotificationInfo> notificationInfos = new ArrayList<>();
    /**
     * Not reset by init, so ids keep rising across re-initialisation while the record list is
     * cleared.
     */
    private int nextNotificationId = 8000;

    /**
     * One shared instance for all register calls; each call replaces its target callback, so
     * results of an earlier request still in flight go to the newest caller.
     */
    private RegisterPushCallBack registerCallback = new RegisterPushCallBack();
    private CheckPushStatusCallBack checkStatusCallback = new CheckPushStatusCallBack();

    private TIMPushServiceImpl() {
        tokenRequester = TIMPushTokenRequester.getInstance();
    }

    public static TIMPushServiceImpl getInstance() {
        if (instance == null) {
            instance = new TIMPushServiceImpl();
        }
        return instance;
    }

    /**
     * Called only after a token upload succeeds; the settings prompt appears only when the config
     * enables the listener.
     */
    private void checkNotificationListener() {
        if (TIMPushConfig.getInstance().getEnableNotificationListener()) {
            requestNotificationListener();
        }
    }

    public boolean isNotificationListenerEnabled() {
        // Access counts as granted when this app's package is among the packages the system lists
        // as enabled notification listeners.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(TUIConfig.getAppContext());
        if (packageNames.contains(TUIConfig.getAppContext().getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * Relies on init having created pushProvider and reportDataBase; push info is reported before
     * stored events are retried.
     */
    public void initPush() {
        reportPushInfo();
        queryOfflineEvents();
    }

    public void reportPushInfo() {
        String userId = TIMPushUtils.getUserId(context);
        // The user id is read from the stored context, and the null callback means the outcome of
        // this report is not observed.
        pushProvider.reportPushInfo("7.8.5484", userId, null);
    }

    public void queryOfflineEvents() {
        // Loads rows not yet reported, uploads them, and on success marks them reported; this path
        // uses reportDataBase and pushProvider, so it cannot run before init.
        reportDataBase.queryUnreportedItems(new TIMPushCallback() {
            @Override
            public void onSuccess(Object data) {
                // The callback is untyped, so the payload is checked to be a List before the
                // unchecked cast.
                if (!(data instanceof List)) {
                    TIMPushLog.e(TAG, "queryOfflineEventData invalid data");
                    return;
                }
                List<OfflinePushEventItem> events = (List<OfflinePushEventItem>) data;
                if (events == null || events.isEmpty()) {
                    TIMPushLog.d(TAG, "queryOfflineEventData is null");
                    return;
                }
                pushProvider.reportOfflinePushEvents(events, new TIMPushCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // Marks the queried rows as reported with status 1. Only those events are
                        // dropped from the in-memory pending list, because they are now on the server.
                        reportDataBase.updateReportStatus(events, 1);
                        offlineEvents.removeAll(events);
                    }

                    @Override
                    public void onError(int errCode, String errMsg, Object data) {
                        TIMPushLog.e(TAG, "reportOfflinePushEvent errCode = " + errCode + ", errMsg = " + errMsg);
                        // On upload failure the in-memory pending list is inserted into the
                        // database with the flag true; when that list is empty nothing is written.
                        if (offlineEvents.isEmpty()) {
                            return;
                        }
                        reportDataBase.insertItems(offlineEvents, true, null);
                    }
                });
            }

            @Override
            public void onError(int errCode, String errMsg, Object data) {
                TIMPushLog.e(TAG, "queryOfflineEventData errCode = " + errCode + ", errMsg = " + errMsg);
            }
        });
    }

    public void requestNotificationListener() {
        TIMPushLog.d(TAG, "requestPermission NotificationListener");
        boolean enableListener = isNotificationListenerEnabled();
        // Without access, the system listener settings screen is opened through the permission
        // requester; with access, the component is re-enabled at once.
        if (!enableListener) {
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public void onGranted() {
                    // The grant callback alone does not show the real state, so access is read
                    // again and the matching toast is shown.
                    boolean enabled = isNotificationListenerEnabled();
                    if (enabled) {
                        Toast.makeText(TUIConfig.getAppContext(), "notification service opened", Toast.LENGTH_SHORT)
                                .show();
                        enableNotificationListenerComponent();
                    } else {
                        Toast.makeText(TUIConfig.getAppContext(), "notification service not opened", Toast.LENGTH_SHORT)
                                .show();
                    }
                }

                @Override
                public void onDenied() {}
            };

            PermissionRequester permissionRequester = PermissionRequester
                    .permission(new String[] {"system.call"});
            String action = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
            // Empty title, description and tip; only the settings action and callback carry
            // meaning here.
            permissionRequester.title("").description("").settingsTip("").settingsAction(action).callback(callback)
                    .request();
        } else {
            Toast.makeText(TUIConfig.getAppContext(), "notification service opened", Toast.LENGTH_SHORT).show();
            enableNotificationListenerComponent();
        }
    }

    public void enableNotificationListenerComponent() {
        PackageManager pm = TUIConfig.getAppContext().getPackageManager();
        // The listener component is set disabled and then enabled, both with DONT_KILL_APP so the
        // app process keeps running; the order must stay disabled first.
        pm.setComponentEnabledSetting(new ComponentName(TUIConfig.getAppContext(), TIMPushNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(TUIConfig.getAppContext(), TIMPushNotificationListenerService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * The brand id is read again from the brand util, replacing any value set by
     * setBrandIdAndRegister. Then the result string goes to the caller as a success, so failures
     * also arrive through onSuccess.
     */
    private void onBrandIdResult(String str, TIMPushCallback<String> callback) {
        TIMPushConfig.getInstance().setBrandId(TIMPushBrandUtil.getBrandId());
        if (callback != null) {
            TIMPushCallback.dispatchSuccess(callback, str);
        }
    }

    private void loadCustomConfigs() {
        // getBuildConfigField returns "" on any failure, so an app without this BuildConfig field
        // falls back to the default asset.
        customConfigs = (String) getBuildConfigField("custom_timpush_configs");
    }

    public void registerPush(Context ctx, String json, TIMPushCallback callback) {
        // The caller's callback is stored before the request so the token result can reach it.
        // initPush runs first, so offline event retry does not wait for the token.
        registerCallback.setCallback(callback);
        initPush();
        tokenRequester.requestToken(ctx, json, registerCallback);
    }

    public void setNotificationIntent(Intent mNotificationIntent) {
        this.notificationIntent = mNotificationIntent;
    }

    private void registerLifecycleCallbacks() {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleHandler);
    }

    public void initConfig() {
        TIMPushConfig.getInstance().setContext(this.context);
        // Context and brand id are written to config before the asset is read.
        TIMPushConfig.getInstance().setBrandId(TIMPushBrandUtil.getBrandId());

        String configPath = "timpush-configs.json";
        if (!TextUtils.isEmpty(customConfigs)) {
            // A name without the suffix gets ".json" appended, for example "my_push" becomes
            // "my_push.json". The field itself is updated, so a second call does not append the
            // suffix twice.
            if (!customConfigs.endsWith(".json")) {
                customConfigs = customConfigs + ".json";
            }
            configPath = customConfigs;
        }
        TIMPushLog.d(TAG, "initConfig = " + configPath);
        readConfigJson(configPath);
    }

    public void setCustomConfigs(String configs) {
        customConfigs = configs;
        // A null or empty name is stored but no file is read, leaving the current config in place.
        if (!TextUtils.isEmpty(configs)) {
            if (!customConfigs.endsWith(".json")) {
                customConfigs = customConfigs + ".json";
            }
            TIMPushLog.d(TAG, "customTIMPushConfigs = " + customConfigs);
            readConfigJson(customConfigs);
        }
    }

    /**
     * Parses a JSON asset whose top level has a "version" string and an object keyed by this app's
     * package name; only that object is mapped to the register bean. Any failure, such as a
     * missing asset or key or a wrong type, is logged and leaves the previous bean untouched.
     */
    private void readConfigJson(String path) {
        String packageName = ServiceInitializer.getAppContext().getPackageName();
        try {
            InputStreamReader inputReader =
                    new InputStreamReader(ServiceInitializer.getAppContext().getAssets().open(path), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder builder = new StringBuilder();
            // readLine drops line endings, so the lines are joined directly; JSON treats newlines
            // as whitespace, so parsing is not affected.
            while ((line = bufReader.readLine()) != null) {
                builder.append(line);
            }
            bufReader.close();
            inputReader.close();
            JSONObject jsonObject = new JSONObject(builder.toString());
            // get throws when the package key is absent, and the cast throws when its value is not
            // an object; both reach the catch block.
            JSONObject version = (JSONObject) jsonObject.get(packageName);
            String readVersion = (String) jsonObject.get("version");
            // The version is stored before the bean is parsed, so it can be updated even when bean
            // parsing later fails.
            TIMPushConfig.getInstance().setReadJsonVersion(readVersion);
            String jsonStr = version.toString();
            Gson gson = new Gson();
            TIMPushJsonBean bean = gson.fromJson(jsonStr, TIMPushJsonBean.class);
            if (bean != null) {
                TIMPushConfig.getInstance().setRegisterPushBean(bean);
                return;
            }
            TIMPushLog.e(TAG, "read json timPushJsonBean is null");
        } catch (Exception e) {
            e.printStackTrace();
            TIMPushLog.e(TAG, "read json error e = " + e);
        }
    }

    public void init(Context context) {
        this.context = context;
        // Collaborators are created before the config is loaded and lifecycle callbacks are
        // registered, because loadCustomConfigs needs context and registration needs
        // lifecycleHandler.
        pushProvider = new TIMPushProvider();
        lifecycleHandler = new TIMPushActivityLifecycleHandler(this.context, pushProvider);
        eventDispatcher = new TIMPushNotificationEventDispatcher();
        reportDataBase = new TIMPushReportDataBase(this.context);
        offlineEvents.clear();
        notificationInfos.clear();
        this.loadCustomConfigs();
        this.initConfig();
        this.registerLifecycleCallbacks();
    }

    public void dispatchLifecycleHandler() {
        // Called at the start of every token upload, including uploads rejected for an empty
        // token.
        lifecycleHandler.resumeReporting();
    }

    public void onPushEventReport(final List<OfflinePushEventItem> eventItemList) {
        if (eventItemList == null || eventItemList.isEmpty()) {
            TIMPushLog.e(TAG, "onPushEventReport eventItemList null");
            return;
        }
        // Events are uploaded straight away; only on failure are they inserted into the database
        // through reportOfflineEvents.
        pushProvider.reportOfflinePushEvents(eventItemList, new TIMPushCallback() {
            @Override
            public void onSuccess(Object data) {}

            @Override
            public void onError(int errCode, String errMsg, Object data) {
                reportOfflineEvents(eventItemList);
            }
        });
    }

    /**
     * Reads a public static field from the app's generated BuildConfig class by reflection; any
     * exception is printed and "" is returned. loadCustomConfigs casts the result to String, so a
     * non-String field would throw there.
     */
    private Object getBuildConfigField(String field) {
        try {
            String packageName = context.getPackageName();
            // One specific package name is redirected to another package's BuildConfig class.
            if (TextUtils.equals("com.tencent.qcloud.tim.tuikit", packageName)) {
                packageName = "com.tencent.qcloud.tim.demo";
            }
            Class<?> buildConfig = Class.forName(packageName + ".BuildConfig");
            Field debugField = buildConfig.getField(field);
            return debugField.get(null);
        } catch (ClassNotFoundException exception) {
            exception.printStackTrace();
        } catch (NoSuchFieldException fieldException) {
            fieldException.printStackTrace();
        } catch (IllegalAccessException illegalException) {
            illegalException.printStackTrace();
        } catch (NullPointerException npException) {
            npException.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void removeNotificationInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        // The id comes from the "notificationUIId" extra. A missing extra gives 0, and ids from
        // this class start at 8000, so non-positive values are skipped.
        int notifyId = intent.getIntExtra("notificationUIId", 0);
        if (notifyId <= 0) {
            return;
        }
        if (notificationInfos.isEmpty()) {
            return;
        }
        // Ids are unique, so the loop stops after the first match.
        for (Iterator<TIMPushNotificationInfo> it = notificationInfos.iterator(); it.hasNext();) {
            TIMPushNotificationInfo info = it.next();
            if (info.getNotificationId() == notifyId) {
                it.remove();
                break;
            }
        }
    }

    public void unregisterPush(TIMPushCallback callback) {
        TIMPushLog.d(TAG, "unRegisterPush");
        resetPushState(callback);
    }

    private void resetPushState(final TIMPushCallback callback) {
        // The config is reloaded from the asset before the token state is cleared, so a bean that
        // parses again replaces runtime changes such as the ring set by setFcmPrivateRing.
        this.loadCustomConfigs();
        this.initConfig();
        // Waiting token callbacks are dropped without being called before the server unregister
        // starts.
        tokenRequester.resetRequester();
        pushProvider.unregisterOfflinePush(new TIMPushCallback() {
            @Override
            public void onSuccess(Object data) {
                TIMPushCallback.dispatchSuccess(callback, null);
            }

            @Override
            public void onError(int code, String desc, Object data) {
                TIMPushCallback.dispatchError(callback, code, desc, null);
            }
        });
    }

    public void handleClickIntent(Intent clickIntentData) {
        this.setNotificationIntent(clickIntentData);
        removeNotificationInfo(clickIntentData);
        // The dispatcher is created here when init has not run yet.
        if (eventDispatcher == null) {
            eventDispatcher = new TIMPushNotificationEventDispatcher();
        }
        eventDispatcher.dispatchNotificationIntent(this.notificationIntent);
    }

    public void setPushTokenToTIM(long businessID, final String token, final TIMPushCallback callback) {
        // The provider's token callback is cleared and lifecycle reporting resumed before
        // validation, so both happen even for an empty token.
        pushProvider.setTokenCallback(null);
        dispatchLifecycleHandler();
        if (TextUtils.isEmpty(token)) {
            TIMPushLog.i(TAG, "setPushTokenToTIM third token is empty");
            TIMPushCallback.dispatchError(callback, defaultErrCode, "token is empty", null);
            return;
        }
        // Zero or a negative id means "use the default", which is why RegisterPushCallBack passes
        // 0.
        if (businessID <= 0) {
            businessID = TIMPushUtils.getDefaultBusinessId();
        }
        pushProvider.setOfflinePushToken(token, businessID, new TIMPushCallback() {
            @Override
            public void onSuccess(Object data) {
                // The caller gets the token itself as the success value, and the listener prompt
                // check runs only after the upload succeeds.
                TIMPushCallback.dispatchSuccess(callback, token);
                checkNotificationListener();
            }

            @Override
            public void onError(int errCode, String errMsg, Object data) {
                TIMPushCallback.dispatchError(callback, errCode, errMsg, null);
            }
        });
    }

    public void setPushToken(long businessID, String token, TIMPushCallback callback) {
        // An invalid id is only logged; setPushTokenToTIM later replaces it with the default.
        if (businessID <= 0) {
            TIMPushLog.e(TAG, "invalid bussinessId " + businessID);
        }
        // The token is stored in the requester first, which also answers any requests waiting
        // there with this token.
        tokenRequester.refreshToken(token);
        this.setPushTokenToTIM(businessID, token, callback);
    }

    public void requestPushToken(Context context, String json, TIMPushCallback callback) {
        // A cached token is returned without starting a new request.
        tokenRequester.getToken(context, json, callback);
    }

    public void setFcmPrivateRing(String channelId, String ringName, boolean enable) {
        // Disabling only clears the flag; the channel and ring name already stored in the bean
        // stay as they are.
        if (!enable) {
            TIMPushConfig.getInstance().setEnableFCMPrivateRing(false);
            return;
        }

        TIMPushConfig.getInstance().setEnableFCMPrivateRing(true);
        // The register bean is loaded from config; if no config was read, it is null and the
        // channel and ring name cannot be stored.
        TIMPushJsonBean registerPushBean = TIMPushConfig.getInstance().getRegisterPushBean();
        if (registerPushBean == null) {
            TIMPushLog.e(TAG, "setFcmPrivateRing registerPushBean is null");
            return;
        }
        registerPushBean.setFcmPushChannelId(channelId);
        registerPushBean.setFcmPushChannelSoundName(ringName);
    }

    public void setBrandIdAndRegister(final int brandID, TIMPushCallback<String> callback) {
        // Waiting requests are dropped by the reset, and the empty json means no config is parsed
        // for this request.
        checkStatusCallback.setCallback(callback);
        TIMPushConfig.getInstance().setBrandId(brandID);
        tokenRequester.resetRequester();
        tokenRequester.requestToken(ServiceInitializer.getAppContext(), "", checkStatusCallback);
    }

    public void reportOfflineEvents(List<OfflinePushEventItem> list) {
        // The flag is false here, while the query failure path inserts with true.
        reportDataBase.insertItems(list, false, null);
    }

    public void addOfflineEvents(List<OfflinePushEventItem> list) {
        // The whole pending list is handed to the database again after each append.
        offlineEvents.addAll(list);
        reportDataBase.setPendingCacheList(offlineEvents);
    }

    public void onPushMessageReceived(Map<String, String> data) {
        if (data == null || data.isEmpty()) {
            TIMPushLog.e(TAG, "onPushMessageReceived null");
            return;
        }
        TIMPushNotificationBuilder notificationBuilder = new TIMPushNotificationBuilder(this.context);
        // Ids start at 8000 and increase with each received message, so removing an entry
        // never causes a later id to repeat one still stored.
        TIMPushNotificationInfo info =
                notificationBuilder.createNotificationInfo(data, nextNotificationId++);
        // The record is stored before display so notifyNotification can find it by id after the
        // worker finishes.
        notificationInfos.add(info);
        // A message with a big picture is not shown immediately; it is shown only once the queued
        // work runs.
        if (info.hasBigPicture()) {
            enqueueNotificationWork(info);
        } else {
            notificationBuilder.dispatchNotification(info);
        }
    }

    private void enqueueNotificationWork(TIMPushNotificationInfo notificationinfo) {
        workManager = WorkManager.getInstance(context);
        // The work runs only while a network connection is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The picture and the id are passed under the keys the worker reads; the id matches what
        // notifyNotification and removeNotificationInfo look up.
        Data data = new Data.Builder()
                            .putString("IMBigPicture", notificationinfo.getBigPicture())
                            .putInt("notificationUIId", notificationinfo.getNotificationId())
                            .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(TIMPushWorker.class)
                                             .setConstraints(constraints)
                                             .setInputData(data)
                                             .build();
        workManager.enqueue(request);
    }

    /**
     * Looks up the stored record by id, replaces its big picture with the given value, and shows
     * it; the record stays in the list until it is clicked.
     */
    public void notifyNotification(int notificationId, String pictureUrl) {
        if (notificationId <= 0) {
            TIMPushLog.e(TAG, "notifyNotification id invalid");
            return;
        }
        TIMPushNotificationInfo notificationInfo = null;
        for (TIMPushNotificationInfo info : notificationInfos) {
            if (info.getNotificationId() == notificationId) {
                notificationInfo = info;
                break;
            }
        }
        if (notificationInfo == null) {
            TIMPushLog.e(TAG, "notificationInfo not exits");
            return;
        }
        TIMPushNotificationBuilder notificationBuilder = new TIMPushNotificationBuilder(this.context);
        notificationInfo.setBigPicture(pictureUrl);
        notificationBuilder.dispatchNotification(notificationInfo);
    }

    /**
     * Forwards a token from the requester to setPushTokenToTIM with business id 0, so the default
     * business id is used.
     */
    public class RegisterPushCallBack extends TIMPushCallback {

        public TIMPushCallback callback;

        public void setCallback(TIMPushCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object token) {
            setPushTokenToTIM(0, (String) token, callback);
        }

        @Override
        public void onError(int code, String desc, Object obj) {
            TIMPushCallback.dispatchError(callback, code, desc, obj);
        }
    }

    /**
     * Turns the token outcome into a string "brandId:true" or "brandId:code,desc" and always
     * reports it as a success. For example, brand 2 and an empty token give "2:-1,token is empty".
     */
    public class CheckPushStatusCallBack extends TIMPushCallback {
        public TIMPushCallback callback;

        public void setCallback(TIMPushCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object token) {
            // The brand id is captured before onBrandIdResult overwrites it with the brand util's
            // value.
            final int curBrandId = TIMPushConfig.getInstance().getBrandId();
            setPushTokenToTIM(0, (String) token, new TIMPushCallback() {
                @Override
                public void onSuccess(Object data) {
                    String result = curBrandId + ":true";
                    onBrandIdResult(result, CheckPushStatusCallBack.this.callback);
                }

                @Override
                public void onError(int code, String desc, Object obj) {
                    String result = curBrandId + ":" + code + "," + desc;
                    onBrandIdResult(result, CheckPushStatusCallBack.this.callback);
                }
            });
        }

        @Override
        public void onError(int code, String desc, Object obj) {
            int curBrandId = TIMPushConfig.getInstance().getBrandId();
            String result = curBrandId + ":" + code + "," + desc;
            onBrandIdResult(result, CheckPushStatusCallBack.this.callback);
        }
    }
}
