/*
 * Holds one DataBean record under a numeric code and a message of any type. The record has the
 * same fields as an entry in SquareRecommendBean except examineStatus and the two border head
 * images, so it has no approval check. All state is plain fields changed only through setters, and
 * toString prints the outer fields and then the record.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class TextBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so a code that was never set reads as 0.
     */
    private int code;
    private Object msg;
    /**
     * Null until setData is called, so getData().getId() throws NullPointerException on a freshly
     * built TextBean.
     */
    private DataBean data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "TextBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested and Serializable, so a record can be built and serialized without an enclosing
     * TextBean; the outer bean can serialize a non-null data only because this class is
     * Serializable.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Numeric fields are primitive ints that default to 0, so a record on which only
         * setContent was called reports id 0, numLike 0 and gender 0.
         */
        private int id;
        private String userCode;
        private String content;
        private String imgs;
        private int numLike;
        private int numComment;
        private String gmtCreate;
        private String nickName;
        private int gender;
        private String imgHead;
        private String constStarName;
        /**
         * verifyIdcard and realPerson are ints, not booleans; the bean keeps whatever number it is
         * given and does not restrict the range.
         */
        private int verifyIdcard;
        private int realPerson;
        private int like;
        /**
         * A String, not a number; no parsing happens here.
         */
        private String age;
        private String ipInfo;
        private String constStarImg;
        private String constStarBg;
        /**
         * notes and contentExtendUrl are Object, so any value passes through unchanged; check the
         * runtime type before casting.
         */
        private Object notes;
        private String video;
        private String videoImg;
        private Object contentExtendUrl;

        public void setId(int id) {
            this.id = id;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setNumLike(int numLike) {
            this.numLike = numLike;
        }

        public void setNumComment(int numComment) {
            this.numComment = numComment;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public void setVerifyIdcard(int verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public void setRealPerson(int realPerson) {
            this.realPerson = realPerson;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setIpInfo(String ipInfo) {
            this.ipInfo = ipInfo;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public void setNotes(Object notes) {
            this.notes = notes;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public void setContentExtendUrl(Object contentExtendUrl) {
            this.contentExtendUrl = contentExtendUrl;
        }

        public int getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public int getNumLike() {
            return numLike;
        }

        public int getNumComment() {
            return numComment;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getNickName() {
            return nickName;
        }

        public int getGender() {
            return gender;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public int getRealPerson() {
            return realPerson;
        }

        public int getLike() {
            return like;
        }

        public String getAge() {
            return age;
        }

        public String getIpInfo() {
            return ipInfo;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public Object getNotes() {
            return notes;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public Object getContentExtendUrl() {
            return contentExtendUrl;
        }

        @Override
        public String toString() {
            // Prints the fields from id through like but not age, ipInfo, constStarImg,
            // constStarBg, notes, video, videoImg or contentExtendUrl; a null string field appears
            // as 'null' in quotes, the same as the literal text.
            return "DataBean{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", content='" + content + '\'' +
                    ", imgs='" + imgs + '\'' +
                    ", numLike=" + numLike +
                    ", numComment=" + numComment +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", gender=" + gender +
                    ", imgHead='" + imgHead + '\'' +
                    ", constStarName='" + constStarName + '\'' +
                    ", verifyIdcard=" + verifyIdcard +
                    ", realPerson=" + realPerson +
                    ", like=" + like +
                    '}';
        }
    }
}
