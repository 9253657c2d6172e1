/*
 * Holds a binding-status response: an envelope with code and message around one DataBean of
 * bank-card and WeChat fields. The envelope prints everything, but DataBean's toString replaces
 * the identity number, real name and card number with fixed masks, while the bank name and WeChat
 * values print as stored.
 */
package com.aldavio.feature.setting.bean;

import java.io.Serializable;

public class BindingBankBean implements Serializable {

    /**
     * Fixed so the serialized form does not change when fields are added.
     */
    private static final long serialVersionUID = 1L;
    private int code;
    /**
     * Declared as Object, so whatever JSON type arrives is kept without conversion.
     */
    private Object msg;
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
        return "BindingBankBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Both binding flags are plain ints; nothing here limits them to particular values.
         */
        private int isBindBank;
        private String idcardNum;
        private String realName;
        private String bankName;
        private String cardNo;
        private int isBindWechat;
        /**
         * The WeChat fields are Objects, unlike the String fields above, so a JSON null, string or
         * other value fits; toString prints them unmasked.
         */
        private Object wechatName;
        private Object wechatImgHead;

        public int getIsBindBank() {
            return isBindBank;
        }

        public String getIdcardNum() {
            return idcardNum;
        }

        public String getRealName() {
            return realName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public int getIsBindWechat() {
            return isBindWechat;
        }

        public Object getWechatName() {
            return wechatName;
        }

        public Object getWechatImgHead() {
            return wechatImgHead;
        }

        public boolean isWxBinding() {
            return isBindWechat != 0;
        }

        public String getWeName() {
            return wechatName != null ? wechatName.toString() : null;
        }

        public String getWxImgHead() {
            return wechatImgHead != null ? wechatImgHead.toString() : null;
        }

        public void setIsBindBank(int isBindBank) {
            this.isBindBank = isBindBank;
        }

        public void setIdcardNum(String idcardNum) {
            this.idcardNum = idcardNum;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setIsBindWechat(int isBindWechat) {
            this.isBindWechat = isBindWechat;
        }

        public void setWechatName(Object wechatName) {
            this.wechatName = wechatName;
        }

        public void setWechatImgHead(Object wechatImgHead) {
            this.wechatImgHead = wechatImgHead;
        }

        @Override
        public String toString() {
            // Masks depend only on null-ness: idcardNum "123456" prints as idcardNum='******',
            // while null prints as idcardNum='null', so presence shows but not content.
            return "DataBean{" +
                    "isBindBank=" + isBindBank +
                    ", idcardNum='" + (idcardNum != null ? "******" : null) + '\'' +
                    ", realName='" + (realName != null ? "***" : null) + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", cardNo='" + (cardNo != null ? "******" : null) + '\'' +
                    ", isBindWechat=" + isBindWechat +
                    ", wechatName=" + wechatName +
                    ", wechatImgHead=" + wechatImgHead +
                    '}';
        }
    }
}
