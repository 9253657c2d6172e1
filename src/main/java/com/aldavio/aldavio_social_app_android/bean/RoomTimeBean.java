package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of the call time left, in minutes, that the user's coins pay for.
 */
public class RoomTimeBean {

    private int code;
    private Object msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int time;

        public int getTime() {
            return time;
        }
    }
}
