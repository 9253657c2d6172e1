/*
 * Reply to an Alipay order request (VIP centre and recharge): the order string for the SDK and the
 * order numbers that the later status query uses.
 */
package com.aldavio.feature.profile.bean;

public class AliPayMoneyBean {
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
        private String orderInfo;
        private String payOrderNo;
        private String orderString;
        private String outTradeNo;

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public String getOrderString() {
            return orderString;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
