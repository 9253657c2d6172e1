/*
 * Mutable holder for one notification's fields. TIMPushNotificationBuilder fills it from push
 * metadata and reads it back when it shows a notification, broadcasts a wake-up login or reports
 * the push.
 */
package com.tencent.qcloud.tim.push.notification;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TIMPushNotificationInfo {

    private static final String LOG_TAG = "TIMPushNotificationInfo";

    /**
     * These are the action values dispatchNotification switches on; any other value is handled
     * like ACTION_SHOW_NOTIFICATION.
     */
    public static final int ACTION_SHOW_NOTIFICATION=1;
    public static final int ACTION_WAKEUP_LOGIN=2;

    private String title;
    private String description;
    private String channelId;
    /**
     * createNotificationInfo reads no key for this, so it stays null unless set. showNotification
     * then uses the channel id as the channel name.
     */
    private String channelName;
    private String sound;
    private String smallIcon;
    private String largeIcon;
    private String bigPicture;
    private String ext;
    /**
     * Serves both as the system notification id and as the PendingIntent request code.
     */
    private int notificationId;
    /**
     * Read from clickExt; when it is empty, reportEvent sends and caches nothing.
     */
    private String pushId;
    private int action=ACTION_SHOW_NOTIFICATION; //1:show notification, 2:login
    private Map<String,String> metaData;

    public TIMPushNotificationInfo(){
        // Starts as an empty map, so getMetaData is non-null before setMetaData is called.
        metaData = new HashMap<String, String>();
    }
    public void setBigPicture(String bigPicture) {
        this.bigPicture = bigPicture;
    }

    public void setChannelId(String channelID) {
        this.channelId = channelID;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getSound() {
        return sound;
    }

    public String getTitle() {
        return title;
    }

    /**
     * False for both null and an empty string.
     */
    public boolean hasBigPicture() {
        return !TextUtils.isEmpty(this.bigPicture);
    }

    public String getBigPicture() {
        return bigPicture;
    }


    public String getChannelId() {
        return channelId;
    }
    public String getChannelName() {
        return channelName;
    }

    public String getDescription() {
        return description;
    }

    public String getExt() {
        return ext;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public int getAction() {
        return action;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setAction(int notificationAction) {
        this.action = notificationAction;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Stores the caller's map itself, so later changes to it show through getMetaData.
     */
    public void setMetaData(Map<String, String> metaData) {
        this.metaData = metaData;
    }

}
