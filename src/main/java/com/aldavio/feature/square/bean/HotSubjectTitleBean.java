/*
 * A Serializable response that carries one topic: a boxed code, an untyped message, and a DataDTO.
 * The DataDTO holds the topic's id, label, description and image, plus a user code, avatar,
 * nickname and hot value. All state sits in plain private fields behind getters and setters, with
 * no checks or defaults. toString prints everything and nests the data object's output.
 */
package com.aldavio.feature.square.bean;

import java.io.Serializable;

public class HotSubjectTitleBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer, so a missing code stays null.
     */
    private Integer code;
    private Object msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HotSubjectTitleBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Also Serializable, so the outer bean can be serialized together with its data.
     */
    public static class DataDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Boxed, so a topic without an id has null here rather than 0.
         */
        private Integer id;
        private String topicLabel;
        private String topicDesc;
        private String userCode;
        private String topicImg;
        private String imgHead;
        private String nickName;
        /**
         * Stored as a String rather than a number, so sorting or comparing by it needs the caller
         * to parse it.
         */
        private String hot;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTopicLabel() {
            return topicLabel;
        }

        public void setTopicLabel(String topicLabel) {
            this.topicLabel = topicLabel;
        }

        public String getTopicDesc() {
            return topicDesc;
        }

        public void setTopicDesc(String topicDesc) {
            this.topicDesc = topicDesc;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public void setTopicImg(String topicImg) {
            this.topicImg = topicImg;
        }

        public String getImgHead() {
            return imgHead;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        @Override
        public String toString() {
            // The id prints unquoted and every string field prints in single quotes, so a null
            // label shows as topicLabel='null'.
            return "DataDTO{" +
                    "id=" + id +
                    ", topicLabel='" + topicLabel + '\'' +
                    ", topicDesc='" + topicDesc + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", topicImg='" + topicImg + '\'' +
                    ", imgHead='" + imgHead + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", hot='" + hot + '\'' +
                    '}';
        }
    }
}
