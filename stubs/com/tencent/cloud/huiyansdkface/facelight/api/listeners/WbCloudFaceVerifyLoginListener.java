/*
 * Stand-in for the WbCloud face-verification SDK (not served here): result of WbCloudFaceVerifySdk.initSdk (the SDK's login).
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {

    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
