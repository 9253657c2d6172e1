/*
 * Stand-in for the WbCloud face-verification SDK (not served here): a face check needs the vendor's verification service and a camera, neither of which this
 * build has, so it never passes: initSdk reports onLoginFailed (missing input, or no
 * verification service / camera), and startWbFaceVerifySdk reports a failed result. Answers are
 * posted to the main thread, as the SDK answers asynchronously. Nothing is verified.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    public static final String INPUT_DATA = "inputData";

    // Error domains and codes of this stand-in.
    private static final String DOMAIN_PARAMS = "params";
    private static final String DOMAIN_LOGIN = "login";
    private static final String DOMAIN_DEVICE = "device";
    private static final String CODE_PARAMS = "-1";
    private static final String CODE_LOGIN = "-2";
    private static final String CODE_NO_CAMERA = "-3";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The request data of one verification, as the app's server handed it out. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        if (listener == null) {
            return;
        }
        Object input = data != null ? data.getSerializable(INPUT_DATA) : null;
        final WbFaceError error;
        if (!(input instanceof InputData) || isEmpty(((InputData) input).faceId)
                || isEmpty(((InputData) input).agreementNo) || isEmpty(((InputData) input).keyLicence)) {
            error = new WbFaceError(DOMAIN_PARAMS, CODE_PARAMS, "inputData is missing or incomplete");
        } else {
            error = new WbFaceError(DOMAIN_LOGIN, CODE_LOGIN, "face verification service is not available");
        }
        mainHandler.post(() -> listener.onLoginFailed(error));
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (listener == null) {
            return;
        }
        WbFaceError error = new WbFaceError(DOMAIN_DEVICE, CODE_NO_CAMERA, "no camera: face verification failed");
        mainHandler.post(() -> listener.onFinish(new WbFaceVerifyResult(false, error)));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
