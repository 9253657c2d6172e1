/*
 * Carries only a code and a free-typed msg with no data field, so a caller learns an outcome from
 * code alone; both values may be null.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class FocusResultBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer code;
    private Object msg;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "FocusResultBean{" +
                "code=" + code +
                ", msg=" + msg +
                '}';
    }
}
