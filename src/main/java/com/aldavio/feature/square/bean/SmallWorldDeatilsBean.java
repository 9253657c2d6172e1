/*
 * Holds a single result made of an integer code, an untyped message and one DataDTO covering two
 * users. Fields prefixed be and create form two parallel sets, each with a user code, an avatar, a
 * gender and a constellation name, image and background. Alongside them sit an id, a status, a
 * squareId, a limitContent text, a topic image and two creation timestamps stored as strings. The
 * classes only store and return values: no setter validates or links fields, so keeping the be and
 * create sets consistent is left to whoever fills them. Both classes implement Serializable, so
 * the whole result can be written in one piece.
 */
package com.aldavio.feature.square.bean;

import java.io.Serializable;

public class SmallWorldDeatilsBean implements Serializable {
    /**
     * Java serialization checks this fixed value against the one in a stream being read and
     * refuses a mismatch. Leave it at 1 unless previously written streams should stop loading.
     */
    private static final long serialVersionUID = 1L;
    private Integer code;
    /**
     * A single entry rather than a list, and null until setData runs. Callers should check
     * getData() before reading its fields.
     */
    private DataDTO data;
    /**
     * Declared as Object, so any value may be stored here. toString shows it via its own toString,
     * or as null.
     */
    private Object msg;
    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "SmallWorldDeatilsBean{code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + '}';
    }

    /**
     * Must stay static and Serializable. The outer class keeps it in a field, so serializing a
     * filled result would otherwise throw NotSerializableException.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * The be group holds one user's constellation background, image and name, gender, code and
         * avatar. The create group below repeats the same six items for the other user, so a
         * change to one group usually needs the matching change in the other.
         */
        private String beConstStarBg;
        private String beConstStarImg;
        private String beConstStarName;
        /**
         * beGender and createGender are boxed, so either may be null. Unboxing them without a null
         * check throws NullPointerException.
         */
        private Integer beGender;
        private String beUserCode;
        private String beUserImgHead;
        private String createConstStarBg;
        private String createConstStarImg;
        private String createConstStarName;
        private Integer createGender;
        private String createUserCode;
        private String createUserImgHead;
        /**
         * gmtCreate and squareGmtCreate are separate timestamps held as plain strings. Neither is
         * parsed here, so their format is whatever the setter received.
         */
        private String gmtCreate;
        private Integer id;
        private String limitContent;
        private String squareGmtCreate;
        /**
         * squareId is distinct from id. Both are boxed Integers, so either can be null when
         * absent.
         */
        private Integer squareId;
        private Integer status;
        private String topicImg;

        public String getBeConstStarBg() {
            return this.beConstStarBg;
        }

        public String getBeConstStarImg() {
            return this.beConstStarImg;
        }

        public String getBeConstStarName() {
            return this.beConstStarName;
        }

        public Integer getBeGender() {
            return this.beGender;
        }

        public String getBeUserCode() {
            return this.beUserCode;
        }

        public String getBeUserImgHead() {
            return this.beUserImgHead;
        }

        public String getCreateConstStarBg() {
            return this.createConstStarBg;
        }

        public String getCreateConstStarImg() {
            return this.createConstStarImg;
        }

        public String getCreateConstStarName() {
            return this.createConstStarName;
        }

        public Integer getCreateGender() {
            return this.createGender;
        }

        public String getCreateUserCode() {
            return this.createUserCode;
        }

        public String getCreateUserImgHead() {
            return this.createUserImgHead;
        }

        public String getGmtCreate() {
            return this.gmtCreate;
        }

        public Integer getId() {
            return this.id;
        }

        public String getLimitContent() {
            return this.limitContent;
        }

        public String getSquareGmtCreate() {
            return this.squareGmtCreate;
        }

        public Integer getSquareId() {
            return this.squareId;
        }

        public Integer getStatus() {
            return this.status;
        }

        public String getTopicImg() {
            return this.topicImg;
        }

        public void setBeConstStarBg(String beConstStarBg) {
            this.beConstStarBg = beConstStarBg;
        }

        public void setBeConstStarImg(String beConstStarImg) {
            this.beConstStarImg = beConstStarImg;
        }

        public void setBeConstStarName(String beConstStarName) {
            this.beConstStarName = beConstStarName;
        }

        public void setBeGender(Integer beGender) {
            this.beGender = beGender;
        }

        public void setBeUserCode(String beUserCode) {
            this.beUserCode = beUserCode;
        }

        public void setBeUserImgHead(String beUserImgHead) {
            this.beUserImgHead = beUserImgHead;
        }

        public void setCreateConstStarBg(String createConstStarBg) {
            this.createConstStarBg = createConstStarBg;
        }

        public void setCreateConstStarImg(String createConstStarImg) {
            this.createConstStarImg = createConstStarImg;
        }

        public void setCreateConstStarName(String createConstStarName) {
            this.createConstStarName = createConstStarName;
        }

        public void setCreateGender(Integer createGender) {
            this.createGender = createGender;
        }

        public void setCreateUserCode(String createUserCode) {
            this.createUserCode = createUserCode;
        }

        public void setCreateUserImgHead(String createUserImgHead) {
            this.createUserImgHead = createUserImgHead;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLimitContent(String limitContent) {
            this.limitContent = limitContent;
        }

        public void setSquareGmtCreate(String squareGmtCreate) {
            this.squareGmtCreate = squareGmtCreate;
        }

        public void setSquareId(Integer squareId) {
            this.squareId = squareId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        @Override
        public String toString() {
            // Prints the ids, status, both user codes and genders, limitContent, topicImg and
            // gmtCreate. All constellation fields, both avatars and squareGmtCreate are left out,
            // so a log line built from this cannot show them. Nulls appear as the text null.
            return "DataDTO{id=" + this.id + ", status=" + this.status + ", squareId=" + this.squareId + ", beUserCode='" + this.beUserCode + '\'' + ", beGender=" + this.beGender + ", limitContent='" + this.limitContent + '\'' + ", topicImg='" + this.topicImg + '\'' + ", createUserCode='" + this.createUserCode + '\'' + ", createGender=" + this.createGender + ", gmtCreate='" + this.gmtCreate + '\'' + '}';
        }
    }
}
