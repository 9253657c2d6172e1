/*
 * Reply of the received goddess cards: who gave the card, when, and until when it is valid.
 */
package com.aldavio.feature.profile.bean;

import java.util.List;

public class GoddessCardReceiveBean {
    private int code;
    private Object msg;
    /**
     * data is the list itself, with no wrapper object, and it is null when never set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgHead;
        private String nickName;
        /**
         * Both text fields are plain strings; nothing here parses them, so they are shown as
         * received.
         */
        private String gmtCreateTxt;
        private String validityTimeTxt;

        public String getImgHead() {
            return imgHead;
        }

        public String getNickName() {
            return nickName;
        }

        public String getGmtCreateTxt() {
            return gmtCreateTxt;
        }

        public String getValidityTimeTxt() {
            return validityTimeTxt;
        }
    }
}
