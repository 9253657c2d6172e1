/*
 * Holds a result with a primitive int code, an untyped message and a list of DataBean records.
 * Each record ties a user's code, nickname, avatar, gender, constellation fields and two flag
 * values to a squareId, a commentId and a type. Each record also has left and right content text,
 * image and video references, and a creation time. Unlike the other two beans, every numeric field
 * here is a primitive int, so missing values read back as 0 rather than null and need no null
 * check. The classes hold and return values without validation, and both are Serializable, so a
 * result can be written as one object.
 */
package com.aldavio.feature.square.bean;

import java.io.Serializable;
import java.util.List;

public class TrendRecordBean implements Serializable {
    /**
     * Java serialization compares this fixed number with the one recorded in a stream and rejects
     * streams that differ.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primitive, so getCode() never returns null. A code that was never set reads as 0, which
     * cannot be told apart from a real 0.
     */
    private int code;
    /**
     * getData returns this same list reference, not a copy, and it stays null until setData is
     * called.
     */
    private List<DataBean> data;
    /**
     * Any object may be stored here. toString renders it with its own toString, or as null.
     */
    private Object msg;
    public int getCode() {
        return this.code;
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public Object getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "TrendRecordBean{code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + '}';
    }

    /**
     * Static and Serializable so a TrendRecordBean holding a filled list can be serialized. The
     * concrete list class must also be serializable, or writeObject fails.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private int commentId;
        private String constStarBg;
        private String constStarImg;
        private String constStarName;
        private int gender;
        private String gmtCreate;
        private int id;
        private String imgHead;
        /**
         * imgs is held as a single String, and nothing in this class splits or parses it.
         */
        private String imgs;
        private String leftContent;
        private String nickName;
        /**
         * realPerson and verifyIdcard are plain ints. This class gives their values no meaning and
         * defaults both to 0.
         */
        private int realPerson;
        private String rightContent;
        private int squareId;
        /**
         * No check restricts type to any set of values. An unset type reads as 0.
         */
        private int type;
        private String userCode;
        private int verifyIdcard;
        private String video;
        private String videoImg;

        public int getCommentId() {
            return this.commentId;
        }

        public String getConstStarBg() {
            return this.constStarBg;
        }

        public String getConstStarImg() {
            return this.constStarImg;
        }

        public String getConstStarName() {
            return this.constStarName;
        }

        public int getGender() {
            return this.gender;
        }

        public String getGmtCreate() {
            return this.gmtCreate;
        }

        public int getId() {
            return this.id;
        }

        public String getImgHead() {
            return this.imgHead;
        }

        public String getImgs() {
            return this.imgs;
        }

        public String getLeftContent() {
            return this.leftContent;
        }

        public String getNickName() {
            return this.nickName;
        }

        public int getRealPerson() {
            return this.realPerson;
        }

        public String getRightContent() {
            return this.rightContent;
        }

        public int getSquareId() {
            return this.squareId;
        }

        public int getType() {
            return this.type;
        }

        public String getUserCode() {
            return this.userCode;
        }

        public int getVerifyIdcard() {
            return this.verifyIdcard;
        }

        public String getVideo() {
            return this.video;
        }

        public String getVideoImg() {
            return this.videoImg;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setLeftContent(String leftContent) {
            this.leftContent = leftContent;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealPerson(int realPerson) {
            this.realPerson = realPerson;
        }

        public void setRightContent(String rightContent) {
            this.rightContent = rightContent;
        }

        public void setSquareId(int squareId) {
            this.squareId = squareId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setVerifyIdcard(int verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        @Override
        public String toString() {
            // Omits commentId, the three constellation fields, imgs, realPerson, squareId,
            // verifyIdcard, video and videoImg. A freshly built record prints DataBean{id=0,
            // type=0, userCode='null', and so on, because the ints default to 0 and the Strings
            // concatenate as null.
            return "DataBean{id=" + this.id + ", type=" + this.type + ", userCode='" + this.userCode + '\'' + ", gmtCreate='" + this.gmtCreate + '\'' + ", rightContent='" + this.rightContent + '\'' + ", leftContent='" + this.leftContent + '\'' + ", nickName='" + this.nickName + '\'' + ", imgHead='" + this.imgHead + '\'' + ", gender=" + this.gender + '}';
        }
    }
}
