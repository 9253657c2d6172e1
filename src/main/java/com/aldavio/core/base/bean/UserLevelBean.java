/*
 * Holds a level-and-profile result: an int code, a msg of any type and one nested DataBean with
 * experience level, chat value, permission and profile fields. Most numbers here are primitive int
 * rather than boxed, so a value that was never set reads as 0, not null. Both classes are
 * Serializable with a fixed serialVersionUID, and the outer toString embeds the nested summary.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class UserLevelBean implements Serializable{

    /**
     * Kept at 1L; a different value makes earlier serialized streams unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so there is no unset state; a code of 0 cannot be told apart from one that
     * was never assigned.
     */
    private int code;
    private Object msg;
    /**
     * Single nested record that stays null until setData runs, so check it before reading any
     * level field.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so it can be built on its own and is written along with the
     * outer bean when that is serialized.
     */
    public static class DataBean implements Serializable{

        private static final long serialVersionUID = 1L;

        private String nickName;
        /**
         * The level is held in three forms, expLevel and expLevel1 as String and expLevelInt as
         * int; each setter touches only its own field, so setting one never updates the others and
         * they can disagree.
         */
        private String expLevel;
        private int expLevelInt;
        /**
         * Kept as text, not a number; convert it before any arithmetic.
         */
        private String expPercent;
        private int chatValue;
        /**
         * deleted, verifyIdcard, realPerson and gender are int and read as 0 when never set.
         */
        private int deleted;
        /**
         * gmtCreate, t1 and imgBorderHead are typed Object; whatever is stored there must be
         * Serializable for the outer bean to serialize, and readers must check its type before
         * casting.
         */
        private Object gmtCreate;
        private Object t1;
        private String expLevel1;
        private int verifyIdcard;
        private int realPerson;
        private int gender;
        private Object imgBorderHead;
        private String permission;
        /**
         * Stored as text; no date parsing happens here.
         */
        private String lastTime;
        private String expLogo;
        private String imgHead;
        private String t2;
        private String constStarName;
        private String constStarBg;
        private String constStarImg;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getExpLevel() {
            return expLevel;
        }

        public void setExpLevel(String expLevel) {
            this.expLevel = expLevel;
        }

        public int getExpLevelInt() {
            return expLevelInt;
        }

        public void setExpLevelInt(int expLevelInt) {
            this.expLevelInt = expLevelInt;
        }

        public String getExpPercent() {
            return expPercent;
        }

        public void setExpPercent(String expPercent) {
            this.expPercent = expPercent;
        }

        public int getChatValue() {
            return chatValue;
        }

        public void setChatValue(int chatValue) {
            this.chatValue = chatValue;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public Object getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(Object gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public Object getT1() {
            return t1;
        }

        public void setT1(Object t1) {
            this.t1 = t1;
        }

        public String getExpLevel1() {
            return expLevel1;
        }

        public void setExpLevel1(String expLevel1) {
            this.expLevel1 = expLevel1;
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

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public Object getImgBorderHead() {
            return imgBorderHead;
        }

        public void setImgBorderHead(Object imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getExpLogo() {
            return expLogo;
        }

        public void setExpLogo(String expLogo) {
            this.expLogo = expLogo;
        }

        public String getImgHead() {
            return imgHead;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public String getT2() {
            return t2;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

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
         * Summarises six fields only; gender, imgHead, t1, t2, the constellation fields and the
         * rest are omitted. Primitive fields always print as numbers, so an unset expLevelInt
         * shows expLevelInt=0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "nickName='" + nickName + '\'' +
                    ", expLevel='" + expLevel + '\'' +
                    ", expLevelInt=" + expLevelInt +
                    ", expPercent='" + expPercent + '\'' +
                    ", chatValue=" + chatValue +
                    ", permission='" + permission + '\'' +
                    '}';
        }
    }

    /**
     * The int code always prints as a number, so a freshly built bean gives UserLevelBean{code=0,
     * msg=null, data=null}.
     */
    @Override
    public String toString() {
        return "UserLevelBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
