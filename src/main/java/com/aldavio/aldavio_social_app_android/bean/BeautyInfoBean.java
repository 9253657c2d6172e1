/*
 * Holds a reply as a code, a message and a list of entries, each with a numeric id, a user code, a
 * name and an avatar.
 */
package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

/**
 * Reply of the beauty contest entry list (hot or new): one page of entries.
 */
public class BeautyInfoBean {

    private int code;
    private Object msg;
    /**
     * A reply without data leaves this null rather than empty, so callers check it before
     * iterating.
     */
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
        /**
         * The numeric entry id, kept apart from the userCode string.
         */
        private int id;
        private String userCode;
        private String nickName;
        private String imgHead;

        public int getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }
    }
}
