package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of "im/userSig": the IM user signature is in data.
 */
public class UserSigBean {

    private Integer code;
    private String msg;
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
