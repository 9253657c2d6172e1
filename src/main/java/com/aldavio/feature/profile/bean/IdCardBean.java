/*
 * Reply of /v2/user_info/verify_idcard: the parameters the face-verification SDK is started with.
 */
package com.aldavio.feature.profile.bean;

public class IdCardBean {
    /**
     * code is an Integer, so it reads null when never set and must be checked before it is
     * compared or unboxed.
     */
    private Integer code;
    private Object msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * All seven values are strings with getters only and no setters, so the client reads them
     * exactly as they were filled and never changes them.
     */
    public static class DataDTO {
        private String faceId;
        private String agreementNo;
        private String openApiAppId;
        private String openApiNonce;
        private String openApiUserId;
        /**
         * The signature, nonce and licence are read here as opaque strings; this class does
         * nothing to check or change them.
         */
        private String openApiSign;
        private String keyLicence;

        public String getFaceId() {
            return faceId;
        }

        public String getAgreementNo() {
            return agreementNo;
        }

        public String getOpenApiAppId() {
            return openApiAppId;
        }

        public String getOpenApiNonce() {
            return openApiNonce;
        }

        public String getOpenApiUserId() {
            return openApiUserId;
        }

        public String getOpenApiSign() {
            return openApiSign;
        }

        public String getKeyLicence() {
            return keyLicence;
        }
    }
}
