/*
 * Holds a result of an int code, a message of any type and a list of DataDTO records. Each record
 * describes one user with profile text, image paths, star fields and several int status values.
 * The outer and inner classes only store and return what was set, with no checks or conversions.
 * toString prints the whole list through each element's toString. The code and the int fields of
 * DataDTO are primitives, so a missing value reads as 0 rather than null.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class HomeListBean implements Serializable {

    /**
     * The int literal 1 widens to the long 1L, so this is the same value the other beans use.
     */
    private static final long serialVersionUID = 1;

    /**
     * Primitive int, so a new object reports 0 until setCode is called.
     */
    private int code;           //响应码
    private Object msg;       //响应信息
    /**
     * The setter keeps the caller's list reference and the getter returns it unchanged, so edits
     * through either side affect the same list; null is not replaced with an empty list.
     */
    private List<DataDTO> data; //用户对象


    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(int code) {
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
        return "HomeListBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested class, so instances are created on their own as new HomeListBean.DataDTO().
     */
    public static class DataDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        private int id;
        private String userCode;
        private String imgHead;
        private String nickName;
        private String introduce;
        /**
         * gender, verifyIdcard, realPerson and onlineStatus are all primitive ints defaulting to
         * 0, so code reading them cannot tell a stored 0 from a value that was never set.
         */
        private int gender;
        private String constStarName;
        private String constStarImg;
        private String constStarBg;
        private int verifyIdcard;
        private int realPerson;
        private String ipInfo;
        private int onlineStatus;
        /**
         * Kept as a String rather than a number, so it is shown exactly as stored and any
         * arithmetic needs an explicit parse.
         */
        private String age;
        private String imgBorderHead;
        private String imgBorderHeadPng;

        public int getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getGender() {
            return gender;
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

        public String getIpInfo() {
            return ipInfo;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getAge() {
            return age;
        }

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public String getImgBorderHeadPng() {
            return imgBorderHeadPng;
        }

        /**
         * Plain assignment with no link to imgBorderHeadPng; setting one border field leaves the
         * other unchanged.
         */
        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public void setImgBorderHeadPng(String imgBorderHeadPng) {
            this.imgBorderHeadPng = imgBorderHeadPng;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setGender(int gender) {
            this.gender = gender;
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

        public void setIpInfo(String ipInfo) {
            this.ipInfo = ipInfo;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setAge(String age) {
            this.age = age;
        }

        @Override
        public String toString() {
            // Strings are quoted with single quotes and ints printed bare, so an untouched object
            // prints like id=0, userCode='null'.
            return "DataDTO{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", imgHead='" + imgHead + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", introduce='" + introduce + '\'' +
                    ", gender=" + gender +
                    ", constStarName='" + constStarName + '\'' +
                    ", constStarImg='" + constStarImg + '\'' +
                    ", constStarBg='" + constStarBg + '\'' +
                    ", verifyIdcard=" + verifyIdcard +
                    ", realPerson=" + realPerson +
                    ", ipInfo='" + ipInfo + '\'' +
                    ", onlineStatus=" + onlineStatus +
                    ", age='" + age + '\'' +
                    ", imgBorderHead='" + imgBorderHead + '\'' +
                    ", imgBorderHeadPng='" + imgBorderHeadPng + '\'' +
                    '}';
        }
    }
}
