/*
 * Holds a response envelope with a numeric code, a msg and a list of DataBean entries, where each
 * entry is a flat set of profile fields with getters and setters. Nothing is validated: fields
 * keep whatever was set, unset ints read as 0 and unset references read as null.
 */
package com.aldavio.feature.room.bean;

import java.io.Serializable;
import java.util.List;

public class AdminMangerBean {

    private int code;
    /**
     * Typed as Object, so callers must check its runtime type before treating it as text.
     */
    private Object msg;
    /**
     * This stays null until setData is called, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only the entry type is Serializable, so a single entry can be serialized on its own while
     * the enclosing envelope cannot.
     */
    public static class DataBean implements Serializable {
        /**
         * A fixed value lets instances serialized before a compatible field change still
         * deserialize afterwards.
         */
        private static final long serialVersionUID = 1L;

        private String constStarBg;
        private String constStarImg;
        private String constStarName;
        /**
         * gender, realPerson and verifyIdcard are plain ints with no range check, and any value
         * set is returned unchanged.
         */
        private int gender;
        private int id;
        private String imgHead;
        private String nickName;
        private int realPerson;
        /**
         * userCode is stored apart from the numeric id, and nothing here checks that the two
         * agree.
         */
        private String userCode;
        private int verifyIdcard;

        public String getConstStarBg() {
            return constStarBg;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgHead() {
            return imgHead;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getRealPerson() {
            return realPerson;
        }

        public void setRealPerson(int realPerson) {
            this.realPerson = realPerson;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public void setVerifyIdcard(int verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }
    }
}
