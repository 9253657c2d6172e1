package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of the vote requests: the free votes left and the coin price of a vote.
 */
public class BeautyVoteBean {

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
        private int voteNum;
        private int voteMobi;

        public int getVoteNum() {
            return voteNum;
        }

        public int getVoteMobi() {
            return voteMobi;
        }
    }
}
