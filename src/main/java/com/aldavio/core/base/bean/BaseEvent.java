/*
 * EventBus message: a tag string (getMsg) that subscribers switch on, and an optional payload.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class BaseEvent<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msg;
    private T data;

    public BaseEvent() {
    }

    public BaseEvent(String msg) {
        this.msg = msg;
    }

    public BaseEvent(String msg, T data) {
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
