/*
 * Models the response of HomeApi's lightWish and blessWish: an envelope whose data is a list of
 * wish records. Each DataBean carries the wish itself (id, content, num, type, gmtCreate, imgs),
 * the author's profile fields, verification and admin markers, location text and star image
 * fields. Nothing is computed here. The classes only store values set by deserialization or
 * setters, and toString prints a short subset for logging.
 */
package com.aldavio.feature.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 点亮
 */
public class WishLightBean implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * code : 200
     * msg : null
     */

    private int code;
    /**
     * Typed as Object, so msg holds whatever the deserializer builds.
     */
    private Object msg;
    /**
     * A list rather than a single object; it is null when absent, and the getter hands back the
     * stored reference.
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
        return "WishLightBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * One wish record. Primitive ints such as id, type, gender and isBless read 0 when never set,
     * while Object and String fields read null.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private int id;
        private String content;
        /**
         * num is a String rather than a number, so any counting needs parsing first.
         */
        private String num;
        private int type;
        private String nickName;
        private String imgHead;
        private String userCode;
        private String imgBorderHead;
        private int gender;
        /**
         * verifyIdcard and realPerson are ints, while isVerifyIdcard and isRealPerson are separate
         * Object fields. The two pairs are stored and read independently, and nothing keeps them
         * in step.
         */
        private int verifyIdcard;
        private int realPerson;
        private Object isVerifyIdcard;
        private Object isRealPerson;
        private String lightImg;
        /**
         * isAdmin, ipInfoType and customIpInfo are typed as Object, so their runtime type depends
         * on the deserializer and callers must check it before casting.
         */
        private Object isAdmin;
        private Object ipInfoType;
        /**
         * imgs is a single String as delivered; this class does not split or parse it.
         */
        private String imgs;
        /**
         * gmtCreate is kept as text and never parsed into a date.
         */
        private String gmtCreate;
        private int isBless;
        private String constStarImg;
        /**
         * ipInfo is a String while customIpInfo is an Object, so the two location fields are read
         * through different types.
         */
        private String ipInfo;
        private Object customIpInfo;
        private String constStarName;
        private String constStarBg;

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

        /**
         * Returns the primitive id, 0 if never set; it has the same int type as the id parameter
         * of HomeApi's lightWish, blessWish and deleteWish.
         */
        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getNum() {
            return num;
        }

        public int getType() {
            return type;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public int getGender() {
            return gender;
        }

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public int getRealPerson() {
            return realPerson;
        }

        public Object getIsVerifyIdcard() {
            return isVerifyIdcard;
        }

        public Object getIsRealPerson() {
            return isRealPerson;
        }

        public String getLightImg() {
            return lightImg;
        }

        public Object getIsAdmin() {
            return isAdmin;
        }

        public Object getIpInfoType() {
            return ipInfoType;
        }

        public String getImgs() {
            return imgs;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public int getIsBless() {
            return isBless;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setVerifyIdcard(int verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public void setRealPerson(int realPerson) {
            this.realPerson = realPerson;
        }

        public void setIsVerifyIdcard(Object isVerifyIdcard) {
            this.isVerifyIdcard = isVerifyIdcard;
        }

        public void setIsRealPerson(Object isRealPerson) {
            this.isRealPerson = isRealPerson;
        }

        public void setLightImg(String lightImg) {
            this.lightImg = lightImg;
        }

        public void setIsAdmin(Object isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setIpInfoType(Object ipInfoType) {
            this.ipInfoType = ipInfoType;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setIsBless(int isBless) {
            this.isBless = isBless;
        }

        public String getIpInfo() {
            return ipInfo;
        }

        public void setIpInfo(String ipInfo) {
            this.ipInfo = ipInfo;
        }

        public Object getCustomIpInfo() {
            return customIpInfo;
        }

        public void setCustomIpInfo(Object customIpInfo) {
            this.customIpInfo = customIpInfo;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        /**
         * Prints only id, type, content, nickName, userCode, gmtCreate and isBless; profile
         * images, verification, location and star fields are left out.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", type=" + type +
                    ", content='" + content + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", isBless=" + isBless +
                    '}';
        }
    }
}
