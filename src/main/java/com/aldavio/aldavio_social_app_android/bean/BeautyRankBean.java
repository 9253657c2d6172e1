/*
 * Holds a reply as a code, a message and a list of supporters, each with a user code, a name, an
 * avatar, a vote count and a time string.
 */
package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

/**
 * Reply of the supporters of a contest entry: who voted for it, how many votes and when last.
 */
public class BeautyRankBean {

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
        private String userCode;
        private String nickName;
        private String imgHead;
        /**
         * This supporter's number of votes, 0 when the reply leaves it out.
         */
        private int num;
        /**
         * Kept as the raw text from the reply, not parsed into a date, so callers format it
         * themselves.
         */
        private String gmtModified;

        public String getUserCode() {
            return userCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public int getNum() {
            return num;
        }

        public String getGmtModified() {
            return gmtModified;
        }
    }
}
