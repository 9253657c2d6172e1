/*
 * Reply of the profile update and identity-check endpoints: code, a message of any JSON type
 * (callers use its toString) and the raw data.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class RealNameBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private Object msg;
    private Object data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
