/*
 * Static helpers that read Android's ConnectivityManager and WifiManager and return either a
 * boolean or one of the int state codes declared here. NetWorkReceiver combines
 * isNetworkConnected, isWifiConnect and checkWifiState to pick the code it reports. Each method
 * treats a null Context, a missing system service or a missing NetworkInfo as not connected rather
 * than throwing.
 */
package com.aldavio.aldavio_social_app_android.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 网络工具
 */
public class NetWorkUtils {


    /**
     * 没有网络
     */
    public static final int NO_CONNECT = 0;
    /**
     * 连接网络
     */
    public static final int CONNECT = 1;
    /**
     * 连接信号最强
     */
    public static final int CONNECT_SIGNAL_STRONGEST = 2;
    /**
     * 连接信号稍微差一点
     */
    public static final int CONNECT_SIGNAL_AFTER_STRONGEST = 3;
    /**
     * 连接信号很弱
     */
    public static final int CONNECT_SIGNAL_VERY_WEAK = 4;
    /**
     * 连接信号最差
     */
    public static final int CONNECT_SIGNAL_BOTTOM = 5;
    /**
     * 获取信息失败
     */
    public static final int BIG_BUG = -1;


    /**
     * 判断网络是否可用
     *
     * @param context 上下文
     * @return true 网络可用 false 网络不可用
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mConnectivityManager != null) {
                // Looks only at the currently active network, whatever its type, so this is true
                // for mobile data as well as Wi-Fi.
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (mNetworkInfo != null) {
                    // Uses isAvailable, unlike isWifiConnect, which uses isConnected, so the two
                    // checks can disagree about the same network.
                    return mNetworkInfo.isAvailable();
                }
            }
        }
        return false;
    }


    /**
     * 判断wifi是否连接
     *
     * @param context 上下文
     * @return Wifi
     */
    public static boolean isWifiConnect(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (networkInfo != null) {
                    return networkInfo.isConnected();
                }
            }
        }
        return false;
    }

    /**
     * 手机网络
     *
     * @param context 上下文
     * @return 手机网络
     */
    @SuppressWarnings("all")
    public static boolean isMobileConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (networkInfo != null) {
                    return networkInfo.isAvailable();
                }
            }
        }

        return false;
    }

    /**
     * 获取wifi 信息
     */
    public static int checkWifiState(Context context) {
        // Checks the Wi-Fi connection again here. A caller that has just seen Wi-Fi connected can
        // still get NO_CONNECT if the state changed in between.
        if (context == null || !isWifiConnect(context)) {
            return NO_CONNECT;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            if (wifiInfo != null) {
                // The RSSI is in dBm. The checks run from the strongest band down and the first
                // match wins: -45 gives 2, -65 gives 3, -75 gives 4 and -90 gives 5.
                int signal = wifiInfo.getRssi();
                if (signal >= -50) {
                    return NetWorkUtils.CONNECT_SIGNAL_STRONGEST;
                }
                if (signal >= -70) {
                    return NetWorkUtils.CONNECT_SIGNAL_AFTER_STRONGEST;
                }
                if (signal >= -80) {
                    return NetWorkUtils.CONNECT_SIGNAL_VERY_WEAK;
                }
                if (signal >= -100) {
                    return NetWorkUtils.CONNECT_SIGNAL_BOTTOM;
                }
            }
        }

        // Reached when the Wi-Fi manager or the connection info is missing, or when the RSSI is
        // below -100, for example -105.
        return BIG_BUG;
    }

}
