/*
 * Generic reply envelope for calls whose answer carries no typed payload: numeric code, message,
 * raw data, plus the info text and result flag that the verification endpoints add.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class PublicBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private String msg;
    private Object data;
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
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
