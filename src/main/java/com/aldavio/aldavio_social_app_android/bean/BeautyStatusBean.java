/*
 * Holds a reply as a code, a message and one DataBean with the entry id, its status as a number
 * and two vote counts.
 */
package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of the user's own contest status: entry id, status and vote counts.
 */
public class BeautyStatusBean {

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
        private int id;
        /**
         * A plain int whose meaning is set by the server; callers compare it against numbers.
         */
        private int status;
        private int voteNum;
        /**
         * Counted apart from the total in voteNum; both read 0 when the reply leaves them out.
         */
        private int todayVoteNum;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getVoteNum() {
            return voteNum;
        }

        public int getTodayVoteNum() {
            return todayVoteNum;
        }
    }
}
