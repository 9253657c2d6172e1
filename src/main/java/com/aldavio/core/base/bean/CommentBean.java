/*
 * Carries a response whose data is a single Integer next to the usual code and msg; it only stores
 * and prints values.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class CommentBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private Object msg;
    /**
     * Boxed, so data stays null until set, and unboxing it without a check throws.
     */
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
        return "CommentBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
