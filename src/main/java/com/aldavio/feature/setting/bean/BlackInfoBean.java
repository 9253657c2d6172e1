/*
 * Holds a response whose payload is a list of user records, not a single object. Each record keeps
 * numeric and string identifiers, image and name strings, two int verification values and an
 * untyped focus status. Every class is Serializable with a fixed serialVersionUID, and the
 * envelope's toString prints the list through each record's own toString.
 */
package com.aldavio.feature.setting.bean;

import java.io.Serializable;
import java.util.List;

public class BlackInfoBean implements Serializable {

    /**
     * Fixed at 1L so adding fields does not break reading older serialized data.
     */
    private static final long serialVersionUID = 1L;
    private int code;
    /**
     * Object, so any JSON type is accepted and printed as is.
     */
    private Object msg;
    /**
     * A List here, unlike the single DataBean in the other beans, so callers must iterate it; it
     * stays null when the field is absent, so check for null before looping.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null list prints as "data=null"; two records print as "data=[DataBean{...},
        // DataBean{...}]" through List.toString.
        return "BlackInfoBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * The numeric id and string userCode sit side by side; nothing here links or checks the
         * two.
         */
        private int id;
        private String userCode;
        /**
         * gender is a raw int with no range check.
         */
        private int gender;
        private String imgHead;
        private String nickName;
        /**
         * These three strings are stored exactly as received; the class neither parses nor
         * validates them.
         */
        private String constStarName;
        private String constStarImg;
        private String constStarBg;
        /**
         * Both verification values are ints, not booleans, so any code the server sends is kept
         * unchanged.
         */
        private int verifyIdcard;
        private int realPerson;
        /**
         * Object rather than a number or flag, so a JSON null, number or string all fit; toString
         * prints it via its own toString.
         */
        private Object focusStatus;

        public int getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public int getGender() {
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

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public int getRealPerson() {
            return realPerson;
        }

        public Object getFocusStatus() {
            return focusStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setGender(int gender) {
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

        public void setVerifyIdcard(int verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public void setRealPerson(int realPerson) {
            this.realPerson = realPerson;
        }

        public void setFocusStatus(Object focusStatus) {
            this.focusStatus = focusStatus;
        }

        @Override
        public String toString() {
            // Prints every field unmasked, including userCode and imgHead, unlike
            // BindingBankBean.DataBean which masks its personal values.
            return "DataBean{" +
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
                    '}';
        }
    }
}
