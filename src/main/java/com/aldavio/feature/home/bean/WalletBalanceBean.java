/*
 * Models a wallet balance response: an envelope with code, msg and a DataDTO of three Integer
 * amounts, sysMoney, giftMoney and rechargeMoney. The class has getters but no setters, so its
 * fields can only be filled by field-level access, such as reflective deserialization.
 */
package com.aldavio.feature.home.bean;

import java.io.Serializable;

public class WalletBalanceBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * code : 200
     * msg : null
     * data : {"sysMoney":0,"giftMoney":0,"rechargeMoney":0}
     */

    private Integer code;
    private Object msg;
    private DataDTO data;

    /**
     * code is an Integer and may be null; unboxing it into an int throws NullPointerException.
     */
    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WalletBalanceBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Each amount is an Integer that is null when absent rather than 0, so any sum over them must
     * check for null before unboxing.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * sysMoney : 0
         * giftMoney : 0
         * rechargeMoney : 0
         */

        private Integer sysMoney;
        private Integer giftMoney;
        private Integer rechargeMoney;

        public Integer getSysMoney() {
            return sysMoney;
        }

        public Integer getGiftMoney() {
            return giftMoney;
        }

        public Integer getRechargeMoney() {
            return rechargeMoney;
        }

        @Override
        public String toString() {
            return "DataDTO{" +
                    "sysMoney=" + sysMoney +
                    ", giftMoney=" + giftMoney +
                    ", rechargeMoney=" + rechargeMoney +
                    '}';
        }
    }
}
