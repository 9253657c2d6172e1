/*
 * Reply of /v2/user/wallet/money/all: the wallet totals shown on the balance home screen.
 */
package com.aldavio.feature.profile.bean;

public class BalanceBean {
    /**
     * code is a primitive int, so it reads 0 when never set, whereas the Integer totals read null.
     */
    private int code;
    private Object msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * All three totals are Integer, so unboxing one that was never set throws
         * NullPointerException.
         */
        private Integer totalMoney;
        private Integer thirdMoney;
        private Integer canExtract;

        public Integer getTotalMoney() {
            return totalMoney;
        }

        public Integer getThirdMoney() {
            return thirdMoney;
        }

        public Integer getCanExtract() {
            return canExtract;
        }
    }
}
