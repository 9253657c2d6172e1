/*
 * Holds a response made of an int code, an Object msg and one nested DataBean with user fields
 * such as nickName, imgHead and gender, using plain getters and setters with no logic. Setters
 * store exactly what they are given, and getters return the same references, so a caller that
 * changes a returned object changes the one held here. Neither class implements Serializable or
 * overrides toString, unlike the other beans in this package, so neither can go through Java
 * serialization and both print as a class name and hash code.
 */
package com.aldavio.core.base.bean;

public class ImInfoBean {

    /**
     * Primitive int, so a bean whose code was never set reports 0, and a code of 0 cannot be told
     * apart from a missing one.
     */
    private int code;
    /**
     * Typed as Object, so any value fits here; callers must check its runtime type before casting.
     */
    private Object msg;
    /**
     * Null until setData is called; getData() then returns null, and a chained call such as
     * getData().getNickName() throws NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is created without an outer ImInfoBean and can be used on its
     * own. Every int field starts at 0 and every String or Object field starts at null.
     */
    public static class DataBean {

        private String nickName;
        private String imgHead;
        private int gender;
        private String imgBorderHead;
        private String expLogo;
        private String constStarName;
        private String constStarImg;
        private String constStarBg;
        /**
         * chatValue, realPerson, verifyIdcard and deleted are plain ints with no range check; any
         * int, negative included, is stored unchanged.
         */
        private int chatValue;
        private int realPerson;
        private int verifyIdcard;
        /**
         * t1 is the only Object field in this class, so its setter takes a value of any type,
         * while t2 stays a String.
         */
        private Object t1;
        private String t2;
        private int deleted;
        /**
         * lastTime and expPercent are kept as text; nothing here parses them, so a malformed value
         * is held until a caller tries to read it as a time or a number.
         */
        private String lastTime;
        private String expPercent;
        private String expLevel;
        /**
         * expLevelInt and expLevel are set separately; changing one never updates the other, so
         * they can disagree.
         */
        private int expLevelInt;
        /**
         * The five can* flags are ints rather than booleans, so a value other than 0 or 1 is
         * stored without complaint, and readers must decide how to treat it.
         */
        private int canVideo;
        private int canAudio;
        private int canSendVideo;
        private int canSendImg;
        private int canExchangeWechat;

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public int getGender() {
            return gender;
        }

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public String getExpLogo() {
            return expLogo;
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

        public int getChatValue() {
            return chatValue;
        }

        public int getRealPerson() {
            return realPerson;
        }

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public Object getT1() {
            return t1;
        }

        public String getT2() {
            return t2;
        }

        public int getDeleted() {
            return deleted;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getExpPercent() {
            return expPercent;
        }

        public String getExpLevel() {
            return expLevel;
        }

        public int getExpLevelInt() {
            return expLevelInt;
        }

        public int getCanVideo() {
            return canVideo;
        }

        public int getCanAudio() {
            return canAudio;
        }

        public int getCanSendVideo() {
            return canSendVideo;
        }

        public int getCanSendImg() {
            return canSendImg;
        }

        public int getCanExchangeWechat() {
            return canExchangeWechat;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public void setExpLogo(String expLogo) {
            this.expLogo = expLogo;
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

        public void setChatValue(int chatValue) {
            this.chatValue = chatValue;
        }

        public void setRealPerson(int realPerson) {
            this.realPerson = realPerson;
        }

        public void setVerifyIdcard(int verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public void setT1(Object t1) {
            this.t1 = t1;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setExpPercent(String expPercent) {
            this.expPercent = expPercent;
        }

        public void setExpLevel(String expLevel) {
            this.expLevel = expLevel;
        }

        public void setExpLevelInt(int expLevelInt) {
            this.expLevelInt = expLevelInt;
        }

        public void setCanVideo(int canVideo) {
            this.canVideo = canVideo;
        }

        public void setCanAudio(int canAudio) {
            this.canAudio = canAudio;
        }

        public void setCanSendVideo(int canSendVideo) {
            this.canSendVideo = canSendVideo;
        }

        public void setCanSendImg(int canSendImg) {
            this.canSendImg = canSendImg;
        }

        public void setCanExchangeWechat(int canExchangeWechat) {
            this.canExchangeWechat = canExchangeWechat;
        }
    }
}
