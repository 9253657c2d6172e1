/*
 * Reply of other_user/im/time: the call time the balance allows, 0 or less when it is too low.
 */
package com.aldavio.feature.chat.bean;

public class ImTimeBean {
    private Integer code;
    private Object msg;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long time;

        public long getTime() {
            return time;
        }
    }
}
