/*
 * Holds a result made of an integer code, an untyped message and a list of DataDTO entries. Each
 * entry carries one user's code, avatar, gender, constellation name, image and background, read
 * and status values, a status tip, the last message text, a topic image and two timestamps kept as
 * strings. Both classes are plain mutable holders: setters store what they receive without checks,
 * getters hand back the same references, and no order of calls is required. Both implement
 * Serializable, so an instance can be written out whole, nested entries included.
 */
package com.aldavio.feature.square.bean;

import java.io.Serializable;
import java.util.List;

public class SayHiListbean implements Serializable {
    /**
     * Fixed at 1. Java serialization compares this number when reading a stream and rejects a
     * mismatch, so change it only when previously written streams must be refused.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so a code that was never set stays null rather than 0. Unboxing it into an int, for
     * example in a comparison with a literal, throws NullPointerException when it is null.
     */
    private Integer code;
    private List<DataDTO> data;
    /**
     * Typed as Object, so any value can be stored here. toString prints it through its own
     * toString, or as the text null.
     */
    private Object msg;
    public Integer getCode() {
        return code;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this object.
     * It is null until setData is called.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "SayHiListbean{code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + '}';
    }

    /**
     * Static and Serializable so the outer object can be serialized together with its list.
     * Serialization also needs the list's own class to be serializable, or writeObject throws
     * NotSerializableException.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        private String constStarBg;
        private String constStarImg;
        private String constStarName;
        /**
         * gender, readStatus and status are boxed Integers, so each can be null and must be
         * checked before unboxing.
         */
        private Integer gender;
        private String gmtCreate;
        private Integer id;
        private String imgHead;
        private String lastGmtModified;
        private String lastMsg;
        private Integer readStatus;
        private Integer status;
        private String statusTip;
        private String topicImg;
        private String userCode;

        public String getConstStarBg() {
            return this.constStarBg;
        }

        public String getConstStarImg() {
            return this.constStarImg;
        }

        public String getConstStarName() {
            return this.constStarName;
        }

        public Integer getGender() {
            return this.gender;
        }

        public String getGmtCreate() {
            return this.gmtCreate;
        }

        public Integer getId() {
            return this.id;
        }

        public String getImgHead() {
            return this.imgHead;
        }

        public String getLastGmtModified() {
            return this.lastGmtModified;
        }

        public String getLastMsg() {
            return this.lastMsg;
        }

        public Integer getReadStatus() {
            return this.readStatus;
        }

        public Integer getStatus() {
            return this.status;
        }

        public String getStatusTip() {
            return this.statusTip;
        }

        public String getTopicImg() {
            return this.topicImg;
        }

        public String getUserCode() {
            return this.userCode;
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

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setLastGmtModified(String lastGmtModified) {
            this.lastGmtModified = lastGmtModified;
        }

        public void setLastMsg(String lastMsg) {
            this.lastMsg = lastMsg;
        }

        public void setReadStatus(Integer readStatus) {
            this.readStatus = readStatus;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusTip(String statusTip) {
            this.statusTip = statusTip;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        @Override
        public String toString() {
            // Leaves out constStarBg and constStarImg. Null fields print as the text null, so a
            // fresh entry given only id 7 starts with DataDTO{id=7, gmtCreate='null'.
            return "DataDTO{id=" + this.id + ", gmtCreate='" + this.gmtCreate + '\'' + ", status=" + this.status + ", statusTip='" + this.statusTip + '\'' + ", userCode='" + this.userCode + '\'' + ", imgHead='" + this.imgHead + '\'' + ", constStarName='" + this.constStarName + '\'' + ", gender=" + this.gender + ", readStatus=" + this.readStatus + ", lastMsg='" + this.lastMsg + '\'' + ", topicImg='" + this.topicImg + '\'' + ", lastGmtModified='" + this.lastGmtModified + '\'' + '}';
        }
    }
}
