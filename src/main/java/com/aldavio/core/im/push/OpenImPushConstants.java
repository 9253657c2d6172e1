/*
 * Integer ids for the vendor push channels that OpenImBrandUtil.getChannelId chooses between, with
 * FCM as the fallback.
 */
package com.aldavio.core.im.push;

/**
 * OpenIM 系统/厂商推送 channelId 常量。
 */
public class OpenImPushConstants {

    public static final int PUSH_CHANNEL_XM = 2000;
    public static final int PUSH_CHANNEL_HMS = 2001;
    public static final int PUSH_CHANNEL_OPPO = 2004;
    public static final int PUSH_CHANNEL_VIVO = 2005;
    public static final int PUSH_CHANNEL_HONOR = 2006;
    public static final int PUSH_CHANNEL_FCM = 2002;
}
