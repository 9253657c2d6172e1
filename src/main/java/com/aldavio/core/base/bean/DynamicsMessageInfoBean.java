/*
 * Holds one response whose data is a single DataDTO of profile settings: teenager-mode values,
 * gender, birthday, a WeChat number and constellation fields. Both classes are plain mutable
 * holders without checks. The only logic is the nested toString, which keeps the password and
 * WeChat number text out of anything printed.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class DynamicsMessageInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;
    private Object msg;
    /**
     * A single object rather than a list, so data is null when absent and callers must check it
     * before reading any field.
     */
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DynamicsMessageInfoBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Stored exactly as the setter receives it, with no hashing or masking in the field
         * itself; only toString hides it.
         */
        private String teenagerPwd;
        /**
         * No range check on these integers; any value the setter receives, including null, is
         * kept.
         */
        private Integer teenagerOpen;
        private Integer gender;
        private String wechatNum;
        /**
         * Kept as a String, so no date parsing or format check happens here.
         */
        private String birthday;
        private String constStarName;
        private String constStarImg;
        /**
         * Boxed like the other Integer fields, so a missing id reads back as null rather than 0.
         */
        private Integer constStarId;
        private String constStarBg;

        public String getTeenagerPwd() {
            return teenagerPwd;
        }

        public Integer getTeenagerOpen() {
            return teenagerOpen;
        }

        public Integer getGender() {
            return gender;
        }

        public String getWechatNum() {
            return wechatNum;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public Integer getConstStarId() {
            return constStarId;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public void setTeenagerPwd(String teenagerPwd) {
            this.teenagerPwd = teenagerPwd;
        }

        public void setTeenagerOpen(Integer teenagerOpen) {
            this.teenagerOpen = teenagerOpen;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setWechatNum(String wechatNum) {
            this.wechatNum = wechatNum;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setConstStarId(Integer constStarId) {
            this.constStarId = constStarId;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        /**
         * A null password or number prints as 'null', and any other value, even an empty string,
         * prints as '***', so logs show whether a value exists but never its text.
         */
        @Override
        public String toString() {
            // the password and WeChat number are masked
            return "DataDTO{" +
                    "constStarId=" + constStarId +
                    ", constStarName='" + constStarName + '\'' +
                    ", constStarImg='" + constStarImg + '\'' +
                    ", constStarBg='" + constStarBg + '\'' +
                    ", gender=" + gender +
                    ", birthday='" + birthday + '\'' +
                    ", teenagerOpen=" + teenagerOpen +
                    ", teenagerPwd='" + (teenagerPwd == null ? null : "***") + '\'' +
                    ", wechatNum='" + (wechatNum == null ? null : "***") + '\'' +
                    '}';
        }
    }
}
