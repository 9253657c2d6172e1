/*
 * Holds a server reply whose data part carries the string parameters of a payment order: app and
 * partner identifiers, a prepay id, a package value, a nonce, a timestamp, a signature and an
 * order number. Every field is a String passed through unchanged by plain getters and setters.
 * Both levels are Serializable with fixed version ids.
 */
package com.aldavio.feature.profile.bean;

import java.io.Serializable;

public class WxPayMoneyBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * code is a boxed Integer and stays null when unset, so unbox it only after a null check.
     */
    private Integer code;
    private Object msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WxPayMoneyBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Every field is a String, including timestamp, so any numeric use of the time must be parsed
     * by the caller. Any unset field reads null.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageSign;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String payOrderNo;
        private String outTradeNo;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageSign() {
            return packageSign;
        }

        public void setPackageSign(String packageSign) {
            this.packageSign = packageSign;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        @Override
        public String toString() {
            // toString replaces payOrderNo, prepayid, packageSign and sign with ***, so those
            // values never appear in its output. appid, partnerid, noncestr and timestamp are
            // printed as stored, and payOrderNo is listed first although it is declared last.
            return "DataDTO{" +
                    "payOrderNo='***" + '\'' +
                    ", appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='***" + '\'' +
                    ", packageSign='***" + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", sign='***" + '\'' +
                    '}';
        }
    }
}
