/*
 * Contract for a push channel: init it with a context, then request a token through a callback.
 */
package com.tencent.qcloud.tim.push.interfaces;

import android.content.Context;

public interface TIMPushSettingInterface {
    /**
     * SDK初始化
     */
    public void init(Context context);
    /**
     * 注册接口
     */
    public void requestToken(TIMPushTokenCallback callback);

}
