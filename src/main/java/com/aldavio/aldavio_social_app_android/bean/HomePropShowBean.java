/*
 * Holds a response envelope with a status code, a message and a DataBean of six tip texts, four
 * chat key strings split by platform and two int values. Values only pass in and out through plain
 * getters and setters, with no checks or defaults beyond Java's own, so unset strings read null
 * and unset ints read 0.
 */
package com.aldavio.aldavio_social_app_android.bean;

public class HomePropShowBean {
    /**
     * code : 200
     * msg : null
     * data : {"tip1":"我要上热门1","tip2":"我要上热门2","tip3":"我要上热门3","tip4":"我要上热门4","tip5":"我要上热门5","tip6":"我要上热门6","androidChatAll":"androidChatAll","androidChatAllForever":"androidChatAllForever","iosChatAllForever":"iosChatAllForever","iosChatAll":"iosChatAll","tip7":1,"isTryAgain":0 }
     */

    private int code;
    /**
     * Object type, so a null msg as in the sample is accepted and any other type is stored without
     * conversion.
     */
    private Object msg;
    private DataBean data;

    /**
     * Primitive int, so a code that was never set reads 0 rather than null.
     */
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

    /**
     * Returns null until setData is called.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Tip texts plus separate chat product keys for each platform. The comment below shows one
     * sample payload.
     */
    public static class DataBean {
        /**
         * tip1 : 我要上热门1
         * tip2 : 我要上热门2
         * tip3 : 我要上热门3
         * tip4 : 我要上热门4
         * tip5 : 我要上热门5
         * tip6 : 我要上热门6
         * androidChatAll : androidChatAll
         * androidChatAllForever : androidChatAllForever
         * iosChatAllForever : iosChatAllForever
         * iosChatAll : iosChatAll
         * tip7 : 1
         * isTryAgain : 0
         */

        private String tip1;
        private String tip2;
        private String tip3;
        private String tip4;
        private String tip5;
        private String tip6;
        private String androidChatAll;
        private String androidChatAllForever;
        private String iosChatAllForever;
        private String iosChatAll;
        /**
         * tip7 is an int, unlike the String fields tip1 to tip6, so it cannot hold text and reads
         * 0 until set.
         */
        private int tip7;
        /**
         * Kept as an int rather than a boolean. The sample value 0 is also what an unset field
         * reads, so the two cases look the same.
         */
        private int isTryAgain;

        public String getTip1() {
            return tip1;
        }

        public void setTip1(String tip1) {
            this.tip1 = tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }

        /**
         * The accessors below come in no fixed order. Each one only reads or writes its own field.
         */
        public String getIosChatAllForever() {
            return iosChatAllForever;
        }

        public void setIosChatAllForever(String iosChatAllForever) {
            this.iosChatAllForever = iosChatAllForever;
        }

        public String getIosChatAll() {
            return iosChatAll;
        }

        public void setIosChatAll(String iosChatAll) {
            this.iosChatAll = iosChatAll;
        }

        public int getIsTryAgain() {
            return isTryAgain;
        }

        public void setIsTryAgain(int isTryAgain) {
            this.isTryAgain = isTryAgain;
        }

        public int getTip7() {
            return tip7;
        }

        public void setTip7(int tip7) {
            this.tip7 = tip7;
        }

        public String getTip5() {
            return tip5;
        }

        public void setTip5(String tip5) {
            this.tip5 = tip5;
        }

        /**
         * androidChatAll and androidChatAllForever mirror iosChatAll and iosChatAllForever.
         * Choosing the pair for the running platform is left to the caller.
         */
        public String getAndroidChatAll() {
            return androidChatAll;
        }

        public void setAndroidChatAll(String androidChatAll) {
            this.androidChatAll = androidChatAll;
        }

        public String getTip6() {
            return tip6;
        }

        public void setTip6(String tip6) {
            this.tip6 = tip6;
        }

        public String getTip3() {
            return tip3;
        }

        public void setTip3(String tip3) {
            this.tip3 = tip3;
        }

        public String getAndroidChatAllForever() {
            return androidChatAllForever;
        }

        public void setAndroidChatAllForever(String androidChatAllForever) {
            this.androidChatAllForever = androidChatAllForever;
        }

        public String getTip4() {
            return tip4;
        }

        public void setTip4(String tip4) {
            this.tip4 = tip4;
        }
    }
}
