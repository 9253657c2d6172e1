package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

/**
 * Reply of the beauty contest award list: one page of awards (paged by lastId).
 */
public class BeautyGiftBean {

    private int code;
    private Object msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
