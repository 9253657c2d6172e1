/*
 * Reply of /v2/user/be_see: who visited me. status 0 keeps the visitors hidden (not unlocked), 1 shows
 * them; bizDesc is the unlocked label.
 */
package com.aldavio.feature.profile.bean;

import java.util.List;

public class UserBeSeeBean {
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
         * status is an Integer, so a missing status reads null, which is neither 0 nor 1, and
         * callers must handle that case separately.
         */
        private Integer status;
        /**
         * bizDesc is carried beside the list as a single string for the whole reply, not for each
         * visitor.
         */
        private String bizDesc;
        private List<ListDTO> list;

        public Integer getStatus() {
            return status;
        }

        public String getBizDesc() {
            return bizDesc;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            /**
             * Every numeric field of a visitor is an Integer and reads null when never set.
             */
            private Integer id;
            private String userCode;
            private String imgHead;
            /**
             * isVisible is a flag for each visitor, separate from the reply-wide status.
             */
            private Integer isVisible;
            private String birthday;
            private String gmtModified;
            /**
             * The visit count comes in two forms, times as text and timesInt as a nullable
             * Integer, and this class keeps the two apart without checking that they agree.
             */
            private String times;
            private Integer timesInt;

            public Integer getId() {
                return id;
            }

            public String getUserCode() {
                return userCode;
            }

            public String getImgHead() {
                return imgHead;
            }

            public Integer getIsVisible() {
                return isVisible;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getGmtModified() {
                return gmtModified;
            }

            public String getTimes() {
                return times;
            }

            public Integer getTimesInt() {
                return timesInt;
            }
        }
    }
}
