/*
 * Reply of const/im/fee: one entry per call type (0 voice, 1 video) with its price text in msg.
 */
package com.aldavio.feature.chat.bean;

import java.util.List;

public class ImFeeBean {
    private Integer code;
    private Object msg;
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String msg;

        public int getType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }
    }
}
