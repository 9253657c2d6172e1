/*
 * A Serializable holder for a response made of a code, a message and a single data object. The
 * data object has a title, content, two icon strings and a money value stored as text. Fields are
 * filled through setters and read back through getters, and toString prints the whole tree, nested
 * data included.
 */
package com.aldavio.feature.square.bean;

import java.io.Serializable;

public class ApplySeeDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so an absent code stays null; use equals, or unbox only after a null check.
     */
    private Integer code;
    /**
     * Declared as Object, so it holds whatever value was set, whether a string or anything else.
     */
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
        // The concatenation calls data's own toString, so the nested fields appear inline, and a
        // null data prints as null.
        return "ApplySeeDetails{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Also Serializable, because serializing the outer object writes this nested one too.
     */
    public static class DataDTO implements Serializable{
        private static final long serialVersionUID = 1L;
        private String title;
        private String content;
        private String propIcon;
        private String moneyIcon;
        /**
         * Stored as a String, so any arithmetic on it needs the caller to parse it first.
         */
        private String money;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPropIcon() {
            return propIcon;
        }

        public void setPropIcon(String propIcon) {
            this.propIcon = propIcon;
        }

        public String getMoneyIcon() {
            return moneyIcon;
        }

        public void setMoneyIcon(String moneyIcon) {
            this.moneyIcon = moneyIcon;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        @Override
        public String toString() {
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
