/*
 * Models the wish-count response returned by HomeApi's getAllWishNum and getMyWishNum: an envelope
 * with code, msg and a DataBean of counters. wishPublishNum, noReadNum and wishBlessNum are ints,
 * so each reads 0 when never set, while lightMoney is kept as a String. The class only stores
 * values for callers to read through its getters.
 */
package com.aldavio.feature.home.bean;

import java.io.Serializable;

/**
 * 许愿数量信息
 */
public class WishInfoBean implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * code : 200
     * msg : null
     * data : {"wishPublishNum":0,"noReadNum":3}
     */

    private int code;
    private Object msg;
    /**
     * Null when the response has no data object, so check it before calling the counter getters.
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
        return "WishInfoBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * wishBlessNum and lightMoney are not in the sample above, so they may be absent and stay 0
     * and null.
     */
    public static class DataBean implements Serializable {
        
        private static final long serialVersionUID = 1L;

        /**
         * wishPublishNum : 0
         * noReadNum : 3
         */

        private int wishPublishNum;
        private int noReadNum;
        private int wishBlessNum;
        private String lightMoney;

        public int getWishPublishNum() {
            return wishPublishNum;
        }

        public int getNoReadNum() {
            return noReadNum;
        }

        public void setWishPublishNum(int wishPublishNum) {
            this.wishPublishNum = wishPublishNum;
        }

        public void setNoReadNum(int noReadNum) {
            this.noReadNum = noReadNum;
        }

        public int getWishBlessNum() {
            return wishBlessNum;
        }

        public void setWishBlessNum(int wishBlessNum) {
            this.wishBlessNum = wishBlessNum;
        }

        /**
         * Returned as the raw string, so any numeric use needs parsing by the caller.
         */
        public String getLightMoney() {
            return lightMoney;
        }

        public void setLightMoney(String lightMoney) {
            this.lightMoney = lightMoney;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "wishPublishNum=" + wishPublishNum +
                    ", noReadNum=" + noReadNum +
                    ", wishBlessNum=" + wishBlessNum +
                    ", lightMoney='" + lightMoney + '\'' +
                    '}';
        }
    }
}
