/*
 * Maps Build.BRAND and Build.MANUFACTURER to one of the OpenImPushConstants channel ids. Every
 * comparison ignores case, and FCM is the fallback when no vendor matches.
 */
package com.aldavio.core.im.push;

import android.os.Build;

/**
 * OpenIM 推送：按设备厂商返回 channelId。
 */
public class OpenImBrandUtil {

    /**
     * The order of checks matters because isHuawei also accepts brand honor. An honor/honor device
     * gets HONOR; brand honor with another manufacturer falls through to HMS.
     */
    public static int getChannelId() {
        if (isXiaomi()) return OpenImPushConstants.PUSH_CHANNEL_XM;
        if (isHonor()) return OpenImPushConstants.PUSH_CHANNEL_HONOR;
        if (isHuawei()) return OpenImPushConstants.PUSH_CHANNEL_HMS;
        if (isOppoFamily()) return OpenImPushConstants.PUSH_CHANNEL_OPPO;
        if (isVivo()) return OpenImPushConstants.PUSH_CHANNEL_VIVO;
        return OpenImPushConstants.PUSH_CHANNEL_FCM;
    }

    private static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND) || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * This is also true for brand honor, so on its own it cannot tell Honor from Huawei.
     */
    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * Unlike the other checks, which accept either field, this one requires both brand and
     * manufacturer to be honor.
     */
    private static boolean isHonor() {
        return "honor".equalsIgnoreCase(Build.BRAND) && "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** OPPO、realme、OnePlus 共用 OPPO Push 通道 */
    public static boolean isOppoFamily() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "realme".equalsIgnoreCase(Build.BRAND)
                || "oneplus".equalsIgnoreCase(Build.BRAND)
                || "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "realme".equalsIgnoreCase(Build.MANUFACTURER)
                || "oneplus".equalsIgnoreCase(Build.MANUFACTURER);
    }

    private static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
