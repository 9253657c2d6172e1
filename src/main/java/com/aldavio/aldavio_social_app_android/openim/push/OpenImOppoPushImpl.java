/*
 * Acts as the single callback object passed to HeytapPushManager.register. Only a successful
 * registration has any effect: it forwards the registration id to OpenImPushManager. Status
 * queries, unregistration, errors and push-time results are all ignored. This is the only route by
 * which an OPPO token reaches the app.
 */
package com.aldavio.aldavio_social_app_android.openim.push;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO 推送回调接口实现，通过单例获取实例传给 HeytapPushManager.register
 */
public class OpenImOppoPushImpl implements ICallBackResultService {
    private static final String TAG = "OpenImOppoPush";

    /**
     * The field is volatile so the double-checked locking in getInstance never publishes a partly
     * constructed instance to another thread.
     */
    private static volatile OpenImOppoPushImpl instance;

    public static OpenImOppoPushImpl getInstance() {
        if (instance == null) {
            synchronized (OpenImOppoPushImpl.class) {
                if (instance == null) {
                    instance = new OpenImOppoPushImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void onRegister(int result, String regid) {
        // Result 0 is treated as success. Any other code drops the id, and no retry is made here.
        if (result == 0) {
            OpenImPushManager.getInstance().onTokenReceived(regid);
        }
    }

    @Override
    public void onUnRegister(int code) {
    }

    @Override
    public void onGetPushStatus(int code, int status) {
    }

    @Override
    public void onGetNotificationStatus(int code, int status) {
    }

    @Override
    public void onError(int errorCode, String message) {
    }

    @Override
    public void onSetPushTime(int code, String result) {
    }
}
