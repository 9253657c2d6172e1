/*
 * Holds a result of an int code, a message of any type and a single DataBean carrying a set of
 * string values plus two int fields. Like the other beans, it only stores, returns and prints
 * values. None of the tip strings are combined or checked, and the Android and iOS fields are
 * independent of each other. The outer class and DataBean are both Serializable with fixed
 * serialVersionUID values, so the nested object is serialized with its holder.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class HomePropShowBean implements Serializable {

    private static final long serialVersionUID = 1;
    private int code;           //响应码
    private Object msg;       //响应信息
    /**
     * The nested type here is DataBean rather than DataDTO; a null data prints as data=null in
     * toString.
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

    @Override
    public String toString() {
        return "HomePropShowBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be instantiated as new HomePropShowBean.DataBean() with no outer
     * object.
     */
    public static class DataBean implements Serializable{
        private static final long serialVersionUID = 1L;

        private String tip1;
        private String tip2;
        private String iosChatAllForever;
        private String iosChatAll;
        /**
         * isTryAgain and tip7 are primitive ints among otherwise String fields, so they default to
         * 0 and can never be null, while the string fields default to null.
         */
        private int isTryAgain;
        private int tip7;
        private String tip5;
        private String androidChatAll;
        private String tip6;
        private String tip3;
        private String androidChatAllForever;
        private String tip4;

        public String getTip1() {
            return tip1;
        }

        public String getTip2() {
            return tip2;
        }

        public String getIosChatAllForever() {
            return iosChatAllForever;
        }

        public String getIosChatAll() {
            return iosChatAll;
        }

        /**
         * A get prefix on a field that already starts with "is" means the JavaBeans property name
         * derived from this getter is isTryAgain.
         */
        public int getIsTryAgain() {
            return isTryAgain;
        }

        public String getTip5() {
            return tip5;
        }

        public String getAndroidChatAll() {
            return androidChatAll;
        }

        public String getTip6() {
            return tip6;
        }

        public String getTip3() {
            return tip3;
        }

        public String getAndroidChatAllForever() {
            return androidChatAllForever;
        }

        public String getTip4() {
            return tip4;
        }

        public int getTip7() {
            return tip7;
        }

        public void setTip1(String tip1) {
            this.tip1 = tip1;
        }

        public void setTip2(String tip2) {
            this.tip2 = tip2;
        }

        public void setIosChatAllForever(String iosChatAllForever) {
            this.iosChatAllForever = iosChatAllForever;
        }

        public void setIosChatAll(String iosChatAll) {
            this.iosChatAll = iosChatAll;
        }

        public void setIsTryAgain(int isTryAgain) {
            this.isTryAgain = isTryAgain;
        }

        public void setTip7(int tip7) {
            this.tip7 = tip7;
        }

        public void setTip5(String tip5) {
            this.tip5 = tip5;
        }

        public void setAndroidChatAll(String androidChatAll) {
            this.androidChatAll = androidChatAll;
        }

        public void setTip6(String tip6) {
            this.tip6 = tip6;
        }

        public void setTip3(String tip3) {
            this.tip3 = tip3;
        }

        public void setAndroidChatAllForever(String androidChatAllForever) {
            this.androidChatAllForever = androidChatAllForever;
        }

        public void setTip4(String tip4) {
            this.tip4 = tip4;
        }

        @Override
        public String toString() {
            // Fields print in declaration order, not numeric tip order, so tip7 appears after
            // isTryAgain and before tip5; the two int fields print without quotes.
            return "DataBean{" +
                    "tip1='" + tip1 + '\'' +
                    ", tip2='" + tip2 + '\'' +
                    ", iosChatAllForever='" + iosChatAllForever + '\'' +
                    ", iosChatAll='" + iosChatAll + '\'' +
                    ", isTryAgain=" + isTryAgain +
                    ", tip7=" + tip7 +
                    ", tip5='" + tip5 + '\'' +
                    ", androidChatAll='" + androidChatAll + '\'' +
                    ", tip6='" + tip6 + '\'' +
                    ", tip3='" + tip3 + '\'' +
                    ", androidChatAllForever='" + androidChatAllForever + '\'' +
                    ", tip4='" + tip4 + '\'' +
                    '}';
        }
    }
}
