/*
 * Holds a response of an Integer code, an Object msg and an Integer data value, with plain
 * accessors and a full toString. An unset code or data is null rather than 0, so it must be
 * checked before unboxing.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class SayBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer code;
    private Object msg;
    private Integer data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public Integer getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SayBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
