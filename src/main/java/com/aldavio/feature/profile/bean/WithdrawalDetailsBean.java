/*
 * Holds a server reply whose data part describes withdrawal state: two binding indicators, a card
 * number, three integer amounts named available, frozen and rmb, and a tip text. Both levels are
 * plain mutable Serializable holders with no checks. Every numeric field is a boxed Integer, so
 * unset values stay null.
 */
package com.aldavio.feature.profile.bean;

import java.io.Serializable;

public class WithdrawalDetailsBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * code is a boxed Integer, so an absent code is null, and unboxing it, for example by
     * comparing with == to an int, throws NullPointerException.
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
        return "WithdrawalDetailsBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        private Integer isBindWechat;
        private Integer isBindBank;
        /**
         * cardNo is typed Object, so its runtime type depends on what was stored.
         */
        private Object cardNo;
        /**
         * available, frozen and rmb have no unit or range checks here. Compare them with equals,
         * or unbox them only after a null check.
         */
        private Integer available;
        private Integer frozen;
        private Integer rmb;
        private String tip;

        public Integer getAvailable() {
            return available;
        }

        public void setAvailable(Integer available) {
            this.available = available;
        }

        public Object getCardNo() {
            return cardNo;
        }

        public void setCardNo(Object cardNo) {
            this.cardNo = cardNo;
        }

        public Integer getFrozen() {
            return frozen;
        }

        public void setFrozen(Integer frozen) {
            this.frozen = frozen;
        }

        public Integer getIsBindWechat() {
            return isBindWechat;
        }

        public void setIsBindWechat(Integer isBindWechat) {
            this.isBindWechat = isBindWechat;
        }

        public Integer getIsBindBank() {
            return this.isBindBank;
        }

        public void setIsBindBank(Integer isBindBank) {
            this.isBindBank = isBindBank;
        }

        public Integer getRmb() {
            return rmb;
        }

        public void setRmb(Integer rmb) {
            this.rmb = rmb;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        @Override
        public String toString() {
            // cardNo is always printed as ***, so toString never puts the card number into log
            // output. All other fields print as stored.
            return "DataDTO{" +
                    "isBindWechat=" + isBindWechat +
                    ", isBindBank=" + isBindBank +
                    ", cardNo='***" + '\'' +
                    ", available=" + available +
                    ", frozen=" + frozen +
                    ", rmb=" + rmb +
                    ", tip='" + tip + '\'' +
                    '}';
        }


    }
}
