/*
 * Receives the outcome of a token request: either the token string or an error bean.
 */
package com.tencent.qcloud.tim.push.interfaces;

import com.tencent.qcloud.tim.push.bean.TIMPushErrorBean;

public interface TIMPushTokenCallback {
    void onToken(String token);
    void onError(TIMPushErrorBean errorBean);
}
