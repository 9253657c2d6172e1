/*
 * Holds a response whose data carries an access key id and secret, a security token with its
 * expiration, and object name, bucket name and URL parts, all as Strings. Both levels are
 * Serializable with version 1L. The nested toString prints *** in place of the secret and the
 * token but prints every other field in full. Getters still return the unmasked secret and token
 * exactly as stored.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class OssBean implements Serializable {
    private static final long serialVersionUID = 1L;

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

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "OssBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * expiration is kept as text; nothing here parses it or compares it with the current time,
         * so an expired value is returned like any other.
         */
        private String expiration;
        private String objectName;
        private String bucketName;
        /**
         * baseUrl and urlHead are set separately and are never joined here.
         */
        private String baseUrl;
        private String urlHead;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getObjectName() {
            return objectName;
        }

        public String getBucketName() {
            return bucketName;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getUrlHead() {
            return urlHead;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setUrlHead(String urlHead) {
            this.urlHead = urlHead;
        }

        @Override
        public String toString() {
            // The two *** literals are printed instead of the field values, so the output is the
            // same whether accessKeySecret or securityToken is null or set; both always appear as
            // '***'.
            return "DataDTO{" +
                    "accessKeyId='" + accessKeyId + '\'' +
                    ", accessKeySecret='" + "***" + '\'' +
                    ", securityToken='" + "***" + '\'' +
                    ", expiration='" + expiration + '\'' +
                    ", objectName='" + objectName + '\'' +
                    ", bucketName='" + bucketName + '\'' +
                    ", baseUrl='" + baseUrl + '\'' +
                    ", urlHead='" + urlHead + '\'' +
                    '}';
        }
    }
}
