/*
 * Carries a code, a free-typed msg and a list of DataDTO rows that share their field names with
 * FansBean and FollowBean rows, except that focusStatus is an Object and is declared after
 * imgBorderHead. All three classes hold values with no checks. Getters return the stored
 * references, so mutating the returned list changes the bean.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class FriendsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private Object msg;
    /**
     * Null until assigned; callers must tell a null list apart from an empty one before iterating.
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

    @Override
    public String toString() {
        // String concatenation turns a null msg or data into the text null instead of throwing.
        return "FriendsBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Must stay Serializable, and so must whatever object sits in focusStatus, or serializing the
     * bean throws NotSerializableException.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private Integer id;
        private String userCode;
        private Integer gender;
        private String imgHead;
        private String nickName;
        private String constStarName;
        private String constStarImg;
        private String constStarBg;
        private Integer verifyIdcard;
        private Integer realPerson;
        private String imgBorderHead;
        /**
         * Typed Object, unlike the Integer focusStatus in FansBean and FollowBean rows, so it
         * holds whatever value was assigned; cast only after an instanceof check, since a String
         * or Double stored here would make an Integer cast throw ClassCastException.
         */
        private Object focusStatus;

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

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        /**
         * Returns the stored object with no conversion; a caller that wants a number must test
         * instanceof Number and then call intValue.
         */
        public Object getFocusStatus() {
            return focusStatus;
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

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        /**
         * Accepts any object or null; no type is enforced at this point.
         */
        public void setFocusStatus(Object focusStatus) {
            this.focusStatus = focusStatus;
        }

        @Override
        public String toString() {
            // Prints focusStatus before imgBorderHead, the reverse of declaration order, which
            // lines the output up with FansBean and FollowBean rows.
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
