/*
 * Plain data holder for a response whose data section carries a list of entries, each with a head
 * image, nick name, times and modification time; MeSeeAdapter binds those entries. Every field is
 * a reference or boxed type, so any field the payload omits stays null, and the adapter
 * null-checks each getter before use.
 */
package com.aldavio.feature.profile.adapter;

import java.util.List;

public class ISeeBean {

    /**
     * Boxed, so an absent code stays null rather than 0; callers must null-check before unboxing.
     */
    private Integer code;
    private DataDTO data;
    /**
     * Declared as Object, so no particular message type is assumed here.
     */
    private Object msg;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public static class DataDTO {

        private String bizDesc;
        /**
         * Stays null when the payload has no list; nothing in this class substitutes an empty
         * list.
         */
        private List<ListDTO> list;
        private Integer status;
        private Integer lastId;
        private Integer lastItemId;

        public String getBizDesc() {
            return bizDesc;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public Integer getStatus() {
            return status;
        }
        public Integer getLastId() {
            return lastId;
        }
        public Integer getLastItemId() {
            return lastItemId;
        }

        public void setBizDesc(String bizDesc) {
            this.bizDesc = bizDesc;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public static class ListDTO {

            private String gmtModified;
            /**
             * Nullable. When it is null, MeSeeAdapter pairs entries by nickname and head image
             * instead, and uses the position as the item id.
             */
            private Integer id;
            private String imgHead;
            private String nickName;
            private String times;
            private String userCode;

            public String getGmtModified() {
                return gmtModified;
            }

            public Integer getId() {
                return id;
            }

            public String getImgHead() {
                return imgHead;
            }

            public String getNickName() {
                return nickName;
            }

            public String getTimes() {
                return times;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImgHead(String imgHead) {
                this.imgHead = imgHead;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setTimes(String times) {
                this.times = times;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }
        }
    }
}
