/*
 * Reply of /v2/trtc/const/bg: code 0 is success, and data holds the room background names as one
 * comma-separated string.
 */
package com.aldavio.feature.room.bean;

public class RoomBgBean {

    private int code;
    private Object msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
