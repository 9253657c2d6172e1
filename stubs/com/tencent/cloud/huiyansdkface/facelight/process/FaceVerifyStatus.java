/*
 * Stand-in for the WbCloud face-verification SDK (not served here): the kinds of liveness check.
 */
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {

    public enum Mode {
        /** The grade (light and action) liveness check. */
        GRADE
    }
}
