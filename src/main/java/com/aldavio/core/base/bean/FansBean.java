/*
 * Wraps a list response of user rows: code, msg and a list of DataDTO, each row holding identity,
 * avatar, constellation, verification and focus-status fields. All classes are mutable holders
 * without validation. Getters return the stored list and strings unchanged, so edits to the
 * returned list alter the bean itself. The row layout and toString match FollowBean rows field for
 * field.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class FansBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private Object msg;
    /**
     * Null until set, and getData returns this same list object rather than a copy.
     */
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Concatenation prints a null list as null and a non-null list through each DataDTO's
     * toString, so the whole list ends up on one line.
     */
    @Override
    public String toString() {
        return "FansBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so rows can be built without an outer FansBean instance; it must stay
     * Serializable for the outer list to serialize.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Boxed ids and flags may be null; comparing two of them with == checks identity, so use
         * equals, or unbox only after a null check.
         */
        private Integer id;
        private String userCode;
        private Integer gender;
        private String imgHead;
        private String nickName;
        private String constStarName;
        private String constStarImg;
        private String constStarBg;
        /**
         * verifyIdcard, realPerson and focusStatus are stored as raw Integers; no set of allowed
         * values is enforced here.
         */
        private Integer verifyIdcard;
        private Integer realPerson;
        private Integer focusStatus;
        private String imgBorderHead;

        public Integer getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public Integer getGender() {
            return gender;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getNickName() {
            return nickName;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public Integer getVerifyIdcard() {
            return verifyIdcard;
        }

        public Integer getRealPerson() {
            return realPerson;
        }

        public Integer getFocusStatus() {
            return focusStatus;
        }

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public void setVerifyIdcard(Integer verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public void setRealPerson(Integer realPerson) {
            this.realPerson = realPerson;
        }

        /**
         * Replaces only this row's value; the containing list and any other row holding the same
         * user are untouched.
         */
        public void setFocusStatus(Integer focusStatus) {
            this.focusStatus = focusStatus;
        }

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        /**
         * Strings are quoted and numbers left bare, so a null string prints as 'null' in quotes
         * while a null number prints as null.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", gender=" + gender +
                    ", imgHead='" + imgHead + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", constStarName='" + constStarName + '\'' +
                    ", constStarImg='" + constStarImg + '\'' +
                    ", constStarBg='" + constStarBg + '\'' +
                    ", verifyIdcard=" + verifyIdcard +
                    ", realPerson=" + realPerson +
                    ", focusStatus=" + focusStatus +
                    ", imgBorderHead='" + imgBorderHead + '\'' +
                    '}';
        }
    }
}
