/*
 * Serializable holder for one chat line: sender id and avatar, text, an image URL or a list of
 * picked bitmaps, a self flag and a timestamp in milliseconds. Two constructors fill it, and the
 * setters let adapters change any field afterwards.
 */
package com.aldavio.feature.chat.bean;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

public class ChatBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;// 用户id
    private String userImg; //用户头像
    private String userNickName;//用户昵称
    private String userSayContent;//用户说话内容
    private boolean isSelf;
    private String imgUrl;
    private long time; //发但消息时间

    private transient List<Bitmap> bitmapList; //选中图片数据list

    /**
     * Text-only message: the time is stamped with the current millis, and the other fields stay
     * null or false.
     */
    public ChatBean(String userSayContent) {
        this.userSayContent = userSayContent;
        this.time = System.currentTimeMillis();
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The caller supplies the time. userNickName is not a parameter and stays null until
     * setUserNickName is called. Note that userImg comes before userSayContent in the argument
     * order.
     */
    public ChatBean(String userId, String userImg, String userSayContent, List<Bitmap> bitmapList, String imgUrl, boolean isSelf, long time) {

        this.userId = userId;
        this.userSayContent = userSayContent;
        this.isSelf = isSelf;
        this.time = time;
        this.imgUrl = imgUrl;
        this.userImg = userImg;
        this.bitmapList = bitmapList;

    }

    public long getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserSayContent() {
        return userSayContent;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserSayContent(String userSayContent) {
        this.userSayContent = userSayContent;
    }

    /**
     * Shows only the bitmap count, never the bitmaps, and a null list prints 0. For example, two
     * selected images give "bitmapListSize=2".
     */
    @Override
    public String toString() {
        return "ChatBean{" +
                "userId='" + userId + '\'' +
                ", userImg='" + userImg + '\'' +
                ", userNickName='" + userNickName + '\'' +
                ", userSayContent='" + userSayContent + '\'' +
                ", isSelf=" + isSelf +
                ", imgUrl='" + imgUrl + '\'' +
                ", time=" + time +
                ", bitmapListSize=" + (bitmapList != null ? bitmapList.size() : 0) +
                '}';
    }
}
