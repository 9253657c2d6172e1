/*
 * Holds a list of money-change records, each with an id, an order number, a description, a Double
 * amount and a creation time kept as text. The outer class pairs that list with a code and a msg
 * of any type. Both classes are Serializable with a fixed serialVersionUID, and the outer toString
 * prints each record through the list's own toString.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class WalletHomeBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer code;
    private Object msg;
    /**
     * Serializing the bean requires the stored list implementation to be Serializable too; null
     * until setData is called, which is distinct from an empty list.
     */
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public static class DataDTO implements Serializable{
        private static final long serialVersionUID = 1L;
        private Integer id;
        private String flowOrderNo;
        private String bizDesc;
        /**
         * Boxed Double, so it can be null; unboxing it for arithmetic throws NullPointerException
         * when unset.
         */
        private Double changeMoney;
        private String gmtCreate;

        public String getBizDesc() {
            return bizDesc;
        }

        public Double getChangeMoney() {
            return changeMoney;
        }

        public String getFlowOrderNo() {
            return flowOrderNo;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public Integer getId() {
            return id;
        }

        public void setBizDesc(String bizDesc) {
            this.bizDesc = bizDesc;
        }

        public void setChangeMoney(Double changeMoney) {
            this.changeMoney = changeMoney;
        }

        public void setFlowOrderNo(String flowOrderNo) {
            this.flowOrderNo = flowOrderNo;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Unlike the other nested beans' summaries, this one prints every field of the record.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "id=" + id +
                    ", flowOrderNo='" + flowOrderNo + '\'' +
                    ", bizDesc='" + bizDesc + '\'' +
                    ", changeMoney=" + changeMoney +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "WalletHomeBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }
}
