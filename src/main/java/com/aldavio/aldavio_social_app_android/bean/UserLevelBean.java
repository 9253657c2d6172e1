/*
 * Holds a response envelope whose code is a primitive int, whose msg is an untyped Object and
 * whose data is one DataBean of named user values. DataBean only stores values: its getters return
 * fields unchanged and its setters overwrite them, with no checks and nothing derived. Primitive
 * int fields read 0 when never set, while String and Object fields read null. For the int fields,
 * zero and absent therefore cannot be told apart.
 */
package com.aldavio.aldavio_social_app_android.bean;

public class UserLevelBean {

    /**
     * Primitive int, unlike the boxed code in SystemContractBean, so a response that never sets it
     * reports 0 instead of null.
     */
    private int code;
    /**
     * Null until setData is called. Every DataBean value is reached through it.
     */
    private DataBean data;
    private Object msg;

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
     * A static nested class, usable without an outer instance.
     */
    public static class DataBean {

        private int chatValue;
        private String constStarBg;
        private String constStarImg;
        private String constStarName;
        /**
         * deleted, gender, realPerson and verifyIdcard are ints, not booleans. Any int value, not
         * only 0 or 1, is stored and read back unchanged.
         */
        private int deleted;
        /**
         * expLevel and expLevel1 are Strings and expLevelInt is an int, all stored independently.
         * Setting one leaves the others unchanged, so readers must not assume they agree.
         */
        private String expLevel;
        private String expLevel1;
        private int expLevelInt;
        private String expLogo;
        /**
         * Stored as text, so no range is enforced. Arithmetic on it needs parsing first.
         */
        private String expPercent;
        private int gender;
        /**
         * gmtCreate and imgBorderHead are typed Object, so their runtime type depends on whoever
         * sets them. Cast only after an instanceof check.
         */
        private Object gmtCreate;
        private Object imgBorderHead;
        private String imgHead;
        private String lastTime;
        private String nickName;
        private String permission;
        private int realPerson;
        /**
         * Typed Object, while t2 is a String, so the two getters return different types.
         */
        private Object t1;
        private String t2;
        private int verifyIdcard;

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

        public Object getImgBorderHead() {
            return imgBorderHead;
        }

        public void setImgBorderHead(Object imgBorderHead) {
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

        public String getExpLevel1() {
            return expLevel1;
        }

        public void setExpLevel1(String expLevel1) {
            this.expLevel1 = expLevel1;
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

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

        public Object getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(Object gmtCreate) {
            this.gmtCreate = gmtCreate;
        }
    }
}
