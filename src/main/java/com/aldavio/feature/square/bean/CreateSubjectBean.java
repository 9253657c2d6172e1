/*
 * A Serializable response holder with a boxed code, an Integer data value and an untyped message,
 * plus a toString that prints all three.
 */
package com.aldavio.feature.square.bean;

import java.io.Serializable;

public class CreateSubjectBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;
    /**
     * Boxed, so a missing value is null, and unboxing it directly would throw.
     */
    private Integer data;
    private Object msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CreateSubjectBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
