/*
 * Turns a push message's key/value data into a TIMPushNotificationInfo and acts on it, either by
 * posting a system notification or by announcing a wake-up login. createNotificationInfo reads
 * fixed keys and derives the action from the "ext" JSON, and dispatchNotification picks the path
 * by that action. Both paths finish in reportEvent, which sends one event for the push id, or
 * caches or stores it when it cannot be sent. The context given to the constructor serves
 * resources, notification channels and broadcasts.
 */
package com.tencent.qcloud.tim.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.offlinepush.OfflinePushEventItem;
import com.aldavio.aldavio_social_app_android.R;
import com.tencent.qcloud.tim.push.TIMPushOpenActivity;
import com.tencent.qcloud.tim.push.TIMPushService;
import com.tencent.qcloud.tim.push.interfaces.TIMPushCallback;
import com.tencent.qcloud.tim.push.model.TIMPushProvider;
import com.tencent.qcloud.tim.push.utils.TIMPushLog;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
  Builds and shows push notifications from push message data.
 *
 */
public class TIMPushNotificationBuilder {
    private static final String LOG_TAG = TIMPushNotificationBuilder.class.getSimpleName();

    private Context context;
    private int appIcon;

    public TIMPushNotificationBuilder(Context context) {
        this.context = context;
        appIcon = this.getAppIcon();
    }

    /**
     * Copies the keys IMTitle, IMDesc, IMChannelID, IMSmallIcon, IMSound, IMBigPicture and ext
     * into the info, and clickExt into the push id; a missing key leaves that field null. metaData
     * must not be null, and it is kept by reference, not copied.
     */
    public TIMPushNotificationInfo createNotificationInfo(Map<String, String> metaData, int uiNotificationId){
        TIMPushNotificationInfo notificationInfo = new TIMPushNotificationInfo();
        notificationInfo.setMetaData(metaData);
        notificationInfo.setTitle(metaData.get("IMTitle"));
        notificationInfo.setDescription(metaData.get("IMDesc"));
        notificationInfo.setChannelId(metaData.get("IMChannelID"));
        notificationInfo.setSmallIcon(metaData.get("IMSmallIcon"));
        notificationInfo.setSound(metaData.get("IMSound"));
        notificationInfo.setBigPicture(metaData.get("IMBigPicture"));
        notificationInfo.setExt(metaData.get("ext"));

        String ext = notificationInfo.getExt();
        // With no ext the action stays at the default ACTION_SHOW_NOTIFICATION.
        if(!TextUtils.isEmpty(ext)){
            int action = parseAction(ext);
            notificationInfo.setAction(action);
        }
        notificationInfo.setPushId(metaData.get("clickExt"));
        notificationInfo.setNotificationId(uiNotificationId);
        return notificationInfo;
    }
    public void dispatchNotification(TIMPushNotificationInfo notificationInfo){
        // Any value other than the two constants, including a 0 or negative result from
        // parseAction, falls to the default and shows a notification.
        switch (notificationInfo.getAction()) {
            case  TIMPushNotificationInfo.ACTION_SHOW_NOTIFICATION:
                showNotification(notificationInfo);
                break;
            case TIMPushNotificationInfo.ACTION_WAKEUP_LOGIN:
                broadcastWakeUpLogin(notificationInfo);
                break;
            default:
                showNotification(notificationInfo);
                break;
        }

    }

    /**
     * Announces the wake-up login twice: as a TUICore event carrying the raw metadata map, and as
     * a local broadcast whose extras are the same entries copied as strings. Only receivers
     * registered with LocalBroadcastManager in this process get the broadcast. The push id is
     * reported last.
     */
    public void broadcastWakeUpLogin(TIMPushNotificationInfo notificationInfo){
        Map<String, String> meta = notificationInfo.getMetaData();
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventIMloginAfterAppWakeUpPushMessageKey", meta);
        TUICore.notifyEvent("eventIMloginAfterAppWakeUpKey", "eventIMloginAfterAppWakeUpSubKey", map);

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : meta.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        Intent intent = new Intent("com.tencent.TIMPush.BROADCAST_IM_LOGIN_AFTER_APP_WAKEUP");
        intent.putExtras(bundle);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.sendBroadcast(intent);

        reportEvent(notificationInfo);
    }

    /**
     * Pushing information reporting
     */
    public void reportEvent(TIMPushNotificationInfo pushExt){
        String pushId = pushExt.getPushId();
        // Without a push id nothing is sent or cached for this message.
        if (TextUtils.isEmpty(pushId)){
            return;
        }
        final OfflinePushEventItem eventItem = new OfflinePushEventItem();
        eventItem.setPushId(pushId);
        long currTime;
        // Event time is in whole seconds, and integer division drops the milliseconds, e.g. 12,345
        // ms becomes 12.
        currTime = System.currentTimeMillis() / 1000;
        eventItem.setEventTime(currTime);
        eventItem.setEventType(1);
        eventItem.setStatus(0);

        final List<OfflinePushEventItem> eventItems = new ArrayList<OfflinePushEventItem>();
        eventItems.add(eventItem);
        // A new provider is built for each report, and canReport decides between sending now and
        // handing the list to TIMPushService's cache.
        TIMPushProvider pushProvider = new TIMPushProvider();
        if (!pushProvider.canReport()) {
            // keep the events for a later report
            TIMPushService.getInstance().addReportEventItemCacheList(eventItems);
            return;
        }

        TIMPushCallback<Void> reportPushCallback = new TIMPushCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void onError(int errCode, String errMsg, Void data) {
                // A failed send is not retried here; the same single-item list is handed to
                // TIMPushService.insertToDataBase instead.
                TIMPushService.getInstance().insertToDataBase(eventItems);
            }
        };
        pushProvider.reportEvents(eventItems, reportPushCallback);
    }

    /**
     * Resolves the drawable resource of the given icon name, otherwise returns the default icon
     */
    public int getSmallIconResId(String smallIcon) {
        // getIdentifier returns 0 when the app package has no drawable of that name. Both an empty
        // name and an unknown one therefore end in the fcm_private_icon fallback; e.g. "ic_push"
        // resolves only if a drawable named ic_push exists.
        if(!TextUtils.isEmpty(smallIcon)){
            int smallIconResId = context.getResources().getIdentifier(smallIcon, "drawable", context.getPackageName());
            if(smallIconResId > 0){
                TIMPushLog.d(LOG_TAG, "smallIcon id is " + smallIconResId);
                return smallIconResId;
            }
        }else{
            TIMPushLog.d(LOG_TAG, "smallIcon not set");
        }
        return R.drawable.fcm_private_icon;
    }

    /**
     * Reads entity as a string and parses it again, using its action unless that is 0 or less, in
     * which case the top-level action is read; e.g. {"entity":"{\"action\":2}"} gives 2. getString
     * and getInt throw on a missing key, so an ext without entity, an entity without action, or
     * invalid JSON ends in the catch and yields ACTION_SHOW_NOTIFICATION.
     */
    public int parseAction(String ext){
        int action=TIMPushNotificationInfo.ACTION_SHOW_NOTIFICATION;
        try{
            JSONObject jsonObject = new JSONObject(ext);
            // action is read from ext.entity.action, falling back to ext.action
            String entity = jsonObject.getString("entity");
            if(!TextUtils.isEmpty(entity)){
                JSONObject entityObject = new JSONObject(entity);
                action = entityObject.getInt("action");
                TIMPushLog.d(LOG_TAG, "parseExt entity action = " + action);
                if(action <= 0){
                    action = jsonObject.getInt("action");
                    TIMPushLog.d(LOG_TAG, "parseExt entity, then action = " + action);

                }
            }else{
                action = jsonObject.getInt("action");
                TIMPushLog.d(LOG_TAG, "parseExt action = " + action);
            }
            if(action <= 0){
                TIMPushLog.d(LOG_TAG, "parseExt failed");
            }
        }catch (Exception e){
            action = TIMPushNotificationInfo.ACTION_SHOW_NOTIFICATION;
            TIMPushLog.e(LOG_TAG, "parseExt e= " + e);
        }
        return action;
    }

    /**
     * Keeps the notification text non-empty, e.g. an empty title becomes "null title".
     */
    public String valueOrPlaceholder(String value, String key) {
        if (TextUtils.isEmpty(value)) {
            return "null " + key;
        } else {
            return value;
        }
    }

    public void showNotification(TIMPushNotificationInfo  notificationInfo){
        String title = notificationInfo.getTitle();
        String description = notificationInfo.getDescription();
        String channelId = notificationInfo.getChannelId();
        String channelName = notificationInfo.getChannelName();
        String soundName = notificationInfo.getSound();
        String smallIcon = notificationInfo.getSmallIcon();
        String bigPicture = notificationInfo.getBigPicture();
        String ext = notificationInfo.getExt();
        String pushId = notificationInfo.getPushId();
        int uiNotificationId = notificationInfo.getNotificationId();

        String finalTitle = valueOrPlaceholder(title, "title");
        String finalDescription = valueOrPlaceholder(description, "content");

        String sound = "";
        if(!TextUtils.isEmpty(soundName)){
            sound = "android.resource://" + context.getPackageName() + "/raw/" + soundName;
        }else{
            TIMPushLog.d(LOG_TAG, "sound is not set");
        }
        // Android 8.0 and later need a channel: an empty id becomes "default channel" and an empty
        // name falls back to the id. Re-creating an existing channel id does not change its
        // importance or sound, so the first notification on a channel fixes them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(channelId)) {
                channelId = "default channel";
            }
            if (TextUtils.isEmpty(channelName)) {
                channelName = channelId;
            }
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(channelName);
            channel.enableLights(true);
            channel.enableVibration(true);
            if(!TextUtils.isEmpty(sound)){
                channel.setSound(Uri.parse(sound), null);
            }
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        Intent tapIntent = new Intent(context, TIMPushOpenActivity.class);
        // The tap opens TIMPushOpenActivity in a new, cleared task, carrying ext, a marker that
        // this notification was created here, the UI id and the push id.
        tapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        tapIntent.putExtra("ext", ext);
        tapIntent.putExtra("notificationCreatedByIMKey", true);
        tapIntent.putExtra("notificationUIId", uiNotificationId);
        tapIntent.putExtra("clickExt", pushId);

        // Using the UI id as the request code keeps one PendingIntent per notification. Otherwise,
        // intents that are equal apart from their extras would share a request code and get back
        // the existing PendingIntent with its old extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, uiNotificationId, tapIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(finalTitle)
                .setContentText(finalDescription)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS).setSmallIcon(getSmallIconResId(smallIcon))
                .setChannelId(channelId)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .setAutoCancel(true);
        if(!TextUtils.isEmpty(bigPicture)){
            TIMPushLog.d(LOG_TAG, "bigPicture =" + bigPicture);
            // bigPicture is read as a local file path, such as the JPEG the worker saves in the
            // app files directory; decodeFile returns null when the file cannot be decoded.
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(BitmapFactory.decodeFile(bigPicture));
            builder.setStyle(style);
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting again with the same notification id replaces the earlier notification. The event
        // is reported only after posting.
        notificationManager.notify(notificationInfo.getNotificationId(), builder.build());
        reportEvent(notificationInfo);
    }

    /**
     * Returns the application icon resource from the package manifest, or 0 when none is set or
     * the lookup throws.
     */
    public int getAppIcon(){
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            int appIcon = packageManager.getApplicationInfo(packageName, 0).icon;
            if(appIcon > 0){
                return appIcon;
            }
            TIMPushLog.e(LOG_TAG, "getApplicationIcon failed");
        } catch (Exception e) {
            TIMPushLog.e(LOG_TAG, "getApplicationIcon e =" + e);
        }
        return 0;
    }
}
