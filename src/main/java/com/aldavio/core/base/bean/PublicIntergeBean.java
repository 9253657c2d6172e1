/*
 * Holds a response of an Integer code, an Object msg and one Integer data value, printed in full
 * by toString. Both Integer fields are null until set, so a caller unboxing getData() into an int
 * must check for null first or get NullPointerException.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class PublicIntergeBean implements Serializable {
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
        return "PublicIntergeBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
