/*
 * Body of a reply whose code is not success: the code as text (callers parse it with
 * Integer.parseInt or compare it with "40001"/"40002"), the server message and its raw data.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class ErrorBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
}
