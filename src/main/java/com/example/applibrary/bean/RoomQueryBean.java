/*
 * Holds the voice room query reply as private fields read only through getters: code and msg at
 * the top, then data with the room's details and its admin list.
 */
package com.example.applibrary.bean;

import java.util.List;

/**
 * Reply of the voice room query: the room's details and its admin list (code 9004/9005/9006 for a
 * refused, locked or closed room).
 */
public class RoomQueryBean {

    /**
     * An int field reads 0 when the reply leaves the key out, so 0 can't be told apart from a
     * missing code.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Both members stay null when the reply has no roomInfo or adminList, so callers check before
     * use.
     */
    public static class DataBean {
        private RoomInfoBean roomInfo;
        private List<AdminListBean> adminList;

        public RoomInfoBean getRoomInfo() {
            return roomInfo;
        }

        public List<AdminListBean> getAdminList() {
            return adminList;
        }

        public static class RoomInfoBean {
            private String roomId;
            private String roomName;
            private String nickName;
            private String userCode;
            /**
             * userNum defaults to 0 when absent, unlike the String fields beside it, which default
             * to null.
             */
            private int userNum;
            private String imgHead;
            private String roomBg;
            private String roomNotice;
            private String roomWelcome;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserCode() {
                return userCode;
            }

            public int getUserNum() {
                return userNum;
            }

            public String getImgHead() {
                return imgHead;
            }

            public String getRoomBg() {
                return roomBg;
            }

            public String getRoomNotice() {
                return roomNotice;
            }

            public String getRoomWelcome() {
                return roomWelcome;
            }
        }

        /**
         * AdminListBean declares no fields, so an admin entry exposes nothing and only the list's
         * length can be read.
         */
        public static class AdminListBean {
        }
    }
}
