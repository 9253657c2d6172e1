/*
 * Holds one response made of an int code, a message of unfixed type and a nested DataBean
 * describing one user's chat profile: head and border images, nickname, star-sign texts,
 * verification and deletion flags, level and experience values, and a set of permission ints.
 * Every member is a bare getter and setter with no checks or conversion, so values are stored
 * exactly as given and nested fields are reached through getData().
 */
package com.example.applibrary.bean;

public class ImInfoBean {

    private int code;
    /**
     * Typed as Object, so callers must check its runtime type before casting it to a string or
     * anything else.
     */
    private Object msg;
    /**
     * Stays null until setData is called, so code reading nested fields through getData() needs a
     * null check first.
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
     * Static nested class, so it can be created and filled without an outer ImInfoBean instance.
     */
    public static class DataBean {

        /**
         * Primitive ints here and below read as 0 when never set, so an unset value can't be told
         * apart from an explicit 0.
         */
        private int gender;
        private String imgHead;
        private String imgBorderHead;
        private String nickName;
        /**
         * Kept as raw text; this class neither parses nor validates the time format.
         */
        private String lastTime;
        private String constStarName;
        private String constStarImg;
        private String constStarBg;
        private int verifyIdcard;
        private int realPerson;
        private int deleted;
        /**
         * Declared as Object while t2 is a String, so its content type is not fixed by this class.
         */
        private Object t1;
        private String t2;
        private int chatValue;
        /**
         * The level is kept twice, as text here and as an int in expLevelInt; the setters are
         * independent, so nothing keeps the two in step.
         */
        private String expLevel;
        private int expLevelInt;
        /**
         * Stored as a string, so any percent sign or numeric parsing is left to the caller.
         */
        private String expPercent;
        private String expLogo;
        /**
         * These can* flags are plain ints; the class does not limit them to 0 or 1, so callers
         * decide how any other value is treated.
         */
        private int canSendImg;
        private int canSendVideo;
        private int canVideo;
        private int canAudio;
        private int canExchangeWechat;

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

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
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

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public Object getT1() {
            return t1;
        }

        public void setT1(Object t1) {
            this.t1 = t1;
        }

        public String getT2() {
            return t2;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }

        public int getChatValue() {
            return chatValue;
        }

        public void setChatValue(int chatValue) {
            this.chatValue = chatValue;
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

        public String getExpLogo() {
            return expLogo;
        }

        public void setExpLogo(String expLogo) {
            this.expLogo = expLogo;
        }

        public int getCanSendImg() {
            return canSendImg;
        }

        public void setCanSendImg(int canSendImg) {
            this.canSendImg = canSendImg;
        }

        public int getCanSendVideo() {
            return canSendVideo;
        }

        public void setCanSendVideo(int canSendVideo) {
            this.canSendVideo = canSendVideo;
        }

        public int getCanVideo() {
            return canVideo;
        }

        public void setCanVideo(int canVideo) {
            this.canVideo = canVideo;
        }

        public int getCanAudio() {
            return canAudio;
        }

        public void setCanAudio(int canAudio) {
            this.canAudio = canAudio;
        }

        public int getCanExchangeWechat() {
            return canExchangeWechat;
        }

        public void setCanExchangeWechat(int canExchangeWechat) {
            this.canExchangeWechat = canExchangeWechat;
        }
    }
}
