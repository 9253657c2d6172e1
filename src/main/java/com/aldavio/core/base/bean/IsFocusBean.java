/*
 * Holds a response of an Integer code, an Object msg and a single Integer data value, with
 * getters, setters and a toString that prints all three. Because code and data are Integer, they
 * stay null until set, and unboxing them into an int then throws NullPointerException.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class IsFocusBean implements Serializable {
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
        return "IsFocusBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
