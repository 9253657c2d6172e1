/*
 * Reply of /v2/user/sys_data_num: the counters on the My tab.
 */
package com.aldavio.feature.profile.bean;

public class PersonalInfomationBean {
    private int code;
    private Object msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Every counter is an Integer, so a counter that was never set reads null and unboxing it
         * throws NullPointerException.
         */
        private Integer numFriend;
        private Integer numFocus;
        private Integer numFans;
        private Integer numBeVisit;
        /**
         * numIVisit and numBeVisit are separate counters, held in the same nullable form as the
         * other three.
         */
        private Integer numIVisit;

        public Integer getNumFriend() {
            return numFriend;
        }

        public Integer getNumFocus() {
            return numFocus;
        }

        public Integer getNumFans() {
            return numFans;
        }

        public Integer getNumBeVisit() {
            return numBeVisit;
        }

        public Integer getNumIVisit() {
            return numIVisit;
        }
    }
}
