/*
 * Holds a result made of an integer code, a message of any type and one DataDTO record, with
 * nothing but plain getters, setters and toString. The DataDTO fields are stored exactly as set,
 * with no validation, defaults or cross-checks between them. Any relation, such as how num,
 * giftMoney and totalMoney compare, is left to whoever fills or reads the object. Both classes
 * implement Serializable with a fixed serialVersionUID, and toString on the outer object nests the
 * DataDTO text inside its own.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class GiftSendBean implements Serializable {

    /**
     * Fixed at 1L, so Java serialization keeps accepting streams written with this same value;
     * adding or removing fields does not change it automatically.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer, so it stays null until set; unboxing a null code into an int throws
     * NullPointerException.
     */
    private Integer code;
    /**
     * Typed as Object, so any value can be stored; toString prints it through its own toString, or
     * as null when unset.
     */
    private Object msg;
    /**
     * Must itself be Serializable, which DataDTO is, or serializing this object would fail with
     * NotSerializableException.
     */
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

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation calls DataDTO.toString implicitly, so the result reads like
        // GiftSendBean{code=0, msg=null, data=DataDTO{id=...}}; a null data prints as data=null.
        return "GiftSendBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so it can be built with new GiftSendBean.DataDTO() without an enclosing
     * GiftSendBean.
     */
    public static class DataDTO implements Serializable {

        private static final long serialVersionUID = 1L;
        private Integer id;
        private Boolean deleted;
        private String giftOrderNo;
        private String userCode;
        private String beUserCode;
        private Integer constGiftId;
        /**
         * Every numeric and flag field here is a boxed Integer or Boolean, so an unset value is
         * null rather than 0 or false, and callers must check before unboxing.
         */
        private Integer num;
        private Integer totalMoney;
        private Integer giftMoney;
        private String giftName;
        private String giftImg;
        private String giftSvga;

        public Integer getId() {
            return id;
        }

        public Boolean getDeleted() {
            return deleted;
        }

        public String getGiftOrderNo() {
            return giftOrderNo;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getBeUserCode() {
            return beUserCode;
        }

        public Integer getConstGiftId() {
            return constGiftId;
        }

        public Integer getNum() {
            return num;
        }

        public Integer getTotalMoney() {
            return totalMoney;
        }

        public Integer getGiftMoney() {
            return giftMoney;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftImg() {
            return giftImg;
        }

        public String getGiftSvga() {
            return giftSvga;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
        }

        public void setGiftOrderNo(String giftOrderNo) {
            this.giftOrderNo = giftOrderNo;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setBeUserCode(String beUserCode) {
            this.beUserCode = beUserCode;
        }

        public void setConstGiftId(Integer constGiftId) {
            this.constGiftId = constGiftId;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setTotalMoney(Integer totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setGiftMoney(Integer giftMoney) {
            this.giftMoney = giftMoney;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftImg(String giftImg) {
            this.giftImg = giftImg;
        }

        public void setGiftSvga(String giftSvga) {
            this.giftSvga = giftSvga;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while numbers and the Boolean are not; a
            // null giftName still prints as giftName='null', so the text alone cannot tell null
            // from the literal string "null".
            return "DataDTO{" +
                    "id=" + id +
                    ", deleted=" + deleted +
                    ", giftOrderNo='" + giftOrderNo + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", beUserCode='" + beUserCode + '\'' +
                    ", constGiftId=" + constGiftId +
                    ", num=" + num +
                    ", totalMoney=" + totalMoney +
                    ", giftMoney=" + giftMoney +
                    ", giftName='" + giftName + '\'' +
                    ", giftImg='" + giftImg + '\'' +
                    ", giftSvga='" + giftSvga + '\'' +
                    '}';
        }
    }
}
