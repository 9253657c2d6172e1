/*
 * Reply of the goddess list (user/girl): the goddesses whose card the user holds.
 */
package com.aldavio.feature.profile.bean;

import java.util.List;

public class GoddessInfoBean {
    private int code;
    private Object msg;
    /**
     * The list stays null when never set, so callers must check it before iterating.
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
        /**
         * id is a primitive int, separate from userCode, and reads 0 when never set.
         */
        private int id;
        private String userCode;
        private String nickName;
        private String imgHead;
        private String validityTimeTxt;
        private String constStarImg;
        private String constStarName;
        /**
         * constStarImg, constStarName and constStarBg are the same star fields that FansBean
         * carries for the follower rows.
         */
        private String constStarBg;
        /**
         * verifyIdcard and realPerson are primitive ints and read 0 when unset, so an unset flag
         * cannot be told apart from 0, unlike FansBean's Integer realPerson, which FansAdapter
         * checks for null.
         */
        private int verifyIdcard;
        private int realPerson;

        public int getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getValidityTimeTxt() {
            return validityTimeTxt;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public int getRealPerson() {
            return realPerson;
        }
    }
}
