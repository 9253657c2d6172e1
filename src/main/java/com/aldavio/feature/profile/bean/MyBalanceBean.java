/*
 * Reply of /v2/user/wallet/money/canUse: data is the spendable coin balance.
 */
package com.aldavio.feature.profile.bean;

public class MyBalanceBean {
    private int code;
    private Object msg;
    private int data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
