/*
 * Holds one result made of a numeric code, a message of any type and a single nested DataDTO of
 * five text fields, all set and read through plain setters and getters with no checks. Both
 * classes are Serializable with fixed version IDs, and their toString methods nest, so printing
 * the outer object also prints the payload.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;

public class SayHiPopBean implements Serializable {

    /**
     * Fixed at 1L, so adding or removing fields does not by itself make earlier serialized
     * instances unreadable; changing a field's type still would.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so an absent code stays null rather than becoming 0; unboxing it without a null check
     * throws NullPointerException.
     */
    private Integer code;
    private Object msg;
    private DataDTO data;

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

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
        return "SayHiPopBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static, so it holds no reference to an outer instance; it must stay Serializable, or writing
     * a SayHiPopBean whose data is non-null fails with NotSerializableException.
     */
    public static class DataDTO implements  Serializable{
        private static final long serialVersionUID = 1L;

        private String title;
        private String content;
        private String propIcon;
        private String moneyIcon;
        private String money;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPropIcon(String propIcon) {
            this.propIcon = propIcon;
        }

        public void setMoneyIcon(String moneyIcon) {
            this.moneyIcon = moneyIcon;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPropIcon() {
            return propIcon;
        }

        public String getMoneyIcon() {
            return moneyIcon;
        }

        public String getMoney() {
            return money;
        }

        @Override
        public String toString() {
            // Text fields are quoted, but a null field concatenates as the word null, so
            // title=null prints title='null', the same as the literal string.
            return "DataDTO{" +
                    "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", propIcon='" + propIcon + '\'' +
                    ", moneyIcon='" + moneyIcon + '\'' +
                    ", money='" + money + '\'' +
                    '}';
        }
    }
}
