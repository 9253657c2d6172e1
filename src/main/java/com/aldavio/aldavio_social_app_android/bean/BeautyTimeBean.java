/*
 * Holds a reply as a code, a message and one DataBean with a single time string.
 */
package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of the beauty contest timing text.
 */
public class BeautyTimeBean {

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
        /**
         * Text as the server sent it, not parsed into a date or time.
         */
        private String time;

        public String getTime() {
            return time;
        }
    }
}
