package com.aldavio.aldavio_social_app_android.bean;

/**
 * Reply of the user's own voice room (code 9006 when none: then type holds the comma-separated room themes).
 */
public class TrtcRoomMyBean {

    private int code;
    private Object msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String roomId;
        private String roomName;
        private String roomBg;
        private String type;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomBg() {
            return roomBg;
        }

        public String getType() {
            return type;
        }
    }
}
