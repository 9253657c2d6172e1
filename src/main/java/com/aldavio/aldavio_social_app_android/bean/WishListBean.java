/*
 * Holds a response envelope whose data is a list of DataBean entries, alongside an int code and an
 * untyped msg. Each DataBean only stores values: getters return fields as stored and setters
 * replace them, with no validation or derivation. Almost every field is typed Object; only
 * gmtCreate and num are Strings and isBless is a primitive int. Callers must check runtime types
 * before casting and expect null for anything unset.
 */
package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

public class WishListBean {

    /**
     * Reads 0 when never set, because it is a primitive int.
     */
    private int code;
    private Object msg;
    /**
     * Null until setData runs. An empty list and null are different states, and the list is shared
     * by reference with whoever set it.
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

    /**
     * Returns the stored list itself, so edits made through the result change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class. Every field except isBless is a reference type and starts as null;
     * isBless starts as 0.
     */
    public static class DataBean {

        /**
         * The constStar fields are typed Object here but String in UserLevelBean.DataBean, so
         * values moving between the two need a cast or conversion.
         */
        private Object constStarBg;
        private Object constStarImg;
        private Object constStarName;
        private Object content;
        private Object customIpInfo;
        /**
         * gender is an Object here but an int in UserLevelBean.DataBean, so it cannot be copied
         * across without conversion.
         */
        private Object gender;
        /**
         * One of only two String fields. gmtCreate is typed Object in UserLevelBean.DataBean.
         */
        private String gmtCreate;
        /**
         * id is an Object, so comparing two entries' ids needs equals after a type check; == only
         * compares references.
         */
        private Object id;
        private Object imgBorderHead;
        private Object imgHead;
        private Object imgs;
        private Object ipInfo;
        private Object ipInfoType;
        private Object isAdmin;
        /**
         * The only primitive field. It reads 0 when never set, and any int, not only 0 or 1, can
         * be stored.
         */
        private int isBless;
        /**
         * isRealPerson and realPerson, and likewise isVerifyIdcard and verifyIdcard, are separate
         * Object fields. Setting one never updates its pair.
         */
        private Object isRealPerson;
        private Object isVerifyIdcard;
        private Object lightImg;
        private Object nickName;
        /**
         * num is a String, so numeric sorting or counting requires parsing first. Compared as
         * text, "10" sorts before "9" because '1' precedes '9'.
         */
        private String num;
        private Object realPerson;
        private Object type;
        private Object userCode;
        private Object verifyIdcard;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public int getIsBless() {
            return isBless;
        }

        public void setIsBless(int isBless) {
            this.isBless = isBless;
        }

        public Object getLightImg() {
            return lightImg;
        }

        public void setLightImg(Object lightImg) {
            this.lightImg = lightImg;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getImgs() {
            return imgs;
        }

        public void setImgs(Object imgs) {
            this.imgs = imgs;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public Object getUserCode() {
            return userCode;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getIpInfo() {
            return ipInfo;
        }

        public void setIpInfo(Object ipInfo) {
            this.ipInfo = ipInfo;
        }

        public Object getImgHead() {
            return imgHead;
        }

        public void setImgHead(Object imgHead) {
            this.imgHead = imgHead;
        }

        public Object getImgBorderHead() {
            return imgBorderHead;
        }

        public void setImgBorderHead(Object imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public Object getConstStarName() {
            return constStarName;
        }

        public void setConstStarName(Object constStarName) {
            this.constStarName = constStarName;
        }

        public Object getConstStarImg() {
            return constStarImg;
        }

        public void setConstStarImg(Object constStarImg) {
            this.constStarImg = constStarImg;
        }

        public Object getConstStarBg() {
            return constStarBg;
        }

        public void setConstStarBg(Object constStarBg) {
            this.constStarBg = constStarBg;
        }

        public Object getGender() {
            return gender;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public Object getVerifyIdcard() {
            return verifyIdcard;
        }

        public void setVerifyIdcard(Object verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public Object getRealPerson() {
            return realPerson;
        }

        public void setRealPerson(Object realPerson) {
            this.realPerson = realPerson;
        }

        public Object getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(Object isAdmin) {
            this.isAdmin = isAdmin;
        }

        public Object getIsVerifyIdcard() {
            return isVerifyIdcard;
        }

        public void setIsVerifyIdcard(Object isVerifyIdcard) {
            this.isVerifyIdcard = isVerifyIdcard;
        }

        public Object getIsRealPerson() {
            return isRealPerson;
        }

        public void setIsRealPerson(Object isRealPerson) {
            this.isRealPerson = isRealPerson;
        }

        public Object getIpInfoType() {
            return ipInfoType;
        }

        public void setIpInfoType(Object ipInfoType) {
            this.ipInfoType = ipInfoType;
        }

        public Object getCustomIpInfo() {
            return customIpInfo;
        }

        /**
         * Like every setter here, it stores null or any object unchanged, so the getter may return
         * a type other than the one expected.
         */
        public void setCustomIpInfo(Object customIpInfo) {
            this.customIpInfo = customIpInfo;
        }
    }
}
