/*
 * Holds a response whose data is a list of DataDTO records, each carrying gift fields such as
 * giftName and num together with user fields such as userCode, nickName and gender. Every numeric
 * field uses Integer, so any of them may be null when not set and must be checked before unboxing.
 * Both levels implement Serializable with version 1L and print every field in toString. Getters
 * return the stored references, and the list passed to setData is kept as given.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class MeReceiveBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Integer, so a missing code is null rather than 0; writing int c = bean.getCode() on such a
     * bean throws NullPointerException.
     */
    private Integer code;
    private Object msg;
    /**
     * Null until setData is called, so a caller looping over getData() must check for null first.
     * The List type is not itself Serializable, so serialization works only if the stored list
     * implementation is.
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
        return "MeReceiveBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested record for one list element; it is Serializable so the outer list can be
     * written together with it.
     */
    public static class DataDTO implements Serializable {
        private static final long serialVersionUID = 1L;

        private Integer id;
        private String flowOrderNo;
        /**
         * num is an Integer count with no range check; zero, negative and null values are all
         * stored as given.
         */
        private Integer num;
        private String giftName;
        private String giftImg;
        /**
         * giftImg, giftMp3, giftVideo and giftGif are independent Strings; any combination of them
         * may be null, and nothing here picks one over another.
         */
        private String giftMp3;
        private String giftVideo;
        private String giftGif;
        /**
         * gmtCreate is kept as text and is never parsed here.
         */
        private String gmtCreate;
        private Integer deleted;
        private String userCode;
        private String nickName;
        private String imgHead;
        private Integer gender;
        private String constStarName;
        private String constStarImg;
        private String constStarBg;
        private Integer verifyIdcard;
        private Integer realPerson;
        /**
         * isLike is an Integer, not a boolean, so it can hold null or any number, and readers must
         * decide how to treat values they do not expect.
         */
        private Integer isLike;
        private String source;

        /**
         * The accessors for constStarBg and isLike come before the rest, out of declaration order;
         * the order has no effect on behaviour.
         */
        public String getConstStarBg() {
            return constStarBg;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        public Integer getIsLike() {
            return isLike;
        }

        public void setIsLike(Integer isLike) {
            this.isLike = isLike;
        }

        public Integer getId() {
            return id;
        }

        public String getFlowOrderNo() {
            return flowOrderNo;
        }

        public Integer getNum() {
            return num;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftImg() {
            return giftImg;
        }

        public String getGiftMp3() {
            return giftMp3;
        }

        public String getGiftVideo() {
            return giftVideo;
        }

        public String getGiftGif() {
            return giftGif;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public Integer getDeleted() {
            return deleted;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getNickName() {
            return nickName;
        }

        public String getImgHead() {
            return imgHead;
        }

        public Integer getGender() {
            return gender;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public Integer getVerifyIdcard() {
            return verifyIdcard;
        }

        public Integer getRealPerson() {
            return realPerson;
        }

        public String getSource() {
            return source;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setFlowOrderNo(String flowOrderNo) {
            this.flowOrderNo = flowOrderNo;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftImg(String giftImg) {
            this.giftImg = giftImg;
        }

        public void setGiftMp3(String giftMp3) {
            this.giftMp3 = giftMp3;
        }

        public void setGiftVideo(String giftVideo) {
            this.giftVideo = giftVideo;
        }

        public void setGiftGif(String giftGif) {
            this.giftGif = giftGif;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setDeleted(Integer deleted) {
            this.deleted = deleted;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public void setVerifyIdcard(Integer verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public void setRealPerson(Integer realPerson) {
            this.realPerson = realPerson;
        }

        public void setSource(String source) {
            this.source = source;
        }

        @Override
        public String toString() {
            // Prints all 21 fields in declaration order and quotes String values, so a null String
            // prints as giftName='null', exactly as the literal text "null" would. Integer fields
            // print without quotes, for example num=3 or num=null.
            return "DataDTO{" +
                    "id=" + id +
                    ", flowOrderNo='" + flowOrderNo + '\'' +
                    ", num=" + num +
                    ", giftName='" + giftName + '\'' +
                    ", giftImg='" + giftImg + '\'' +
                    ", giftMp3='" + giftMp3 + '\'' +
                    ", giftVideo='" + giftVideo + '\'' +
                    ", giftGif='" + giftGif + '\'' +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", deleted=" + deleted +
                    ", userCode='" + userCode + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", imgHead='" + imgHead + '\'' +
                    ", gender=" + gender +
                    ", constStarName='" + constStarName + '\'' +
                    ", constStarImg='" + constStarImg + '\'' +
                    ", constStarBg='" + constStarBg + '\'' +
                    ", verifyIdcard=" + verifyIdcard +
                    ", realPerson=" + realPerson +
                    ", isLike=" + isLike +
                    ", source='" + source + '\'' +
                    '}';
        }
    }
}
