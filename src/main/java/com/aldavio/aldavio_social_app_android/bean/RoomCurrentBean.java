/*
 * Holds a reply as a code, a String message and one DataBean describing a room by id, owner code,
 * name, avatar, notice, welcome text and background.
 */
package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of the current voice room query: the room the user is in (code 9006 when none).
 */
public class RoomCurrentBean {

    private int code;
    /**
     * Typed String here, unlike the Object message in the other reply beans.
     */
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the reply carries no data, so check the code or null before reading the room.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The room id is a string, unlike the numeric ids in the list reply.
         */
        private String roomId;
        private String userCode;
        private String nickName;
        private String roomName;
        private String imgHead;
        private String roomNotice;
        private String roomWelcome;
        private String roomBg;

        public String getRoomId() {
            return roomId;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getRoomNotice() {
            return roomNotice;
        }

        public String getRoomWelcome() {
            return roomWelcome;
        }

        public String getRoomBg() {
            return roomBg;
        }
    }
}
