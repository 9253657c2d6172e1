/*
 * Reply to an Alipay package-recharge order (/v2/user/wallet/app/recharge/tc/alipay).
 */
package com.aldavio.feature.profile.bean;

public class AliPayPacageBean {
    /**
     * code is an Integer, so it reads null when never set, and callers must check it before
     * comparing it to an int.
     */
    private Integer code;
    private Object msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String orderString;
        /**
         * The field keeps the snake-case name out_trade_no, unlike the outTradeNo field of
         * AliPayMoneyBean.
         */
        private String out_trade_no;

        public String getOrderString() {
            return orderString;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
