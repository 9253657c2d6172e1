/*
 * Holds a response of an Integer code, an Object msg and an Integer data value, with plain
 * accessors and a toString listing all three. Unset Integer fields stay null, and toString then
 * prints them as code=null or data=null.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class ReleaseTrendsBean implements Serializable {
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
        return "ReleaseTrendsBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
