/*
 * Holds a list-shaped server reply: an integer status code, a loosely typed message, and a list of
 * DataBean entries. Each DataBean has about two dozen fields, mostly typed Object, plus a creation
 * time string, an int isBless flag and a num string. Both classes are plain mutable holders with
 * no validation, so whatever a caller or deserializer sets is returned unchanged. Both implement
 * Serializable, so an instance can travel whole wherever Java serialization is used.
 */
package com.aldavio.feature.profile.bean;

import java.io.Serializable;
import java.util.List;

public class WishListBean implements Serializable {

    /**
     * A fixed serialVersionUID is not recomputed from the class shape, so instances serialized
     * earlier still deserialize after compatible field changes instead of failing with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * code is a primitive int, so a reply that omits it reads 0, and a caller cannot tell an
     * absent code from an explicit 0.
     */
    private int code;
    /**
     * msg is typed Object, so it may hold a string, a number, a nested structure or null; check
     * its runtime type before casting.
     */
    private Object msg;
    /**
     * data stays null when no list was set, so callers must check for null before iterating.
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

    @Override
    public String toString() {
        // Each DataBean in the list is printed through its own shortened toString.
        return "WishListBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * DataBean must itself be Serializable, or serializing an outer WishListBean with a non-empty
     * list would fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Object-typed fields keep whatever runtime type was stored, and Java serialization of a
         * DataBean throws NotSerializableException if any of them holds a non-serializable object.
         */
        private Object id;
        private Object type;
        private Object content;
        private Object nickName;
        private Object gender;
        private Object realPerson;
        private Object imgs;
        private Object imgHead;
        private Object imgBorderHead;
        private Object constStarName;
        private Object userCode;
        private Object constStarBg;
        private Object ipInfo;
        private Object customIpInfo;
        private Object constStarImg;
        private Object isRealPerson;
        private Object lightImg;
        private Object verifyIdcard;
        private Object isAdmin;
        private Object ipInfoType;
        /**
         * gmtCreate is kept as raw text; no parsing or format check happens here, so any date
         * handling belongs to the caller.
         */
        private String gmtCreate;
        private Object isVerifyIdcard;

        /**
         * isBless is a primitive int and reads 0 when never set, while the Object-typed fields
         * read null.
         */
        private int isBless;
        /**
         * num is stored as a string, so any arithmetic needs explicit parsing that handles null or
         * non-numeric text.
         */
        private String num;

        public Object getIsVerifyIdcard() {
            return isVerifyIdcard;
        }

        public void setIsVerifyIdcard(Object isVerifyIdcard) {
            this.isVerifyIdcard = isVerifyIdcard;
        }

        public Object getConstStarBg() {
            return constStarBg;
        }

        public Object getConstStarImg() {
            return constStarImg;
        }

        public Object getConstStarName() {
            return constStarName;
        }

        public Object getContent() {
            return content;
        }

        public Object getCustomIpInfo() {
            return customIpInfo;
        }

        public Object getGender() {
            return gender;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public Object getId() {
            return id;
        }

        public Object getImgBorderHead() {
            return imgBorderHead;
        }

        public Object getImgHead() {
            return imgHead;
        }

        public Object getImgs() {
            return imgs;
        }

        public Object getIpInfo() {
            return ipInfo;
        }

        public Object getIpInfoType() {
            return ipInfoType;
        }

        public Object getIsAdmin() {
            return isAdmin;
        }

        public Object getIsRealPerson() {
            return isRealPerson;
        }

        public Object getLightImg() {
            return lightImg;
        }

        public Object getNickName() {
            return nickName;
        }

        public Object getRealPerson() {
            return realPerson;
        }

        public Object getType() {
            return type;
        }

        public Object getUserCode() {
            return userCode;
        }

        public Object getVerifyIdcard() {
            return verifyIdcard;
        }

        public int getIsBless() {
            return isBless;
        }

        public void setIsBless(int isBless) {
            this.isBless = isBless;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setConstStarBg(Object constStarBg) {
            this.constStarBg = constStarBg;
        }

        public void setConstStarImg(Object constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setConstStarName(Object constStarName) {
            this.constStarName = constStarName;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public void setCustomIpInfo(Object customIpInfo) {
            this.customIpInfo = customIpInfo;
        }

        public void setGender(Object gender) {
            this.gender = gender;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setImgBorderHead(Object imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public void setImgHead(Object imgHead) {
            this.imgHead = imgHead;
        }

        public void setImgs(Object imgs) {
            this.imgs = imgs;
        }

        public void setIpInfo(Object ipInfo) {
            this.ipInfo = ipInfo;
        }

        public void setIpInfoType(Object ipInfoType) {
            this.ipInfoType = ipInfoType;
        }

        public void setIsAdmin(Object isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setIsRealPerson(Object isRealPerson) {
            this.isRealPerson = isRealPerson;
        }

        public void setLightImg(Object lightImg) {
            this.lightImg = lightImg;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public void setRealPerson(Object realPerson) {
            this.realPerson = realPerson;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        public void setVerifyIdcard(Object verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        @Override
        public String toString() {
            // Only id, type, content, nickName, userCode, gmtCreate and isBless are printed. The
            // image, IP, verification and admin fields and num are left out, so a logged DataBean
            // never shows them.
            return "DataBean{" +
                    "id=" + id +
                    ", type=" + type +
                    ", content=" + content +
                    ", nickName=" + nickName +
                    ", userCode=" + userCode +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", isBless=" + isBless +
                    '}';
        }
    }
}
