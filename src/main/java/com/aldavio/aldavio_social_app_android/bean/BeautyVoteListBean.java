/*
 * Holds a reply as a code, a message and a list of entries, each with a name, an avatar and four
 * counts.
 */
package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

/**
 * Reply of the entries the user voted for, with the user's own vote count on each.
 */
public class BeautyVoteListBean {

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
        private String nickName;
        private String imgHead;
        /**
         * The entry's total votes from everyone, unlike myVote below.
         */
        private int voteNum;
        private int rankNum;
        private int visitNum;
        /**
         * Only the current user's votes on this entry; it reads 0 when the reply leaves it out.
         */
        private int myVote;

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public int getVoteNum() {
            return voteNum;
        }

        public int getRankNum() {
            return rankNum;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public int getMyVote() {
            return myVote;
        }
    }
}
