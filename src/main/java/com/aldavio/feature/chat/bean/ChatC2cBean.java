/*
 * Serializable model of one one-to-one chat message. It carries the sender's id, avatar and
 * nickname, text held as a list of strings, an image URL, time, type, message id and status. The
 * two constructors differ only in whether status is passed, and the gift SVGA URL, video URL and
 * styled text can be set only through setters afterwards. Adapters read it through the getters,
 * which return the stored references unchanged.
 */
package com.aldavio.feature.chat.bean;

import android.text.SpannableString;

import java.io.Serializable;
import java.util.List;

public class ChatC2cBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;// 用户id
    private String userHeader; //用户头像
    private String NickName;//用户昵称
    /**
     * A list rather than one string, so a message can hold several text pieces; toString prints
     * only its size.
     */
    private List<String> TextContent;//用户说话内容
    private boolean isSelf; //是否是自己
    private String ImgUrl;//图片地址
    private long time; //发但消息时间
    /**
     * Stored as given by the constructors or setType; this class does not check its range.
     */
    private int type;//消息类型
    private String msgID;//消息id
    /**
     * 0 when the nine-argument constructor is used; otherwise it comes from the ten-argument
     * constructor or setStatus.
     */
    private int status;//消息状态
    /**
     * Neither constructor sets this field, nor videoUrl or spannableString, so they stay null
     * until their setters are called.
     */
    private String giftSvgaUrl;//礼物svga地址

    private String videoUrl;//视频地址

    private transient SpannableString spannableString;//特殊文字


    public String getGiftSvgaUrl() {
        return giftSvgaUrl;
    }

    /**
     * Fields NickName, TextContent and ImgUrl are capitalised, while their getters and setters use
     * ordinary bean names such as getImgUrl.
     */
    public String getImgUrl() {
        return ImgUrl;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getNickName() {
        return NickName;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTextContent() {
        return TextContent;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setGiftSvgaUrl(String giftSvgaUrl) {
        this.giftSvgaUrl = giftSvgaUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTextContent(List<String> textContent) {
        TextContent = textContent;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * msgID is the first argument but is assigned last; every argument is stored exactly as
     * passed.
     */
    public ChatC2cBean(String msgID, String userId, String userHeader, String NickName, List<String> TextContent, boolean isSelf, String ImgUrl, long time, int type, int status) {

        this.userId = userId;//用户
        this.userHeader = userHeader; //用户头像
        this.NickName = NickName;//用户昵称
        this.TextContent = TextContent;//用户说话内容
        this.isSelf = isSelf; //是否是自己
        this.ImgUrl = ImgUrl;//图片地址
        this.time = time; //发但消息时间
        this.type = type;//消息类型
        this.msgID = msgID;//消息id
        this.status = status;
    }

    /**
     * Same as the ten-argument form except that status is fixed at 0, so adding a status later
     * needs setStatus.
     */
    public ChatC2cBean(String msgID, String userId, String userHeader, String NickName, List<String> TextContent, boolean isSelf, String ImgUrl, long time, int type) {

        this.userId = userId;//用户
        this.userHeader = userHeader; //用户头像
        this.NickName = NickName;//用户昵称
        this.TextContent = TextContent;//用户说话内容
        this.isSelf = isSelf; //是否是自己
        this.ImgUrl = ImgUrl;//图片地址
        this.time = time; //发但消息时间
        this.type = type;//消息类型
        this.msgID = msgID;//消息id
        this.status = 0;
    }

    /**
     * Leaves out giftSvgaUrl, videoUrl and spannableString, and prints TextContent as a count. For
     * example, a list of three strings prints "TextContent=3 items", and a null list prints "0
     * items".
     */
    @Override
    public String toString() {
        return "ChatC2cBean{" +
                "userId='" + userId + '\'' +
                ", userHeader='" + userHeader + '\'' +
                ", NickName='" + NickName + '\'' +
                ", TextContent=" + (TextContent != null ? TextContent.size() : 0) + " items" +
                ", isSelf=" + isSelf +
                ", ImgUrl='" + ImgUrl + '\'' +
                ", time=" + time +
                ", type=" + type +
                ", msgID='" + msgID + '\'' +
                ", status=" + status +
                '}';
    }
}
