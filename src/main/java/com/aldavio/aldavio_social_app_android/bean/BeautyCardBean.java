/*
 * Holds a reply as a code, a message and one DataBean with the entrant's name, two image fields
 * and three counts; it has only getters, so values arrive through the private fields.
 */
package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of beauty/contest my card: the user's own contest entry with its counts.
 */
public class BeautyCardBean {

    private int code;
    /**
     * Declared as Object, so the message is not tied to text.
     */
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

    /**
     * Any int here that the reply leaves out stays 0, and any String stays null.
     */
    public static class DataBean {
        private String nickName;
        private String imgHead;
        private String imgBorderHead;
        private int voteNum;
        private int visitNum;
        private int rankNum;

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public int getVoteNum() {
            return voteNum;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public int getRankNum() {
            return rankNum;
        }
    }
}
