/*
 * Holds a list of wish entries, each carrying the entry's id, type and content, the poster's
 * profile fields, and bless-related values such as num, blessTypeTxt and isBless. The outer class
 * pairs the list with an int code and a msg of any type. Both classes are Serializable with a
 * fixed serialVersionUID, and toString prints code, msg and the list, with each entry summarised
 * by its own toString.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class WishDetailBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so it reads as 0 until setCode is called and an unset code cannot be told
     * apart from 0.
     */
    private int code;
    private Object msg;
    /**
     * Null until setData runs, which differs from an empty list; the list implementation stored
     * here must be Serializable for the outer bean to serialize.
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
     * Static nested and Serializable, so entries can be built on their own and are written out
     * with the outer bean.
     */
    public static class DataBean implements Serializable{

        private static final long serialVersionUID = 1L;

        /**
         * id, type, gender, isBless, verifyIdcard and realPerson are primitive int, so a missing
         * value reads as 0 and cannot be told apart from a real 0.
         */
        private int id;
        private int type;
        private String content;
        private String userCode;
        private String gmtCreate;
        private String ipInfo;
        private String nickName;
        private int gender;
        private String imgHead;
        private String lightImg;
        /**
         * Stored as one String; any splitting into several images is left to the caller.
         */
        private String imgs;
        /**
         * isAdmin, ipInfoType, customIpInfo, isVerifyIdcard and isRealPerson are typed Object;
         * callers must check the runtime type before casting, and the stored value must be
         * Serializable.
         */
        private Object isAdmin;
        /**
         * A String, not a count; parse it before arithmetic, and Integer.parseInt throws
         * NumberFormatException on non-numeric text.
         */
        private String num;
        private String blessTypeTxt;
        private int isBless;
        private Object ipInfoType;
        private Object customIpInfo;
        /**
         * These int fields and the Object fields isVerifyIdcard and isRealPerson below are set
         * independently; no setter copies one into the other, so each pair can disagree.
         */
        private int verifyIdcard;
        private int realPerson;
        private String imgBorderHead;
        private String constStarImg;
        private String constStarBg;
        private String constStarName;
        private Object isVerifyIdcard;
        private Object isRealPerson;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getIpInfo() {
            return ipInfo;
        }

        public void setIpInfo(String ipInfo) {
            this.ipInfo = ipInfo;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getImgHead() {
            return imgHead;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public String getLightImg() {
            return lightImg;
        }

        public void setLightImg(String lightImg) {
            this.lightImg = lightImg;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public Object getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(Object isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getBlessTypeTxt() {
            return blessTypeTxt;
        }

        public void setBlessTypeTxt(String blessTypeTxt) {
            this.blessTypeTxt = blessTypeTxt;
        }

        public int getIsBless() {
            return isBless;
        }

        public void setIsBless(int isBless) {
            this.isBless = isBless;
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

        public void setCustomIpInfo(Object customIpInfo) {
            this.customIpInfo = customIpInfo;
        }

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public void setVerifyIdcard(int verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public int getRealPerson() {
            return realPerson;
        }

        public void setRealPerson(int realPerson) {
            this.realPerson = realPerson;
        }

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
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

        /**
         * Summarises seven fields only; profile images, ipInfo, num and the Object-typed flags are
         * omitted. For example, an entry with id 5, type 1, content null and isBless 0 prints
         * id=5, type=1, content='null' and isBless=0.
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

    /**
     * The list is printed by its own toString, which for the usual List implementations wraps the
     * entry summaries in square brackets; an unset list prints as data=null.
     */
    @Override
    public String toString() {
        return "WishDetailBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
