/*
 * Reply of the SMS send and check endpoints: code and message, the info text shown to the user
 * and the result flag of a code check.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class VerifyCodeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private String msg;
    private String info;
    private boolean resultBoolean;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isResultBoolean() {
        return resultBoolean;
    }

    public void setResultBoolean(boolean resultBoolean) {
        this.resultBoolean = resultBoolean;
    }
}
