package com.example.applibrary.bean;

/**
 * Reply of the add-friend create and info requests; nothing reads past the status yet.
 */
public class AddFriendInfoBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
