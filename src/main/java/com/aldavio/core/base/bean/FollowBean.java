/*
 * Carries a code, a free-typed msg and a list of DataDTO rows whose twelve fields and types match
 * FansBean rows exactly, focusStatus included as Integer. The two row classes are still distinct
 * types, so a FansBean.DataDTO cannot be passed where this DataDTO is expected, and moving data
 * between them takes a field-by-field copy. Nothing validates input, and every getter returns the
 * stored reference.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class FollowBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private Object msg;
    /**
     * Left null when never set; code iterating getData() must check for null first, since an empty
     * list and a missing list are different states here.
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
     * Builds one line from code, msg and the list, delegating each row to DataDTO.toString, so a
     * long list gives a long line.
     */
    @Override
    public String toString() {
        return "FollowBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Has its own serialVersionUID of 1, separate from the outer class's, so each class's stream
     * compatibility is judged on its own.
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
        /**
         * verifyIdcard and realPerson hold raw Integer values; this class defines no constants for
         * them and accepts any value, including null.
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

        /**
         * Returns the boxed value; writing getFocusStatus() == 1 unboxes it and throws
         * NullPointerException when the field was never set.
         */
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
         * Overwrites only this row; rows are independent objects, so updating one user's status
         * does not reach another object for that user held in a different bean.
         */
        public void setFocusStatus(Integer focusStatus) {
            this.focusStatus = focusStatus;
        }

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        @Override
        public String toString() {
            // Quotes every String field and leaves numbers bare, printing the fields in
            // declaration order.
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
