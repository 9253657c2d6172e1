/*
 * Holds a reply as a code, a message and a list of rooms, each with a numeric id, a string room
 * id, an owner code and the room's text, image and password fields.
 */
package com.aldavio.aldavio_social_app_android.bean;

import java.util.List;

/**
 * Reply of the voice room list: one page of rooms (paged by lastId, the id of the last room).
 */
public class RoomLiseBean {

    private int code;
    private Object msg;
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
         * The numeric row id, separate from the string roomId; the list is paged by this value.
         */
        private int id;
        private String roomId;
        private String userCode;
        private String roomName;
        /**
         * Kept as a string, so callers compare it as text.
         */
        private String roomType;
        /**
         * Held as text exactly as the reply gives it.
         */
        private String roomPwd;
        /**
         * The number of users in the room, 0 when the reply leaves it out.
         */
        private int userNum;
        /**
         * A single string for the room images, kept apart from the imgHead avatar and the roomBg
         * background.
         */
        private String imgs;
        private String imgHead;
        private String roomBg;
        private String roomNotice;
        private String roomWelcome;

        public int getId() {
            return id;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getRoomPwd() {
            return roomPwd;
        }

        public int getUserNum() {
            return userNum;
        }

        public String getImgs() {
            return imgs;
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
}
