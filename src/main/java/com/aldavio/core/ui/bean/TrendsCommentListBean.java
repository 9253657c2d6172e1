/*
 * Holds a response of a numeric status, an untyped message and a list of comment entries. Each
 * DataDTO carries ids, user codes, nicknames, content, a creation time string, image strings and
 * an int filedType, and implements the adapter library's MultiItemEntity so a list of them can
 * feed a multi-type adapter directly. Setters store values as given, with nothing parsed or
 * validated.
 */
package com.aldavio.core.ui.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 动态 评论列表
 */

public class TrendsCommentListBean implements Serializable {

    private Integer code;
    private Object msg;
    /**
     * Null until set; serializing this object requires the stored List instance to be
     * serializable.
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

    /**
     * Implements both interfaces so one object can serve as an adapter item and also be written
     * with Java serialization.
     */
    public static class DataDTO implements MultiItemEntity,Serializable {

        private Integer id;
        private String userCode;
        private String content;
        /**
         * Kept as a String, so no date parsing or time-zone handling happens in this class.
         */
        private String gmtCreate;
        private String nickName;
        private String commentNickName;
        /**
         * Primitive int, so it reads 0 when unset, unlike the boxed id which reads null;
         * getItemType does not consult it.
         */
        private int filedType;
        /**
         * constStarImg, commentUserCode and imgHead are stored as given and, unlike the fields
         * above, are left out of toString.
         */
        private String constStarImg;
        private String commentUserCode;
        private String imgHead;

        public Integer getId() {
            return id;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getContent() {
            return content;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCommentNickName() {
            return commentNickName;
        }

        public int getFiledType() {
            return filedType;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public String getCommentUserCode() {
            return commentUserCode;
        }

        public String getImgHead() {
            return imgHead;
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

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCommentNickName(String commentNickName) {
            this.commentNickName = commentNickName;
        }

        public void setFiledType(int filedType) {
            this.filedType = filedType;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setCommentUserCode(String commentUserCode) {
            this.commentUserCode = commentUserCode;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        /**
         * Omits constStarImg, commentUserCode and imgHead, so log lines built from it do not show
         * those values.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", content='" + content + '\'' +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", commentNickName='" + commentNickName + '\'' +
                    ", filedType=" + filedType +
                    '}';
        }

        // All comments share a single item type
        @Override
        public int getItemType() {
            // Returning 0 means an adapter that dispatches on item type uses the view registered
            // for 0 for every entry, whatever filedType holds.
            return 0;
        }

        private static final long serialVersionUID = 1L;
    }

    /**
     * Nests each entry's own toString, so the three omitted fields are absent here too.
     */
    @Override
    public String toString() {
        return "TrendsCommentListBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    private static final long serialVersionUID = 1L;
}
