/*
 * Holds a reply as a code, a message and one DataBean describing a single entry: who made it, its
 * text, photos, voice length and three counts.
 */
package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of the beauty contest entry detail: the entrant, the entry's photos (comma-separated), voice length and counts.
 */
public class BeautyDetailBean {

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
        private String nickName;
        private String imgHead;
        private int gender;
        /**
         * Kept as int values rather than booleans, so callers compare these two against numbers.
         */
        private int verifyIdcard;
        private int realPerson;
        private String content;
        /**
         * A single string, so callers split it themselves; an empty or null value means no photos
         * reach the list.
         */
        private String imgs;
        /**
         * A whole number with no unit fixed by this class; it stays 0 when the reply leaves it
         * out.
         */
        private int audioTime;
        private int voteNum;
        private int rankNum;
        /**
         * Like the other ints, it reads 0 when the field is absent, so 0 can't be told apart from
         * missing.
         */
        private int visitNum;

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public int getGender() {
            return gender;
        }

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public int getRealPerson() {
            return realPerson;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public int getAudioTime() {
            return audioTime;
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
    }
}
