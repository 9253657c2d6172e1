/*
 * A Serializable response that wraps a list of entries in a code and a message. Each entry has an
 * id, a user code, a type, untyped content and creation time text, plus creator details: gender,
 * avatar and three createConstStar fields. All values pass through plain getters and setters with
 * no copying or checks. toString walks the list through each entry's own toString.
 */
package com.aldavio.feature.square.bean;

import java.io.Serializable;
import java.util.List;

public class SayHiDetailsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer code;
    private Object msg;
    /**
     * The getter returns this same list and the setter stores the caller's list, so edits on
     * either side are shared; it stays null unless set.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The list prints each DataDTO's toString inside square brackets, so two entries print two
        // DataDTO{...} blocks, and a null list prints null.
        return "SayHiDetailsBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataDTO implements Serializable{
        private static final long serialVersionUID = 1L;
        private Integer id;
        private String userCode;
        /**
         * A boxed Integer; compare with equals or after a null check, since auto-unboxing a null
         * type throws.
         */
        private Integer type;
        /**
         * Declared as Object, so callers must check its runtime type before casting.
         */
        private Object content;
        /**
         * Kept as the String that was given; nothing here parses it.
         */
        private String gmtCreate;
        /**
         * Boxed, so an unknown gender is null.
         */
        private Integer createGender;
        private String createUserImgHead;
        private String createConstStarName;
        private String createConstStarImg;
        private String createConstStarBg;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public Integer getCreateGender() {
            return createGender;
        }

        public void setCreateGender(Integer createGender) {
            this.createGender = createGender;
        }

        public String getCreateUserImgHead() {
            return createUserImgHead;
        }

        public void setCreateUserImgHead(String createUserImgHead) {
            this.createUserImgHead = createUserImgHead;
        }

        public String getCreateConstStarName() {
            return createConstStarName;
        }

        public void setCreateConstStarName(String createConstStarName) {
            this.createConstStarName = createConstStarName;
        }

        public String getCreateConstStarImg() {
            return createConstStarImg;
        }

        public void setCreateConstStarImg(String createConstStarImg) {
            this.createConstStarImg = createConstStarImg;
        }

        public String getCreateConstStarBg() {
            return createConstStarBg;
        }

        public void setCreateConstStarBg(String createConstStarBg) {
            this.createConstStarBg = createConstStarBg;
        }

        @Override
        public String toString() {
            // Prints content without quotes and stops at createConstStarName, so
            // createConstStarImg and createConstStarBg never appear in the output.
            return "DataDTO{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", type=" + type +
                    ", content=" + content +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", createGender=" + createGender +
                    ", createUserImgHead='" + createUserImgHead + '\'' +
                    ", createConstStarName='" + createConstStarName + '\'' +
                    '}';
        }
    }
}
