/*
 * Holds a result of an integer code, a message of any type and a list of DataDTO records. Each
 * record combines a post's text and media fields, counters, author profile fields and the topic it
 * belongs to. Values are only stored, returned and printed, and no field is derived from another,
 * so numLike and like, or topicId and topicLabel, are never reconciled here. The pair of setLike
 * overloads writes to two different fields depending on the argument type, so callers must choose
 * the overload by the type they pass.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class HotTopicDeatilsListBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer code;
    private Object msg;
    /**
     * Kept by reference; getData returns the very list given to setData, and null is not replaced
     * with an empty list.
     */
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HotTopicDeatilsListBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so records are created as new HotTopicDeatilsListBean.DataDTO() without an
     * outer instance.
     */
    public static class DataDTO implements Serializable{

        private static final long serialVersionUID = 1L;
        private Integer id;
        private String userCode;
        private String content;
        /**
         * imgs is a single String rather than a list, so any split into several images happens
         * outside this class.
         */
        private String imgs;
        private String video;
        private String videoImg;
        private String ipInfo;
        private Integer numLike;
        private Integer numComment;
        /**
         * Held as text, so the time is kept in whatever format was stored, with no parsing or time
         * zone handling here.
         */
        private String gmtCreate;
        private String nickName;
        private String imgHead;
        private String constStarBg;
        private String constStarName;
        private String constStarImg;
        private String contentExtendUrl;
        /**
         * topicId is a boxed Integer stored apart from topicLabel, topicImg and topicHot; changing
         * one never updates the others.
         */
        private Integer topicId;
        private String topicLabel;
        /**
         * like is a boxed Integer and isLike a primitive boolean; they are stored independently,
         * with isLike defaulting to false and like to null.
         */
        private Integer like;
        private boolean isLike;
        private String topicImg;
        private String topicHot;
        private String contentExtendContent;

        public Integer getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public String getIpInfo() {
            return ipInfo;
        }

        public Integer getNumLike() {
            return numLike;
        }

        public Integer getNumComment() {
            return numComment;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public String getContentExtendUrl() {
            return contentExtendUrl;
        }

        public Integer getTopicId() {
            return topicId;
        }

        public String getTopicLabel() {
            return topicLabel;
        }

        /**
         * Returns the Integer field, whereas isLike() returns the boolean field; neither getter
         * reads the other's value.
         */
        public Integer getLike() {
            return like;
        }

        public boolean isLike() {
            return isLike;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public String getTopicHot() {
            return topicHot;
        }

        public String getContentExtendContent() {
            return contentExtendContent;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public void setIpInfo(String ipInfo) {
            this.ipInfo = ipInfo;
        }

        public void setNumLike(Integer numLike) {
            this.numLike = numLike;
        }

        public void setNumComment(Integer numComment) {
            this.numComment = numComment;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setContentExtendUrl(String contentExtendUrl) {
            this.contentExtendUrl = contentExtendUrl;
        }

        public void setTopicId(Integer topicId) {
            this.topicId = topicId;
        }

        public void setTopicLabel(String topicLabel) {
            this.topicLabel = topicLabel;
        }

        /**
         * Chosen by argument type: setLike(1) resolves here because an int boxes to Integer but
         * cannot convert to boolean, and setLike(null) also lands here because a boolean cannot be
         * null.
         */
        public void setLike(Integer like) {
            this.like = like;
        }

        /**
         * A boolean argument such as setLike(true) reaches this overload, which writes isLike and
         * leaves the Integer like untouched.
         */
        public void setLike(boolean like) {
            isLike = like;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public void setTopicHot(String topicHot) {
            this.topicHot = topicHot;
        }

        public void setContentExtendContent(String contentExtendContent) {
            this.contentExtendContent = contentExtendContent;
        }

        @Override
        public String toString() {
            // Both like and isLike are printed, so an untouched record shows like=null,
            // isLike=false side by side; strings are single-quoted, and numbers and booleans are
            // not.
            return "DataDTO{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", content='" + content + '\'' +
                    ", imgs='" + imgs + '\'' +
                    ", video='" + video + '\'' +
                    ", videoImg='" + videoImg + '\'' +
                    ", ipInfo='" + ipInfo + '\'' +
                    ", numLike=" + numLike +
                    ", numComment=" + numComment +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", imgHead='" + imgHead + '\'' +
                    ", constStarBg='" + constStarBg + '\'' +
                    ", constStarName='" + constStarName + '\'' +
                    ", constStarImg='" + constStarImg + '\'' +
                    ", contentExtendUrl='" + contentExtendUrl + '\'' +
                    ", topicId=" + topicId +
                    ", topicLabel='" + topicLabel + '\'' +
                    ", like=" + like +
                    ", isLike=" + isLike +
                    ", topicImg='" + topicImg + '\'' +
                    ", topicHot='" + topicHot + '\'' +
                    ", contentExtendContent='" + contentExtendContent + '\'' +
                    '}';
        }
    }
}
