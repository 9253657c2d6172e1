/*
 * Holds a response made of a numeric status, an untyped message and a list of entries, each with
 * an id, country, area and mobile prefix. Both levels are mutable serializable beans: setters
 * store values as given and getters return the same references, so changing a list taken from
 * getData also changes this object.
 */
package com.aldavio.core.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 国际区号选择
 */
public class InternationalCodeBean implements Serializable {

    /**
     * Boxed rather than int, so it is null until set, and unboxing it into an int comparison then
     * throws NullPointerException.
     */
    private Integer code;
    private Object msg;
    /**
     * Serializing this object succeeds only when the List instance stored here is itself
     * serializable, since the List interface does not guarantee that.
     */
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private Integer id;
        private String country;
        private String area;
        private String mobilePrefix;

        public Integer getId() {
            return id;
        }

        public String getCountry() {
            return country;
        }

        public String getArea() {
            return area;
        }

        public String getMobilePrefix() {
            return mobilePrefix;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setMobilePrefix(String mobilePrefix) {
            this.mobilePrefix = mobilePrefix;
        }

        @Override
        public String toString() {
            // Prints mobilePrefix before area, unlike the field order; any unset field prints as
            // the text null.
            return "DataDTO{" +
                    "id=" + id +
                    ", country='" + country + '\'' +
                    ", mobilePrefix='" + mobilePrefix + '\'' +
                    ", area='" + area + '\'' +
                    '}';
        }

        private static final long serialVersionUID = 1L;
    }

    @Override
    public String toString() {
        return "InternationalCodeBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    private static final long serialVersionUID = 1L;
}
