/*
 * Holds a list of DataBean entries under a code and a message. Each entry carries text and image
 * strings, like and comment counts, user fields such as nickName, gender and age, media strings
 * and an examination status. Most numeric fields are primitive ints that read as 0 when never set,
 * while examineStatus is a boxed Integer so an unset value stays distinguishable. isAuditApproved
 * is the only method with logic: it turns that status into a yes or no answer and treats an unset
 * status as approved. toString on the outer class prints every entry through DataBean.toString.
 */
package com.aldavio.core.base.bean;

import java.io.Serializable;
import java.util.List;

public class SquareRecommendBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A primitive int, unlike the Integer code in SayHiPopBean, so a missing value reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    private int code;
    private Object msg;
    /**
     * Null until setData is called; setData keeps the given list itself rather than a copy.
     */
    private List<DataBean> data;
    public void setCode(int code) {
        this.code = code;
    }
    public void setMsg(Object msg) {
        this.msg = msg;
    }
    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public int getCode() {
        return code;
    }
    public Object getMsg() {
        return msg;
    }
    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SquareRecommendBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Primitive ints default to 0, so an entry built without setId, setGender or the count
         * setters reports 0 for them.
         */
        private int id;
        private String userCode;
        private String content;
        private String imgs;
        private int like;
        private Object notes;
        private int numLike;
        private int numComment;
        private String gmtCreate;
        private String nickName;
        private int gender;
        private String age;
        private String imgHead;
        private String constStarName;
        private int verifyIdcard;
        private int realPerson;
        private String ipInfo;
        private String constStarImg;
        private String constStarBg;
        /**
         * Boxed so that null can mean no status was set; isAuditApproved depends on that
         * distinction.
         */
        private Integer examineStatus;
        private String imgBorderHead;
        private String imgBorderHeadPng;
        private String video;
        private String videoImg;
        /**
         * Object, like notes, so any assigned value is kept unchanged; check its runtime type
         * before casting.
         */
        private Object contentExtendUrl;

        public String getImgBorderHead() {
            return imgBorderHead;
        }

        public void setImgBorderHead(String imgBorderHead) {
            this.imgBorderHead = imgBorderHead;
        }

        public String getImgBorderHeadPng() {
            return imgBorderHeadPng;
        }

        public void setImgBorderHeadPng(String imgBorderHeadPng) {
            this.imgBorderHeadPng = imgBorderHeadPng;
        }


        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public Object getContentExtendUrl() {
            return contentExtendUrl;
        }

        public void setContentExtendUrl(Object contentExtendUrl) {
            this.contentExtendUrl = contentExtendUrl;
        }

        public int getId() {
            return id;
        }

        public Integer getExamineStatus() {
            return examineStatus;
        }

        public void setExamineStatus(Integer examineStatus) {
            this.examineStatus = examineStatus;
        }

        /**
         * Returns true when examineStatus is null, 0 or 1, and false for any other value such as 2
         * or -1. The null test must come first: examineStatus == 0 unboxes the Integer, which
         * would throw NullPointerException on null, and the || short-circuit stops before that
         * happens. Example: null gives true at the first test; 1 fails the first two tests and
         * passes the third; 2 fails all three and gives false.
         */
        public boolean isAuditApproved() {
            return examineStatus == null || examineStatus == 0 || examineStatus == 1;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public Object getNotes() {
            return notes;
        }

        public void setNotes(Object notes) {
            this.notes = notes;
        }

        public int getNumLike() {
            return numLike;
        }

        public void setNumLike(int numLike) {
            this.numLike = numLike;
        }

        public int getNumComment() {
            return numComment;
        }

        public void setNumComment(int numComment) {
            this.numComment = numComment;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getImgHead() {
            return imgHead;
        }

        public void setImgHead(String imgHead) {
            this.imgHead = imgHead;
        }

        public String getConstStarName() {
            return constStarName;
        }

        public void setConstStarName(String constStarName) {
            this.constStarName = constStarName;
        }

        public int getVerifyIdcard() {
            return verifyIdcard;
        }

        public void setVerifyIdcard(int verifyIdcard) {
            this.verifyIdcard = verifyIdcard;
        }

        public int getRealPerson() {
            return realPerson;
        }

        public void setRealPerson(int realPerson) {
            this.realPerson = realPerson;
        }

        public String getIpInfo() {
            return ipInfo;
        }

        public void setIpInfo(String ipInfo) {
            this.ipInfo = ipInfo;
        }

        public String getConstStarImg() {
            return constStarImg;
        }

        public void setConstStarImg(String constStarImg) {
            this.constStarImg = constStarImg;
        }

        public String getConstStarBg() {
            return constStarBg;
        }

        public void setConstStarBg(String constStarBg) {
            this.constStarBg = constStarBg;
        }

        @Override
        public String toString() {
            // Labels examineStatus as auditStatus in the output, so search for that name; notes,
            // ipInfo, the star image fields, both border head images, video, videoImg and
            // contentExtendUrl are not printed.
            return "DataBean{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", content='" + content + '\'' +
                    ", imgs='" + imgs + '\'' +
                    ", numLike=" + numLike +
                    ", numComment=" + numComment +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", gender=" + gender +
                    ", imgHead='" + imgHead + '\'' +
                    ", constStarName='" + constStarName + '\'' +
                    ", verifyIdcard=" + verifyIdcard +
                    ", realPerson=" + realPerson +
                    ", like=" + like +
                    ", age='" + age + '\'' +
                    ", auditStatus=" + examineStatus +
                    '}';
        }
    }
}
