/*
 * Holds a response envelope of an int code, an untyped msg and one DataBean whose fields are
 * Strings, except tipA3 and tipB3, which are Objects. Neither class computes anything: each getter
 * returns the stored field and each setter replaces it. The chat-related Strings are grouped by
 * the prefixes ios and android, the suffixes Single and All, and a Fake form. Only the android All
 * pair adds Forever variants. Every one of these is an independent field with no shared state.
 */
package com.aldavio.aldavio_social_app_android.bean;

public class VipInfoBean {

    /**
     * Primitive int, so it reads 0 when never set, rather than null.
     */
    private int code;
    /**
     * Null until setData is called. All other values are reached through this DataBean.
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
     * A static nested class. Every field is a reference type, so each one starts as null.
     */
    public static class DataBean {

        /**
         * None of these Strings is derived from another. Changing iosChatSingle, for example,
         * leaves iosChatSingleFake and androidChatSingle untouched.
         */
        private String iosChatSingle;
        private String iosChatAll;
        private String iosChatSingleFake;
        private String topTip;
        private String imgHead;
        /**
         * tipA3 is an Object while tipA1 and tipA2 are Strings, so getTipA3 needs a type check
         * before use. tipB3 splits the same way from tipB1 and tipB2.
         */
        private Object tipA3;
        private String tipA1;
        private String tipB1;
        private String tipB2;
        private String nickName;
        private String tipA2;
        private Object tipB3;
        private String androidChatSingle;
        private String androidChatAll;
        /**
         * Kept as text, so no time format or range is checked when it is set.
         */
        private String validitySingleTime;
        private String androidChatSingleFake;
        private String validitySingleName;
        private String androidChatAllFake;
        private String iosChatAllFake;
        /**
         * Only the androidChatAll and androidChatAllFake values have Forever variants; there is no
         * ios or Single Forever field. Code that picks a field by prefix and suffix must treat
         * these two as separate cases.
         */
        private String androidChatAllForever;
        private String androidChatAllFakeForever;

        public String getAndroidChatAllForever() {
            return androidChatAllForever;
        }

        /**
         * Accepts null, which clears the value. No validation is applied to any setter in this
         * class.
         */
        public void setAndroidChatAllForever(String androidChatAllForever) {
            this.androidChatAllForever = androidChatAllForever;
        }

        public String getAndroidChatAllFakeForever() {
            return androidChatAllFakeForever;
        }

        public void setAndroidChatAllFakeForever(String androidChatAllFakeForever) {
            this.androidChatAllFakeForever = androidChatAllFakeForever;
        }

        public String getValiditySingleTime() {
            return validitySingleTime;
        }

        public void setValiditySingleTime(String validitySingleTime) {
            this.validitySingleTime = validitySingleTime;
        }

        public String getValiditySingleName() {
            return validitySingleName;
        }

        public void setValiditySingleName(String validitySingleName) {
            this.validitySingleName = validitySingleName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public String getTopTip() {
            return topTip;
        }

        public void setTopTip(String topTip) {
            this.topTip = topTip;
        }

        public String getTipA1() {
            return tipA1;
        }

        public void setTipA1(String tipA1) {
            this.tipA1 = tipA1;
        }

        public String getTipA2() {
            return tipA2;
        }

        public void setTipA2(String tipA2) {
            this.tipA2 = tipA2;
        }

        public Object getTipA3() {
            return tipA3;
        }

        /**
         * Accepts any object, so a later getTipA3 may return a type other than String.
         */
        public void setTipA3(Object tipA3) {
            this.tipA3 = tipA3;
        }

        public String getTipB1() {
            return tipB1;
        }

        public void setTipB1(String tipB1) {
            this.tipB1 = tipB1;
        }

        public String getTipB2() {
            return tipB2;
        }

        public void setTipB2(String tipB2) {
            this.tipB2 = tipB2;
        }

        public Object getTipB3() {
            return tipB3;
        }

        public void setTipB3(Object tipB3) {
            this.tipB3 = tipB3;
        }

        public String getIosChatSingle() {
            return iosChatSingle;
        }

        public void setIosChatSingle(String iosChatSingle) {
            this.iosChatSingle = iosChatSingle;
        }

        public String getIosChatAll() {
            return iosChatAll;
        }

        public void setIosChatAll(String iosChatAll) {
            this.iosChatAll = iosChatAll;
        }

        public String getAndroidChatSingle() {
            return androidChatSingle;
        }

        public void setAndroidChatSingle(String androidChatSingle) {
            this.androidChatSingle = androidChatSingle;
        }

        public String getAndroidChatAll() {
            return androidChatAll;
        }

        public void setAndroidChatAll(String androidChatAll) {
            this.androidChatAll = androidChatAll;
        }

        public String getIosChatSingleFake() {
            return iosChatSingleFake;
        }

        public void setIosChatSingleFake(String iosChatSingleFake) {
            this.iosChatSingleFake = iosChatSingleFake;
        }

        public String getIosChatAllFake() {
            return iosChatAllFake;
        }

        public void setIosChatAllFake(String iosChatAllFake) {
            this.iosChatAllFake = iosChatAllFake;
        }

        public String getAndroidChatSingleFake() {
            return androidChatSingleFake;
        }

        public void setAndroidChatSingleFake(String androidChatSingleFake) {
            this.androidChatSingleFake = androidChatSingleFake;
        }

        public String getAndroidChatAllFake() {
            return androidChatAllFake;
        }

        public void setAndroidChatAllFake(String androidChatAllFake) {
            this.androidChatAllFake = androidChatAllFake;
        }
    }


}
