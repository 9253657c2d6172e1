/*
 * Holds push settings for the whole process in one instance, created on the first getInstance call
 * and shared by every caller after that. The settings are the numeric brand id, an Android
 * Context, flags for auto registration, the notification listener, the IM channel and the private
 * ring, a JSON version string, and a registration bean. Nothing here checks or converts a value,
 * so each getter returns exactly what the matching setter last stored. TIMPushService reads and
 * writes the brand id, the auto-register flag and the listener flag here.
 */
package com.tencent.qcloud.tim.push;

import android.content.Context;

import com.tencent.qcloud.tim.push.bean.TIMPushJsonBean;

import java.util.HashMap;
import java.util.Map;

public class TIMPushConfig {
    public static final String TAG = "TIMPushConfig";
    public static final int REGISTER_TOKEN_ERROR_CODE = -1;
    /**
     * The brand ids run from 2000 to 2006, and none of them is 0, so the default brandId of 0
     * means no brand has been set.
     */
    public static final int BRAND_XIAOMI = 2000;
    public static final int BRAND_HUAWEI = 2001;
    public static final int BRAND_GOOLE_ELSE = 2002;
    public static final int BRAND_MEIZU = 2003;
    public static final int BRAND_OPPO = 2004;
    public static final int BRAND_VIVO = 2005;
    public static final int BRAND_HONOR = 2006;
    public static final String XM_PUSH_APP_ID = "xiaomiPushAppId";
    public static final String XM_PUSH_APP_KEY = "xiaomiPushAppKey";
    public static final String XM_PUSH_BUSINESS_ID = "xiaomiPushBussinessId";
    public static final String MZ_PUSH_APP_ID = "meizuPushAppId";
    public static final String MZ_PUSH_APP_KEY = "meizuPushAppKey";
    public static final String MZ_PUSH_BUSINESS_ID = "meizuPushBussinessId";
    public static final String OPPO_PUSH_BUSINESS_ID = "oppoPushBussinessId";
    public static final String OPPO_PUSH_APP_KEY = "oppoPushAppKey";
    public static final String OPPO_PUSH_APP_SECRET = "oppoPushAppSecret";
    public static final String VIVO_PUSH_BUSINESS_ID = "vivoPushBussinessId";
    public static final String FCM_PUSH_BUSINESS_ID = "fcmPushBussinessId";
    public static final String HW_PUSH_BUSINESS_ID = "huaweiPushBussinessId";
    public static final String HW_BADGE_CLASS_NAME = "huaweiBadgeClassName";
    public static final String FCM_PUSH_CHANNEL_ID = "fcmPushChannelId";
    public static final String FCM_PUSH_CHANNLE_SOUND_NAME = "fcmPushChannelSoundName";
    public static final String JSON_VERSION = "version";
    public static final String HN_PUSH_BUSINESS_ID = "honorPushBussinessId";



    /**
     * This is null until the first getInstance call, and after that it is never replaced.
     */
    private static TIMPushConfig instance;
    private Context mContext;
    private boolean enableFCMPrivateRing;
    private boolean isEnableNotificationListener = false;
    private String readJsonVersion;
    /**
     * This field is public, so code can change it directly without going through setBrandId.
     */
    public int brandId = 0;
    /**
     * The deprecated getter returns this map itself, not a copy, so any change a caller makes to
     * it changes the stored map.
     */
    private Map<String, String> registerConfigMap = new HashMap();
    /**
     * The bean starts empty rather than null, so getRegisterPushBean returns a non-null bean
     * unless setRegisterPushBean has stored null.
     */
    private TIMPushJsonBean registerPushBean = new TIMPushJsonBean();
    /**
     * This is true by default. TIMPushService.onNotifyEvent reads it and ignores every login-state
     * event while it is false.
     */
    private boolean autoRegisterPush = true;
    private boolean enableIMChannel = false;

    private TIMPushConfig() {
    }

    /**
     * The instance is created lazily, the first time this is called.
     */
    public static TIMPushConfig getInstance() {
        if (instance == null) {
            instance = new TIMPushConfig();
        }
        return instance;
    }

    public boolean getAutoRegisterPush() {
        return autoRegisterPush;
    }

    public int getBrandId() {
        return this.brandId;
    }

    public Context getContext() {
        return this.mContext;
    }

    public boolean getEnableFCMPrivateRing() {
        return this.enableFCMPrivateRing;
    }

    public boolean getEnableIMChannel() {
        return enableIMChannel;
    }

    public boolean getEnableNotificationListener() {
        return this.isEnableNotificationListener;
    }

    public String getReadJsonVersion() {
        return this.readJsonVersion;
    }

    @Deprecated
    public Map<String, String> getRegisterConfigMap() {
        return this.registerConfigMap;
    }

    public TIMPushJsonBean getRegisterPushBean() {
        return this.registerPushBean;
    }

    public void setAutoRegisterPush(boolean autoRegisterPush) {
        this.autoRegisterPush = autoRegisterPush;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * The context is stored exactly as it is passed in, with no conversion to an application
     * context.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setEnableFCMPrivateRing(boolean enable) {
        this.enableFCMPrivateRing = enable;
    }

    public void setEnableIMChannel(boolean enableIMChannel) {
        this.enableIMChannel = enableIMChannel;
    }

    public void setEnableNotificationListener(boolean enable) {
        this.isEnableNotificationListener = enable;
    }

    public void setReadJsonVersion(String readJsonVersion) {
        this.readJsonVersion = readJsonVersion;
    }

    public void setRegisterPushBean(TIMPushJsonBean registerPushBean) {
        this.registerPushBean = registerPushBean;
    }
}
